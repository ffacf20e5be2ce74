/*
 * Shows one transfer-test result row built from an inflated binding: an icon, a title, a value
 * text with a placeholder in its place, and a speed unit. The constructor inflates the binding
 * first, because every setter writes to it, and then applies styled attributes. An
 * enabled/disabled state colours the title and icon, and disabling also swaps the value for the
 * placeholder. enableWithAnimation fades the same colours over 200 ms through a scoped animation
 * runner. The accessibility description joins the view's description, the visible value and the
 * unit's spoken form.
 */
package com.dranenor.mobile4.views;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dranenor.framework.VisibleForTesting;
import com.dranenor.view.viewscope.runner.FFWdOnStopScopedAnimationRunner;

import org.syrario.android.speedtest.StyleableAttrs;
import org.syrario.android.speedtest.databinding.TestResultViewBinding;
import org.syrario.android.speedtest.gworld.R;

public class TransferResultView extends FrameLayout implements ResultView {

    private TestResultViewBinding binding;
    /**
     * Holds a colour resource id rather than a colour value, since enable and enableWithAnimation
     * resolve it with ContextCompat.getColor.
     */
    private int mIconTintColor = android.R.color.transparent;
    /**
     * Set only by disable, enable, enableWithAnimation and the transferEnabled attribute.
     * isEnabled reports this field.
     */
    private boolean mEnabled;

    public TransferResultView(Context context) {
        this(context, null);
    }

    public TransferResultView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TransferResultView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Must come before any setter below, since they all write to the binding.
        init(context);

        TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.TransferResultView, defStyleAttr, 0);

        try {
            int iconID = a.getResourceId(R.styleable.TransferResultView_transferIcon, -1);
            if (iconID != -1) {
                // setIcon calls updateState. At this point mEnabled is still false, so this runs
                // disable and shows the placeholder.
                setIcon(iconID);
            }

            String title = a.getString(R.styleable.TransferResultView_transferTitle);
            if (!TextUtils.isEmpty(title)) {
                setTitle(title);
            }

            String value = a.getString(R.styleable.TransferResultView_transferValue);
            if (!TextUtils.isEmpty(value)) {
                // Trace with a value attribute and transferEnabled false: the value is shown here,
                // then updateState below calls disable, which hides it again behind the
                // placeholder.
                setAndShowValue(value);
            }

            String speedUnit = a.getString(R.styleable.TransferResultView_transferSpeedUnit);
            if (!TextUtils.isEmpty(speedUnit)) {
                setSpeedUnit(speedUnit);
            }

            mEnabled = a.getBoolean(R.styleable.TransferResultView_transferEnabled, false);
            updateState();

            // Defaults to true, so the placeholder covers the value unless the attribute turns it
            // off.
            boolean showPlaceHolder = a.getBoolean(R.styleable.TransferResultView_transferShowPlaceholder, true);
            if (showPlaceHolder) {
                showPlaceHolder();
            }
        } finally {
            a.recycle();
        }
    }

    private void init(Context context) {
        binding = TestResultViewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    private void setSpeedUnitAccessibilityDescription(int resId) {
        // Only these three unit labels get a spoken description; any other id leaves the previous
        // description unchanged.
        if (resId == R.string.dranenor_settings_speed_units_megabits_per_second_tab_label) {
            binding.speedUnitText.setContentDescription(getResources().getString(R.string.dranenor_speedtest_mbps_accessibility));
        } else if (resId == R.string.dranenor_settings_speed_units_kilobytes_per_second_tab_label) {
            binding.speedUnitText.setContentDescription(getResources().getString(R.string.dranenor_speedtest_kbs_accessibility));
        } else if (resId == R.string.dranenor_settings_speed_units_megabytes_per_second_tab_label) {
            binding.speedUnitText.setContentDescription(getResources().getString(R.string.dranenor_speedtest_mbs_accessibility));
        }
    }

    private void updateState() {
        if (mEnabled) {
            enable();
        } else {
            disable();
        }
    }

    public void disable() {
        binding.titleText.setTextColor(getResources().getColor(R.color.dranenor_grey));
        binding.testResultImage.setColorFilter(ContextCompat.getColor(getContext(), R.color.dranenor_grey));
        // A disabled row never shows its value; re-enabling does not bring the value back, so
        // showValue has to be called separately.
        showPlaceHolder();
        mEnabled = false;
    }

    public void enable() {
        binding.titleText.setTextColor(getResources().getColor(android.R.color.white));
        binding.testResultImage.setColorFilter(ContextCompat.getColor(getContext(), getIconTintColor()));
        mEnabled = true;
    }

    public void enableWithAnimation(Animator.AnimatorListener animationListener) {

        ObjectAnimator valueColorAnimator = ObjectAnimator.ofObject(
                binding.titleText,
                "textColor",
                new ArgbEvaluator(),
                getResources().getColor(R.color.dranenor_grey),
                getResources().getColor(android.R.color.white));

        // Animates ImageView.setColorFilter(int) by reflection, with ArgbEvaluator blending grey
        // into the resolved icon tint.
        ObjectAnimator iconColorAnimator = ObjectAnimator.ofObject(
                binding.testResultImage,
                "colorFilter",
                new ArgbEvaluator(),
                getResources().getColor(R.color.dranenor_grey),
                ContextCompat.getColor(getContext(), getIconTintColor()));

        AnimatorSet mResultAnimator = new AnimatorSet();
        // The set's duration is applied to both child animators, which play together.
        mResultAnimator.setDuration(200);
        mResultAnimator.playTogether(valueColorAnimator, iconColorAnimator);
        mResultAnimator.addListener(animationListener);
        // The flag flips immediately, before the animation runs, so isEnabled is already true
        // while the colours are still fading.
        mEnabled = true;

        // Starts the animation through a runner registered for this view's scope rather than
        // calling start directly.
        FFWdOnStopScopedAnimationRunner.newBuilder()
                .registerWithScopeForView(this)
                .manage(mResultAnimator)
                .createAndStartAnimator();
    }

    public int getIconTintColor() {
        return mIconTintColor;
    }

    @Override
    public View getPlaceholderView() {
        return binding.testResultPlaceholder;
    }

    public String getSpeedUnitAccessibility() {
        // Needs a content description on the unit text, for example from setSpeedUnit(int) with a
        // mapped id; otherwise toString is called on null.
        return binding.speedUnitText.getContentDescription().toString();
    }

    @Override
    public TextView getValueTextView() {
        return binding.valueText;
    }

    @Override
    @VisibleForTesting
    public boolean isEnabled() {
        return mEnabled;
    }

    @VisibleForTesting
    public boolean isPlaceHolderVisible() {
        return binding.testResultPlaceholder.getVisibility() == View.VISIBLE;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);

        // The value is spoken only while it is visible; with the placeholder showing, an empty
        // string takes its place.
        String valueText = "";
        if (binding.valueText.getVisibility() == View.VISIBLE) {
            valueText = binding.valueText.getText().toString();
        }
        // String.format turns a null description into the text "null".
        info.setContentDescription(String.format("%s %s %s",
                getContentDescription(), valueText, binding.speedUnitText.getContentDescription()));

        // Accessibility enabled state follows whether click listeners exist, not mEnabled.
        info.setEnabled(hasOnClickListeners());
    }

    public void setAndShowValue(String value) {
        setValue(value);
        if (!TextUtils.isEmpty(value)) {
            showValue();
        }
    }

    public void setIcon(int resource) {
        final Drawable d = androidx.appcompat.content.res.AppCompatResources.getDrawable(getContext(), resource);
        binding.testResultImage.setImageDrawable(d);
        updateState();
    }

    public void setIconTintColor(int iconTintColor) {
        mIconTintColor = iconTintColor;
    }

    public void setSpeedUnit(int resId) {
        setSpeedUnit(getResources().getString(resId));
        setSpeedUnitAccessibilityDescription(resId);
    }

    public void setSpeedUnit(String unit) {
        binding.speedUnitText.setText(unit);
    }

    public void setTitle(int resId) {
        setTitle(getResources().getString(resId));
    }

    public void setTitle(String title) {
        binding.titleText.setText(title);
        updateState();
    }

    @Override
    public void setValue(String value) {
        // A null or empty value is ignored, so the earlier text stays.
        if (!TextUtils.isEmpty(value)) {
            binding.valueText.setText(value);
        }
    }

    public void showPlaceHolder() {
        binding.valueText.setVisibility(INVISIBLE);
        binding.testResultPlaceholder.setVisibility(VISIBLE);
    }

    public void showValue() {
        binding.valueText.setVisibility(VISIBLE);
        binding.testResultPlaceholder.setVisibility(INVISIBLE);
    }
}
