package com.dranenor.speedtest.view;

import android.content.res.TypedArray;

/**
 * This class serves the purpose of giving any Views that configure TextPaint
 * instances a more generic mechanism of checking if the application is
 * configuring custom fonts on those TextPaint instances or not.
 * <p>
 * It decides what the default style will be if no font is configured.
 */
public class FontableTextPaintLoaderMixin {

    /**
     * Used whenever no request results, which means the font attribute is absent or the owner is
     * in edit mode.
     */
    private final int mDefaultTypefaceStyle;
    private final int mFontStyleableIndex;
    private final int mFontForcePrimaryIndex;
    /**
     * Raw type: getOwner() erases to Fontable, the first bound of T, which is what allows
     * setTypefaceStyle below.
     */
    private final FontableMixin mFontableMixin;

    /**
     * @param defaultTypefaceStyle      The Android framework typeface style to
     *                                  apply by default, for example Typeface.NORMAL.
     * @param fontStyleableIndex        The font styleable index
     * @param fontForcePrimaryIndex     The force primary styleable index
     * @param fontableTextPaintMixin    An instance of the mixin
     */
    public FontableTextPaintLoaderMixin(int defaultTypefaceStyle,
                                        int fontStyleableIndex,
                                        int fontForcePrimaryIndex,
                                        FontableMixin fontableTextPaintMixin) {
        mDefaultTypefaceStyle = defaultTypefaceStyle;
        mFontStyleableIndex = fontStyleableIndex;
        mFontForcePrimaryIndex = fontForcePrimaryIndex;
        mFontableMixin = fontableTextPaintMixin;
    }

    /**
     * Apply the font request or the default style if no font is to be applied.
     *
     * @param attrs The attribute array to load the font index and the font primary
     *              force setting from
     */
    public void setFontFromXmlOrDefault(TypedArray attrs) {
        FontRequest request = mFontableMixin.loadFontRequestFromXml(attrs,
                mFontStyleableIndex, mFontForcePrimaryIndex);

        // A request only exists outside edit mode. In edit mode the default style is still
        // applied, so the layout editor shows it.
        if (request != null) {
            mFontableMixin.applyFont(request);
        } else {
            // Make sure the specified default is applied
            mFontableMixin.getOwner().setTypefaceStyle(mDefaultTypefaceStyle);
        }
    }

}
