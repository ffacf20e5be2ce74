package com.dranenor.speedtest.view;

import android.content.Context;
import android.content.res.TypedArray;

import com.dranenor.framework.ServiceRegistryAccessor;

/**
 * This mixin class has been introduced to extend the Fontable functionality
 * to various types of view and text based classes. See
 * {@link O2Button} for an example of how to
 * implement.
 *
 * @param <T> TextView class to use this {@link Fontable} implementation on
 */
public class FontableMixin<T extends Fontable & FontableMixinClient> {

    /**
     * The class that is using the Fontable interface.
     */
    private final T mOwner;

    /**
     * The font manager from the service registry; null in edit mode.
     */
    private final FontManager mFontManager;

    /**
     * Calls isInEditMode on the owner, so owners create the mixin only after their own super() has
     * returned.
     */
    public FontableMixin(Context context, T owner) {
        mOwner = owner;
        mFontManager = initializeFontManager(context);
    }

    private FontManager initializeFontManager(Context context) {
        // In edit mode the registry is not consulted and mFontManager stays null. Every path that
        // uses it returns early in edit mode.
        if (mOwner.isInEditMode()) {
            return null;
        }
        // The key must match the name the FontManager was registered under.
        return (FontManager) ServiceRegistryAccessor.getRegistry(context)
                .getService("serviceRegistry.FontManager");
    }

    public void applyFont(FontRequest request) {
        if (mOwner == null || mOwner.isInEditMode()) {
            return;
        }
        mFontManager.applyFont(request, mOwner);
    }

    public T getOwner() {
        return mOwner;
    }

    /**
     * In order to use this method you must have used custom O2 font attributes
     * in the styleable attribute array in your custom view class.
     * <p>
     * Review the class {@link O2Button} for an example usage.
     *
     * @param attrs            A styled attributes array
     * @param fontIndex        The custom attribute for the font resource
     * @param forcePrimaryMode The custom attribute for the force primary mode
     * @return Null if the font code was not set in the attributes array or the
     * owner is in edit mode, otherwise the FontRequest identified in the look up field.
     */
    public FontRequest loadFontRequestFromXml(TypedArray attrs, int fontIndex, int forcePrimaryMode) {
        // -1 means the attribute is absent, so -1 cannot be used as a font id from XML.
        int xmlLookup = attrs.getInt(fontIndex, -1);
        if (xmlLookup == -1) {
            return null;
        }
        if (mOwner.isInEditMode()) {
            return null;
        }
        Font font = mFontManager.getFontById(xmlLookup);

        // Without the attribute, forcing is off and the global mode decides.
        boolean forcePrimary = attrs.getBoolean(forcePrimaryMode, false);

        return new FontRequest(font).setForcePrimaryMode(forcePrimary);
    }

    public void setFontFromXml(TypedArray attrs, int fontIndex, int forcePrimaryMode) {
        FontRequest request = loadFontRequestFromXml(attrs, fontIndex, forcePrimaryMode);
        if (request == null) {
            return;
        }

        if (mOwner.isInEditMode()) {
            return;
        }
        mFontManager.applyFont(request, mOwner);
    }

}
