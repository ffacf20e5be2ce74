/*
 * Shows a tool choice as a card with an icon, title, description and optional splash image,
 * inflated into the card and bound to fields. Sizes, texts, fonts and images come from styled
 * attributes through ViewUtil helpers, each given a fallback. Below API 21 with a splash image,
 * the card rounds its corners itself by clipping in onDraw, using a path built on the first draw.
 */
package com.dranenor.mobile4.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.syrario.android.speedtest.R;

public class ToolsSelectionCard extends CardView {
    /**
     * These fields are filled by ButterKnife.bind in init and are null before it runs.
     */
    @BindView(R.id.tool_selection_card_icon)
    ImageView mIcon;
    @BindView(R.id.tool_selection_card_description_text)
    TextView mDescriptionText;
    @BindView(R.id.tool_selection_card_title_text)
    TextView mTitleText;
    @BindView(R.id.tool_selection_card_content)
    ConstraintLayout mContent;
    @BindView(R.id.tool_selection_splash_image)
    ImageView mSplashImage;

    // Below API 21, the card's corners are clipped manually in onDraw when a splash image is set.
    private boolean mDrawRequiresRoundingPath;
    @Nullable
    private Path mRoundedBottomCornersPath;

    public ToolsSelectionCard(@NonNull Context context) {
        super(context);
        init(null);
    }

    public ToolsSelectionCard(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // The array is recycled right after init, so init must not keep it.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.ToolsSelectionCard, 0, 0);
        init(attributes);
        attributes.recycle();
    }

    public ToolsSelectionCard(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // defStyleAttr goes only to the superclass; the attributes are read with default style 0.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.ToolsSelectionCard, 0, 0);
        init(attributes);
        attributes.recycle();
    }

    private void init(TypedArray attributes) {
        LayoutInflater.from(getContext()).inflate(R.layout.tools_selection_card_content, this);
        // Binding must follow the inflate, since the ids live in the inflated content.
        ButterKnife.bind(this);

        ConstraintSet cs = new ConstraintSet();
        // Cloning copies the content's current constraints, so only the two heights change when
        // applied.
        cs.clone(mContent);
        // Heights are fractions of the content height; the splash image defaults to 0.
        cs.constrainPercentHeight(R.id.tool_selection_card_icon, ViewUtil.safeFloatStyle(attributes, R.styleable.ToolsSelectionCard_toolsCardIconHeightPercent, 0.47619048f));
        cs.constrainPercentHeight(R.id.tool_selection_splash_image, ViewUtil.safeFloatStyle(attributes, R.styleable.ToolsSelectionCard_toolsCardSplashHeightPercent, 0.0f));
        cs.applyTo(mContent);

        mIcon.setImageDrawable(ViewUtil.safeDrawableStyle(getContext(), attributes, 3, R.drawable.ic_tool_coverage_maps));
        mTitleText.setText(ViewUtil.safeStringStyle(getContext(), attributes, 8, com.dranenor.appcommon.R.string.coverage_map_feature_title));
        mTitleText.setTypeface(ViewUtil.safeFontFamilyStyle(getContext(), attributes, 7, R.font.gotham_medium));
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ViewUtil.safeDpStyle(getContext(), attributes, 9, R.dimen.tools_selection_card_title_text_size));
        mDescriptionText.setText(ViewUtil.safeStringStyle(getContext(), attributes, 1, R.string.tools_coverage_map_description));
        mDescriptionText.setTypeface(ViewUtil.safeFontFamilyStyle(getContext(), attributes, 0,  R.font.gotham_book));
        mDescriptionText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ViewUtil.safeDpStyle(getContext(), attributes, 2, R.dimen.tools_selection_card_description_text_size));

        // Unlike the other views, no fallback drawable resource is given here.
        mSplashImage.setImageDrawable(ViewUtil.safeDrawableStyle(getContext(), attributes, 5, 0));

        // The decision is made once here; a splash image set later does not turn on the manual
        // clipping.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP && mSplashImage.getDrawable() != null) {
            // Corner overlap prevention is turned off; the corners are rounded in onDraw instead.
            setPreventCornerOverlap(false);

            mDrawRequiresRoundingPath = true;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // On API 21 and up, or without a splash image, drawing is left untouched.
        if(!mDrawRequiresRoundingPath) {
            return;
        }

        if(mRoundedBottomCornersPath == null) {
            // Built once from the size at first draw and reused afterwards.
            float cornerRadius = getRadius();

            // The clip path's bounds exclude the card's padding.
            float left = getPaddingLeft();
            float right = getWidth() - getPaddingRight();
            float top = getPaddingTop();
            float bottom = getHeight() - getPaddingBottom();

            mRoundedBottomCornersPath = new Path();

            // Each corner is a quadratic curve with its control point at the corner, so all four
            // corners are rounded; e.g. radius 8 on a 100 by 60 area starts at (0, 8) and curves
            // to (8, 0).
            mRoundedBottomCornersPath.moveTo(left, top + cornerRadius);
            mRoundedBottomCornersPath.quadTo(left, top, left + cornerRadius, top);
            mRoundedBottomCornersPath.lineTo(right - cornerRadius, top);
            mRoundedBottomCornersPath.quadTo(right, top, right, top + cornerRadius);
            mRoundedBottomCornersPath.lineTo(right, bottom - cornerRadius);
            mRoundedBottomCornersPath.quadTo(right, bottom, right - cornerRadius, bottom);
            mRoundedBottomCornersPath.lineTo(left + cornerRadius, bottom);
            mRoundedBottomCornersPath.quadTo(left, bottom, left, bottom - cornerRadius);
            mRoundedBottomCornersPath.close();
        }

        canvas.save();
        // Child views drawn after this are clipped to the rounded shape.
        canvas.clipPath(mRoundedBottomCornersPath);
    }
}
