// Stand-in for TinyPinyin's Pinyin (com.github.promeg:tinypinyin): Chinese characters to upper-case pinyin, through the platform's ICU.
package com.github.promeg.pinyinhelper;

import android.icu.text.Collator;
import android.icu.text.Transliterator;
import android.os.Build;

import java.util.Locale;

public final class Pinyin {
    /** The first character, in pinyin order, of each initial letter (no words start with I, U or V). */
    private static final String LETTER_STARTS = "阿芭擦搭蛾发噶哈击喀垃妈拿哦啪期然撒塌挖昔压匝";
    private static final String LETTERS = "ABCDEFGHJKLMNOPQRSTWXYZ";
    private static Transliterator transliterator;
    private static Collator collator;

    private Pinyin() {
    }

    /**
     * The pinyin of a CJK ideograph without tones, e.g. '中' gives "ZHONG"; any other character
     * comes back as itself. Below Android 10 only the initial letter is found (from the collation
     * order), and that letter is returned.
     */
    public static synchronized String toPinyin(char c) {
        String s = String.valueOf(c);
        if (Character.UnicodeScript.of(c) != Character.UnicodeScript.HAN) {
            return s;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (transliterator == null) {
                transliterator = Transliterator.getInstance("Han-Latin; NFD");
            }
            // Tone marks go; ü is written v, as in "LV" for '吕'.
            return transliterator.transliterate(s).replace("u\u0308", "v").replaceAll("\\p{Mn}", "")
                    .toUpperCase(Locale.ROOT);
        }
        if (collator == null) {
            collator = Collator.getInstance(Locale.CHINA);
        }
        int i = LETTER_STARTS.length() - 1;
        while (i > 0 && collator.compare(s, LETTER_STARTS.substring(i, i + 1)) < 0) {
            i--;
        }
        return LETTERS.substring(i, i + 1);
    }
}
