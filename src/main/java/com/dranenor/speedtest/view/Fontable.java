package com.dranenor.speedtest.view;

/**
 * An interface for text based classes that are able to perform the content
 * style and font related functions of an external FontManager. This gives a
 * FontManager the ability to define how to apply a font to your view and managers
 * that understand this interface are able to operate on it.
 */
public interface Fontable {

    /**
     * Set the font on the instance (the implementation of this method). The
     * implementation loads the Typeface using its own Context.
     *
     * @param fontRes Android resource font file (e.g. R.font.karla_bold)
     * @return true if the font was loaded and applied, false otherwise.
     */
    boolean setFont(int fontRes);

    /**
     * Apply a fallback typeface style.
     *
     * @param style one of the Typeface style flags
     */
    void setTypefaceStyle(int style);

}
