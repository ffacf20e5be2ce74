/*
 * Shows a tab icon as a Lottie animation and keeps three pieces of state in step: the container
 * last passed to playAnimation, the Animation last started, and the checked flag. playAnimation
 * loads the container's file and size, then playForState picks the active or inactive range.
 * setChecked reruns playForState once a container exists, so switching tabs swaps ranges. The menu
 * view pushes the badge and active indicator settings through the package-private setters. The
 * badge is attached to the Lottie icon, and onDraw paints the indicator centred on that icon.
 */
package com.dranenor.android.material.lottiebottomnavigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.badge.BadgeUtils;
import com.google.android.material.navigation.NavigationBarItemView;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

import org.syrario.android.speedtest.gworld.R;

/**
 * A bar item whose icon is a LottieAnimationView. Once an AnimationContainer reaches it, the icon
 * shows that Lottie file instead of the menu item's drawable: the first animation plays while the
 * item is selected, the second while it is not (a null one leaves the icon as it is).
 */
public abstract class LottieNavigationBarItemView extends NavigationBarItemView {

    /** A marker range of a Lottie file, played repeatCount more times (LottieDrawable.INFINITE loops). */
    public static class Animation {
        /**
         * Names of markers in the Lottie file, not frame numbers; playForState passes both to
         * setMinAndMaxFrame.
         */
        final String startMarker;
        final String endMarker;
        final int repeatCount;

        public Animation(String startMarker, String endMarker, int repeatCount) {
            this.startMarker = startMarker;
            this.endMarker = endMarker;
            this.repeatCount = repeatCount;
        }
    }

    /** The animations of one tab: index is the item's position in the bar. */
    public static class AnimationContainer {
        final String fileName;
        /**
         * Child position in the menu view, which uses it to find the item that receives this
         * container.
         */
        final int index;
        @Nullable final Animation activeAnimation;
        @Nullable final Animation inactiveAnimation;
        /** Width and height of the icon in pixels while it shows the Lottie file. */
        public int iconSize;

        public AnimationContainer(String fileName, int index, @Nullable Animation activeAnimation,
                                  @Nullable Animation inactiveAnimation) {
            this.fileName = fileName;
            this.index = index;
            this.activeAnimation = activeAnimation;
            this.inactiveAnimation = inactiveAnimation;
        }
    }

    private final LottieAnimationView lottieIcon;
    @Nullable private AnimationContainer animationContainer;
    /**
     * The Animation last started, compared with == so the same object is not restarted; null makes
     * the next playForState start whatever the current state selects.
     */
    @Nullable private Animation playedAnimation;
    @Nullable private BadgeDrawable badge;
    private boolean checked;

    private boolean activeIndicatorEnabled;
    private int activeIndicatorWidth;
    private int activeIndicatorHeight;
    private int activeIndicatorMarginHorizontal;
    private final MaterialShapeDrawable activeIndicator = new MaterialShapeDrawable();

    public LottieNavigationBarItemView(@NonNull Context context) {
        super(context);
        lottieIcon = findViewById(R.id.navigation_bar_item_icon_view);
        // Keeps the badge's bounds on the icon whenever the icon moves or is resized, as happens
        // when playAnimation changes the icon size.
        lottieIcon.addOnLayoutChangeListener(
                (view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
                    if (badge != null) {
                        BadgeUtils.setBadgeDrawableBounds(badge, view, null);
                    }
                });
    }

    /** Shows the container's Lottie file in the icon and plays the animation of the current state. */
    public void playAnimation(@NonNull AnimationContainer container) {
        // Reloading is skipped when the file name matches, so a new container for the same file
        // only changes ranges and size.
        if (animationContainer == null || !animationContainer.fileName.equals(container.fileName)) {
            lottieIcon.setAnimation(container.fileName);
        }
        animationContainer = container;
        // Cleared so playForState starts the new container's animation even when it is the same
        // Animation object as before.
        playedAnimation = null;
        ViewGroup.LayoutParams params = lottieIcon.getLayoutParams();
        // iconSize is a plain public int, so it must be set before this call; left at 0, it makes
        // the icon 0 by 0 pixels.
        params.width = container.iconSize;
        params.height = container.iconSize;
        lottieIcon.setLayoutParams(params);
        playForState();
    }

    private void playForState() {
        // Only reached with animationContainer set: playAnimation assigns it first and setChecked
        // checks it.
        Animation animation = checked ? animationContainer.activeAnimation : animationContainer.inactiveAnimation;
        // Items are refreshed on every menu change: an animation already running is not restarted.
        if (animation == null) {
            // Nothing new is started; with playedAnimation cleared, a later return to a state that
            // has an animation starts it again.
            playedAnimation = null;
            return;
        }
        if (animation == playedAnimation) {
            return;
        }
        playedAnimation = animation;
        lottieIcon.setMinAndMaxFrame(animation.startMarker, animation.endMarker, true);
        lottieIcon.setRepeatCount(animation.repeatCount);
        lottieIcon.playAnimation();
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        this.checked = checked;
        if (animationContainer != null) {
            playForState();
        }
        // Redraws so that onDraw shows or hides the active indicator for the new checked state.
        invalidate();
    }

    @Override
    public void setIcon(@Nullable Drawable icon) {
        // The menu item's drawable would replace the Lottie file in the icon view.
        if (animationContainer == null) {
            super.setIcon(icon);
        }
    }

    @Nullable
    @Override
    public BadgeDrawable getBadge() {
        return badge;
    }

    void setBadge(@NonNull BadgeDrawable badge) {
        this.badge = badge;
        // Anchors the badge to the Lottie icon with no custom parent; the layout listener keeps
        // its bounds current.
        BadgeUtils.attachBadgeDrawable(badge, lottieIcon, null);
    }

    void removeBadge() {
        if (badge != null) {
            BadgeUtils.detachBadgeDrawable(badge, lottieIcon);
            badge = null;
        }
    }

    void setActiveIndicatorEnabled(boolean enabled) {
        activeIndicatorEnabled = enabled;
        // ViewGroups skip onDraw by default; clearing willNotDraw is what lets onDraw paint the
        // indicator.
        setWillNotDraw(!enabled);
        invalidate();
    }

    void setActiveIndicatorSize(int width, int height, int marginHorizontal) {
        activeIndicatorWidth = width;
        activeIndicatorHeight = height;
        activeIndicatorMarginHorizontal = marginHorizontal;
        invalidate();
    }

    void setActiveIndicatorColor(@Nullable ColorStateList color) {
        activeIndicator.setFillColor(color);
        invalidate();
    }

    void setActiveIndicatorShapeAppearance(@NonNull ShapeAppearanceModel shapeAppearance) {
        activeIndicator.setShapeAppearanceModel(shapeAppearance);
        invalidate();
    }

    /** Draws the active indicator behind the icon of the selected item. */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!activeIndicatorEnabled || !checked) {
            return;
        }
        // The indicator is at most the item width minus both margins: a 64-pixel indicator in a
        // 100-pixel item with 24-pixel margins becomes 52 wide.
        int width = Math.min(activeIndicatorWidth, getWidth() - 2 * activeIndicatorMarginHorizontal);
        int centerX = lottieIcon.getLeft() + lottieIcon.getWidth() / 2;
        int centerY = lottieIcon.getTop() + lottieIcon.getHeight() / 2;
        activeIndicator.setBounds(centerX - width / 2, centerY - activeIndicatorHeight / 2,
                centerX + width / 2, centerY + activeIndicatorHeight / 2);
        activeIndicator.setState(getDrawableState());
        activeIndicator.draw(canvas);
    }
}
