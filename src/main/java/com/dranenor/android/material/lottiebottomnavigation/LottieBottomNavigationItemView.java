/*
 * Bottom-navigation item view that only supplies resource ids to LottieNavigationBarItemView:
 * Material's bottom-navigation margin dimension and the app's Lottie item layout.
 */
package com.dranenor.android.material.lottiebottomnavigation;

import android.content.Context;

import com.google.android.material.R;

public class LottieBottomNavigationItemView extends LottieNavigationBarItemView {

    public LottieBottomNavigationItemView(Context context) {
        super(context);
    }

    @Override
    protected int getItemDefaultMarginResId() {
        return R.dimen.design_bottom_navigation_margin;
    }

    @Override
    protected int getItemLayoutResId() {
        return org.syrario.android.speedtest.gworld.R.layout.lottie_design_bottom_navigation_item;
    }
}
