/*
 * Binds a layout whose root is a FrameLayout containing one required child FrameLayout. bind
 * checks for the child and, if it is found, returns a binding that exposes both the root and the
 * child.
 */
package org.syrario.android.speedtest.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.syrario.android.speedtest.gworld.R;

public final class AdsBackgroundBinding implements ViewBinding {
    public final FrameLayout adsBackgroundLayout;
    private final FrameLayout root;
    public final FrameLayout frameLayout;

    private AdsBackgroundBinding(FrameLayout rootView, FrameLayout adsBackgroundLayout, FrameLayout frameLayout) {
        this.root = rootView;
        this.adsBackgroundLayout = adsBackgroundLayout;
        this.frameLayout = frameLayout;
    }

    @Override
    public FrameLayout getRoot() {
        return this.root;
    }

    public static AdsBackgroundBinding bind(View view) {
        // findChildViewById returns null when no view with this ID exists under view; a null
        // result leads to the NullPointerException below.
        FrameLayout adsBackgroundLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.adsBackgroundLayout);
        if (adsBackgroundLayout == null) {
            // getResourceName turns the integer ID into its full package:type/entry name, so the
            // message is readable.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.adsBackgroundLayout)));
        }
        // The root view doubles as the outer frame layout
        FrameLayout frameLayout = (FrameLayout) view;
        // root and frameLayout get the same object, so getRoot() and frameLayout always refer to
        // one view. A root that is not a FrameLayout throws ClassCastException at the cast above,
        // and only after the child lookup succeeds.
        return new AdsBackgroundBinding(frameLayout, adsBackgroundLayout, frameLayout);
    }
}
