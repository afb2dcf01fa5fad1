package com.common.util;

import android.util.Patterns;

/**
 * URL checks on free text.
 */
public class UrlUtil {

    /** Whether the text contains a web address (with or without a scheme). */
    public static boolean containsValidUrl(String text) {
        return text != null && Patterns.WEB_URL.matcher(text).find();
    }
}
