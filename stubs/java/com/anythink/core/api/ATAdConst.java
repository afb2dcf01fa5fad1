// Stand-in for the AnyThink (TopOn) mediation SDK: shared constants.
package com.anythink.core.api;

public final class ATAdConst {
    private ATAdConst() {
    }

    public enum CURRENCY {
        RMB_CENT
    }
}
