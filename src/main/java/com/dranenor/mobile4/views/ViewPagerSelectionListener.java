/*
 * Defaults the two scroll callbacks of ViewPager.OnPageChangeListener to no-ops, leaving
 * onPageSelected as the single abstract method, so a lambda can implement it.
 */
package com.dranenor.mobile4.views;

import androidx.viewpager.widget.ViewPager;

public interface ViewPagerSelectionListener extends ViewPager.OnPageChangeListener {

    @Override
    default void onPageScrollStateChanged(int state) {
    }

    @Override
    default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    void onPageSelected(int position);
}
