/*
 * Draws a pill-shaped button in one of two styles, filled or outlined, from a color, an outline
 * width and an outline flag. The constructor applies design defaults, overrides them from XML
 * attributes, then builds the background and text color selectors in init. setColor and
 * setOutlineSize only store values; the drawables are rebuilt only when setAsOutline or the
 * constructor runs init.
 */
package com.dranenor.mobile4.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.accessibility.AccessibilityEvent;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.dranenor.speedtest.view.O2Button;

import org.syrario.android.speedtest.R;

public class PillButton extends O2Button {
    private final static int DEFAULT_VERTICAL_PADDING_DP = 3;
    private final static int DEFAULT_HORIZONTAL_PADDING_DP = 15;
    /**
     * Corner radius in pixels, since GradientDrawable.setCornerRadius takes pixels; it is not
     * scaled by density.
     */
    private final static int DEFAULT_RADIUS = 42;
    private final int DEFAULT_OUTLINE_SIZE_DP = 1;

    private int mColor;
    private boolean mAsOutline;
    private int mOutlineSize;


    public PillButton(Context context) {
        this(context, null);
    }

    public PillButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PillButton(Context context, @Nullable AttributeSet attrs, int defsStyleAttr) {
        super(context, attrs, defsStyleAttr);
        // Defaults come first so that missing attributes fall back to them through the getters.
        setDefaultsByDesign(context);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PillButton, defsStyleAttr, 0);

        try {
            setColor(a.getColor(R.styleable.PillButton_pillColor, getColor()));
            // setAsOutline runs init before the outline size attribute is read, so the final init
            // call below is what applies all three values.
            setAsOutline(a.getBoolean(R.styleable.PillButton_pillAsOutline, isAsOutline()));
            setOutlineSize((int) a.getDimension(R.styleable.PillButton_pillOutlineSize, getOutlineSize()));
        } finally {
            a.recycle();
        }

        init(context);
    }

    private ColorStateList constructTextSelector(int colorNormal, int colorPressed) {
        // The pressed entry must come first: the empty state set matches every state, and the
        // first match wins.
        int[][] states = {{android.R.attr.state_pressed}, new int[]{}};
        int[] colors = {colorPressed, colorNormal,};

        return new ColorStateList(states, colors);
    }

    /**
     * The normal state fills with bg and strokes with fg; the pressed state swaps them.
     */
    private Drawable constructButtonSelector(int bg, int fg) {
        GradientDrawable normal = new GradientDrawable();
        normal.setShape(GradientDrawable.RECTANGLE);
        normal.setCornerRadius(DEFAULT_RADIUS);
        normal.setColor(bg);
        normal.setStroke(mOutlineSize, fg);

        GradientDrawable pressed = new GradientDrawable();
        pressed.setShape(GradientDrawable.RECTANGLE);
        pressed.setCornerRadius(DEFAULT_RADIUS);
        pressed.setColor(fg);
        pressed.setStroke(mOutlineSize, bg);

        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, pressed);
        stateListDrawable.addState(new int[]{}, normal);

        return stateListDrawable;
    }

    private void init(Context context) {
        Drawable b;
        ColorStateList c;

        // Outline style has a transparent fill with a colored stroke, turns solid color when
        // pressed, and its text goes from the color to dark on press; the filled style is the
        // reverse.
        if (isAsOutline()) {
            b = constructButtonSelector(
                    ContextCompat.getColor(context, android.R.color.transparent),
                    getColor());

            c = constructTextSelector(getColor(),
                    ContextCompat.getColor(context, R.color.dranenor_black_blue));
        } else {
            b = constructButtonSelector(
                    getColor(),
                    ContextCompat.getColor(context, android.R.color.transparent));

            c = constructTextSelector(
                    ContextCompat.getColor(context, R.color.dranenor_black_blue),
                    getColor());
        }

        setTextColor(c);
        setBackground(b);
        setGravity(Gravity.CENTER);
    }

    private void setDefaultsByDesign(Context context) {
        setColor(ContextCompat.getColor(context, R.color.dranenor_blue));
        setOutlineSize(getDpValues(DEFAULT_OUTLINE_SIZE_DP));
        setAsOutline(false);
        setClickable(true);

        // Existing nonzero padding is kept, and the start value is reused for both sides; at
        // density 2 the defaults give 30 px horizontal and 6 px vertical.
        int horizontalPadding = (0 == getPaddingStart()) ?
                getDpValues(DEFAULT_HORIZONTAL_PADDING_DP) : getPaddingStart();
        int verticalPadding = (0 == getPaddingTop()) ?
                getDpValues(DEFAULT_VERTICAL_PADDING_DP) : getPaddingTop();
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
    }

    private int getDpValues(float sizeDp) {
        // The cast truncates, e.g. 1 dp at density 1.5 gives 1 px.
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, sizeDp, getResources().getDisplayMetrics());
    }

    public int getColor() {
        return mColor;
    }

    public int getOutlineSize() {
        return mOutlineSize;
    }

    public boolean isAsOutline() {
        return mAsOutline;
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void onPopulateAccessibilityEvent(AccessibilityEvent event) {
        CharSequence charSequence = getText();
        // Adds the text alone, and nothing when it is empty.
        if (!TextUtils.isEmpty(charSequence)) {
            event.getText().add(charSequence);
        }
    }

    public void setAsOutline(boolean asOutline) {
        mAsOutline = asOutline;
        // Rebuilds the selectors at once, so a color set earlier takes effect here.
        init(getContext());
        invalidate();
    }

    public void setColor(int color) {
        mColor = color;
    }

    public void setOutlineSize(int outlineSize) {
        mOutlineSize = outlineSize;
    }
}
