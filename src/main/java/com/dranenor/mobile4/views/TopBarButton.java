/*
 * Draws a tinted vector image centred in the view, optionally mirrored horizontally, and on each
 * touch-down plays a 300 ms circle that grows and fades around the view's centre. The constructor
 * reads styled attributes through the setters, and then init builds the drawable and the circle
 * paint from the stored values. onSizeChanged works out the image size and offset that onDraw
 * later uses. The touch animation turns off child clipping on every ancestor ViewGroup while it
 * runs and turns it back on when it ends.
 */
package com.dranenor.mobile4.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Region;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.dranenor.framework.VisibleForTesting;

import org.syrario.android.speedtest.StyleableAttrs;
import org.syrario.android.speedtest.gworld.R;

import timber.log.Timber;

/**
 *
 * A clickable button intended to be used in preference to a normal ImageButton  when the background of the button is
 *  to be controlled by the View's parents.
 *
 *  The primary differences with a regular ImageButton:
 *  -- implements a selection mechanism that animates outside of the bounds of the button
 *  -- tint color applied to image (not background)
 *
 */

public class TopBarButton extends View {
    @VisibleForTesting
    protected static final int DEFAULT_TINT_COLOR = android.R.color.white;

    /**
     * Never added to the view hierarchy: it only holds the drawable, which onDraw paints directly
     * onto this view's canvas.
     */
    private ImageView mImage;

    /**
     * Set only in onSizeChanged; they stay 0 when there is no drawable at that point.
     */
    private float mImageX;
    private float mImageY; // coordinates where the drawable should be drawn for centering on view

    private int mTintColor;
    private int mCenterX, mCenterY; // center of the view, used for the selector circle
    private int mScaleForRTL; // 1 for no transform, -1 for mirror

    /**
     * -1 means no image, and init then skips creating a drawable.
     */
    private int mImageResource = -1;

    private float mPaddingAll = 0f;

    /**
     * Written on each animation frame through setSelectorRadius; it is 0 until the first touch.
     */
    private float mSelectorRadius;
    /**
     * Reused on every draw so that onDraw allocates nothing.
     */
    private Rect mSelectorRect = new Rect();
    private Paint mSelectorPaint;

    public TopBarButton(Context context) {
        this(context, null);
    }

    public TopBarButton(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.topBarButtonStyle);
    }

    public TopBarButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setDefaultsByDesign();

        // The RTL scale defaults to 1, which means no mirroring.
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.TopBarButton, defStyleAttr, 0);
        try {
            // The getters pass the current values as fallbacks for missing attributes. mImage is
            // still null here, so setTintColor only stores the colour.
            setTintColor(a.getColor(R.styleable.TopBarButton_topBarButtonTintColor, getTintColor()));
            setImageResource(a.getResourceId(R.styleable.TopBarButton_topBarButtonImage, getImageResource()));
            setPaddingAll(a.getDimension(R.styleable.TopBarButton_topBarButtonPaddingAll, getPaddingAll()));
            setRTLScale(a.getInt(R.styleable.TopBarButton_topBarButtonRtlScale, 1));
        } finally {
            // The TypedArray must be recycled even if a read throws, which is why this sits in
            // finally.
            a.recycle();
        }

        // Must run after the attributes are read, because it builds the drawable and paint from
        // the image resource and tint stored above.
        init(context);
    }

    //Creates the selector Animator
    private Animator createSelectorAnimator() {

        PropertyValuesHolder selectorRadiusPVH;
        PropertyValuesHolder selectorAlphaPVH;

        Keyframe radiusKeyframe1, radiusKeyframe2, radiusKeyframe3;
        Keyframe alphaKeyframe1, alphaKeyframe2, alphaKeyframe3;

        // The radius dips, then overshoots. For a 48 px wide view it goes 96 at the start, 72 at
        // 40 %, and 144 at the end. A zero width keeps it at 0.
        float startRadius = 2 * getWidth();
        float endRadius = 3 * getWidth();

        radiusKeyframe1 = Keyframe.ofFloat(0f, startRadius);
        radiusKeyframe2 = Keyframe.ofFloat(.4f, 0.75f * startRadius);
        radiusKeyframe3 = Keyframe.ofFloat(1f, endRadius);
        selectorRadiusPVH = PropertyValuesHolder.ofKeyframe("selectorRadius", radiusKeyframe1, radiusKeyframe2, radiusKeyframe3);

        // Alpha rises from 0 to half-opaque (127) at 40 % and falls back to 0, so the circle is
        // invisible again when the animation ends.
        alphaKeyframe1 = Keyframe.ofInt(0f, 0);
        alphaKeyframe2 = Keyframe.ofInt(0.4f, 127);
        alphaKeyframe3 = Keyframe.ofInt(1f, 0);
        selectorAlphaPVH = PropertyValuesHolder.ofKeyframe("selectorAlpha", alphaKeyframe1, alphaKeyframe2, alphaKeyframe3);

        // ObjectAnimator resolves "selectorRadius" and "selectorAlpha" by reflection to
        // setSelectorRadius and setSelectorAlpha on this view.
        ObjectAnimator result = ObjectAnimator.ofPropertyValuesHolder(this, selectorRadiusPVH, selectorAlphaPVH);

        result.setDuration(300);
        // Needed because the two setters change state without requesting a redraw.
        result.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                invalidate();
            }
        });
        return result;
    }

    private void init(Context context) {
        if (mImage == null)
            mImage = new ImageView(context);
        if (getImageResource() != -1) {
            // create can return null, in which case mImage keeps no drawable and onDraw skips the
            // image.
            final VectorDrawableCompat d = VectorDrawableCompat.create(getResources(), getImageResource(), null);
            if (d != null) {
                d.setTint(getTintColor());
                mImage.setImageDrawable(d);
            }
            mImage.setColorFilter(getTintColor());
        }

        mSelectorPaint = new Paint();
        mSelectorPaint.setColor(getTintColor());
        mSelectorPaint.setStyle(Paint.Style.FILL);
        mSelectorPaint.setAntiAlias(true);
        // Set after setColor, because setColor replaces the alpha as well. Starting at 0 keeps the
        // circle hidden until a touch animates it.
        mSelectorPaint.setAlpha(0);
    }

    /**
     * Recurses upward as long as the parent is a ViewGroup, setting the same clip mode on each
     * ancestor up to the root.
     */
    private void setClipModeToViewHierarchy(ViewGroup view, boolean clip) {
        if (view == null)
            return;
        view.setClipChildren(clip);
        if (view.getParent() instanceof ViewGroup)
            setClipModeToViewHierarchy((ViewGroup) view.getParent(), clip);
    }

    private void setDefaultsByDesign() {
        setTintColor(ContextCompat.getColor(getContext(), android.R.color.white));
    }

    @VisibleForTesting
    protected Rect getBounds() {
        // Needs a drawable to be present; onDraw checks getImageDrawable before calling this.
        return getImageDrawable().getBounds();
    }

    @VisibleForTesting
    protected VectorDrawableCompat getImageDrawable() {
        return (VectorDrawableCompat) mImage.getDrawable();
    }

    public int getImageResource() {
        return mImageResource;
    }

    public float getPaddingAll() {
        return mPaddingAll;
    }

    public int getTintColor() {
        return mTintColor;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (getImageDrawable() != null) {
            canvas.save();
            // The translate places the image's bounds at the centred offset. The scale then uses
            // -1 to mirror the image about its own centre, or 1 to leave it unchanged.
            canvas.translate(mImageX, mImageY);

            // Scale if mirroring onto either side.
            canvas.scale(mScaleForRTL, 1, getBounds().exactCenterX(), getBounds().exactCenterY());
            getImageDrawable().draw(canvas);
            canvas.restore();
        }

        //Clip the animation selector to an area well beyond the view bounds
        canvas.save();
        // The current clip is widened by four times the view's width and height on each side, then
        // intersected. For a 48×48 clip at (0,0,48,48) the widened rect is (-192,-192,240,240).
        canvas.getClipBounds(mSelectorRect);
        int dx = getWidth() * 4;
        int dy = getHeight() * 4;
        mSelectorRect.inset(-dx, -dy);
        canvas.clipRect(mSelectorRect, Region.Op.INTERSECT);

        // Drawn on every frame; with the paint's alpha at 0 outside the animation, nothing shows.
        canvas.drawCircle(mCenterX, mCenterY, mSelectorRadius, mSelectorPaint);
        canvas.restore();
    }

    @Override
    public void onPopulateAccessibilityEvent(AccessibilityEvent event) {
        super.onPopulateAccessibilityEvent(event);

        final CharSequence contentDescription = getContentDescription();
        if (!TextUtils.isEmpty(contentDescription)) {
            event.getText().add(contentDescription);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        int suggestedMinimumWidth;
        int suggestedMinimumHeight;

        int suggestedImageWidth;
        int suggestedImageHeight;

        // Layout values are recomputed only when the size actually changes.
        if (w != oldw || h != oldh) {
            int padding = getPaddingLeft() + getPaddingTop() + getPaddingRight() + getPaddingBottom();
            if (padding != 0) {
                // Standard padding is only logged; the image size comes from
                // topBarButtonPaddingAll alone.
                Timber.d("WARNING: TopBarButton ignores padding values unless they are specified via `topBarButtonPaddingAll`");
            }
            // The padding is truncated to whole pixels and subtracted once from each dimension,
            // not once per side.
            suggestedImageWidth = (int) getPaddingAll();
            suggestedImageHeight = (int) getPaddingAll();
            suggestedMinimumWidth = w - suggestedImageWidth;
            suggestedMinimumHeight = h - suggestedImageHeight;

            mCenterX = w / 2;
            mCenterY = h / 2;
            if (getImageDrawable() != null) {

                // Create suggested bounds of image via constraints.
                int imageSize = Math.min(suggestedMinimumWidth, suggestedMinimumHeight);

                // The image is a square of the smaller remaining side. Example: 56×48 with
                // paddingAll 8 leaves 48 and 40, so imageSize is 40, the centre is (28,24),
                // mImageX is 8 and mImageY is 4.
                Rect r = new Rect(0, 0, imageSize, imageSize);

                // Create bounds for scaling during rendering.
                getImageDrawable().setBounds(r);

                mImageY = mCenterY - r.height() / 2;
                mImageX = mCenterX - r.width() / 2;
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // A fresh animator is built on every ACTION_DOWN. Clipping is lifted from the parent
            // chain first so the circle can extend past the view.
            setClipModeToViewHierarchy((ViewGroup) getParent(), false);

            Animator selectorAnimator = createSelectorAnimator();
            selectorAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Restores clipping on the whole chain once this run of the animation
                    // finishes.
                    setClipModeToViewHierarchy((ViewGroup) getParent(), true);
                }
            });
            selectorAnimator.start();
        }
        return super.onTouchEvent(event);
    }

    public void setImageResource(int imageResource) {
        mImageResource = imageResource;
    }

    public void setPaddingAll(float paddingAll) {
        mPaddingAll = paddingAll;
    }

    public void setRTLScale(int scaleForRTL) {
        mScaleForRTL = scaleForRTL;
    }

    /**
     * Called by the selector animator through reflection, so its name must stay matched to
     * "selectorAlpha".
     */
    public void setSelectorAlpha(int value) {
        mSelectorPaint.setAlpha(value);
    }

    /**
     * Reflective target of "selectorRadius"; renaming it would silently stop the radius from
     * animating.
     */
    public void setSelectorRadius(float radius) {
        mSelectorRadius = radius;
    }

    public void setTintColor(int color) {
        mTintColor = color;

        // mImage is null during the constructor, so the colour is only stored there; init applies
        // it later.
        if (mImage == null) return;

        mImage.setColorFilter(ContextCompat.getColor(getContext(), mTintColor));
        invalidate();
    }
}
