/*
 * Binds the activity_my_all_member layout to typed fields for a RecyclerView, the TextView tvCount
 * and a TitleView. The inflate overloads produce the root, and bind resolves rv_data, tv_count and
 * view_title in that order. The binding is constructed only after all three lookups return
 * non-null.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.talratra.heisu.widget.TitleView;

public final class ActivityMyAllMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TitleView viewTitle;

  private ActivityMyAllMemberBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvData, @NonNull TextView tvCount, @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.rvData = rvData;
    this.tvCount = tvCount;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAllMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so only a detached tree is built.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAllMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_all_member, parent, false);
    // Reached only after inflation has succeeded. The root is added here rather than by the
    // inflater, so the same code path feeds bind either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAllMemberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      return new ActivityMyAllMemberBinding((LinearLayout) rootView, rvData, tvCount, viewTitle);
    }
    // Reached only through a break. id then holds the first ID whose lookup returned null, for
    // example R.id.tv_count when rv_data exists but tv_count does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
