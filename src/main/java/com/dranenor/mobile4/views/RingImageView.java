/*
 * Draws a stroked circle with a vector drawable centered inside it and tints both the ring and the
 * image. Defaults and styled attributes go through the public setters, which store values and push
 * them into the ring paint and the drawable through updateTintColors. The paint only exists once
 * init runs at the end of construction, so the setters tolerate a null paint. onSizeChanged
 * derives the center, radius and image bounds, and onDraw walks mOnDrawActions to paint the ring
 * and the image, building the optional vertical gradient lazily on the first draw after it was
 * cleared.
 */
package com.dranenor.mobile4.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.dranenor.framework.VisibleForTesting;

import org.syrario.android.speedtest.StyleableAttrs;

import java.util.Arrays;
import java.util.List;

public class RingImageView extends NonOverlappedRenderingView {

    // Tweak these to your heart's content
    @VisibleForTesting
    protected static final int DEFAULT_STROKE_WIDTH = 2;
    @VisibleForTesting
    protected static final int DEFAULT_TINT_COLOR = android.R.color.white;
    @VisibleForTesting
    protected static final boolean DEFAULT_TINT_INNER_IMAGE = true;

    /**
     * Action codes for mOnDrawActions; onDraw compares entries with equals and skips any other
     * value.
     */
    protected static final Integer ONDRAW_RING = 0;
    protected static final Integer ONDRAW_INNER_IMAGE = 1;

    private int mImageResource = -1;
    /**
     * Drawing order, with the ring first so the image paints over it; Arrays.asList is fixed-size,
     * so subclasses can reorder or set entries but cannot add or remove them.
     */
    protected List<Integer> mOnDrawActions = Arrays.asList(ONDRAW_RING, ONDRAW_INNER_IMAGE);
    /**
     * When true, each newly loaded drawable is mutated before tinting, so its tint stays apart
     * from other drawables loaded from the same resource.
     */
    protected final boolean mImageMutable;
    private Drawable mImage;
    private float mImageScale;
    private LinearGradient mRingGradient;
    private int mRingGradientTopColor;
    private int mRingGradientBottomColor;
    private Paint mRingPaint;
    private int mTintColor;
    /**
     * Color applied to the inner image; null clears the image's tint list so the drawable keeps
     * its own colors.
     */
    private Integer mInnerTintColor;
    private Boolean mTintInnerImageEnabled = DEFAULT_TINT_INNER_IMAGE;
    private float mCircleStrokeWidth;
    private int mCenterX;
    private int mCenterY;
    private float mImageX;
    private float mImageY;
    private int mRadius;
    private int mRingAlphaInt;

    public RingImageView(Context context) {
        this(context, null);
    }

    public RingImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Creates the ring paint after all attributes are read, then re-runs the tint and stroke
     * setters, because their earlier calls skipped the paint while it was null.
     */
    private void init() {
        mRingPaint = new Paint();
        setTintColor(mTintColor);
        setCircleStrokeWidth(mCircleStrokeWidth);

        // Smooth out edges of drawn line
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setAntiAlias(true); // antialias
    }

    public RingImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Defaults are set before the attributes are read, so each getter passed as a fallback
        // below returns the design default; for example, getCircleStrokeWidth() yields 2 px when
        // no stroke attribute is given.
        setDefaultsByDesign();

        TypedArray typedArray = context.obtainStyledAttributes(
            attrs,
            StyleableAttrs.RingImageView,
            defStyle,
            0
        );

        try {
            mImageMutable = typedArray.getBoolean(
                6,
                false
            );

            mRingGradientBottomColor = typedArray.getColor(
                0,
                0
            );
            mRingGradientTopColor = typedArray.getColor(
                1,
                0
            );

            setCircleStrokeWidth(
                    typedArray.getDimension(
                            3,
                            getCircleStrokeWidth()
                    )
            );

            setTintColor(
                typedArray.getColor(
                    8,
                    getTintColor()
                )
            );

            // Runs after the tint color is read, so enabling inner tinting copies the styled tint
            // color rather than the white default into the inner tint.
            setTintInnerImage(
                typedArray.getBoolean(
                    9,
                    mTintInnerImageEnabled
                )
            );

            setImageResource(
                typedArray.getResourceId(
                    4,
                    getImageResource()
                )
            );

            // An explicit inner color is read only when inner tinting is enabled; otherwise
            // mInnerTintColor stays null.
            if (mTintInnerImageEnabled) {
                setInnerImageTintColor(
                    typedArray.getColor(
                        5,
                        getInnerTintColor()
                    )
                );
            }

            setImageScale(
                    typedArray.getFloat(
                            7,
                            getImageScale()
                    )
            );
            setRingAlphaInt(
                    typedArray.getInteger(
                            2,
                            255
                    )
            );

        } finally {
            typedArray.recycle();
        }

        init();
    }

    /**
     * Sizes the image to half the view on each axis times mImageScale and centers it on the ring
     * center. For example, a 100x80 view at scale 1.0 gives 50x40 bounds drawn from (25, 20).
     */
    private void resetImage() {
        if (mImage != null) {
            int width = (int) ((getWidth() / 2) * mImageScale);
            int height = (int) ((getHeight() / 2) * mImageScale);
            Rect rect = new Rect(0, 0, width, height);
            mImage.setBounds(rect);
            mImageX = mCenterX - (rect.width() / 2);
            mImageY = mCenterY - (rect.height() / 2);
        }
    }

    private void setDefaultsByDesign() {
        setCircleStrokeWidth(DEFAULT_STROKE_WIDTH);
        setTintColor(ContextCompat.getColor(getContext(), DEFAULT_TINT_COLOR));
        setImageScale(1.0f);
        setTintInnerImage(DEFAULT_TINT_INNER_IMAGE);
    }

    /**
     * The gradient is rebuilt only after it was cleared and while both colors are non-zero, so a
     * fully transparent color (0) at either end counts as no gradient.
     */
    private boolean shouldRecreateGradientOnDraw() {
        return (
                mRingGradient == null
                && mRingGradientBottomColor != 0
                && mRingGradientTopColor != 0
        );
    }

    /**
     * The ring paint takes the tint color and then the ring alpha, because setColor also
     * overwrites the paint's alpha with the color's own alpha.
     */
    private void updateTintColors() {
        if (mRingPaint != null) {
            mRingPaint.setColor(mTintColor);
            mRingPaint.setAlpha(mRingAlphaInt);
        }
        if (mImage != null) {
            if (mInnerTintColor != null) {
                DrawableCompat.setTint(mImage, mInnerTintColor);
            } else {
                DrawableCompat.setTintList(mImage, null);
            }
        }
        invalidate();
    }

    // Getters and setters

    /**
     * Return the width of the marker ring
     */
    public float getCircleStrokeWidth() {
        return mCircleStrokeWidth;
    }

    /**
     * Set the width of the marker ring
     */
    public void setCircleStrokeWidth(float strokeWidth) {
        mCircleStrokeWidth = strokeWidth;

        if (mRingPaint != null) {
            mRingPaint.setStrokeWidth(mCircleStrokeWidth);
            invalidate();
        }
    }

    /**
     * Change the inner image drawn inside the ring.
     * A resource id of -1 leaves the current image in place.
     */
    public void setImageResource(int resId) {
        mImageResource = resId;

        // -1 means no image resource
        if (mImageResource != -1) {
            // If creation yields null, mImage becomes null and no inner image is drawn.
            mImage = VectorDrawableCompat.create(getResources(), mImageResource, null);

            if (mImage != null) {
                if (mImageMutable) {
                    mImage = mImage.mutate();
                }
                // Routes through updateTintColors so the new drawable gets the current inner tint,
                // or has its tint cleared.
                setTintColor(mTintColor);
            }
        }

        // Before the first layout the view size and center are 0, so onSizeChanged sizes the image
        // again once real dimensions arrive.
        resetImage();
        invalidate(getLeft(), getTop(), getRight(), getBottom());
    }

    /**
     * Return the image resource set on this view
     */
    public int getImageResource() {
        return mImageResource;
    }

    /**
     * Provides access to the internal drawable for testing/internal use purposes
     */
    @VisibleForTesting
    Drawable getImage() {
        return mImage;
    }

    /**
     * Set the scale of the inner image
     */
    public void setImageScale(float imageScale) {
        // The value is only stored; the new scale takes effect the next time resetImage runs, on a
        // size change or in setImageResource.
        mImageScale = imageScale;
    }

    public float getImageScale() {
        return mImageScale;
    }

    public int getInnerTintColor() {
        // Falls back to the ring tint when no inner tint is set, which makes the ring tint the
        // constructor's default inner color.
        return mInnerTintColor != null ? mInnerTintColor : mTintColor;
    }

    public boolean isTintInnerImage() {
        // Reports whether an inner tint color is set. setInnerImageTintColor can make this true
        // even while the flag returned by getTintInnerImage is false.
        return mInnerTintColor != null;
    }

    public Boolean getTintInnerImage() {
        return mTintInnerImageEnabled;
    }

    /**
     * Set the tint color of the inner image if it exists.
     */
    public void setInnerImageTintColor(int color) {
        this.mInnerTintColor = color;
        updateTintColors();
    }

    @VisibleForTesting
    protected int getRingRadius() {
        return this.mRadius;
    }

    protected void onDrawRing(Canvas canvas) {
        // The gradient runs down the full view height, from the top color at y=0 to the bottom
        // color at y=height, and is clamped beyond that range; once set, the shader stays on the
        // paint until unsetRingGradient removes it.
        if (shouldRecreateGradientOnDraw()) {
            mRingGradient = new LinearGradient(
                    0,
                    0,
                    0,
                    getHeight(),
                    mRingGradientTopColor,
                    mRingGradientBottomColor,
                    Shader.TileMode.CLAMP
            );
            mRingPaint.setShader(mRingGradient);
        }
        canvas.drawCircle(mCenterX, mCenterY, mRadius, mRingPaint);
    }

    public int getTintColor() {
        return this.mTintColor;
    }

    public void setTintColor(int color) {
        this.mTintColor = color;
        updateTintColors();
    }

    public void setTintColorId(int colorResourceId) {
        setTintColor(ContextCompat.getColor(getContext(), colorResourceId));
    }

    public void setTintInnerImage(boolean shouldTint) {
        this.mTintInnerImageEnabled = shouldTint;
        if (shouldTint) {
            this.mInnerTintColor = this.mTintColor;
        } else {
            this.mInnerTintColor = null;
        }
        updateTintColors();
    }

    public float getRingAlphaInt() {
        return mRingAlphaInt;
    }

    /**
     * Set's the alpha of the ring
     * value in range [0, 255]
     */
    public void setRingAlphaInt(int alphaInt) {
        // Clamps the stored value into [0, 255]; for example, 300 stores 255 and -5 stores 0.
        mRingAlphaInt = Math.max(Math.min(alphaInt, 255), 0);
        if (mRingPaint != null) {
            mRingPaint.setAlpha(alphaInt);
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        if (w == oldw && h == oldh) {
            return;
        }

        /*
          The width/height has changed however we may need to reorient our gradient to match this
          new size change, this invalidates the gradient and tells it to be recreated
         */
        mRingGradient = null;

        mCenterX = w / 2;
        mCenterY = h / 2;

        // The stroke straddles the circle path, so subtracting the whole stroke width from half
        // the width keeps the ring horizontally inside the view. For example, width 100 and stroke
        // 2 give center 50 and radius 48.
        mRadius = (int) (mCenterX - mCircleStrokeWidth);

        resetImage();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // draw them in order defined!
        for (int i=0; i<mOnDrawActions.size(); i++) {
            if (mOnDrawActions.get(i).equals(ONDRAW_RING)) {
                onDrawRing(canvas);
            } else if (mOnDrawActions.get(i).equals(ONDRAW_INNER_IMAGE)) {
                onDrawInnerImage(canvas);
            }
        }
    }

    protected void onDrawInnerImage(Canvas canvas) {
        if (mImage != null) {
            // The canvas is translated to the image offset because the drawable's bounds start at
            // (0, 0); save and restore keep that translation away from later draw actions.
            canvas.save();
            canvas.translate(mImageX, mImageY);
            mImage.draw(canvas);
            canvas.restore();
        }
    }

    /**
     * Once we set this we'll need to recreate the gradients with the new height/width
     * values so we need to remember them
     */
    public void setRingGradient(int startColorId, int endColorId) {
        // The start color is drawn at the bottom of the ring, the end color at the top
        mRingGradientBottomColor = ContextCompat.getColor(getContext(), startColorId);
        mRingGradientTopColor = ContextCompat.getColor(getContext(), endColorId);
        mRingGradient = null;
        invalidate();
    }

    public void unsetRingGradient() {
        // Zero colors disable the gradient; 0 is no valid color resource id to resolve
        mRingGradientBottomColor = 0;
        mRingGradientTopColor = 0;
        mRingGradient = null;
        if (mRingPaint != null) {
            // onDrawRing never removes a shader, so it is cleared here to draw the ring with the
            // plain tint color again.
            mRingPaint.setShader(null);
        }
        invalidate();
    }

}
