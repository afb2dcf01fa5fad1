package com.talratra.heisu.util;

import java.util.regex.Pattern;

public class UrlChecker {

    // 更宽泛的URL正则，支持http、https、ftp、file协议以及无协议的域名格式（如www.example.com）
    private static final String URL_REGEX =
            "((https?|ftp|file)://[\\w-]+(\\.[\\w-]+)*\\.(com|cn|net|org|gov|edu|info|biz|top|xyz|io)([^\\u4e00-\\u9fa5]*)?)"
                    + "|(www\\.[\\w-]+(\\.[\\w-]+)*\\.(com|cn|net|org|gov|edu|info|biz|top|xyz|io)([^\\u4e00-\\u9fa5]*)?)"
                    + "|((https?|ftp|file)://[\\w-]+(\\.[\\w-]+)+([^\\u4e00-\\u9fa5]*)?)"
                    + "|(www\\.[\\w-]+(\\.[\\w-]+)+([^\\u4e00-\\u9fa5]*)?)";

    private static final Pattern URL_PATTERN = Pattern.compile(URL_REGEX, Pattern.CASE_INSENSITIVE);

    /**
     * 判断字符串是否是 URL
     *
     * @param url 待检测的字符串
     * @return 是 URL 返回 true，否则 false
     */
    public static boolean isUrl(String url) {
        if (url == null || url.trim().isEmpty()) {
            return false;
        }
        return URL_PATTERN.matcher(url.trim()).matches();
    }

}
