// Stand-in for the AnyThink (TopOn) mediation SDK: an error reported to the host.
package com.anythink.core.api;

public final class AdError {
    private final String code;
    private final String platformCode;
    private final String platformMessage;

    AdError(String code, String platformCode, String platformMessage) {
        this.code = code;
        this.platformCode = platformCode;
        this.platformMessage = platformMessage;
    }

    @Override
    public String toString() {
        return code + " (" + platformCode + ": " + platformMessage + ")";
    }
}
