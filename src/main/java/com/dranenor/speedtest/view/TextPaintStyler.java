/*
 * Styles a TextPaint in one call. It asks Typeface for the styled variant of the current face, or
 * for the default face when none is set, then synthesizes whatever style bits that variant still
 * lacks.
 */
package com.dranenor.speedtest.view;

import android.graphics.Typeface;
import android.text.TextPaint;

/**
 * Applies a Typeface style (NORMAL, BOLD, ITALIC, BOLD_ITALIC) to a TextPaint's current typeface.
 * Where the typeface has no such variant, bold is faked and italic is drawn skewed.
 */
public class TextPaintStyler {

    private static final float FAKE_ITALIC_SKEW_X = -0.25f;

    private final TextPaint mTextPaint;

    public TextPaintStyler(TextPaint textPaint) {
        mTextPaint = textPaint;
    }

    public void updatePaintTypefaceAndStyle(int style) {
        final Typeface current = mTextPaint.getTypeface();
        final Typeface styled = current == null
                ? Typeface.defaultFromStyle(style)
                : Typeface.create(current, style);
        mTextPaint.setTypeface(styled);
        // Whatever the chosen typeface lacks of the style is synthesized; NORMAL clears both.
        final int missing = style & ~styled.getStyle();
        // For example, BOLD_ITALIC (3) on a face whose variant reports only BOLD (1) leaves
        // missing = 3 & ~1 = 2, so skew is set and fake bold is cleared.
        mTextPaint.setFakeBoldText((missing & Typeface.BOLD) != 0);
        mTextPaint.setTextSkewX((missing & Typeface.ITALIC) != 0 ? FAKE_ITALIC_SKEW_X : 0);
    }
}
