/*
 * Gives an already inflated view with a ConstraintLayout root the ViewBinding interface, with no
 * child lookups; only bind is offered, so the caller inflates the view first.
 */
package org.syrario.android.speedtest.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintRootBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private ConstraintRootBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    public static ConstraintRootBinding bind(View view) {
        // A null view fails here with the message "rootView"; a view of any other type fails at
        // the cast below with ClassCastException.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new ConstraintRootBinding((ConstraintLayout) view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
