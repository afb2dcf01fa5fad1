package com.common.util;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Screen adaptation: scales the activity's density so the design size (375 x 667 dp) fills the
 * screen along one side.
 */
public class Desity {

    public static final String WIDTH = "width";
    public static final String HEIGHT = "height";

    private static final float DESIGN_WIDTH_DP = 375f;
    private static final float DESIGN_HEIGHT_DP = 667f;

    /**
     * @param orientation WIDTH or HEIGHT: the side that must match the design
     * @param followFontScale 1 keeps the user's font scale for sp sizes, 0 ignores it
     */
    public static void setOrientation(Activity activity, String orientation, int followFontScale) {
        DisplayMetrics appMetrics = activity.getApplication().getResources().getDisplayMetrics();
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        float density = HEIGHT.equals(orientation)
                ? system.heightPixels / DESIGN_HEIGHT_DP
                : system.widthPixels / DESIGN_WIDTH_DP;
        float fontScale = followFontScale == 1 ? system.scaledDensity / system.density : 1f;
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        for (DisplayMetrics m : new DisplayMetrics[]{metrics, appMetrics}) {
            m.density = density;
            m.scaledDensity = density * fontScale;
            m.densityDpi = (int) (160 * density);
        }
    }
}
