// Stand-in for the Pangle ad SDK: mediation options of a request; extras are passed back with the reward.
package com.bytedance.sdk.openadsdk.mediation.ad;

import java.util.HashMap;
import java.util.Map;

public final class MediationAdSlot {
    private final Map<String, Object> extras;

    private MediationAdSlot(Map<String, Object> extras) {
        this.extras = extras;
    }

    public Object getExtraObject(String key) {
        return extras.get(key);
    }

    /** Sound and bid-notify settings are accepted; the placeholder ad has no sound or auction. */
    public static final class Builder {
        private final Map<String, Object> extras = new HashMap<>();

        public Builder setExtraObject(String key, Object value) {
            extras.put(key, value);
            return this;
        }

        public Builder setMuted(boolean muted) {
            return this;
        }

        public Builder setVolume(float volume) {
            return this;
        }

        public Builder setBidNotify(boolean notify) {
            return this;
        }

        public MediationAdSlot build() {
            return new MediationAdSlot(new HashMap<>(extras));
        }
    }
}
