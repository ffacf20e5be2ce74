/*
 * Base for the internet screen's view holders: adds resource helpers for animation durations,
 * colours and dimensions, and holds a user event handler that owners set and subclasses read. The
 * three-argument constructor passes true for traverseForViews; the four-argument one hands it
 * straight to ViewHolder.Base.
 */
package com.dranenor.mobile4.screens.main.internet.viewholder;

import android.content.Context;
import android.content.res.Resources;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.IntegerRes;
import androidx.core.content.ContextCompat;

import com.dranenor.mobile4.screens.ViewHolder;
import com.dranenor.mobile4.screens.main.internet.InternetFragmentUserEventHandler;

public abstract class InternetFragmentViewHolderBase extends ViewHolder.Base {

    /**
     * Null until setUserEventHandler is called, so getUserEventHandler can return null.
     */
    private InternetFragmentUserEventHandler mUserEventHandler;

    public InternetFragmentViewHolderBase(Context context, ViewGroup root, Resources resources) {
        this(context, root, resources, true);
    }

    public InternetFragmentViewHolderBase(Context context, ViewGroup root, Resources resources, boolean traverseForViews) {
        super(context, root, resources, traverseForViews);
    }

    protected long getAnimationDuration(@IntegerRes int durationId) {
        // The integer resource is widened to long so it can be passed directly to animation
        // duration setters.
        return getResources().getInteger(durationId);
    }

    protected @ColorInt
    int getColor(@ColorRes int id) {
        // Goes through ContextCompat so the colour lookup works the same across Android API
        // levels.
        return ContextCompat.getColor(getContext(), id);
    }

    public float getDimension(@DimenRes int resId) {
        return getResources().getDimension(resId);
    }

    public InternetFragmentUserEventHandler getUserEventHandler() {
        return mUserEventHandler;
    }

    /**
     * Sets the handler that is notified of user events from this view holder.
     */
    public void setUserEventHandler(InternetFragmentUserEventHandler handler) {
        mUserEventHandler = handler;
    }

}
