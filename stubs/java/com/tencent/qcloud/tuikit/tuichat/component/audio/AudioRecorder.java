// Stand-in of the chat UI kit (TUIChat): records voice to an AAC file in the kit's record folder.
package com.tencent.qcloud.tuikit.tuichat.component.audio;

import android.media.MediaMetadataRetriever;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.qcloud.tuicore.TUIConfig;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

import java.io.File;

public class AudioRecorder {
    private static final String TAG = "AudioRecorder";
    /** The microphone could not be opened, most often because another app holds it. */
    public static final int ERROR_MIC_BUSY = -100;
    public static final int ERROR_RECORD_FAILED = -1001;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static MediaRecorder recorder;
    private static AudioRecorderCallback callback;
    private static String outputPath;

    public static void startRecord(AudioRecorderCallback recorderCallback) {
        if (recorder != null) {
            cancelRecord();
        }
        callback = recorderCallback;
        outputPath = TUIConfig.getRecordDir() + "record_" + System.currentTimeMillis() + ".m4a";
        MediaRecorder mr = new MediaRecorder();
        try {
            mr.setAudioSource(MediaRecorder.AudioSource.MIC);
            mr.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mr.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mr.setOutputFile(outputPath);
        } catch (RuntimeException e) {
            mr.release();
            fail(ERROR_MIC_BUSY, "audio source unavailable: " + e);
            return;
        }
        try {
            mr.prepare();
            mr.start();
        } catch (Exception e) {
            mr.release();
            fail(ERROR_MIC_BUSY, "microphone busy: " + e);
            return;
        }
        recorder = mr;
        if (callback != null) {
            callback.onStarted();
        }
    }

    public static void stopRecord() {
        MediaRecorder mr = recorder;
        AudioRecorderCallback cb = callback;
        recorder = null;
        callback = null;
        if (mr == null) {
            return;
        }
        boolean ok = true;
        try {
            mr.stop();
        } catch (RuntimeException e) {
            ok = false;
        }
        mr.release();
        if (cb == null) {
            return;
        }
        if (ok) {
            cb.onFinished(outputPath);
        } else {
            new File(outputPath).delete();
            cb.onFailed(ERROR_RECORD_FAILED, "recording too short or failed");
        }
    }

    private static void cancelRecord() {
        MediaRecorder mr = recorder;
        AudioRecorderCallback cb = callback;
        recorder = null;
        callback = null;
        if (mr != null) {
            try {
                mr.stop();
            } catch (RuntimeException ignored) {
            }
            mr.release();
            new File(outputPath).delete();
        }
        if (cb != null) {
            cb.onCanceled();
        }
    }

    private static void fail(int code, String msg) {
        TUIChatLog.e(TAG, msg);
        AudioRecorderCallback cb = callback;
        callback = null;
        if (cb != null) {
            MAIN.post(() -> cb.onFailed(code, msg));
        }
    }

    /** Length of an audio file in milliseconds, 0 when it cannot be read. */
    public static int getDuration(String path) {
        if (TextUtils.isEmpty(path)) {
            return 0;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Integer.parseInt(duration);
        } catch (RuntimeException e) {
            TUIChatLog.e(TAG, "getDuration failed: " + e);
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    public interface AudioRecorderCallback {
        void onStarted();

        void onFinished(String outputPath);

        void onFailed(int errorCode, String errorMessage);

        void onCanceled();
    }
}
