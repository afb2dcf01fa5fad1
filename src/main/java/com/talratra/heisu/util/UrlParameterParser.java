/*
 * Turns a query string such as "a=1&b=x%20y" into the map {a=1, b=x y}, URL-decoding keys and
 * values as UTF-8.
 */
package com.talratra.heisu.util;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class UrlParameterParser {

    /**
     * 解析URL参数字符串为Map
     *
     * @param paramString URL参数字符串，如 "key1=value1&key2=value2"
     * @return 解析后的Map对象
     */
    public static Map<String, String> parseParamString(String paramString) {
        Map<String, String> params = new HashMap<>();

        if (paramString == null || paramString.trim().isEmpty()) {
            return params;
        }

        String[] pairs = paramString.split("&");

        for (String pair : pairs) {
            // The limit of 2 splits only at the first "=", so "t=a=b" gives key t and value "a=b";
            // a pair without "=" gets an empty value.
            String[] keyValue = pair.split("=", 2);
            if (keyValue.length >= 1) {
                try {
                    String key = URLDecoder.decode(keyValue[0], StandardCharsets.UTF_8.name());

                    String value = keyValue.length == 2 ?
                            URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8.name()) : "";

                    // A repeated key keeps its last value, and an empty pair as in "a=1&&b=2"
                    // stores the key "".
                    params.put(key, value);
                } catch (Exception e) {
                    // 解码失败时使用原始值
                    params.put(keyValue[0], keyValue.length == 2 ? keyValue[1] : "");
                }
            }
        }

        return params;
    }

}
