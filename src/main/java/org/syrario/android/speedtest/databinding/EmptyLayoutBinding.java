/*
 * Holds the ConstraintLayout root of a layout that exposes no child views; bind rejects null,
 * casts the view and getRoot returns it.
 */
package org.syrario.android.speedtest.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class EmptyLayoutBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private EmptyLayoutBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    public static EmptyLayoutBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a ConstraintLayout throws ClassCastException here.
        return new EmptyLayoutBinding((ConstraintLayout) rootView);
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
