/*
 * Stops a ViewPager from responding to touch by refusing to intercept or consume any touch event.
 * Pages then change only through setCurrentItem or moveToNextPage.
 */
package com.dranenor.mobile4.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that the user cannot swipe; pages change only from code.
 */
public class NonSwipeableViewPager extends ViewPager {

    public NonSwipeableViewPager(Context context) {
        super(context);
    }

    public NonSwipeableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Not intercepting leaves touches to the child pages' own views.
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false hands an unconsumed touch back up to the parent.
        return false;
    }

    /**
     * Scrolls smoothly to the page after the current one; on the last page nothing changes.
     */
    public void moveToNextPage() {
        setCurrentItem(getCurrentItem() + 1, true);
    }
}
