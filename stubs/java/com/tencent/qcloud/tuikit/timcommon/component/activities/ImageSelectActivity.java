// Stand-in of the chat UI kit (TIMCommon): picks one image from a grid and returns it, downloaded first on request.
package com.tencent.qcloud.tuikit.timcommon.component.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.timcommon.component.gatherimage.SynthesizedImageView;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.ITitleBarLayout;
import com.tencent.qcloud.tuikit.timcommon.util.ThreadUtils;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ImageSelectActivity extends BaseLightActivity {
    /** The result code that carries the chosen ImageBean in the "data" extra. */
    public static final int RESULT_CODE_SUCCESS = 0;

    private List<ImageBean> data = new ArrayList<>();
    private ImageBean selected;
    private int placeholder;
    private int itemWidth;
    private int itemHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        List<ImageBean> beans = (List<ImageBean>) intent.getSerializableExtra("data");
        if (beans != null) {
            data = beans;
        }
        selected = (ImageBean) intent.getSerializableExtra("selected");
        placeholder = intent.getIntExtra("placeholder", 0);
        itemWidth = intent.getIntExtra("itemWidth", ViewGroup.LayoutParams.WRAP_CONTENT);
        itemHeight = intent.getIntExtra("itemHeight", ViewGroup.LayoutParams.WRAP_CONTENT);
        boolean needDownload = intent.getBooleanExtra("needDownload", false);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        TitleBarLayout titleBar = new TitleBarLayout(this);
        titleBar.setTitle(intent.getStringExtra("title"), ITitleBarLayout.Position.MIDDLE);
        titleBar.setTitle("确定", ITitleBarLayout.Position.RIGHT);
        titleBar.setOnLeftClickListener(v -> finish());
        titleBar.setOnRightClickListener(v -> confirm(needDownload));
        root.addView(titleBar);
        RecyclerView grid = new RecyclerView(this);
        grid.setLayoutManager(new GridLayoutManager(this, intent.getIntExtra("spanCount", 3)));
        grid.setAdapter(new Adapter());
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(root);
    }

    private void confirm(boolean needDownload) {
        if (selected == null) {
            finish();
            return;
        }
        if (!needDownload || selected.isDefault() || selected.getImageUri() == null || selected.getImageUri().isEmpty()) {
            finishWith(selected);
            return;
        }
        ImageBean chosen = selected;
        ThreadUtils.execute(() -> {
            try {
                File file = Glide.with(getApplicationContext()).downloadOnly().load(chosen.getImageUri()).submit().get();
                chosen.setLocalPath(file.getAbsolutePath());
                ThreadUtils.runOnUiThread(() -> finishWith(chosen));
            } catch (Exception e) {
                ToastUtil.toastShortMessage("图片下载失败");
            }
        });
    }

    private void finishWith(ImageBean bean) {
        Intent result = new Intent();
        result.putExtra("data", bean);
        setResult(RESULT_CODE_SUCCESS, result);
        finish();
    }

    private class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            FrameLayout cell = new FrameLayout(parent.getContext());
            int padding = (int) (4 * getResources().getDisplayMetrics().density);
            cell.setPadding(padding, padding, padding, padding);
            View image = viewType == 1 ? new SynthesizedImageView(parent.getContext(), null) : new ImageView(parent.getContext());
            ((ImageView) image).setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(image, new FrameLayout.LayoutParams(itemWidth, itemHeight));
            return new RecyclerView.ViewHolder(cell) {};
        }

        @Override
        public int getItemViewType(int position) {
            return data.get(position).getGroupGridAvatar() != null ? 1 : 0;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ImageBean bean = data.get(position);
            FrameLayout cell = (FrameLayout) holder.itemView;
            ImageView image = (ImageView) cell.getChildAt(0);
            if (bean.getGroupGridAvatar() != null) {
                ((SynthesizedImageView) image).displayImage(bean.getGroupGridAvatar()).load(bean.getImageId());
            } else if (bean.isDefault()) {
                image.setImageResource(placeholder);
            } else {
                Glide.with(image).load(bean.getThumbnailUri()).placeholder(placeholder).into(image);
            }
            GradientDrawable border = new GradientDrawable();
            border.setStroke((int) (3 * getResources().getDisplayMetrics().density),
                    bean.equals(selected) ? Color.parseColor("#2F6DF4") : Color.TRANSPARENT);
            cell.setForeground(border);
            cell.setOnClickListener(v -> {
                selected = bean;
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }

    public static class ImageBean implements Serializable {
        private String thumbnailUri;
        private String imageUri;
        private String localPath;
        private boolean isDefault;
        private String imageId;
        private List<Object> groupGridAvatar;

        public ImageBean() {}

        public ImageBean(String thumbnailUri, String imageUri, boolean isDefault) {
            this.thumbnailUri = thumbnailUri;
            this.imageUri = imageUri;
            this.isDefault = isDefault;
        }

        public String getThumbnailUri() {
            return thumbnailUri;
        }

        public void setThumbnailUri(String thumbnailUri) {
            this.thumbnailUri = thumbnailUri;
        }

        public String getImageUri() {
            return imageUri;
        }

        public void setImageUri(String imageUri) {
            this.imageUri = imageUri;
        }

        public String getLocalPath() {
            return localPath;
        }

        public void setLocalPath(String localPath) {
            this.localPath = localPath;
        }

        public boolean isDefault() {
            return isDefault;
        }

        public void setDefault(boolean isDefault) {
            this.isDefault = isDefault;
        }

        public String getImageId() {
            return imageId;
        }

        public void setImageId(String imageId) {
            this.imageId = imageId;
        }

        public List<Object> getGroupGridAvatar() {
            return groupGridAvatar;
        }

        public void setGroupGridAvatar(List<Object> groupGridAvatar) {
            this.groupGridAvatar = groupGridAvatar == null ? null : new ArrayList<>(groupGridAvatar);
        }

        /** Beans showing the same picture are the same choice. */
        @Override
        public boolean equals(Object o) {
            if (!(o instanceof ImageBean)) {
                return false;
            }
            ImageBean other = (ImageBean) o;
            return isDefault == other.isDefault && Objects.equals(thumbnailUri, other.thumbnailUri)
                    && Objects.equals(imageId, other.imageId);
        }

        @Override
        public int hashCode() {
            return Objects.hash(thumbnailUri, imageId, isDefault);
        }
    }
}
