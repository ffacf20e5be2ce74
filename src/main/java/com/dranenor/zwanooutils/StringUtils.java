package com.dranenor.zwanooutils;

import android.text.SpannableStringBuilder;
import android.text.style.CharacterStyle;

public class StringUtils {
    /**
     * Replaces everything between a given beginning and end token with whatever spans are like. If
     * the tokens aren't found the string built from sequence is returned.
     *
     * @param  sequence The original string to process
     * @param  token    The token separating the string
     * @param  styles   spans to replace whatever is bounded
     * @return          String leftover after modification
     */
    public static CharSequence setSpanBetweenTokens(CharSequence sequence, String token,
            CharacterStyle... styles) {

        int tokenLen = token.length();
        // startIndex points just past the first token. For "a*b*c" with "*", startIndex is 2 and
        // endIndex is 3.
        int startIndex = sequence.toString().indexOf(token) + tokenLen;
        int endIndex = sequence.toString().indexOf(token, startIndex);

        if (startIndex > -1 && endIndex > -1) {

            SpannableStringBuilder ssb = new SpannableStringBuilder(sequence);

            /* Set spans */
            for (CharacterStyle style : styles) {
                ssb.setSpan(style, startIndex, endIndex, 0);
            }

            /* Delete tokens */
            ssb.delete(endIndex, endIndex + tokenLen);
            // The closing token is deleted first because deleting the opening one first would
            // shift endIndex left by tokenLen. "a*b*c" becomes "abc" with the spans over "b".
            ssb.delete(startIndex - tokenLen, startIndex);

            return ssb;

        }

        return sequence;
    }

    /**
     * Returns a truncated version of the string. Does not throw NPE.
     *
     * @param str The string that possibly needs truncation
     * @param len the maximum length of the returned string, will return empty string if len is 0
     * @return the given string truncated down to len length if it is necessary or a substring of
     *     itself if not, or null if it was passed as null
     */
    public static String truncateStringSafe(String str, int len) {
        // A len longer than the string returns the whole string. A negative len makes substring
        // throw.
        if (str != null) {
            return str.substring(0, Math.min(str.length(), len));
        }
        return str;
    }

}
