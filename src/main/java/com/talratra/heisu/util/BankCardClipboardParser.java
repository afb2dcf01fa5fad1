/*
 * Reads the first clipboard item as text and pulls out the first run that looks like a card
 * number, with separators removed. validateBankCardNumber applies the Luhn checksum separately;
 * nothing here calls it, so callers decide whether to check the extracted number.
 */
package com.talratra.heisu.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 银行卡剪贴板解析工具类
 */
public class BankCardClipboardParser {

    // 银行卡号正则：16-19位数字（支持4位分组）
    private static final Pattern BANK_CARD_PATTERN =
            Pattern.compile("(\\d{16,19})|(\\d{4}[ -]\\d{4}[ -]\\d{4}[ -]\\d{4}([ -]\\d{1,3})?)");

    /**
     * 获取剪贴板中的银行卡号
     */
    public static String getBankCardNumberFromClipboard(Context context) {
        ClipboardManager clipboard = (ClipboardManager)
                context.getSystemService(Context.CLIPBOARD_SERVICE);

        // Each missing piece returns null: no clipboard service, no primary clip, no items, a null
        // first item, or empty text.
        if (clipboard == null || !clipboard.hasPrimaryClip()) {
            return null;
        }

        ClipData clipData = clipboard.getPrimaryClip();
        if (clipData == null || clipData.getItemCount() == 0) {
            return null;
        }

        ClipData.Item item = clipData.getItemAt(0);
        if (item == null) {
            return null;
        }

        // coerceToText also turns a URI or intent item into text, so clips that are not plain text
        // are still scanned.
        CharSequence text = item.coerceToText(context);
        if (text == null || text.length() == 0) {
            return null;
        }

        return extractBankCardNumber(text.toString());
    }

    /**
     * 从文本中提取银行卡号
     */
    public static String extractBankCardNumber(String text) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }

        // find() returns the leftmost match, and the plain-digit branch is tried first. For
        // example, "1234 5678 9012 3456" matches only the grouped branch and comes back as
        // "1234567890123456". Spaces and dashes may be mixed, since each separator is matched on
        // its own. A 25-digit run yields its first 19 digits.
        Matcher matcher = BANK_CARD_PATTERN.matcher(text);
        if (matcher.find()) {
            // 移除空格和短横线
            return matcher.group().replaceAll("[ -]", "");
        }

        return null;
    }

    /**
     * 验证银行卡号是否有效（Luhn算法）
     */
    public static boolean validateBankCardNumber(String cardNumber) {
        if (cardNumber == null) return false;

        // Walks from the rightmost digit, doubling every second one; digit % 10 + 1 equals
        // subtracting 9 for doubled values over 9. For "59", the 9 stays, the 5 doubles to 10 and
        // becomes 1, the sum is 10, so the result is true.
        try {
            int sum = 0;
            boolean alternate = false;
            for (int i = cardNumber.length() - 1; i >= 0; i--) {
                int digit = Integer.parseInt(cardNumber.substring(i, i + 1));
                if (alternate) {
                    digit *= 2;
                    if (digit > 9) {
                        digit = (digit % 10) + 1;
                    }
                }
                sum += digit;
                alternate = !alternate;
            }
            return (sum % 10 == 0);
        } catch (NumberFormatException e) {
            // Any non-digit character, including a space or dash, makes parseInt throw, so pass
            // the stripped form. An empty string skips the loop with sum 0 and returns true.
            return false;
        }
    }
}
