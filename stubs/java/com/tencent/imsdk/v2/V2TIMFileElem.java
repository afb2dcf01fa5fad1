// Stand-in of the Tencent IM SDK (in-process, in-memory; plays the IM server too).
package com.tencent.imsdk.v2;

import java.io.File;
import java.util.UUID;

public class V2TIMFileElem extends V2TIMElem {
    final String path;
    final String fileName;
    final String uuid = UUID.randomUUID().toString();

    V2TIMFileElem(String path, String fileName) {
        this.path = path;
        this.fileName = fileName;
    }

    public String getPath() {
        return path;
    }

    public String getFileName() {
        return fileName;
    }

    public String getUUID() {
        return uuid;
    }

    public int getFileSize() {
        return (int) new File(path).length();
    }

    public void getUrl(V2TIMValueCallback<String> callback) {
        // Gives the local path, where the Tencent SDK gives a server download URL.
        IMStore.ok(callback, path);
    }

    @Override
    String searchText() {
        return fileName;
    }
}
