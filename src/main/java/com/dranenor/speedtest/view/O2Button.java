package com.dranenor.speedtest.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.dranenor.appcommon.R;

/**
 * Any buttons using the O2 design aesthetic can make use of this class
 * to make this easy and consistent.
 * <p>
 * Styled attributes can be used here since the this is the normal button
 * class. Common styled attributes include the text and text size attributes.
 */
public class O2Button extends AppCompatButton implements Fontable, FontableMixinClient {

    private final FontableMixin<O2Button> mFontableMixin;

    public O2Button(Context context) {
        this(context, null);
    }

    public O2Button(Context context, AttributeSet attrs) {
        // Defaults to the theme's o2ButtonStyle, so a theme can supply dranenorFont and
        // dranenorFontForcePrimary.
        this(context, attrs, R.attr.o2ButtonStyle);
    }

    public O2Button(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Created after super() because the mixin queries isInEditMode on this, and before
        // initializeAttributes, which uses it.
        mFontableMixin = new FontableMixin<>(context, this);
        initializeAttributes(context, attrs, defStyleAttr);
    }

    private void initializeAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.O2Button, defStyleAttr, 0);

        try {
            mFontableMixin.setFontFromXml(styledAttributes,
                    R.styleable.O2Button_dranenorFont,
                    R.styleable.O2Button_dranenorFontForcePrimary);
        } finally {
            // Released in finally even if applying the font throws.
            styledAttributes.recycle();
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
