// Stand-in for the AnyThink (TopOn) mediation SDK: helper for reading server extras.
package com.anythink.core.api;

import java.util.Map;

public abstract class ATInitMediation {
    /** The value under key as a string, or "" when the map or key is missing. */
    public static String getStringFromMap(Map<String, Object> map, String key) {
        Object value = map == null ? null : map.get(key);
        return value == null ? "" : value.toString();
    }
}
