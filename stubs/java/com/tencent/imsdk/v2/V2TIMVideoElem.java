// Stand-in of the Tencent IM SDK (in-process, in-memory; plays the IM server too).
package com.tencent.imsdk.v2;

import java.io.File;
import java.util.UUID;

public class V2TIMVideoElem extends V2TIMElem {
    final String videoPath;
    final String videoType;
    final int duration;
    final String snapshotPath;
    final String videoUUID = UUID.randomUUID().toString();
    final String snapshotUUID = UUID.randomUUID().toString();

    V2TIMVideoElem(String videoPath, String videoType, int duration, String snapshotPath) {
        this.videoPath = videoPath;
        this.videoType = videoType;
        this.duration = duration;
        this.snapshotPath = snapshotPath;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public String getVideoUUID() {
        return videoUUID;
    }

    public int getVideoSize() {
        return (int) new File(videoPath).length();
    }

    public int getDuration() {
        return duration;
    }

    public String getSnapshotPath() {
        return snapshotPath;
    }

    public String getSnapshotUUID() {
        return snapshotUUID;
    }

    /**
     * This stub passes back the local file path, as getSnapshotUrl does, where the SDK fetches a
     * download URL from the server.
     */
    public void getVideoUrl(V2TIMValueCallback<String> callback) {
        IMStore.ok(callback, videoPath);
    }

    public void getSnapshotUrl(V2TIMValueCallback<String> callback) {
        IMStore.ok(callback, snapshotPath);
    }
}
