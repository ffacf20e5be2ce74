package com.dranenor.speedtest.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.dranenor.appcommon.R;

/**
 * This custom TextView implements the {@link Fontable} interface such that
 * this class can be used by the standardized {@link FontManager}. The FontManager
 * exposes a mechanism to apply custom fonts to a text based views without
 * forcing the application to use fonts when in XML layouts if this behaviour is
 * not desired.
 * <p>
 * This TextView exposes 2 new custom attributes as a result. The first attribute
 * <code>dranenorFont</code> supports enumerated values, which correspond with the
 * font lookup/identifiers of the fonts you register with the FontManager. The
 * second attribute is called <code>dranenorFontForcePrimary</code> and it supports
 * a boolean value to force the FontManager to always apply the font assigned
 * to this O2TextView (if Font available) rather than to apply the fallback
 * style.
 */
public class O2TextView extends AppCompatTextView implements Fontable, FontableMixinClient {

    private final FontableMixin<O2TextView> mFontableMixin;

    public O2TextView(Context context) {
        this(context, null);
    }

    public O2TextView(Context context, AttributeSet attrs) {
        // Defaults to the theme's o2TextViewStyle, so a theme can set dranenorFont and
        // dranenorFontForcePrimary for every O2TextView.
        this(context, attrs, R.attr.o2TextViewStyle);
    }

    public O2TextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Created after super() because the mixin calls isInEditMode on this, and before
        // initializeAttributes, which reads the font through it.
        mFontableMixin = new FontableMixin<>(context, this);
        initializeAttributes(context, attrs, defStyleAttr);
    }

    private void initializeAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        // Passing defStyleAttr lets theme style values fill dranenorFont when the layout omits it.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.O2TextView, defStyleAttr, 0);

        try {
            mFontableMixin.setFontFromXml(typedArray,
                    R.styleable.O2TextView_dranenorFont,
                    R.styleable.O2TextView_dranenorFontForcePrimary);
        } finally {
            // Released in finally even if applying the font throws.
            typedArray.recycle();
        }
    }

    public void applyFont(FontRequest request) {
        mFontableMixin.applyFont(request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean setFont(int fontRes) {
        // Uses the view's own context to load the font, as the Fontable contract requires.
        return FontManager.setFontFromRes(getContext(), this, fontRes);
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public void setTypefaceStyle(int style) {
        // Keeps the current family and changes only the style. TextView fakes bold or skew when
        // the typeface lacks that style.
        setTypeface(getTypeface(), style);
    }

}
