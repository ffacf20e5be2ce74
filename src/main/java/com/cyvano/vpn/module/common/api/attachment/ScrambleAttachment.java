/*
 * Builds a configuration attachment holding one scramble row chosen by the scramble type, and
 * writes its rows out with a newline before each one. The constructor checks the type and, for the
 * types that need one, the word; it then adds the row through the inherited replace-by-option
 * logic.
 */
package com.cyvano.vpn.module.common.api.attachment;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ScrambleAttachment extends ConfigurationAttachment {


    public static final String OBFUSCATE = "obfuscate";
    public static final String REVERSE = "reverse";
    public static final String XORMASK = "xormask";
    public static final String XORPTRPOS = "xorptrpos";

    /**
     * Limits the constructor argument to the four constants at lint time only; at run time any
     * other string reaches the default branch and throws.
     */
    @StringDef({
            OBFUSCATE,
            REVERSE,
            XORMASK,
            XORPTRPOS
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface ScrambleType {}

    public ScrambleAttachment(final @ScrambleType String scrambleType,
                              @Nullable final String scrambleWord) {
        super();
        switch (scrambleType) {
            // These two types need a word: a null or empty one throws before any row is added.
            case XORMASK:
            case OBFUSCATE:
                if (TextUtils.isEmpty(scrambleWord)) {
                    throw new NullPointerException("Required scramble word is empty");
                }
                addRow("scramble obfuscate " + scrambleWord);
                break;
            // These types take no word, and any scrambleWord passed in is ignored; REVERSE, for
            // example, yields the row "scramble reverse".
            case XORPTRPOS:
            case REVERSE:
                addRow("scramble " + scrambleType);
                break;
            default:
                throw new IllegalArgumentException("Unknown scramble type " + scrambleType);
        }
    }

    @Override
    public String getAttachment() {
        StringBuilder stringBuilder = new StringBuilder();
        // Each row gets a newline before it rather than after, so one row gives "\nscramble
        // reverse"; passing that to addConfiguration still works because the leading empty piece
        // from split is skipped.
        for (String row : getRows()) {
            stringBuilder.append(CONFIGURATION_ROW_DELIMITER);
            stringBuilder.append(row);
        }

        return stringBuilder.toString();
    }
}
