package com.dranenor.android.material.lottiebottomnavigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.DimenRes;
import androidx.annotation.Dimension;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Px;
import androidx.annotation.StyleRes;
import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuView;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;
import androidx.customview.view.AbsSavedState;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.navigation.NavigationBarMenu;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.ripple.RippleUtils;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.MaterialShapeUtils;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.syrario.android.speedtest.gworld.R;

/**
 * Base bar whose subclasses supply the menu view and the item limit. The constructor reads the
 * Material NavigationBarView attributes and wires menu, presenter and menu view together.
 */
public abstract class LottieNavigationBarView extends FrameLayout {

    /**
     * AUTO is also the mode used when the label visibility attribute is absent, since the
     * attribute is read with a default of -1.
     */
    public static final int LABEL_VISIBILITY_AUTO = -1;
    public static final int LABEL_VISIBILITY_LABELED = 1;
    public static final int LABEL_VISIBILITY_SELECTED = 0;
    public static final int LABEL_VISIBILITY_UNLABELED = 2;

    @Retention(RetentionPolicy.SOURCE)
    public @interface LabelVisibility {}

    public interface OnItemSelectedListener {

        boolean onNavigationItemSelected(@NonNull MenuItem item);
    }

    public interface OnItemReselectedListener {

        void onNavigationItemReselected(@NonNull MenuItem item);
    }
    @NonNull
    private final NavigationBarMenu menu;
    @NonNull private final LottieNavigationBarMenuView menuView;

    @NonNull private final LottieNavigationBarPresenter presenter = new LottieNavigationBarPresenter();

    /**
     * Must stay positive. MenuBuilder saves and restores presenter state in a Bundle keyed by the
     * presenter id, and it skips presenters whose id is not positive.
     */
    private static final int MENU_PRESENTER_ID = 1;

    @Nullable private MenuInflater menuInflater;

    private ColorStateList itemRippleColor;

    @Nullable private OnItemSelectedListener selectedListener;

    @Nullable private OnItemReselectedListener reselectedListener;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Gives a MaterialShapeDrawable background the parent's elevation, so its elevation
        // overlay tint is computed against the right total.
        MaterialShapeUtils.setParentAbsoluteElevation(this);
    }

    @Override
    public void setElevation(float elevation) {
        super.setElevation(elevation);
        // Passes the elevation to a MaterialShapeDrawable background as well, so the overlay tint
        // follows elevation changes.
        MaterialShapeUtils.setElevation(this, elevation);
    }
    public LottieNavigationBarView(
            @NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // The context is wrapped before super, so this view's own context carries the theme
        // overlay. Everything below reads getContext() instead of the argument.
        super(
                MaterialThemeOverlay.wrap(context, attrs, defStyleAttr, defStyleRes), attrs, defStyleAttr);
        // Ensure we are using the correctly themed context rather than the context that was passed
        // in.
        context = getContext();

        // Create the menu
        TintTypedArray attributes = ThemeEnforcement.obtainTintedStyledAttributes(context, attrs,
                R.styleable.LottieNavigationBarView, defStyleAttr, defStyleRes,
                R.styleable.LottieNavigationBarView_itemTextAppearanceInactive, R.styleable.LottieNavigationBarView_itemTextAppearanceActive);
        // Adding items beyond getMaxItemCount() is refused by the menu. This abstract call runs
        // during construction, before subclass fields are assigned, so it must not depend on them.
        menu = new NavigationBarMenu(context, getClass(), getMaxItemCount());

        // Create the menu view
        menuView = createNavigationBarMenuView(context);
        // Order matters here: the presenter needs the menu view before initForMenu, which
        // initializes the menu view with the menu.
        presenter.setMenuView(menuView);
        presenter.setId(MENU_PRESENTER_ID);
        menuView.setPresenter(presenter);
        menu.addMenuPresenter(presenter);
        presenter.initForMenu(getContext(), menu);

        // Custom attributes
        if (attributes.hasValue(R.styleable.LottieNavigationBarView_itemIconTint)) {
            menuView.setIconTintList(attributes.getColorStateList(R.styleable.LottieNavigationBarView_itemIconTint));
        } else {
            // With no tint attribute, the default tint list is built from the theme's
            // textColorSecondary.
            menuView.setIconTintList(
                    menuView.createDefaultColorStateList(android.R.attr.textColorSecondary));
        }
        // Falls back to the default icon size dimension when the attribute is not set.
        setItemIconSize(
                attributes.getDimensionPixelSize(
                        R.styleable.LottieNavigationBarView_itemIconSize,
                        getResources().getDimensionPixelSize(R.dimen.mtrl_navigation_bar_item_default_icon_size)));

        if (attributes.hasValue(R.styleable.LottieNavigationBarView_itemTextAppearanceInactive)) {
            setItemTextAppearanceInactive(attributes.getResourceId(R.styleable.LottieNavigationBarView_itemTextAppearanceInactive, 0));
        }
        if (attributes.hasValue(R.styleable.LottieNavigationBarView_itemTextAppearanceActive)) {
            setItemTextAppearanceActive(attributes.getResourceId(R.styleable.LottieNavigationBarView_itemTextAppearanceActive, 0));
        }
        if (attributes.hasValue(R.styleable.LottieNavigationBarView_itemTextColor)) {
            setItemTextColor(attributes.getColorStateList(R.styleable.LottieNavigationBarView_itemTextColor));
        }

        // Only a missing background or a plain color background is replaced. The
        // MaterialShapeDrawable keeps that color and adds shape and elevation overlay support; any
        // other drawable is left as is.
        if (getBackground() == null || getBackground() instanceof ColorDrawable) {
            ColorDrawable backgroundDrawable = (ColorDrawable) getBackground();
            MaterialShapeDrawable backgroundMaterialShapeDrawable = new MaterialShapeDrawable();
            if (backgroundDrawable != null) {
                backgroundMaterialShapeDrawable.setFillColor(ColorStateList.valueOf(backgroundDrawable.getColor()));
            }
            backgroundMaterialShapeDrawable.initializeElevationOverlay(context);
            ViewCompat.setBackground(this, backgroundMaterialShapeDrawable);
        }
        if (attributes.hasValue(R.styleable.LottieNavigationBarView_itemPaddingTop)) {
            setItemPaddingTop(attributes.getDimensionPixelSize(R.styleable.LottieNavigationBarView_itemPaddingTop, 0));
        }
        if (attributes.hasValue(R.styleable.LottieNavigationBarView_itemPaddingBottom)) {
            setItemPaddingBottom(attributes.getDimensionPixelSize(R.styleable.LottieNavigationBarView_itemPaddingBottom, 0));
        }
        if (attributes.hasValue(R.styleable.LottieNavigationBarView_elevation)) {
            setElevation(attributes.getDimensionPixelSize(R.styleable.LottieNavigationBarView_elevation, 0));
        }

        ColorStateList backgroundColorTintList = MaterialResources.getColorStateList(context, attributes, R.styleable.LottieNavigationBarView_backgroundTint);
        // The background is never null here, because a null one was replaced above. mutate() keeps
        // the tint from reaching other views that share the drawable's state.
        DrawableCompat.setTintList(getBackground().mutate(), backgroundColorTintList);

        setLabelVisibilityMode(attributes.getInteger(R.styleable.LottieNavigationBarView_labelVisibilityMode, LABEL_VISIBILITY_AUTO));

        int itemBackground = attributes.getResourceId(R.styleable.LottieNavigationBarView_itemBackground, 0);
        // An explicit item background resource wins. The ripple color attribute is used only when
        // there is none.
        if (itemBackground != 0) {
            menuView.setItemBackgroundRes(itemBackground);
        } else {
            setItemRippleColor(MaterialResources.getColorStateList(context, attributes, R.styleable.LottieNavigationBarView_itemRippleColor));
        }

        int activeIndicatorStyle = attributes.getResourceId(R.styleable.LottieNavigationBarView_itemActiveIndicatorStyle, 0);
        if (activeIndicatorStyle != 0) {
            // The active indicator is enabled only when an indicator style is given. Sizes and
            // margin missing from that style default to 0.
            setItemActiveIndicatorEnabled(true);
            TypedArray activeIndicatorAttr =
                    context.obtainStyledAttributes(
                            activeIndicatorStyle, R.styleable.NavigationBarActiveIndicator);
            setItemActiveIndicatorWidth(
                    activeIndicatorAttr.getDimensionPixelSize(
                            R.styleable.NavigationBarActiveIndicator_android_width, 0));
            setItemActiveIndicatorHeight(
                    activeIndicatorAttr.getDimensionPixelSize(
                            R.styleable.NavigationBarActiveIndicator_android_height, 0));
            setItemActiveIndicatorMarginHorizontal(
                    activeIndicatorAttr.getDimensionPixelOffset(
                            R.styleable.NavigationBarActiveIndicator_marginHorizontal, 0));
            setItemActiveIndicatorColor(MaterialResources.getColorStateList(context, activeIndicatorAttr, R.styleable.NavigationBarActiveIndicator_android_color));

            setItemActiveIndicatorShapeAppearance(
                    ShapeAppearanceModel.builder(context,
                            activeIndicatorAttr.getResourceId(R.styleable.NavigationBarActiveIndicator_shapeAppearance, 0),
                            0)
                            .build());

            // Recycled only after every indicator value above has been read.
            activeIndicatorAttr.recycle();
        }

        if (attributes.hasValue(R.styleable.LottieNavigationBarView_menu)) {
            int resId = attributes.getResourceId(R.styleable.LottieNavigationBarView_menu, 0);
            // Inflation runs after the item appearance settings above.
            inflateMenu(resId);
        }
        // No reads from attributes may follow this point.
        attributes.recycle();

        // Presenter Setup
        addView(menuView);
        // Returning true marks the item action as handled, which keeps the item from being
        // checked. Reselecting the current item goes only to the reselected listener and keeps the
        // selection. A selected listener that returns false vetoes the change. With no listeners,
        // false is returned and the item gets checked. With no reselected listener, a reselection
        // reaches the selected listener instead.
        menu.setCallback(
                new MenuBuilder.Callback() {
                    @Override
                    public boolean onMenuItemSelected(
                            @NonNull MenuBuilder menu, @NonNull MenuItem item) {
                        // The selected id is still the previous one here, because checking happens
                        // only after this callback returns false.
                        if (reselectedListener != null && item.getItemId() == getSelectedItemId()) {
                            reselectedListener.onNavigationItemReselected(item);
                            return true;
                        }
                        return selectedListener != null
                                && !selectedListener.onNavigationItemSelected(item);
                    }

                    @Override
                    public void onMenuModeChange(@NonNull MenuBuilder menu) {}
                });
    }

    @NonNull
    protected abstract com.dranenor.android.material.lottiebottomnavigation.LottieNavigationBarMenuView createNavigationBarMenuView(@NonNull Context context);

    /** Returns the maximum number of items that this NavigationBarView can show */
    public abstract int getMaxItemCount();

    /** Set a listener that will be notified when a bottom navigation bar item is selected. */
    public void setOnItemSelectedListener(@Nullable OnItemSelectedListener listener) {
        selectedListener = listener;
    }


    /**
     * Returns the item background drawable if set.
     *
     * @see #setItemBackground(Drawable)
     */
    @Nullable
    public Drawable getItemBackground() {
        return menuView.getItemBackground();
    }

    /**
     * Returns the background resource of the menu items.
     *
     * @see #setItemBackgroundResource(int)
     */
    @Deprecated
    @DrawableRes
    public int getItemBackgroundResource() {
        return menuView.getItemBackgroundRes();
    }

    /**
     * Sets the background drawable for the menu items.
     *
     * <p>Note that this will override any custom item background previously set through {@link
     * #setItemBackgroundResource(int)}.
     *
     * @see #getItemBackground()
     * @see #setItemBackgroundResource(int)
     */
    public void setItemBackground(@Nullable Drawable background) {
        menuView.setItemBackground(background);
        // Clears the remembered ripple color, so getItemRippleColor reports none. A later
        // setItemRippleColor with a color then builds a ripple instead of returning early as
        // unchanged.
        itemRippleColor = null;
    }

    /**
     * Sets the background resource for the menu items.
     *
     * <p>Note that this will override any custom item background previously set through {@link
     * #setItemBackground(Drawable)}.
     */
    public void setItemBackgroundResource(@DrawableRes int resId) {
        menuView.setItemBackgroundRes(resId);
        // Same as setItemBackground: the custom resource replaces any ripple, so the ripple color
        // is forgotten.
        itemRippleColor = null;
    }

    /** Set the items' active indicator color. */
    public void setItemActiveIndicatorColor(ColorStateList color) {
        menuView.setItemActiveIndicatorColor(color);
    }

    /**
     * Set the items' active indicator's margin horizontal.
     *
     * @param activeIndicatorMarginHorizontal The horizontal margin to be applied on the active
     *     indicator.
     */
    public void setItemActiveIndicatorMarginHorizontal(@Px int activeIndicatorMarginHorizontal) {
        menuView.setItemActiveIndicatorMarginHorizontal(activeIndicatorMarginHorizontal);
    }

    /**
     * Return the items's active indicator's margin horizontal.
     *
     * @see #setItemActiveIndicatorMarginHorizontal(int)
     */
    @Px
    public int getItemActiveIndicatorMarginHorizontal() {
        return menuView.getItemActiveIndicatorMarginHorizontal();
    }

    /**
     * Set the items' active indicator's {@link ShapeAppearanceModel}.
     *
     * @param shapeAppearanceModel The {@code ShapeAppearance} to be applied to the active indicator.
     */
    public void setItemActiveIndicatorShapeAppearance(
            @NonNull ShapeAppearanceModel shapeAppearanceModel) {
        menuView.setItemActiveIndicatorShapeAppearance(shapeAppearanceModel);
    }

    /**
     * Return the items' active indicator's {@link ShapeAppearanceModel}.
     *
     * @see #setItemActiveIndicatorShapeAppearance(ShapeAppearanceModel)
     */
    @NonNull
    public ShapeAppearanceModel getItemActiveIndicatorShapeAppearance() {
        return menuView.getItemActiveIndicatorShapeAppearance();
    }

    /** Set the items' active indicator width in pixels */
    public void setItemActiveIndicatorWidth(@Px int activeIndicatorWidth) {
        menuView.setItemActiveIndicatorWidth(activeIndicatorWidth);
    }

    /** Get the items' active indicator width in pixels */
    @Px
    public int getItemActiveIndicatorWidth() {
        return menuView.getItemActiveIndicatorWidth();
    }

    /** Set the items' active indicator height in pixels. */
    public void setItemActiveIndicatorHeight(@Px int activeIndicatorHeight) {
        menuView.setItemActiveIndicatorHeight(activeIndicatorHeight);
    }

    /** Get the items' active indicator height in pixels */
    @Px
    public int getItemActiveIndicatorHeight() {
        return menuView.getItemActiveIndicatorHeight();
    }

    /** Set active indicator is enabled or not */
    public void setItemActiveIndicatorEnabled(boolean enabled) {
        menuView.setItemActiveIndicatorEnabled(enabled);
    }

    /** Returns true if the indicator is set to be enabled, false otherwise. */
    public boolean isItemActiveIndicatorEnabled(){
        return menuView.getItemActiveIndicatorEnabled();
    }

    /** Return the items' active indicator color */
    public ColorStateList getItemActiveIndicatorColor() {
        return menuView.getItemActiveIndicatorColor();
    }

    /**
     * Returns the tint which is applied to the bottom navigation bar's item icons.
     *
     * @see #setItemIconTintList(ColorStateList)
     */
    @Nullable
    public ColorStateList getItemIconTintList() {
        return menuView.getIconTintList();
    }

    /**
     * Set the tint which is applied to the bottom navigation bar's item icons.
     *
     * @param tint the tint to apply.
     * @see #getItemIconTintList()
     */
    public void setItemIconTintList(@Nullable ColorStateList tint) {
        menuView.setIconTintList(tint);
    }

    /**
     * Returns colors used for the bottom navigation bar's text labels in a {@link ColorStateList}.
     *
     * @see #setItemTextColor(ColorStateList)
     */
    @SuppressWarnings("unused")
    @Nullable
    public ColorStateList getItemTextColor() {
        return menuView.getItemTextColor();
    }

    /**
     * Set the colors to use for the bottom navigation bar's text labels.
     *
     * @param textColor the text colors to use.
     * @see #getItemTextColor()
     */
    public void setItemTextColor(@Nullable ColorStateList textColor) {
        menuView.setItemTextColor(textColor);
    }

    /**
     * Returns the size (diameter) of the bottom navigation bar's item icons.
     *
     * @see #setItemIconSize(int)
     */
    @Dimension
    public int getItemIconSize() {
        return menuView.getItemIconSize();
    }

    /**
     * Set the size of the bottom navigation bar's item icons.
     *
     * @param iconSize the size to use for the item icons.
     * @see #getItemIconSize()
     */
    public void setItemIconSize(@Dimension int iconSize) {
        menuView.setItemIconSize(iconSize);
    }

    /**
     * Set the size of the bottom navigation bar's item icons using a resource dimension.
     *
     * @param iconSizeRes the resource dimension to use for the item icons.
     * @see #getItemIconSize()
     * @see #setItemIconSize(int)
     */
    public void setItemIconSizeRes(@DimenRes int iconSizeRes) {
        setItemIconSize(getResources().getDimensionPixelSize(iconSizeRes));
    }

    /** Sets a touch listener on the item view with the given menu item id. */
    public void setItemOnTouchListener(int menuItemId, @Nullable View.OnTouchListener onTouchListener) {
        menuView.setItemOnTouchListener(menuItemId, onTouchListener);
    }

    /**
     * Returns the top padding of the bottom navigation bar's item icons.
     *
     * @see #setItemPaddingTop(int)
     */
    @SuppressWarnings("unused")
    @Dimension
    public int getItemPaddingTop() {
        return menuView.getItemPaddingTop();
    }

    /**
     * Set the top padding of the bottom navigation bar's item icons.
     *
     * @param iconPaddingTop the padding to use for the item icons' top.
     * @see #getItemPaddingTop()
     */
    public void setItemPaddingTop(@Dimension int iconPaddingTop) {
        menuView.setItemPaddingTop(iconPaddingTop);
    }

    /**
     * Returns the bottom padding of the bottom navigation bar's item icons.
     *
     * @see #setItemPaddingBottom(int)
     */
    @SuppressWarnings("unused")
    @Dimension
    public int getItemPaddingBottom() {
        return menuView.getItemPaddingBottom();
    }

    /**
     * Set the bottom padding of the bottom navigation bar's item icons.
     *
     * @param iconPaddingBottom the padding to use for the item icons' bottom.
     * @see #getItemPaddingBottom()
     */
    public void setItemPaddingBottom(@Dimension int iconPaddingBottom) {
        menuView.setItemPaddingBottom(iconPaddingBottom);
    }

    /**
     * Returns the ripple color for the items for this navigation bar
     *
     * @see #setItemRippleColor(ColorStateList)
     */
    @Nullable
    public ColorStateList getItemRippleColor() {

        return itemRippleColor;
    }

    /**
     * Set the ripple color for the items for this navigation bar
     *
     * @param rippleColor the color to use for the item ripple
     * @see #getItemRippleColor()
     */
    public void setItemRippleColor(@Nullable ColorStateList rippleColor) {
        // This is an identity comparison, not equals, so only the same instance counts as
        // unchanged. A repeated null still clears a background left by setItemBackground, which
        // nulled itemRippleColor without removing the drawable.
        if (itemRippleColor == rippleColor) {
            if (rippleColor == null && menuView.getItemBackground() != null) {
                // Clear out the background if we don't need it.
                menuView.setItemBackground(null);
            }
            return;
        }

        this.itemRippleColor = rippleColor;
        if (rippleColor == null) {
            menuView.setItemBackground(null);
        } else {
            // The color is converted for RippleDrawable use. The ripple is created with no content
            // and no mask.
            android.content.res.ColorStateList rippleDrawableColor = RippleUtils.convertToRippleDrawableColor(rippleColor);
            menuView.setItemBackground(
                    new android.graphics.drawable.RippleDrawable(rippleDrawableColor, null, null));
        }
    }

    /**
     * Returns the text appearance for the text labels of the bottom navigation bar when inactive.
     *
     * @see #setItemTextAppearanceInactive(int)
     */
    @SuppressWarnings("unused")
    @StyleRes
    public int getItemTextAppearanceInactive() {
        return menuView.getItemTextAppearanceInactive();
    }

    /**
     * Set the text appearance of the bottom navigation bar's item text labels when item is not
     * checked.
     *
     * @param textAppearanceInactive the text appearance resource ID to apply.
     * @see #getItemTextAppearanceInactive()
     * @see #setItemTextAppearanceActive(int)
     */
    public void setItemTextAppearanceInactive(@StyleRes int textAppearanceInactive) {
        menuView.setItemTextAppearanceInactive(textAppearanceInactive);
    }

    /**
     * Returns the text appearance for the text labels of the bottom navigation bar when active.
     *
     * @see #setItemTextAppearanceActive(int)
     */
    @SuppressWarnings("unused")
    @StyleRes
    public int getItemTextAppearanceActive() {
        return menuView.getItemTextAppearanceActive();
    }

    /**
     * Set the text appearance of the bottom navigation bar's item text labels when item is
     * checked.
     *
     * @param textAppearanceActive the text appearance resource ID to apply.
     * @see #getItemTextAppearanceActive()
     * @see #setItemTextAppearanceInactive(int)
     */
    public void setItemTextAppearanceActive(@StyleRes int textAppearanceActive) {
        menuView.setItemTextAppearanceActive(textAppearanceActive);
    }
    /**
     * Returns the visibility mode (Off, Selected, Labeled, Auto) for the bottom navigation bar's
     * item labels.
     *
     * @return the visibility mode
     * @see #setLabelVisibilityMode(int)
     */
    @LabelVisibility
    public int getLabelVisibilityMode() {
        return menuView.getLabelVisibilityMode();
    }

    /**
     * Set the visibility mode (Off, Selected, Labeled, Auto) for the bottom navigation bar's
     * item labels.
     *
     * @param mode one of {@link #LABEL_VISIBILITY_LABELED}, {@link #LABEL_VISIBILITY_SELECTED},
     *     {@link #LABEL_VISIBILITY_UNLABELED} or {@link #LABEL_VISIBILITY_AUTO}
     * @see #getLabelVisibilityMode()
     */
    public void setLabelVisibilityMode(@LabelVisibility int mode) {
        // Does nothing when the mode is unchanged. Otherwise it refreshes the existing item views
        // without rebuilding them.
        if (menuView.getLabelVisibilityMode() != mode) {
            menuView.setLabelVisibilityMode(mode);
            presenter.updateMenuView(false);
        }
    }

    /**
     * Sets the currently selected bar item id.
     *
     * @param itemId The selected item ID
     * @see #getSelectedItemId()
     */
    public void setSelectedItemId(@IdRes int itemId) {
        // An id not in the menu is ignored, and no listener is called.
        MenuItem item = menu.findItem(itemId);
        if (item == null) {
            return;
        }
        // The item is checked only when the callback did not handle the action. A reselection or a
        // vetoing listener leaves the selection unchanged.
        if (!menu.performItemAction(item, presenter, 0)) {
            item.setChecked(true);
        }
    }

    /**
     * Returns the currently selected bar item ID.
     *
     * @return Current selected item ID
     * @see #setSelectedItemId(int)
     */
    @IdRes
    public int getSelectedItemId() {
        return menuView.getSelectedItemId();
    }

    /** Set a listener that will be notified when a bottom navigation bar item is reselected. */
    public void setOnItemReselectedListener(
            @Nullable OnItemReselectedListener listener) {
        reselectedListener = listener;
    }

    @Nullable
    public BadgeDrawable getBadge(int menuItemId) {
        return menuView.getBadge(menuItemId);
    }

    @NonNull
    public BadgeDrawable getOrCreateBadge(int menuItemId) {
        return menuView.getOrCreateBadge(menuItemId);
    }

    public void removeBadge(int menuItemId) {
        menuView.removeBadge(menuItemId);
    }

    /**
     * Returns the {@link Menu} instance associated with this navigation bar.
     *
     * @return the {@code Menu} instance
     */
    @NonNull
    public Menu getMenu() {
        return menu;
    }

    /**
     * Returns the {@link MenuView} instance associated with this bar.
     *
     * @return the {@code LottieNavigationBarMenuView} instance
     */
    @NonNull
    public MenuView getMenuView() {
        return menuView;
    }

    /**
     * Returns the {@link LottieNavigationBarPresenter} instance associated with this bar.
     *
     * @return the {@code LottieNavigationBarPresenter} instance
     */
    @NonNull
    public LottieNavigationBarPresenter getPresenter() {
        return presenter;
    }

    /**
     * Inflate a menu resource into this navigation bar. Existing items in the bar will not be
     * cleared.
     *
     * @param resId ID of a menu resource to inflate
     */
    public void inflateMenu(int resId) {
        // Suspends updates so each inflated item does not trigger updateMenuView. One full rebuild
        // follows, and items already in the menu are kept.
        presenter.setUpdateSuspended(true);
        getMenuInflater().inflate(resId, menu);
        presenter.setUpdateSuspended(false);
        presenter.updateMenuView(true);
    }

    @NonNull
    private MenuInflater getMenuInflater() {
        // Created lazily on first inflation and reused afterwards.
        if (menuInflater == null) {
            menuInflater = new SupportMenuInflater(getContext());
        }
        return menuInflater;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // State not produced by this view goes to super unchanged.
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        // MenuBuilder hands each presenter the entry stored under its id. Here that is
        // MENU_PRESENTER_ID.
        menu.restorePresenterStates(savedState.menuPresenterState);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState);
        // A fresh Bundle, filled by MenuBuilder with one entry per presenter, keyed by presenter
        // id.
        savedState.menuPresenterState = new Bundle();
        menu.savePresenterStates(savedState.menuPresenterState);
        return savedState;
    }

    /** User interface state that is stored by LottieNavigationBarView for implicit save/restore. */
    static class SavedState extends AbsSavedState {

        Bundle menuPresenterState;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        /**
         * The superclass state is read first, then the Bundle, matching the order in
         * writeToParcel.
         */
        public SavedState(@NonNull Parcel in, @Nullable ClassLoader loader) {
            super(in, loader);
            readFromParcel(in, loader);
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeBundle(menuPresenterState);
        }

        private void readFromParcel(final Parcel in, ClassLoader loader) {
            // Without a loader, this class's loader is used, so the presenter's SavedState inside
            // the Bundle can be resolved.
            if (loader == null) {
                loader = getClass().getClassLoader();
            }
            menuPresenterState = in.readBundle(loader);
        }
        /**
         * A ClassLoaderCreator lets the platform pass the loader through to readFromParcel.
         */
        public static final android.os.Parcelable.Creator<LottieNavigationBarView.SavedState> CREATOR =
                new android.os.Parcelable.ClassLoaderCreator<LottieNavigationBarView.SavedState>() {
                    @androidx.annotation.Nullable
                    public LottieNavigationBarView.SavedState createFromParcel(android.os.Parcel in) {
                        return new LottieNavigationBarView.SavedState(in, null);
                    }

                    @androidx.annotation.Nullable
                    public LottieNavigationBarView.SavedState createFromParcel(android.os.Parcel in, java.lang.ClassLoader loader) {
                        return new LottieNavigationBarView.SavedState(in, loader);
                    }

                    @androidx.annotation.Nullable
                    public LottieNavigationBarView.SavedState[] newArray(int size) {
                        return new LottieNavigationBarView.SavedState[size];
                    }
                };
    }

}
