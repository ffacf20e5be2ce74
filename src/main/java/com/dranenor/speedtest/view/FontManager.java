package com.dranenor.speedtest.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.SparseArray;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.dranenor.framework.VisibleForTesting;
import com.dranenor.tools.logging.O2DevMetrics;

/**
 * This class provides some easy way to initialize and use a wide variety of
 * fonts in your project and the ability to configure used font(s) on the fly
 * with resource flag.
 */
public class FontManager {

    /**
     * -1 means no resource flag was given. Unless an override is set, the mode is then FALLBACK.
     */
    private static final int UNDEFINED_RESOURCE = -1;
    private final SparseArray<Font> mFontMetadata;
    private final Resources mResources;
    private final int mResFlagFontModeIsPrimary;
    private FontMode mGlobalFontModeOverride;

    public FontManager(Resources resources) {
        this(resources, UNDEFINED_RESOURCE);
    }

    public FontManager(Resources resources, int resFlagFontModeIsPrimary) {
        mFontMetadata = new SparseArray<>();
        mResources = resources;
        mResFlagFontModeIsPrimary = resFlagFontModeIsPrimary;
    }

    /**
     * Loads the given font resource and applies it to the view if it is not
     * already the view's typeface.
     *
     * @param context Your application context
     * @param view    The view you want to use the given font with
     * @param fontRes The resource ID of font resource
     * @return Indication of failure or success
     */
    @Deprecated
    public static boolean setFontFromRes(Context context, TextView view, int fontRes) {
        Typeface typeface;

        try {
            typeface = ResourcesCompat.getFont(context, fontRes);
        } catch (Resources.NotFoundException ex) {
            // A missing resource is reported and returns false, so callers fall back to the style.
            O2DevMetrics.alarm(ex);
            return false;
        }

        if (typeface == null) {
            return false;
        }

        // Compared by identity; the setter is skipped when the same instance is already set.
        if (view.getTypeface() != typeface) {
            view.setTypeface(typeface);
        }
        return true;
    }

    @Deprecated
    public static boolean setFontFromRes(Context context, Paint paint, int fontRes) {
        // This replaces Paint's typeface
        Typeface typeface;

        try {
            typeface = ResourcesCompat.getFont(context, fontRes);
        } catch (Resources.NotFoundException ex) {
            O2DevMetrics.alarm(ex);
            return false;
        }

        if (typeface == null) {
            return false;
        }

        if (paint.getTypeface() != typeface) {
            paint.setTypeface(typeface);
        }
        return true;
    }

    private boolean setPrimaryFont(Font font, Fontable owner) {
        return owner.setFont(font.getFontRes());
    }

    public void applyFont(FontRequest request, Fontable owner) {
        FontMode mode = getGlobalFontMode();
        boolean forcePrimaryMode = request.isForcePrimaryMode();
        Font font = request.getFont();

        // Primary is tried when the global mode is PRIMARY or the request forces it. If setFont
        // returns false, the fallback style is applied instead.
        if (mode == FontMode.PRIMARY || forcePrimaryMode) {
            if (setPrimaryFont(font, owner)) {
                return;
            }
        }

        owner.setTypefaceStyle(font.getFallbackTypefaceStyle());
    }

    /**
     * Attempt to load a registered font. If you did not register the font then
     * we won't find it.
     *
     * @param fontId The value of the xml lookup id, as found in the attribute
     *               reference attribute
     * @return The {@link Font} metadata (if found) or a Font with all defaults
     * (if not found).
     */
    public Font getFontById(int fontId) {
        Font font = mFontMetadata.get(fontId);

        if (font == null) {
            // Someone tried to use a font that was not registered
            O2DevMetrics.alarm(new RuntimeException("No font installed with font id=" + fontId));
            // Placeholder for an unregistered id: resource 0 is not a valid resource id, and style
            // 0 equals Typeface.NORMAL.
            font = new Font(0, fontId, 0);
        }

        return font;
    }

    /**
     * Whether the FontManager prefers to apply the Font selected
     * for primary mode or if it should apply the fallback style.
     *
     * @return mode to prefer
     */
    public FontMode getGlobalFontMode() {
        // Precedence is override first, then the resource flag, then FALLBACK. The flag is read on
        // every call, not cached.
        if (mGlobalFontModeOverride != null) {
            return mGlobalFontModeOverride;
        }

        if (mResFlagFontModeIsPrimary != UNDEFINED_RESOURCE &&
                mResources.getBoolean(mResFlagFontModeIsPrimary)) {
            return FontMode.PRIMARY;
        }

        return FontMode.FALLBACK;
    }

    /**
     * @param font Get the resource id of this font while primary mode is enabled.
     * @return Resource id
     */
    public int getFontResInPrimaryMode(Font font) {
        return font.getFontRes();
    }

    public void installFont(Font font) {
        // Ids must be unique. Installing the same Font twice also throws.
        if (mFontMetadata.get(font.getFontId()) != null) {
            throw new IllegalArgumentException("Font already installed with xml lookup=" +
                    font.getFontId());
        }

        mFontMetadata.put(font.getFontId(), font);
    }

    /**
     * Provide an override that allows you to specify if you are running unit
     * tests in fallback mode rather than primary mode, which is typically
     * controlled by a resource flag.
     *
     * @param mode The fonts mode to use
     */
    @VisibleForTesting
    public void overrideGlobalFontMode(FontMode mode) {
        // Passing null restores the resource-flag behaviour.
        mGlobalFontModeOverride = mode;
    }

    public enum FontMode {
        PRIMARY,
        FALLBACK
    }
}
