package com.dranenor.speedtest.view;

/**
 * Immutable pairing of a lookup id, a font resource and the style to use when fonts are not
 * applied.
 */
public class Font {

    /**
     * The 'xml lookup' ID which you can use to find a installed font from
     * the Font manager using {@link FontManager#getFontById(int)}.
     */
    private final int mFontId;

    /**
     * The android resource id of font resource (e.g. R.font.karla_bold).
     */
    private final int mFontRes;

    /**
     * The fallback style that is applied when the {@link FontManager} is
     * configured to not use fonts (as selected using resource flag or
     * override).
     * <p>
     * This is defined using one of the Android standard
     * Typeface font face style integer flags defined as
     * <code>Typeface.NORMAL</code>,<code>Typeface.BOLD</code>, etc.
     * <p>
     * Example: You can define the Font to use the NORMAL fallback with flag
     * <code>Typeface.NORMAL</code>
     */
    private final int mFallbackTypefaceStyle;

    /**
     * Note the argument order: the resource comes first and the lookup id second, which differs
     * from the field order.
     */
    public Font(int fontRes, int fontId, int fallbackTypefaceStyle) {
        mFontRes = fontRes;
        mFontId = fontId;
        mFallbackTypefaceStyle = fallbackTypefaceStyle;
    }

    public int getFallbackTypefaceStyle() {
        return mFallbackTypefaceStyle;
    }

    public int getFontId() {
        return mFontId;
    }

    public int getFontRes() {
        return mFontRes;
    }
}
