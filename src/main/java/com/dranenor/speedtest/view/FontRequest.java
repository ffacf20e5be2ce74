package com.dranenor.speedtest.view;

/**
 * A request to apply a {@link Font} through the {@link FontManager}.
 */
public class FontRequest {

    /**
     * Must not be null: FontManager.applyFont reads it without a check.
     */
    private final Font mFont;

    /**
     * The force primary mode request may override the usual global font mode
     * implemented by the {@link FontManager}, so that the font is applied even
     * when the global mode is fallback.
     * <p>
     * Set this variable using the builder-like method
     * {@link FontRequest#setForcePrimaryMode(boolean)}.
     */
    private boolean mForcePrimaryMode = false;

    /**
     * @param font the Font to use if appropriate
     */
    public FontRequest(Font font) {
        mFont = font;
    }

    public Font getFont() {
        return mFont;
    }

    public boolean isForcePrimaryMode() {
        return mForcePrimaryMode;
    }

    /**
     * Returns this so it can be chained right after the constructor.
     */
    public FontRequest setForcePrimaryMode(boolean forcePrimaryMode) {
        mForcePrimaryMode = forcePrimaryMode;
        return this;
    }
}
