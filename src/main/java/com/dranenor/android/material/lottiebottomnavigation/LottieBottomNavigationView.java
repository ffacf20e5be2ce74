/*
 * Specializes LottieNavigationBarView for bottom placement, capped at five items. The constructors
 * chain to the four-argument one with Material's bottomNavigationStyle and BottomNavigationView
 * style as defaults. It reads this view's own attributes for horizontal translation and minimum
 * height, then installs window-inset padding. The menu view it creates is a
 * LottieBottomNavigationMenuView, and the translation accessors cast getMenuView() to that type.
 * Measuring enforces the suggested minimum height. Animation events are forwarded to the presenter
 * with an icon size in pixels.
 */
package com.dranenor.android.material.lottiebottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.R;
import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.internal.ViewUtils;

public class LottieBottomNavigationView extends LottieNavigationBarView {

    /**
     * Deprecated aliases of the base listener types; the matching setters below forward to the
     * base setters unchanged.
     */
    @Deprecated
    public interface OnNavigationItemSelectedListener extends LottieNavigationBarView.OnItemSelectedListener {}

    @Deprecated
    public interface OnNavigationItemReselectedListener extends LottieNavigationBarView.OnItemReselectedListener {}

    /**
     * Upper bound reported by getMaxItemCount.
     */
    static final int MAX_ITEM_COUNT = 5;

    public LottieBottomNavigationView(@NonNull Context context) {
        this(context, null);

    }

    public LottieBottomNavigationView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, R.attr.bottomNavigationStyle);
    }

    public LottieBottomNavigationView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, R.style.Widget_Design_BottomNavigationView);
    }

    /**
     * Only this constructor does setup; the shorter ones fill in the default style attribute and
     * style resource.
     */
    public LottieBottomNavigationView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        Context themedContext = getContext();
        // Ensure we are using the correctly themed context rather than the context that was passed
        // in.
        TintTypedArray attributes =
                ThemeEnforcement.obtainTintedStyledAttributes(
                        themedContext,
                        attrs,
                        org.syrario.android.speedtest.gworld.R.styleable.LottieBottomNavigationView,
                        defStyleAttr,
                        defStyleRes
                );

        // Translation defaults to true when the attribute is absent; the setter refreshes the menu
        // only if this changes the value.
        setItemHorizontalTranslationEnabled(
                attributes.getBoolean(
                        org.syrario.android.speedtest.gworld.R.styleable.LottieBottomNavigationView_itemHorizontalTranslationEnabled, true));
        // The hasValue guard leaves any minimum height set by the superclass untouched when the
        // attribute is absent, so the 0 default is never applied.
        if (attributes.hasValue(org.syrario.android.speedtest.gworld.R.styleable.LottieBottomNavigationView_android_minHeight)) {
            setMinimumHeight(attributes.getDimensionPixelSize(
                    org.syrario.android.speedtest.gworld.R.styleable.LottieBottomNavigationView_android_minHeight, 0));
        }
        // Must come after the last attribute read; the array cannot be used once recycled.
        attributes.recycle();

        // shouldDrawCompatibilityTopDivider always returns false, so no divider view is added.
        if (shouldDrawCompatibilityTopDivider()) {
            addCompatibilityTopDivider(themedContext);
        }

        // Registered during construction so the first insets dispatch already pads the view.
        applyWindowInsets();
    }

    /**
     * Returns the maximum number of items that can be shown in BottomNavigationView.
     */
    @Override
    public int getMaxItemCount() {
        return MAX_ITEM_COUNT;
    }

    @Override
    @NonNull
    protected LottieNavigationBarMenuView createNavigationBarMenuView(@NonNull Context context) {
        return new LottieBottomNavigationMenuView(context);
    }

    // The compatibility top divider is never drawn.
    private boolean shouldDrawCompatibilityTopDivider() {
        return false;
    }

    public boolean isItemHorizontalTranslationEnabled() {
        // The cast holds because createNavigationBarMenuView builds a
        // LottieBottomNavigationMenuView.
        return ((LottieBottomNavigationMenuView) getMenuView()).isItemHorizontalTranslationEnabled();
    }

    public void setItemHorizontalTranslationEnabled(boolean itemHorizontalTranslationEnabled) {
        LottieBottomNavigationMenuView menuView = (LottieBottomNavigationMenuView) getMenuView();
        // An unchanged value skips both the setter and the presenter's menu refresh.
        if (menuView.isItemHorizontalTranslationEnabled() != itemHorizontalTranslationEnabled) {
            menuView.setItemHorizontalTranslationEnabled(itemHorizontalTranslationEnabled);
            getPresenter().updateMenuView(false);
        }
    }

    @Deprecated
    public void setOnNavigationItemSelectedListener(
            OnNavigationItemSelectedListener listener) {
        setOnItemSelectedListener(listener);
    }

    @Deprecated
    public void setOnNavigationItemReselectedListener(
            OnNavigationItemReselectedListener listener) {
        setOnItemReselectedListener(listener);
    }

    private void addCompatibilityTopDivider(Context context) {
        // A full-width strip, with height from Material's shadow-height dimension and colored with
        // its shadow color.
        View divider = new View(context);
        divider.setBackgroundColor(
                ContextCompat.getColor(context, R.color.design_bottom_navigation_shadow_color));
        FrameLayout.LayoutParams params =
                new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        getResources()
                                .getDimensionPixelSize(R.dimen.design_bottom_navigation_shadow_height)
                );
        divider.setLayoutParams(params);
        addView(divider);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec is adjusted before the superclass measures, so children are laid out
        // against the enforced height.
        heightMeasureSpec = makeMinHeightSpec(heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void applyWindowInsets() {
        // Create padding for the BNV based on the padding that already exists.
        ViewUtils.doOnApplyWindowInsets(
                this,
                (view, insets, initialPadding) -> {
                    // Apply the bottom inset for the height and forces the nav bar to be above the nav bar
                    // The top inset can be ignored since the BNV doesn't have a top status bar
                    // (it's at the bottom).
                    initialPadding.bottom += insets.getSystemWindowInsetBottom();

                    // Use the left and right insets as padding for layouts that don't change width
                    // for either rtl/ltr.
                    boolean isRtl = ViewCompat.getLayoutDirection(view) == View.LAYOUT_DIRECTION_RTL;
                    int leftInset = insets.getSystemWindowInsetLeft();
                    int rightInset = insets.getSystemWindowInsetRight();
                    // In RTL the start side is the right edge; for example, left 10 and right 20
                    // in RTL add 20 to start and 10 to end.
                    initialPadding.start += isRtl ? rightInset : leftInset;
                    initialPadding.end += isRtl ? leftInset : rightInset;
                    initialPadding.applyToView(view);
                    // Insets are returned unconsumed, so child views still receive them.
                    return insets;
                });
    }

    /**
     * An EXACTLY spec or a non-positive minimum passes through unchanged. Otherwise the desired
     * height is the minimum plus vertical padding, capped by the spec size and forced to EXACTLY.
     * For example, minimum 56 with bottom padding 24 gives 80: an AT_MOST 200 spec becomes EXACTLY
     * 80, and AT_MOST 60 becomes EXACTLY 60.
     */
    private int makeMinHeightSpec(int heightMeasureSpec) {
        int minHeight = getSuggestedMinimumHeight();
        if (View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.EXACTLY || minHeight <= 0) {
            return heightMeasureSpec;
        }
        final int desiredHeight =
                minHeight + getPaddingTop() + getPaddingBottom();
        int size = View.MeasureSpec.getSize(heightMeasureSpec);
        return View.MeasureSpec.makeMeasureSpec(Math.min(size, desiredHeight), View.MeasureSpec.EXACTLY);
    }

    public void OnAnimationEventReceived(LottieNavigationBarItemView.AnimationContainer textAnimationContainer) {
        // Uses the default navigation icon size dimension, which getDimension returns in pixels,
        // as the size.
        OnAnimationEventReceived(textAnimationContainer, getResources().getDimension(org.syrario.android.speedtest.gworld.R.dimen.mtrl_navigation_bar_item_default_icon_size));
    }

    public void OnAnimationEventReceived(LottieNavigationBarItemView.AnimationContainer animationContainer, float scale) {
        // The float is truncated to whole pixels, so 24.75 becomes 24; despite its name, scale is
        // used as the icon size.
        animationContainer.iconSize = (int) scale;

        // The presenter receives the container with its icon size already set.
        getPresenter().OnPlayAnimationReceived(animationContainer);
    }
}
