// Stand-in of the chat UI kit (TIMCommon): file names, sizes, icons, Uri paths, video thumbnails and opening files.
package com.tencent.qcloud.tuikit.timcommon.util;

import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import com.common.data.event.ImageAndVideoEvent;
import com.common.data.event.OpenFileEvent;
import com.tencent.qcloud.tuicore.TUIConfig;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.R;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class FileUtil {
    private static final String TAG = "FileUtil";
    public static final List<String> docExtNames = Arrays.asList("doc", "docx", "txt", "rtf", "wps");
    public static final List<String> xlsExtNames = Arrays.asList("xls", "xlsx", "csv", "et");
    public static final List<String> pdfExtNames = Arrays.asList("pdf");
    public static final List<String> imgExtNames = Arrays.asList("jpg", "jpeg", "png", "gif", "bmp", "webp", "heic");
    public static final List<String> videoExtNames = Arrays.asList("mp4", "mov", "avi", "3gp", "mkv", "wmv", "flv", "m4v");
    private static final List<String> pptExtNames = Arrays.asList("ppt", "pptx");
    private static final List<String> audioExtNames = Arrays.asList("mp3", "m4a", "aac", "wav", "amr", "ogg");

    /** The extension without the dot (query and fragment ignored), "" when there is none. */
    public static String getFileExtensionFromUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        String name = url.replaceAll("[?#].*$", "");
        name = name.substring(name.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }

    public static String getName(String path) {
        return path == null ? "" : path.substring(path.lastIndexOf('/') + 1);
    }

    public static boolean isFileExists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    public static String formatFileSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = size / 1024.0;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.2f%s", value, units[unit]);
    }

    /** Shows the file icon tinted by the kind of file the extension names. */
    public static void setFileIcon(ImageView imageView, String extension) {
        String ext = extension == null ? "" : extension.toLowerCase(Locale.ROOT);
        int color;
        if (docExtNames.contains(ext)) {
            color = 0xFF2F6DF4;
        } else if (xlsExtNames.contains(ext)) {
            color = 0xFF1FA463;
        } else if (pdfExtNames.contains(ext)) {
            color = 0xFFE5483F;
        } else if (pptExtNames.contains(ext)) {
            color = 0xFFF4812F;
        } else if (imgExtNames.contains(ext) || videoExtNames.contains(ext) || audioExtNames.contains(ext)) {
            color = 0xFF8E5CF4;
        } else {
            color = Color.GRAY;
        }
        imageView.setImageResource(R.drawable.timcommon_file_icon);
        imageView.setColorFilter(color);
    }

    /** Documents, sheets and PDFs go out as OpenFileEvent, images and videos as ImageAndVideoEvent, others to openFile. */
    public static void clickFile(String pathOrUrl) {
        String ext = getFileExtensionFromUrl(pathOrUrl).toLowerCase(Locale.ROOT);
        if (docExtNames.contains(ext) || xlsExtNames.contains(ext) || pdfExtNames.contains(ext)) {
            EventBus.getDefault().post(new OpenFileEvent(pathOrUrl));
        } else if (imgExtNames.contains(ext)) {
            EventBus.getDefault().post(new ImageAndVideoEvent(pathOrUrl, "image_url"));
        } else if (videoExtNames.contains(ext)) {
            EventBus.getDefault().post(new ImageAndVideoEvent(pathOrUrl, "video_url"));
        } else {
            openFile(pathOrUrl, getName(pathOrUrl));
        }
    }

    /** Hands url to whichever app views that kind of file. */
    public static void openFile(String url, String fileName) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(getFileExtensionFromUrl(fileName).toLowerCase(Locale.ROOT));
        if (mime != null && !"http".equals(uri.getScheme()) && !"https".equals(uri.getScheme())) {
            intent.setDataAndType(uri, mime);
        } else {
            intent.setData(uri);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            TUIConfig.getAppContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.toastShortMessage("没有可以打开该文件的应用");
        }
    }

    /** The first frame saved as a JPEG: {thumbnail path, duration in whole seconds}, null when the video can't be read. */
    public static String[] saveVideoThumbnail(String videoPath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            Bitmap frame = retriever.getFrameAtTime(0);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (frame == null) {
                return null;
            }
            File thumb = new File(TUIConfig.getAppContext().getCacheDir(), "video_thumb_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream out = new FileOutputStream(thumb)) {
                frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            long seconds = duration == null ? 0 : Math.round(Long.parseLong(duration) / 1000.0);
            return new String[] {thumb.getAbsolutePath(), String.valueOf(seconds)};
        } catch (Exception e) {
            Log.w(TAG, "thumbnail of " + videoPath, e);
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing left to free
            }
        }
    }

    /** {width, height} of the image file; zeros when it isn't one. */
    public static int[] getImageDimensions(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return new int[] {Math.max(0, options.outWidth), Math.max(0, options.outHeight)};
    }

    /** The file path behind a file: or media content: Uri, null when the provider exposes none. */
    public static String getRealFilePath(Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            try (Cursor cursor = TUIConfig.getAppContext().getContentResolver()
                    .query(uri, new String[] {MediaStore.MediaColumns.DATA}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                    return cursor.getString(0);
                }
            } catch (Exception e) {
                Log.w(TAG, "no path column for " + uri);
            }
        }
        return null;
    }

    /** A readable path for uri: the real one, or a copy in the cache under the document's name. */
    public static String getPathFromUri(Uri uri) {
        String path = getRealFilePath(uri);
        if (path != null && new File(path).canRead()) {
            return path;
        }
        if (uri == null) {
            return null;
        }
        Context context = TUIConfig.getAppContext();
        String name = queryColumn(uri, OpenableColumns.DISPLAY_NAME);
        File dir = new File(context.getCacheDir(), "picked/" + System.currentTimeMillis());
        dir.mkdirs();
        File copy = new File(dir, TextUtils.isEmpty(name) ? "file" : name);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return copy.getAbsolutePath();
        } catch (Exception e) {
            Log.w(TAG, "copying " + uri, e);
            return null;
        }
    }

    public static boolean isFileSizeExceedsLimit(Uri uri, long limit) {
        String size = queryColumn(uri, OpenableColumns.SIZE);
        if (size == null) {
            String path = getRealFilePath(uri);
            return path != null && new File(path).length() > limit;
        }
        return Long.parseLong(size) > limit;
    }

    private static String queryColumn(Uri uri, String column) {
        try (Cursor cursor = TUIConfig.getAppContext().getContentResolver().query(uri, new String[] {column}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
        } catch (Exception e) {
            Log.w(TAG, column + " of " + uri);
        }
        return null;
    }
}
