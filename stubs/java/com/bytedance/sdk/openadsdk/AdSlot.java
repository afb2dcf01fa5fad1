// Stand-in for the Pangle ad SDK: an ad request; the stand-in keeps what its placeholder ads use.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

public final class AdSlot {
    final String codeId;
    final MediationAdSlot mediationAdSlot;

    private AdSlot(Builder b) {
        codeId = b.codeId;
        mediationAdSlot = b.mediationAdSlot;
    }

    /** Sizes, orientation, count and user id only steer the real SDK's ad choice. */
    public static final class Builder {
        private String codeId;
        private MediationAdSlot mediationAdSlot;

        public Builder setCodeId(String id) {
            codeId = id;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public Builder setAdCount(int count) {
            return this;
        }

        public Builder setUserID(String userId) {
            return this;
        }

        public Builder setMediationAdSlot(MediationAdSlot slot) {
            mediationAdSlot = slot;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
