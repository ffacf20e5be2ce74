package com.dranenor.speedtest.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.dranenor.framework.ServiceRegistryAccessor;

/**
 * Adapts a TextPaint to the {@link Fontable} interface so fonts can be
 * applied to it through the {@link FontManager}.
 */
public class FontableTextPaintBridge implements Fontable {

    /**
     * Null after the single-argument constructor. setTextPaint must be called before any font is
     * applied.
     */
    private TextPaint mTextPaint;
    private final FontManager mFontManager;
    private final Context mContext;

    /**
     * @param context The context used to load fonts and to look up the FontManager.
     * @param paint   The paint to apply fonts to.
     */
    public FontableTextPaintBridge(Context context, TextPaint paint) {
        this(context);
        mTextPaint = paint;
    }

    public FontableTextPaintBridge(Context context) {
        mContext = context;
        // Unlike FontableMixin, there is no edit-mode check; the registry is read on construction.
        mFontManager = (FontManager) ServiceRegistryAccessor.getRegistry(context).getService(
                "serviceRegistry.FontManager");
    }

    public void applyFont(FontRequest request) {
        mFontManager.applyFont(request, this);
    }

    @Override
    public boolean setFont(int fontRes) {
        // Replaces only the typeface. A fake-bold flag set earlier by setTypefaceStyle is left as
        // it was.
        return FontManager.setFontFromRes(mContext, mTextPaint, fontRes);
    }

    public void setTextPaint(TextPaint textPaint) {
        mTextPaint = textPaint;
    }

    @Override
    public void setTypefaceStyle(int style) {
        // BOLD_ITALIC is not equal to BOLD, so it clears fake bold, as do ITALIC and NORMAL.
        boolean isBold = style == Typeface.BOLD;
        // Only bold is supported, via fake bold
        mTextPaint.setFakeBoldText(isBold);
    }

}
