// Stand-in for the Alicom captcha SDK: the captcha dialog settings (the stand-in shows no dialog, so none is kept).
package com.alicom.gtcaptcha4;

public final class AlicomCaptcha4Config {
    private AlicomCaptcha4Config() {
    }

    public static final class Builder {
        public Builder setDebug(boolean debug) {
            return this;
        }

        public Builder setLanguage(String language) {
            return this;
        }

        public Builder setTimeOut(int millis) {
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            return this;
        }

        public AlicomCaptcha4Config build() {
            return new AlicomCaptcha4Config();
        }
    }
}
