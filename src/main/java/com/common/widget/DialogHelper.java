/*
 * Builds a loading dialog with both cancel flags set to false. The message comes as text, or as a
 * string resource id that the int overload resolves through the context before delegating.
 */
package com.common.widget;

import android.content.Context;

public class DialogHelper {

    public static MyLoadingDailog getLoadingDialog(Context context, String hintStr) {
        return new com.common.widget.MyLoadingDailog.Builder(context).setMessage(hintStr).setCancelable(false).setCancelOutside(false).create();
    }

    public static MyLoadingDailog getLoadingDialog(Context context, int stringId) {
        return getLoadingDialog(context, context.getString(stringId));
    }
}
