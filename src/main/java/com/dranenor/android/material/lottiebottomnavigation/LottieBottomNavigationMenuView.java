/*
 * Supplies the one factory that LottieNavigationBarMenuView leaves abstract. Each item the base
 * menu view builds is therefore a LottieBottomNavigationItemView, so the base class's casts to
 * LottieNavigationBarItemView hold.
 */
package com.dranenor.android.material.lottiebottomnavigation;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * The menu view of LottieBottomNavigationView: its items are LottieBottomNavigationItemViews.
 */
public class LottieBottomNavigationMenuView extends LottieNavigationBarMenuView {

    public LottieBottomNavigationMenuView(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    protected LottieNavigationBarItemView createNavigationBarItemView(@NonNull Context context) {
        return new LottieBottomNavigationItemView(context);
    }
}
