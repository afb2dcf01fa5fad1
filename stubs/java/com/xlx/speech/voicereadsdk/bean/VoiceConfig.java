// Stand-in for the xlx voice red-packet ad SDK: the init config.
package com.xlx.speech.voicereadsdk.bean;

public final class VoiceConfig {
    private final String appId;

    private VoiceConfig(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }

    /** The secret and debug flag only matter to the real SDK's server calls. */
    public static final class Builder {
        private String appId;

        public Builder appId(String id) {
            appId = id;
            return this;
        }

        public Builder appSecret(String secret) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public VoiceConfig build() {
            return new VoiceConfig(appId);
        }
    }
}
