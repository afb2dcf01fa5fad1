// Stand-in for the xlx voice red-packet ad SDK: an ad request.
package com.xlx.speech.voicereadsdk.bean;

public final class AdSlot {
    private final String resourceId;

    private AdSlot(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getResourceId() {
        return resourceId;
    }

    /** User id, nickname and media extra go to the real SDK's server and are not kept. */
    public static final class Builder {
        private String resourceId;

        public Builder setUserId(String userId) {
            return this;
        }

        public Builder setResourceId(String id) {
            resourceId = id;
            return this;
        }

        public Builder setNickname(String nickname) {
            return this;
        }

        public Builder setMediaExtra(String extra) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot(resourceId);
        }
    }
}
