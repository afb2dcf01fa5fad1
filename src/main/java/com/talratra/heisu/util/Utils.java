/*
 * Checks 11-digit mobile numbers and converts strings to and from Base64 using UTF-8.
 */
package com.talratra.heisu.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class Utils {
    public static boolean isValidPhoneNumber(String phoneNumber) {
        if (phoneNumber == null || phoneNumber.isEmpty()) {
            return false;
        }

        // 中国手机号正则表达式
        String regex = "^1(3[0-9]|4[5-9]|5[0-35-9]|6[25-7]|7[0-8]|8[0-9]|9[0-35-9])\\d{8}$";
        return phoneNumber.matches(regex);
    }

    /**
     * Base64编码
     *
     * @param input 要编码的字符串
     * @return 编码后的Base64字符串
     */
    public static String encodeToBase64(String input) {
        byte[] bytes = input.getBytes(StandardCharsets.UTF_8);
        // 使用Base64.DEFAULT标志
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    /**
     * Base64解码
     *
     * @param base64String 要解码的Base64字符串
     * @return 解码后的原始字符串
     */
    public static String decodeFromBase64(String base64String) {
        byte[] bytes = Base64.decode(base64String, Base64.DEFAULT);
        return new String(bytes, StandardCharsets.UTF_8);
    }

}
