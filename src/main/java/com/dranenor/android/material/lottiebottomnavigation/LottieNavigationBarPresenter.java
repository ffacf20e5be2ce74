/*
 * Connects a Lottie navigation menu view to an AppCompat menu, forwarding menu changes to the view
 * and saving and restoring its selection and badges. setMenuView must be called before
 * initForMenu, because initForMenu and the forwarding methods all use menuView. updateMenuView
 * rebuilds the view when the menu was cleared and otherwise refreshes it, unless updates are
 * suspended. Most other MenuPresenter hooks do nothing or return false, so submenus and action
 * views are not handled here.
 */
package com.dranenor.android.material.lottiebottomnavigation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.MenuView;
import androidx.appcompat.view.menu.SubMenuBuilder;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.badge.BadgeUtils;
import com.google.android.material.internal.ParcelableSparseArray;
import com.google.android.material.navigation.NavigationBarPresenter;

public class LottieNavigationBarPresenter extends NavigationBarPresenter {
    private LottieNavigationBarMenuView menuView;
    /**
     * While true, updateMenuView returns at once, so many menu changes can be made and the view
     * rebuilt once afterwards; it starts false.
     */
    private boolean updateSuspended = false;
    /**
     * Reported by getId; stays 0 until setId is called.
     */
    private int id;
    private MenuBuilder menu;

    /**
     * Passes the animation container straight to the menu view, which plays it.
     */
    void OnPlayAnimationReceived(LottieNavigationBarItemView.AnimationContainer animation){
        menuView.playAnimation(animation);
    }
    @Override
    public void initForMenu(@NonNull Context context, @NonNull MenuBuilder menu) {
        this.menu = menu;
        menuView.initialize(this.menu);
    }

    @NonNull
    @Override
    public MenuView getMenuView(ViewGroup root) {
        return menuView;
    }

    @Override
    public void setCallback(MenuPresenter.Callback cb) {
        // No op
    }

    @Override
    public void updateMenuView(boolean cleared) {
        if (updateSuspended) {
            return;
        }

        // A cleared menu may have gained or lost items, so the item views are built again;
        // otherwise the existing views are only refreshed.
        if (cleared) {
            menuView.buildMenuView();
        } else {
            menuView.updateMenuView();
        }
    }

    @Override
    public boolean onSubMenuSelected(SubMenuBuilder subMenu) {
        return false;
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        // No op
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public Parcelable onSaveInstanceState() {
        SavedState savedState = new SavedState();
        // Only the selected item id and the badges are stored; the badge drawables are turned into
        // parcelable states by BadgeUtils.
        savedState.selectedItemId = menuView.getSelectedItemId();
        savedState.badgeSavedStates =
                BadgeUtils.createParcelableBadgeStates(menuView.getBadgeDrawables());
        return savedState;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // A state of any other type is ignored and leaves the view unchanged.
        if (state instanceof SavedState) {
            SavedState savedState = (SavedState) state;
            menuView.tryRestoreSelectedItemId(savedState.selectedItemId);
            // Badges are rebuilt as new drawables using the menu view's context, then handed back
            // to the view.
            SparseArray<BadgeDrawable> restoredBadges =
                    BadgeUtils.createBadgeDrawablesFromSavedStates(menuView.getContext(), savedState.badgeSavedStates);
            menuView.restoreBadgeDrawables(restoredBadges);
        }
    }
    @Override
    public boolean collapseItemActionView(MenuBuilder menu, MenuItemImpl item) {
        return false;
    }

    @Override
    public boolean expandItemActionView(MenuBuilder menu, MenuItemImpl item) {
        return false;
    }

    @Override
    public boolean flagActionItems() {
        return false;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMenuView(LottieNavigationBarMenuView menuView) {
        this.menuView = menuView;
    }

    public void setUpdateSuspended(boolean updateSuspended) {
        this.updateSuspended = updateSuspended;
    }
    @SuppressLint("ParcelClassLoader")
    static class SavedState implements Parcelable {
        int selectedItemId;

        ParcelableSparseArray badgeSavedStates;

        SavedState() {}

        /**
         * Reads fields in the same order writeToParcel writes them, the selected id first and then
         * the badge array.
         */
        SavedState(Parcel in) {
            selectedItemId = in.readInt();
            badgeSavedStates = in.readParcelable(this.getClass().getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(selectedItemId);
            dest.writeParcelable(badgeSavedStates, 0);
        }

        public static final Creator<SavedState> CREATOR =
                new Creator<SavedState>() {
                    @Override
                    public SavedState createFromParcel(Parcel in) {
                        return new SavedState(in);
                    }

                    @Override
                    public SavedState[] newArray(int size) {
                        return new SavedState[size];
                    }
                };
    }
}
