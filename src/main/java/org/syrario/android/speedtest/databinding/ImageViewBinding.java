/*
 * Gives a lone O2ImageView the ViewBinding interface; bind only checks for null and casts, and the
 * caller inflates the view itself because there is no inflate method.
 */
package org.syrario.android.speedtest.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.dranenor.view.O2ImageView;

/**
 * The layout is a single O2ImageView, so surveyItemStar and rootView always hold the same instance.
 */
public final class ImageViewBinding implements ViewBinding {
    public final O2ImageView surveyItemStar;
    private final O2ImageView rootView;

    private ImageViewBinding(O2ImageView rootView, O2ImageView image) {
        this.rootView = rootView;
        this.surveyItemStar = image;
    }

    public static ImageViewBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // The cast throws ClassCastException for a view of another type; no ID lookup is done
        // because the root is the only view.
        O2ImageView o2ImageView = (O2ImageView) view;
        return new ImageViewBinding(o2ImageView, o2ImageView);
    }

    @Override
    public O2ImageView getRoot() {
        return this.rootView;
    }
}
