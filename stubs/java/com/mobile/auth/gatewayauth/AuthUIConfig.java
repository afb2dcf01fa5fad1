// Stand-in for the carrier one-tap sign-in SDK: the sign-in page look; the page never opens here, so nothing is kept.
package com.mobile.auth.gatewayauth;

import android.graphics.drawable.Drawable;

public final class AuthUIConfig {
    private AuthUIConfig() {
    }

    /**
     * Each setter ignores its argument and only returns this, unlike the SDK's builder, which
     * keeps the value for the sign-in page it later draws.
     */
    public static final class Builder {
        public Builder setNavText(String s) { return this; }
        public Builder setNavColor(int c) { return this; }
        public Builder setStatusBarColor(int c) { return this; }
        public Builder setLogBtnText(String s) { return this; }
        public Builder setLogBtnToastHidden(boolean b) { return this; }
        public Builder setLogoImgDrawable(Drawable d) { return this; }
        public Builder setSloganText(String s) { return this; }
        public Builder setSloganTextColor(int c) { return this; }
        public Builder setAppPrivacyOne(String name, String url) { return this; }
        public Builder setAppPrivacyTwo(String name, String url) { return this; }
        public Builder setVendorPrivacyPrefix(String s) { return this; }
        public Builder setVendorPrivacySuffix(String s) { return this; }
        public Builder setCheckboxHidden(boolean b) { return this; }
        public Builder setPrivacyBefore(String s) { return this; }
        public Builder setPrivacyAlertIsNeedShow(boolean b) { return this; }
        public Builder setPrivacyAlertTitleContent(String s) { return this; }
        public Builder setPrivacyAlertTitleTextSize(int size) { return this; }
        public Builder setPrivacyAlertCornerRadiusArray(int[] radii) { return this; }
        public Builder setPrivacyAlertWidth(int w) { return this; }
        public Builder setPrivacyAlertHeight(int h) { return this; }
        public Builder setPrivacyAlertBtnBackgroundImgDrawable(Drawable d) { return this; }
        public Builder setPrivacyAlertBtnTextColor(int c) { return this; }
        public Builder setPrivacyAlertBtnTextSize(int size) { return this; }
        public Builder setPrivacyAlertBtnWidth(int w) { return this; }
        public Builder setPrivacyAlertBtnHeigth(int h) { return this; }
        public Builder setPrivacyAlertContentTextSize(int size) { return this; }
        public Builder setPrivacyAlertContentHorizontalMargin(int margin) { return this; }
        public Builder setPrivacyAlertCloseBtnShow(boolean b) { return this; }
        public Builder setTapPrivacyAlertMaskCloseAlert(boolean b) { return this; }

        public AuthUIConfig create() {
            return new AuthUIConfig();
        }
    }
}
