// Stand-in of the chat UI kit (TUICore): resolves theme attributes, the kit's light theme filling what the page theme lacks.
package com.tencent.qcloud.tuicore;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

public class TUIThemeManager {
    public static int getAttrResId(Context context, int attrId) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attrId, value, true)) {
            return value.resourceId;
        }
        Resources.Theme theme = context.getResources().newTheme();
        theme.setTo(context.getTheme());
        theme.applyStyle(R.style.TIMCommonLightTheme, false);
        return theme.resolveAttribute(attrId, value, true) ? value.resourceId : 0;
    }
}
