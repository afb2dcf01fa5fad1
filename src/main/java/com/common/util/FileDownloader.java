/*
 * Downloads a URL into saveDir/fileName on a new background thread for each download call,
 * streaming through an 8 KB buffer. It posts start, progress, success, failure or cancel to the
 * callback on the main looper. download resets the shared canceled flag, and the live Call is kept
 * in a volatile field. This lets cancelDownload, from any thread, both abort the HTTP call and
 * make the read loop stop at its next chunk. Any IOException or IllegalArgumentException deletes
 * the partly written file, and the canceled flag then picks onCancel or onFailure.
 */
package com.common.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads one file over HTTP into a directory, reporting start, progress and the result on the
 * main thread. cancelDownload stops the transfer and removes the partial file.
 */
public class FileDownloader {

    public interface DownloadCallback {
        void onStart();

        void onProgress(int progress);

        void onSuccess(String filePath);

        void onFailure(String errorMessage);

        void onCancel();
    }

    /**
     * One client is shared by every FileDownloader instance, so all downloads share its connection
     * pool.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private DownloadCallback callback;
    private volatile Call call;
    private volatile boolean canceled;

    public FileDownloader(Context context) {
    }

    public void setCallback(DownloadCallback callback) {
        this.callback = callback;
    }

    public void download(String url, String saveDir, String fileName) {
        canceled = false;
        // onStart is posted before the worker thread starts, so it reaches the main thread ahead
        // of any progress message from this download.
        post(() -> callback.onStart());
        new Thread(() -> run(url, saveDir, fileName), "FileDownloader").start();
    }

    public void cancelDownload() {
        canceled = true;
        Call c = call;
        if (c != null) {
            c.cancel();
        }
    }

    private void run(String url, String saveDir, String fileName) {
        File dir = new File(saveDir);
        File file = new File(dir, fileName);
        try {
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            call = CLIENT.newCall(new Request.Builder().url(url).build());
            try (Response response = call.execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new IOException("HTTP " + response.code());
                }
                // contentLength is -1 when the server gives no length, and progress then stays 0
                // for the whole transfer.
                long total = body.contentLength();
                long done = 0;
                int lastProgress = -1;
                byte[] buffer = new byte[8192];
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        if (canceled) {
                            throw new IOException("Canceled");
                        }
                        out.write(buffer, 0, n);
                        done += n;
                        // done is a long, so done * 100 cannot overflow for large files; e.g. 4096
                        // of 8192 bytes gives 50.
                        int progress = total > 0 ? (int) (done * 100 / total) : 0;
                        // Only a changed percentage is posted, so one download posts at most 101
                        // progress messages instead of one per chunk.
                        if (progress != lastProgress) {
                            lastProgress = progress;
                            post(() -> callback.onProgress(progress));
                        }
                    }
                }
            }
            post(() -> callback.onSuccess(file.getAbsolutePath()));
        } catch (IOException | IllegalArgumentException e) {
            // Removes the partial file after a failure or cancel; if nothing was written the
            // delete simply finds no file.
            file.delete();
            if (canceled) {
                post(() -> callback.onCancel());
            } else {
                post(() -> callback.onFailure(String.valueOf(e.getMessage())));
            }
        }
    }

    /**
     * The callback is checked for null at posting time; the lambdas read the callback field again
     * when they run on the main thread.
     */
    private void post(Runnable r) {
        if (callback != null) {
            mainHandler.post(r);
        }
    }
}
