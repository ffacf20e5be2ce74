/*
 * Holds the item settings and badges that must outlive individual item views. Every setter stores
 * its value and pushes it to all current items, and buildMenuView pushes everything again after
 * the Material parent rebuilds the items. Badges live in a map keyed by menu item id. A badge
 * added before the menu is built, or while its item view is being replaced, is therefore attached
 * when the item appears. Animation containers are not stored here: playAnimation passes them
 * straight to the item at their position.
 */
package com.dranenor.android.material.lottiebottomnavigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * The menu view of the Lottie bar: Material's bottom navigation menu view (the bar is only used at
 * the bottom) with Lottie items, their badges, the active indicator and the item paddings.
 */
public abstract class LottieNavigationBarMenuView extends BottomNavigationMenuView {

    /**
     * Owned by this view and keyed by menu item id; in applySettings, item views look up their
     * badge by their own view id.
     */
    private final SparseArray<BadgeDrawable> badgeDrawables = new SparseArray<>();
    private int itemPaddingTop;
    private int itemPaddingBottom;
    private boolean itemActiveIndicatorEnabled;
    private int itemActiveIndicatorWidth;
    private int itemActiveIndicatorHeight;
    private int itemActiveIndicatorMarginHorizontal;
    @Nullable private ColorStateList itemActiveIndicatorColor;
    /**
     * Starts as a default ShapeAppearanceModel, so items get a shape even if the setter is never
     * called.
     */
    @NonNull private ShapeAppearanceModel itemActiveIndicatorShapeAppearance = new ShapeAppearanceModel();

    public LottieNavigationBarMenuView(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    protected abstract LottieNavigationBarItemView createNavigationBarItemView(@NonNull Context context);

    /** Hands the animation to the item at its index; an index outside the bar is ignored. */
    public void playAnimation(@NonNull LottieNavigationBarItemView.AnimationContainer animation) {
        View item = getChildAt(animation.index);
        // getChildAt returns null past the last child, and instanceof is false for null.
        if (item instanceof LottieNavigationBarItemView) {
            ((LottieNavigationBarItemView) item).playAnimation(animation);
        }
    }

    /** Selects the item with this id; an id no longer in the menu changes nothing. */
    public void tryRestoreSelectedItemId(int itemId) {
        MenuItem item = getMenu().findItem(itemId);
        if (item != null) {
            item.setChecked(true);
        }
    }

    @Override
    public void buildMenuView() {
        // Must run first: it creates or reuses the child item views that applySettingsToItems then
        // walks.
        super.buildMenuView();
        // The items are new or reused for other menu items: they get this view's settings and
        // badges again.
        applySettingsToItems();
    }

    private void applySettings(LottieNavigationBarItemView item) {
        // Only the top and bottom padding come from this view; the item keeps its own left and
        // right padding.
        item.setPadding(item.getPaddingLeft(), itemPaddingTop, item.getPaddingRight(), itemPaddingBottom);
        item.setActiveIndicatorEnabled(itemActiveIndicatorEnabled);
        item.setActiveIndicatorSize(itemActiveIndicatorWidth, itemActiveIndicatorHeight,
                itemActiveIndicatorMarginHorizontal);
        item.setActiveIndicatorColor(itemActiveIndicatorColor);
        item.setActiveIndicatorShapeAppearance(itemActiveIndicatorShapeAppearance);
        BadgeDrawable badge = badgeDrawables.get(item.getId());
        // An item with no stored badge has any attached badge removed, since a reused item view
        // may still carry the badge of its previous menu item.
        if (badge != null) {
            item.setBadge(badge);
        } else {
            item.removeBadge();
        }
    }

    private void applySettingsToItems() {
        // With no items built yet, the loop does nothing, and the values stay stored for the next
        // buildMenuView.
        for (int i = 0; i < getChildCount(); i++) {
            applySettings((LottieNavigationBarItemView) getChildAt(i));
        }
    }

    @NonNull
    public SparseArray<BadgeDrawable> getBadgeDrawables() {
        // Returns the map itself, not a copy, so edits to it reach the items only at the next
        // applySettingsToItems pass.
        return badgeDrawables;
    }

    /** Puts restored badges, keyed by menu item id, on their items. */
    public void restoreBadgeDrawables(@NonNull SparseArray<BadgeDrawable> badges) {
        for (int i = 0; i < badges.size(); i++) {
            // Entries are merged: a restored id replaces its stored badge, and ids absent from
            // badges keep theirs.
            badgeDrawables.put(badges.keyAt(i), badges.valueAt(i));
        }
        applySettingsToItems();
    }

    @Nullable
    @Override
    public BadgeDrawable getBadge(int menuItemId) {
        return badgeDrawables.get(menuItemId);
    }

    @NonNull
    public BadgeDrawable getOrCreateBadge(int menuItemId) {
        BadgeDrawable badge = badgeDrawables.get(menuItemId);
        if (badge == null) {
            // A badge is created only once per id; later calls return the stored one and attach it
            // again.
            badge = BadgeDrawable.create(getContext());
            badgeDrawables.put(menuItemId, badge);
        }
        LottieNavigationBarItemView item = (LottieNavigationBarItemView) findItemView(menuItemId);
        // With no item view for the id yet, the badge waits in the map until buildMenuView
        // attaches it.
        if (item != null) {
            item.setBadge(badge);
        }
        return badge;
    }

    public void removeBadge(int menuItemId) {
        LottieNavigationBarItemView item = (LottieNavigationBarItemView) findItemView(menuItemId);
        if (item != null) {
            // An id with no badge or no item view changes nothing.
            item.removeBadge();
        }
        badgeDrawables.remove(menuItemId);
    }

    public int getItemPaddingTop() {
        return itemPaddingTop;
    }

    public void setItemPaddingTop(int itemPaddingTop) {
        // Each setter applies at once to every current item, so changes show without rebuilding
        // the menu.
        this.itemPaddingTop = itemPaddingTop;
        applySettingsToItems();
    }

    public int getItemPaddingBottom() {
        return itemPaddingBottom;
    }

    public void setItemPaddingBottom(int itemPaddingBottom) {
        this.itemPaddingBottom = itemPaddingBottom;
        applySettingsToItems();
    }

    public boolean getItemActiveIndicatorEnabled() {
        return itemActiveIndicatorEnabled;
    }

    public void setItemActiveIndicatorEnabled(boolean enabled) {
        itemActiveIndicatorEnabled = enabled;
        applySettingsToItems();
    }

    public int getItemActiveIndicatorWidth() {
        return itemActiveIndicatorWidth;
    }

    public void setItemActiveIndicatorWidth(int width) {
        itemActiveIndicatorWidth = width;
        applySettingsToItems();
    }

    public int getItemActiveIndicatorHeight() {
        return itemActiveIndicatorHeight;
    }

    public void setItemActiveIndicatorHeight(int height) {
        itemActiveIndicatorHeight = height;
        applySettingsToItems();
    }

    public int getItemActiveIndicatorMarginHorizontal() {
        return itemActiveIndicatorMarginHorizontal;
    }

    public void setItemActiveIndicatorMarginHorizontal(int marginHorizontal) {
        itemActiveIndicatorMarginHorizontal = marginHorizontal;
        applySettingsToItems();
    }

    @Nullable
    public ColorStateList getItemActiveIndicatorColor() {
        return itemActiveIndicatorColor;
    }

    public void setItemActiveIndicatorColor(@Nullable ColorStateList color) {
        itemActiveIndicatorColor = color;
        applySettingsToItems();
    }

    @NonNull
    public ShapeAppearanceModel getItemActiveIndicatorShapeAppearance() {
        return itemActiveIndicatorShapeAppearance;
    }

    public void setItemActiveIndicatorShapeAppearance(@NonNull ShapeAppearanceModel shapeAppearance) {
        itemActiveIndicatorShapeAppearance = shapeAppearance;
        applySettingsToItems();
    }
}
