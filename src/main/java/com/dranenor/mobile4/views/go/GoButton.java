/*
 * Draws a tappable circular button: a stroked ring with a centred text label, and optionally an
 * animation delegate drawn over the ring. The constructor applies density-scaled defaults, then
 * XML attributes, then font and animation settings, and finally builds the ring paint. Geometry
 * (mRect, mInnerRingRadius, mTouchableArea) is computed in onSizeChanged, or lazily in onDraw when
 * no size has been set yet. Touches inside the inner circle switch the colours to white on down
 * and restore them on up or cancel; on up the click may be blocked based on automation and
 * tap-duration checks from an optional AutomationUsageManager. A delegate starts only once the
 * view is attached and has geometry, so onLayout retries the start, and detaching stops it.
 */
package com.dranenor.mobile4.views.go;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.annotation.Keep;
import androidx.core.content.ContextCompat;

import com.dranenor.android.AndroidExtKt;
import com.dranenor.framework.VisibleForTesting;
import com.dranenor.speedtest.view.FontManager;
import com.dranenor.speedtest.view.Fontable;
import com.dranenor.speedtest.view.FontableMixin;
import com.dranenor.speedtest.view.FontableMixinClient;
import com.dranenor.speedtest.view.FontableTextPaintLoaderMixin;
import com.dranenor.speedtest.view.TextPaintStyler;
import com.dranenor.speedtestengine.reporting.AutomationUsageManager;

import org.syrario.android.speedtest.StyleableAttrs;
import org.syrario.android.speedtest.gworld.R;

import timber.log.Timber;

@SuppressWarnings("WeakerAccess")
public class GoButton extends View implements Fontable, FontableMixinClient {

    /**
     * Never null: setLabelText maps null to an empty string.
     */
    private String mLabelText = "";

    private float mPaddingAll = 0f;
    private float mRingInset;
    private float mStrokeWidth, mLabelTextSize;
    private float mInnerRingRadius;
    /**
     * Base colours; the paints use the current colours below, which selection overrides and
     * setSelectionStateToNormal copies back from these.
     */
    private int mLabelColor, mStrokeColor;
    private int mCurrentStrokeColor;
    private int mCurrentLabelColor;
    private Paint mRingPaint;
    /**
     * Half the pixel height of "M", added to the vertical centre to get the label baseline.
     */
    private int mTextHeightOffset;
    /**
     * Created only by setFont or setTypefaceStyle through ensureLabelPaint; drawLabels,
     * commitColorChanges and setTextAlpha all need it to exist.
     */
    private TextPaint mLabelPaint;
    private View.OnTouchListener mOnTouchListener;
    private boolean mIsAttachedToWindow = false;
    /**
     * Enabled state is kept here; setEnabled and isEnabled read and write only this field.
     */
    private boolean mIsEnabled = true;

    private GoButtonAnimationDelegate mAnimationDelegate;

    // Bounds of the GO circle
    private RectF mRect;
    // The area inside the ring inset that accepts touches
    private RectF mTouchableArea;

    // Screen metrics
    private DisplayMetrics mDisplayMetrics;

    private AutomationUsageManager mAutomationUsageManager;

    public GoButton(Context context) {
        this(context, null);
    }

    public GoButton(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.pulseButtonStyle);
    }

    /**
     * configureDisplayDensity must run first because setDefaults scales its values with
     * mDisplayMetrics; each attribute read then falls back to the default already set.
     */
    public GoButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        configureDisplayDensity();
        setDefaults(context);

        TypedArray attributeArray = context.obtainStyledAttributes(
                attrs, StyleableAttrs.GoButton, defStyle, 0);
        try {
            setStrokeWidth(attributeArray.getDimension(
                    R.styleable.GoButton_goStrokeWidth,
                    getStrokeWidth()));

            setStrokeColor(attributeArray.getColor(
                    R.styleable.GoButton_goStrokeColor,
                    getStrokeColor()));

            setLabelColor(attributeArray.getColor(
                    R.styleable.GoButton_goLabelColor,
                    getLabelColor()));

            setLabelTextSize(attributeArray.getDimension(
                    R.styleable.GoButton_goLabelTextSize,
                    getLabelTextSize()));

            // No fallback is passed here; getString returns null when the attribute is absent,
            // which setLabelText turns into "".
            setLabelText(attributeArray.getString(
                    R.styleable.GoButton_goLabelText));

            setRingInset(attributeArray.getDimension(
                    R.styleable.GoButton_goRingInset,
                    getRingInset()));

            setPaddingAll(attributeArray.getDimension(
                    R.styleable.GoButton_goPaddingAll,
                    getPaddingAll()));

            FontableMixin fontableMixin = new FontableMixin<>(context, this);
            FontableTextPaintLoaderMixin fontableTextPaintLoaderMixin =
                    new FontableTextPaintLoaderMixin(Typeface.BOLD,
                            R.styleable.GoButton_goFont,
                            R.styleable.GoButton_goFontForcePrimary,
                            fontableMixin);
            fontableTextPaintLoaderMixin.setFontFromXmlOrDefault(attributeArray);

            // The animation should be started here after configuring the view
            int animationId = attributeArray.getResourceId(R.styleable.GoButton_goAnimation, -1);
            // -1 means no animation attribute; the delegate is only stored here because the view
            // is not yet attached, and onLayout starts it later.
            if (animationId != -1) {
                if (animationId == R.id.dranenor_speedtest_go_button_pulse_animation) {
                    startAnimation(new PulseAnimationDelegate());
                } else if (animationId == R.id.dranenor_speedtest_go_button_discover_animation) {
                    startAnimation(new DiscoverAnimationDelegate());
                } else {
                    // Any other animation id fails construction rather than being ignored.
                    throw new IllegalArgumentException("Unsupported animation: " + animationId);
                }
            }
        } finally {
            attributeArray.recycle();
        }
        // Runs after the attributes so the ring paint gets the final stroke colour and width.
        init();
    }

    private void configureDisplayDensity() {
        mDisplayMetrics = getResources().getDisplayMetrics();
    }

    /**
     * Resets the label paint to the base label colour and size, centres text horizontally, and
     * recomputes the baseline offset; e.g. "M" bounds 30 px tall give an offset of 15 px.
     */
    private void configureTextPaint() {
        mLabelPaint.setStyle(Paint.Style.FILL);
        mLabelPaint.setTextAlign(Paint.Align.CENTER);
        mLabelPaint.setColor(mLabelColor);
        mLabelPaint.setTextSize(mLabelTextSize);

        Rect typicalSize = new Rect();
        //Use the height of "M" to center the label vertically.
        mLabelPaint.getTextBounds("M", 0, 1, typicalSize);
        mTextHeightOffset = typicalSize.height() / 2;
    }

    private void drawLabels(Canvas canvas) {
            // With CENTER alignment the x coordinate is the text's middle, and the baseline sits
            // mTextHeightOffset below the circle's centre.
            canvas.drawText(mLabelText, mRect.centerX(), mRect.centerY() + mTextHeightOffset, mLabelPaint);
    }

    private void ensureLabelPaint() {
        if (mLabelPaint == null) {
            mLabelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
        }
    }

    private void init() {
        mRingPaint = new Paint();
        mRingPaint.setColor(mStrokeColor);
        mRingPaint.setStrokeWidth(mStrokeWidth);
        mRingPaint.setStyle(Paint.Style.STROKE);
        // Alpha is the ring's visibility switch: setRingVisibility later sets it to 0 or 255.
        mRingPaint.setAlpha(255); // fully opaque
        mRingPaint.setAntiAlias(true);
    }

    /**
     * Compares squared distance from the centre with the squared inner radius, strictly less; e.g.
     * centre (100,100), radius 50, touch (130,140) gives 900 + 1600 = 2500, which is not less than
     * 2500, so it counts as outside.
     */
    private boolean isTouchInInnerCircle(float touchX, float touchY) {
        float centerX = mTouchableArea.centerX();
        float centerY = mTouchableArea.centerY();
        return Math.pow(touchX - centerX, 2) + Math.pow(touchY - centerY, 2) <
               Math.pow(mInnerRingRadius, 2); // point is inside or outside a circle
    }

    /**
     * Defaults are in density units: 2 dp stroke, 40 sp label, 25 dp ring inset, no padding.
     */
    private void setDefaults(Context context) {
        setStrokeWidth(2 * mDisplayMetrics.density);
        setStrokeColor(ContextCompat.getColor(context,
                            R.color.network_status_connecting));
        setLabelColor(ContextCompat.getColor(context,
                            R.color.whiteOT));
        setLabelTextSize(40f * mDisplayMetrics.scaledDensity);
        setLabelText("");
        setRingInset(25f * mDisplayMetrics.density);
        setPaddingAll(0);
        setCurrentLabelColor(mLabelColor);
        setCurrentStrokeColor(mStrokeColor);
    }

    private void setSelectionStateToSelected() {
        setCurrentLabelColor(Color.WHITE);
        setCurrentStrokeColor(Color.WHITE);
        commitColorChanges();
    }

    @VisibleForTesting
    protected void calculateBoundariesAndResetRings() {
        mRect = new RectF();
        int paddingHorizontalVertical = getPaddingLeft() + getPaddingTop() + getPaddingRight() + getPaddingBottom();
        // Standard View padding is not applied to the geometry; only paddingAll is, and this only
        // logs a note.
        if (paddingHorizontalVertical != 0) {
            Timber.d("WARNING: PulseButton ignores padding values unless they are specified via `paddingAll`");
        }
        float paddingStart = getPaddingAll();
        float paddingEnd = Math.min(getWidth() - paddingStart, getHeight() - paddingStart);
        mRect.set(paddingStart, paddingStart, paddingEnd, paddingEnd);
        // Calculate the ring radius leaving an interior gap between the radius determined by 'size'
        // and the inside of the ring
        mInnerRingRadius = mRect.width() / 2 - mRingInset - mStrokeWidth * mDisplayMetrics.density / 2;
        // The delegate is told after mInnerRingRadius is set, so it can read the new radius.
        if (mAnimationDelegate != null) {
            mAnimationDelegate.calculateAnimationBoundaries(this, mRect);
        }
        // Inset evenly on all sides, so its centre matches mRect's; the hit test uses only that
        // centre and mInnerRingRadius.
        mTouchableArea = new RectF();
        mTouchableArea.set(
                mRect.left + mRingInset, mRect.top + mRingInset,
                mRect.right - mRingInset, mRect.bottom - mRingInset);
    }

    /**
     * Setting the current colours alone does not repaint; this pushes them into both paints and
     * invalidates. Paint.setColor also replaces alpha, so it undoes any alpha set by
     * setRingVisibility or setTextAlpha.
     */
    public void commitColorChanges() {
        mLabelPaint.setColor(getCurrentLabelColor());
        mRingPaint.setColor(getCurrentStrokeColor());
        invalidate();
    }

    @VisibleForTesting
    protected GoButtonAnimationDelegate getAnimationDelegate() {
        return mAnimationDelegate;
    }

    public int getCurrentLabelColor() {
        return mCurrentLabelColor;
    }

    public int getCurrentStrokeColor() {
        return mCurrentStrokeColor;
    }

    public float getInnerRingRadius() {
        return mInnerRingRadius;
    }

    public int getLabelColor() {
        return mLabelColor;
    }

    public String getLabelText() {
        return mLabelText;
    }

    public float getLabelTextSize() {
        return mLabelTextSize;
    }

    public float getPaddingAll() {
        return mPaddingAll;
    }

    @VisibleForTesting
    @Keep
    protected RectF getRect() {
        return mRect;
    }

    public float getRingInset() {
        return mRingInset;
    }

    public int getStrokeColor() {
        return mStrokeColor;
    }

    public float getStrokeWidth() {
        return mStrokeWidth;
    }

    @VisibleForTesting
    @Keep
    protected RectF getTouchableArea() {
        return mTouchableArea;
    }

    /**
     * Returns the internal value mIsAttachedToWindow, tracked in onAttachedToWindow and
     * onDetachedFromWindow.  Call this method instead of isAttachedToWindow().
     * @return true if the view is attached to a window, false otherwise.
     */
    @SuppressLint("Override")
    public boolean isAttachedToWindowCompat() {
        return mIsAttachedToWindow;
    }

    @Override
    public boolean isEnabled() {
        return mIsEnabled;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mIsAttachedToWindow = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mIsAttachedToWindow = false;
        stopAnimation();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //View can show in preview mode without layout called
        //also it can be changed dynamically
        if (mRect == null) {
            calculateBoundariesAndResetRings();
        }

        canvas.drawCircle(mRect.centerX(), mRect.centerY(), mInnerRingRadius, mRingPaint);
        if (mAnimationDelegate != null && mAnimationDelegate.canRun()) {
            mAnimationDelegate.onDraw(this, canvas, mRect);
        }

        drawLabels(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!isInEditMode()) {
            if (mAnimationDelegate != null && !mAnimationDelegate.isStarted()) {
                startAnimation(mAnimationDelegate);
            }
        }
    }

    @Override
    public void onPopulateAccessibilityEvent(AccessibilityEvent event) {
        String labelText = mLabelText;
        if (!TextUtils.isEmpty(labelText)) {
            event.getText().add(labelText);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Recreates mRect and mTouchableArea, so the delegate's boundaries are recomputed on every
        // size change.
        calculateBoundariesAndResetRings();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled button still consumes every event but does nothing with it.
        if (!isEnabled()) {
            return true;
        }
        if (isTouchInInnerCircle(event.getX(), event.getY())) {
            switch (event.getAction()) {
                case (MotionEvent.ACTION_DOWN):
                // DOWN only changes colours; the click is decided on UP.
                setSelectionStateToSelected();

                break;
                case (MotionEvent.ACTION_UP):
                setSelectionStateToNormal();
                // When an external OnTouchListener is registered, UP only restores the colours and
                // never reaches performClick.
                if (mOnTouchListener == null) {
                    AutomationUsageManager manager = mAutomationUsageManager;
                    long touchDurationMillis = event.getEventTime() - event.getDownTime();
                    // For automation input, a click is blocked when automation is not allowed, or
                    // when adb taps are not allowed and the tap is shorter than the minimum; e.g.
                    // minimum 50 ms and a 20 ms tap returns without clicking. With no manager, the
                    // click goes through.
                    if (AndroidExtKt.isFromUiAutomator(event, this)) {
                        if (manager != null) {
                            manager.setIsInputDeviceVirtual(AndroidExtKt.isInputDeviceVirtual(event));
                            manager.setIsUsingUiAutomation(true);
                            manager.setTouchDurationMillis(touchDurationMillis);
                            Long minTouchDuration = manager.minTouchDurationMillis();
                            if (!manager.shouldAllowUiAutomation() ||
                                (!manager.shouldAllowAdbShellInputTap()
                                    && minTouchDuration != null
                                    && touchDurationMillis < minTouchDuration)) {
                                return true;
                            }
                        }
                    } else {
                        // For other input, only the tap-duration check applies;
                        // shouldAllowUiAutomation is not consulted here.
                        if (manager != null) {
                            manager.setIsInputDeviceVirtual(AndroidExtKt.isInputDeviceVirtual(event));
                            manager.setIsUsingUiAutomation(false);
                            manager.setTouchDurationMillis(touchDurationMillis);
                            Long minTouchDuration = manager.minTouchDurationMillis();
                            if (!manager.shouldAllowAdbShellInputTap() && minTouchDuration != null
                                && touchDurationMillis < minTouchDuration) {
                                return true;
                            }
                        }
                    }
                    performClick();
                }
                break;
                case (MotionEvent.ACTION_CANCEL):
                setSelectionStateToNormal();
                break;
                default:
                break;
            }
        } else {
            // Eventing is funny so we might not get these properly in the area outside of the ring
            if (event.getAction() == MotionEvent.ACTION_UP) {
                setSelectionStateToNormal();
            }

        }
        // Consume it here
        return true;
    }

    @Override
    public boolean performClick() {
        // Uses this class's own enabled flag, so a disabled button reports no click.
        return isEnabled() && super.performClick();
    }

    /**
     * Optional; when null, the UP handling records nothing and skips every block check.
     */
    public void setAutomationUsageManager(AutomationUsageManager automationUsageManager) {
        mAutomationUsageManager = automationUsageManager;
    }

    public void setCurrentLabelColor(int currentLabelColor) {
        mCurrentLabelColor = currentLabelColor;
    }

    public void setCurrentStrokeColor(int stokeColor) {
        mCurrentStrokeColor = stokeColor;
    }

    @Override
    public void setEnabled(boolean isEnabled) {
        mIsEnabled = isEnabled;
    }

    @Override
    public boolean setFont(int resId) {
        ensureLabelPaint();
        boolean isSuccess = false;
        try {
            isSuccess = FontManager.setFontFromRes(getContext(), mLabelPaint, resId);
        }
        finally {
            configureTextPaint();
        }

        return isSuccess;
    }

    public void setInnerRingRadius(float radius) {
        // Overwritten by the next calculateBoundariesAndResetRings.
        mInnerRingRadius = radius;
    }

    public void setLabelColor(int color) {
        mLabelColor = color;
    }

    public void setLabelText(String text) {
        // Does not invalidate; the new text shows on the next draw.
        mLabelText = text != null ? text : "";
    }

    public void setLabelTextSize(float textSize) {
        mLabelTextSize = textSize;
    }

    @Override
    public void setOnTouchListener(OnTouchListener listener) {
        super.setOnTouchListener(listener);
        // Stored so onTouchEvent can tell whether to take the click path on UP.
        mOnTouchListener = listener;
    }

    public void setPaddingAll(float padding) {
        // Negative padding is clamped to 0.
        mPaddingAll = padding < 0 ? 0 : padding;
    }

    public void setRingInset(float ringInset) {
        mRingInset = ringInset;
    }

    @Keep
    public void setRingVisibility(int visibility) {
        // Any value other than VISIBLE hides the ring, including GONE.
        mRingPaint.setAlpha(visibility == View.VISIBLE ? 255 : 0);
    }

    /**
     * Reverts back to the original label and stroke colors
     */
    public void setSelectionStateToNormal() {
        // The base colours are copied back to the current ones and applied to the paints right
        // away.
        setCurrentLabelColor(mLabelColor);
        setCurrentStrokeColor(mStrokeColor);
        commitColorChanges();
    }

    public void setStrokeColor(int color) {
        mStrokeColor = color;
    }

    public void setStrokeWidth(float strokeWidth) {
        mStrokeWidth = strokeWidth;
    }

    @Keep
    public void setTextAlpha(int alpha) {
        // Like the ring alpha, this is replaced by the next commitColorChanges or
        // configureTextPaint.
        mLabelPaint.setAlpha(alpha);
    }

    @Override
    public void setTypefaceStyle(int style) {
        // The paint is recreated only if missing, then restyled, and the text metrics are
        // refreshed for the new typeface.
        ensureLabelPaint();
        TextPaintStyler styler = new TextPaintStyler(mLabelPaint);
        styler.updatePaintTypefaceAndStyle(style);
        configureTextPaint();
    }

    /**
     * @param animationDelegate Delegate should exactly be a final object but the need to replace
     *                         the current delegate is a necessity
     */
    public void startAnimation(GoButtonAnimationDelegate animationDelegate) {
        // Replaces any previous delegate without stopping it, then starts the new one only when
        // attached, measured, not already started and still able to run; otherwise onLayout starts
        // it later.
        if (mAnimationDelegate != animationDelegate) {
            mAnimationDelegate = animationDelegate;
        }
        if (isAttachedToWindowCompat()) {
            if (mRect != null) {
                if (!mAnimationDelegate.isStarted() && mAnimationDelegate.canRun()) {
                    mAnimationDelegate.start(this);
                }
            }
        }
    }

    public void stopAnimation() {
        if (mAnimationDelegate != null) {
            mAnimationDelegate.stop();
        }
    }

    public void updateLabelColor(int colorId) {
        // Sets both base and current label colour but does not touch the paint; commitColorChanges
        // or setSelectionStateToNormal applies it.
        setCurrentLabelColor(colorId);
        setLabelColor(colorId);
    }

    public void updateRingColor(int colorId) {
        // Sets both base and current ring colour; the ring paint changes only on the next
        // commitColorChanges.
        setCurrentStrokeColor(colorId);
        setStrokeColor(colorId);
    }

}
