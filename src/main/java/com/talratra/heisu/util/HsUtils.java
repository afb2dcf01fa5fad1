/*
 * Masks a string so that only its two first and two last characters stay visible.
 */
package com.talratra.heisu.util;

public class HsUtils {

    /**
     * For example "abcdefg" becomes "ab***fg"; null input and inputs of four or fewer characters
     * are returned unchanged.
     */
    public static String maskString(String input) {
        if (input == null || input.length() <= 4) {
            return input;
        }
        String prefix = input.substring(0, 2);
        String suffix = input.substring(input.length() - 2);
        String asterisks = "*".repeat(input.length() - 4);
        return prefix + asterisks + suffix;
    }

}
