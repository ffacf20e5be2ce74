/*
 * Shows a formatted speed reading with a unit label and a mode icon, inflated through a view
 * binding into this ConstraintLayout. The constructor reads styled attributes with resource
 * fallbacks and applies each through the public setters, which write straight to the bound child
 * views. The reading uses a locale-aware DecimalFormat whose fraction digits setDecimalPlaces
 * fixes. For fading, prepareInAnimation zeroes the alpha and shows the view; performInAnimation
 * and performOutAnimations then animate alpha to 1 or 0 and record completion in flags that
 * callers can poll.
 */
package com.dranenor.mobile4.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

import com.dranenor.framework.VisibleForTesting;
import com.dranenor.view.viewscope.runner.FFWdOnStopScopedAnimationRunner;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

import org.syrario.android.speedtest.StyleableAttrs;
import org.syrario.android.speedtest.databinding.SpeedDisplayBinding;
import org.syrario.android.speedtest.gworld.R;

public class SpeedDisplay extends ConstraintLayout {

    private SpeedDisplayBinding binding;
    /**
     * Last value passed to updateSpeed, kept so that setDecimalPlaces can reformat it.
     */
    private double mCurrentSpeed = 0;
    /**
     * Uses the default locale captured at construction for grouping and decimal separators; for
     * example, 1234.5 at two places shows as 1,234.50 in a US English locale.
     */
    private final DecimalFormat mDecimalFormat =
        (DecimalFormat) NumberFormat.getNumberInstance(Locale.getDefault());

    private ObjectAnimator mInAnimator;
    private ObjectAnimator mOutAnimator;
    /**
     * Each flag turns false when its animation starts and true when it ends; both are false before
     * any animation has run.
     */
    private boolean mIsAnimationInDone;
    private boolean mIsAnimationOutDone;

    public SpeedDisplay(Context context) {
        this(context, null);
    }

    public SpeedDisplay(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.speedDisplayStyle);
    }

    public SpeedDisplay(
            Context context,
            AttributeSet attrs,
            int defStyleAttr
    ) {
        super(context, attrs, defStyleAttr);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // The layout is attached to this view, so the binding fields reach the children that the
        // setters below modify.
        this.binding = SpeedDisplayBinding.inflate(layoutInflater, this, true);

        TypedArray typedArray = context.obtainStyledAttributes(
                attrs, StyleableAttrs.SpeedDisplay, defStyleAttr, 0
        );

        try {
            /* speed_reading_text */
            setReadingTextColor(
                    typedArray.getColor(
                            10,
                            ContextCompat.getColor(context, R.color.dranenor_speedtest_speed_display_reading_text_color)
                    )
            );

            // Enables uniform auto-sizing for the reading, so its text size scales with the
            // reading view's bounds.
            setReadingTextSize();

            updateReadingPadding(
                    typedArray.getDimensionPixelSize(
                            9,
                            getDimensionAsInt(
                                    R.dimen.dranenor_speedtest_speed_display_reading_left_padding)
                    ),
                    typedArray.getDimensionPixelSize(
                            12,
                            getDimensionAsInt(
                                    R.dimen.dranenor_speedtest_speed_display_reading_top_padding)
                    ),
                    typedArray.getDimensionPixelSize(
                            8,
                            getDimensionAsInt(
                                    R.dimen.dranenor_speedtest_speed_display_reading_right_padding)
                    ),
                    typedArray.getDimensionPixelSize(
                            7,
                            getDimensionAsInt(
                                    R.dimen.dranenor_speedtest_speed_display_reading_bottom_padding)
                    )
            );

            /* speed_display_mode_icon */
            setModeIconSize(typedArray.getDimensionPixelSize(
                    4,
                    (int) getResources().getDimension(
                            R.dimen.dranenor_speedtest_speed_display_icon_size)
                )
            );
            setModeIconMargin(
                    typedArray.getDimensionPixelSize(
                            5,
                            getDimensionAsInt(
                                    R.dimen.dranenor_speedtest_speed_display_icon_start_margin)
                    ),
                    typedArray.getDimensionPixelSize(
                            6,
                            getDimensionAsInt(
                                    R.dimen.dranenor_speedtest_speed_display_icon_top_margin)
                    ),
                    typedArray.getDimensionPixelSize(
                            3,
                            getDimensionAsInt(
                                    R.dimen.dranenor_speedtest_speed_display_icon_end_margin)
                    ),
                    typedArray.getDimensionPixelSize(
                            2,
                            getDimensionAsInt(
                                    R.dimen.dranenor_speedtest_speed_display_icon_bottom_margin)
                    )
            );

            // The mode icon starts with the download drawable; no attribute is read for it.
            setDisplayIcon(R.drawable.ic_download);

            /* speed_unit_text */
            setUnitLabelTextColor(
                    typedArray.getColor(
                            14,
                            ContextCompat.getColor(context, R.color.dranenor_speedtest_speed_display_unit_text_color)
                    )
            );
            setUnitLabelTextSize(typedArray.getDimensionPixelSize(
                    15,
                    (int) getResources().getDimension(
                            R.dimen.dranenor_speedtest_speed_display_unit_text_size)
                )
            );

            String unit = typedArray.getString(13);
            // A missing or empty unit attribute falls back to the default unit string resource.
            setUnit(TextUtils.isEmpty(unit) ?
                    getResources().getString(
                            R.string.dranenor_speedtest_speed_display_unit_text_mbps) : unit
            );

            // Runs before the optional start speed, so with the default of 2 places the reading
            // first shows 0.00 in the default locale's format.
            setDecimalPlaces(typedArray.getInteger(
                    0, 2)
            );

            /* start up value for the display if provided */
            float speed = typedArray.getFloat(
                    1,
                    Float.MAX_VALUE
            );
            // Float.MAX_VALUE marks that no start speed was given, so only a provided value
            // replaces the zero reading.
            if (speed != Float.MAX_VALUE) {
                updateSpeed(speed);
            }

        } finally {
            typedArray.recycle();
        }
    }

    private int getDimensionAsInt(int id) {
        return (int) getResources().getDimension(id);
    }

    private void setReadingTextSize() {
        TextViewCompat.setAutoSizeTextTypeWithDefaults(binding.speedReading,
                TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
    }

    /**
     * Stores the value and shows it with the current fraction digits; for example, 12.3456 at 2
     * places displays as 12.35.
     */
    public void updateSpeed(double speed) {
        mCurrentSpeed = speed;
        binding.speedReading.setText(mDecimalFormat.format(speed));
    }

    @VisibleForTesting
    protected double getCurrentSpeed() {
        return mCurrentSpeed;
    }

    /**
     * Setting the minimum and maximum fraction digits equal makes every value show exactly that
     * many decimals, so 5 at 2 places becomes 5.00. The current speed is reformatted so the change
     * shows at once.
     */
    public void setDecimalPlaces(int decimals) {
        mDecimalFormat.setMinimumFractionDigits(decimals);
        mDecimalFormat.setMaximumFractionDigits(decimals);
        binding.speedReading.setText(mDecimalFormat.format(getCurrentSpeed()));
    }

    /**
     * Reads the minimum, which setDecimalPlaces keeps equal to the maximum.
     */
    public int getDecimalPlaces() {
        return mDecimalFormat.getMinimumFractionDigits();
    }

    /**
     * The size is in raw pixels, matching the pixel size the constructor reads from attributes.
     */
    public void setUnitLabelTextSize(int textSize) {
        binding.speedUnitLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    public void setUnitLabelTextColor(int color) {
        binding.speedUnitLabel.setTextColor(color);
    }

    public void setUnit(String unit) {
        binding.speedUnitLabel.setText(unit);
    }

    public void setReadingTextColor(int textColor) {
        binding.speedReading.setTextColor(textColor);
    }

    public void setReadingTextSize(int textSize) {
        binding.speedReading.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    public void updateReadingPadding(int start, int top, int end, int bottom) {
        binding.speedReading.setPadding(start, top, end, bottom);
    }

    public void setDisplayIcon(int iconRes) {
        Drawable drawable = AppCompatResources.getDrawable(getContext(), iconRes);
        binding.speedDisplayMode.setImageDrawable(drawable);
    }

    /**
     * Takes a color resource id rather than a color int, unlike setReadingTextColor and
     * setUnitLabelTextColor, and applies the resolved color as a color filter on the icon.
     */
    public void setDisplayIconColor(int color) {
        binding.speedDisplayMode.setColorFilter(ContextCompat.getColor(getContext(), color));
    }

    /**
     * The cast to ConstraintLayout.LayoutParams requires the icon to stay a direct child of a
     * ConstraintLayout in the bound layout; the pixel size sets both width and height.
     */
    public void setModeIconSize(int iconSize) {
        ConstraintLayout.LayoutParams layoutParams =
            (ConstraintLayout.LayoutParams) binding.speedDisplayMode.getLayoutParams();

        layoutParams.height = iconSize;
        layoutParams.width = iconSize;

        binding.speedDisplayMode.setLayoutParams(layoutParams);
        binding.speedDisplayMode.requestLayout();
    }

    /**
     * Margins are in pixels and depend on the same layout params cast as setModeIconSize.
     */
    public void setModeIconMargin(int start, int top, int end, int bottom) {
        ConstraintLayout.LayoutParams layoutParams =
            (ConstraintLayout.LayoutParams) binding.speedDisplayMode.getLayoutParams();

        layoutParams.setMargins(start, top, end, bottom);
        binding.speedDisplayMode.setLayoutParams(layoutParams);
        binding.speedDisplayMode.requestLayout();
    }

    public void prepareInAnimation() {
        // we want to prep our sub views ahead of time, so the
        // user can run 'performInAnimation' once they are ready
        // on the UI thread.
        setAlpha(0f);
        // Alpha is zeroed before the view becomes visible, so the view never appears at full
        // opacity before fading in.
        setVisibility(View.VISIBLE);
    }

    public boolean isAnimationInDone() {
        return mIsAnimationInDone;
    }

    public boolean isAnimationOutDone() {
        return mIsAnimationOutDone;
    }

    /**
     * Fades alpha from its current value to 1 over duration milliseconds; calling
     * prepareInAnimation first makes the fade start from fully transparent.
     */
    public void performInAnimation(long duration, Animator.AnimatorListener listener) {
        // A call made while the previous fade-in is still running is ignored, and its listener
        // gets no callbacks.
        if (mInAnimator != null && mInAnimator.isRunning()) {
            return;
        }
        mInAnimator = ObjectAnimator.ofFloat(this, View.ALPHA, 1f);
        mInAnimator.setDuration(duration);
        mInAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The caller's listener is notified after the flag is updated, so the listener
                // reads the matching isAnimationInDone value.
                mIsAnimationInDone = false;
                if (listener != null) {
                    listener.onAnimationStart(animation);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Also reached when the animator is cancelled, because Android calls
                // onAnimationEnd after onAnimationCancel.
                mIsAnimationInDone = true;
                if (listener != null) {
                    listener.onAnimationEnd(animation);
                }
            }
        });
        // A new builder is used on each call; it registers the animator against this view and
        // starts it.
        FFWdOnStopScopedAnimationRunner.newBuilder()
            .registerWithScopeForView(this)
            .manage(mInAnimator)
            .createAndStartAnimator();
    }

    /**
     * Fades alpha to 0 after delay milliseconds; the view stays VISIBLE afterwards, so it keeps
     * its layout space.
     */
    public void performOutAnimations(long duration, long delay, Animator.AnimatorListener listener) {
        // Follows the same re-entry rule as the fade-in: a call made during a running fade-out is
        // ignored.
        if (mOutAnimator != null && mOutAnimator.isRunning()) {
            return;
        }
        mOutAnimator = ObjectAnimator.ofFloat(this, View.ALPHA, 0f);
        mOutAnimator.setDuration(duration);
        mOutAnimator.setStartDelay(delay);
        mOutAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                mIsAnimationOutDone = false;
                if (listener != null) {
                    listener.onAnimationStart(animation);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // As with the fade-in, this also runs when the animation is cancelled.
                mIsAnimationOutDone = true;
                if (listener != null) {
                    listener.onAnimationEnd(animation);
                }
            }
        });
        FFWdOnStopScopedAnimationRunner.newBuilder()
            .registerWithScopeForView(this)
            .manage(mOutAnimator)
            .createAndStartAnimator();
    }
}
