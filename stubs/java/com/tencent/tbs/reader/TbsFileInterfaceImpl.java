// Stand-in for the TBS file-reader SDK: there is no reader engine, so no file type can be opened.
package com.tencent.tbs.reader;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

public final class TbsFileInterfaceImpl {
    private static final TbsFileInterfaceImpl INSTANCE = new TbsFileInterfaceImpl();

    private TbsFileInterfaceImpl() {
    }

    public static TbsFileInterfaceImpl getInstance() {
        return INSTANCE;
    }

    public static boolean canOpenFileExt(String ext) {
        return false;
    }

    /** Opens nothing; callers check canOpenFileExt first. */
    public void openFileReader(Context context, Bundle params, ITbsReaderCallback callback, ViewGroup container) {
    }

    public void closeFileReader() {
    }
}
