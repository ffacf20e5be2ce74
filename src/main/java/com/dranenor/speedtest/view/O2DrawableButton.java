/*
 * Builds a FrameLayout from an inflated layout holding an O2TextView label over an ImageButton,
 * then reads the styled attributes and routes each one to the matching child: image, text, size,
 * color, shadow and font. The constructor must inflate the children before reading attributes,
 * because every attribute step writes into mText or mDrawable. The FontableMixin is bound to the
 * label, so font requests change the text and never the frame. While measuring, the label's
 * maximum width and height are capped at fractions of the image's measured size.
 */
package com.dranenor.speedtest.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.dranenor.appcommon.R;

/**
 * A button made of an image with a text label drawn over it.
 * <p>
 * Styled attributes can be used here since the this is the normal button
 * class. Common styled attributes include the text and text size attributes.
 */
public class O2DrawableButton extends FrameLayout {

    /**
     * Marks the box fractions as unset; stored fractions lie between 0 and 1, so -1 cannot clash
     * with a real value.
     */
    final int UNDEFINED = -1;
    private FontableMixin<O2TextView> mFontableMixin;
    private O2TextView mText;
    private ImageButton mDrawable;
    /**
     * Fraction of the image's width that the label may use, from textBBoxXPct divided by 100, or
     * UNDEFINED when the attribute is absent.
     */
    private float mTextBBoxXPct = UNDEFINED;
    private float mTextBBoxYPct = UNDEFINED;

    public O2DrawableButton(Context context) {
        this(context, null);
    }

    public O2DrawableButton(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.o2DrawableButtonStyle);
    }

    public O2DrawableButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Must run before processAttrs, which sets values on mText and mDrawable and uses
        // mFontableMixin; reversing the order would hit null fields.
        initializeSubViews(context);
        processAttrs(context, attrs, defStyleAttr);
    }

    private void initializeSubViews(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Attaching to this layout makes the inflated views direct children, so the findViewById
        // calls below can find them.
        inflater.inflate(R.layout.o2_drawablebutton_content, this, true);
        setTextHandle((O2TextView) findViewById(R.id.o2_button_text));
        // The mixin's owner is the label, so setFontFromXml and applyFont change the text's
        // typeface.
        mFontableMixin = new FontableMixin<>(context, mText);
        setDrawableHandle((ImageButton) findViewById(R.id.o2_button_button));
    }

    private TypedArray obtainStyledAttributes(Context context, AttributeSet attrs, int[] attribute, int defStyleAttr) {
        return context.getTheme()
                .obtainStyledAttributes(attrs, attribute, defStyleAttr, 0);
    }

    private void processAttrs(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray styledAttributes = obtainStyledAttributes(context, attrs, R.styleable.O2DrawableButton, defStyleAttr);

        try {
            mFontableMixin.setFontFromXml(styledAttributes,
                    R.styleable.O2DrawableButton_dranenorFont,
                    R.styleable.O2DrawableButton_dranenorFontForcePrimary);

            int key;
            key = R.styleable.O2DrawableButton_android_src;
            final int defaultResourceId = -1;
            int drawableId = styledAttributes.getResourceId(key, defaultResourceId);
            // -1 means the src attribute was not given, so the image is left unchanged.
            if (drawableId != -1) {
                setImageResource(drawableId);
            }

            key = R.styleable.O2DrawableButton_android_text;
            CharSequence text = styledAttributes.getText(key);
            // Applied even when the attribute is absent, in which case getText returns null and
            // the label shows no text.
            setText(text);

            key = R.styleable.O2DrawableButton_android_textSize;
            final int defaultTextSize = -1;
            // The pixel size is stored as a float; -1 means no textSize was given, and passing
            // COMPLEX_UNIT_PX keeps the value from being scaled again.
            float textSize = styledAttributes.getDimensionPixelSize(key, defaultTextSize);
            if (textSize != -1) {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }

            key = R.styleable.O2DrawableButton_android_textColor;
            if (styledAttributes.hasValue(key)) {
                ColorStateList colorStateList = styledAttributes.getColorStateList(key);
                mText.setTextColor(colorStateList);
            }

            processAttrsTextShadow(styledAttributes);

            // Float.MIN_VALUE marks a missing attribute; a given value must lie in 0..100 or
            // construction throws. Example: 75 is stored as 0.75, while 120 throws.
            float defaultXPct = Float.MIN_VALUE;
            float value = styledAttributes.getFloat(R.styleable.O2DrawableButton_textBBoxXPct, defaultXPct);
            if (value != defaultXPct) {
                if (value < 0 || value > 100) {
                    throw new IllegalArgumentException("textBBoxXPct out of bounds: " + value);
                }
                mTextBBoxXPct = value / 100;
            }

            float defaultYPct = Float.MIN_VALUE;
            value = styledAttributes.getFloat(R.styleable.O2DrawableButton_textBBoxYPct, defaultYPct);
            if (value != defaultYPct) {
                if (value < 0 || value > 100) {
                    throw new IllegalArgumentException("textBBoxYPct out of bounds: " + value);
                }
                mTextBBoxYPct = value / 100;
            }
        } finally {
            styledAttributes.recycle();
        }
    }

    private void processAttrsTextShadow(TypedArray styledAttributes) {
        int key = R.styleable.O2DrawableButton_android_shadowColor;
        // With no shadow attributes the shadow is transparent with zero offset and zero radius.
        int color = getResources().getColor(android.R.color.transparent);
        color = styledAttributes.getColor(key, color);
        key = R.styleable.O2DrawableButton_android_shadowDx;
        final float defaultDx = 0;
        final float defaultDy = 0;
        float dx = styledAttributes.getFloat(key, defaultDx);
        key = R.styleable.O2DrawableButton_android_shadowDy;
        float dy = styledAttributes.getFloat(key, defaultDy);
        float radius = styledAttributes.getFloat(R.styleable.O2DrawableButton_android_shadowRadius, 0);
        setShadowLayer(radius, dx, dy, color);
    }

    public void applyFont(FontRequest request) {
        mFontableMixin.applyFont(request);
    }

    public CharSequence getText() {
        return mText.getText();
    }

    @Override
    protected void measureChildWithMargins(View child, int parentWidthMeasureSpec, int widthUsed,
                                           int parentHeightMeasureSpec, int heightUsed) {
        // Caps use the image's current measured size and are skipped while that size is 0.
        // Example: an image of 200x80 with fractions 0.75 and 0.5 gives a label max width of 150
        // and a max height of 40.
        if (child == mText) {
            int height = mDrawable.getMeasuredHeight();
            int width = mDrawable.getMeasuredWidth();

            if (height > 0 && mTextBBoxYPct != UNDEFINED) {
                mText.setMaxHeight((int) Math.round(height * mTextBBoxYPct));
            }

            if (width > 0 && mTextBBoxXPct != UNDEFINED) {
                mText.setMaxWidth((int) Math.round(width * mTextBBoxXPct));
            }
        }

        // Every child, the label included, is still measured by FrameLayout once any caps are set.
        super.measureChildWithMargins(child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed);
    }

    protected void setDrawableHandle(ImageButton drawable) {
        mDrawable = drawable;
    }

    public void setImageResource(int drawableId) {
        mDrawable.setImageResource(drawableId);
    }

    protected void setShadowLayer(float radius, float dx, float dy, int shadowColor) {
        mText.setShadowLayer(radius, dx, dy, shadowColor);
    }

    public void setText(CharSequence text) {
        mText.setText(text);
    }

    protected void setTextHandle(O2TextView text) {
        mText = text;
    }

    public void setTextSize(int unit, float dimension) {
        mText.setTextSize(unit, dimension);
    }
}
