/*
 * Binds an already inflated ConstraintLayout that holds a guideline and an arrow image, looking
 * each child up by id and failing with the first missing id's resource name. There is no inflate
 * method here, so callers must supply the root view.
 */
package org.syrario.android.speedtest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.mobile4.views.RingImageView;

import org.syrario.android.speedtest.gworld.R;

public final class CoverageDrawerBinding2 implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline guideline;
    @NonNull
    public final RingImageView drawerArrow;

    private CoverageDrawerBinding2(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
            @NonNull RingImageView drawerArrow) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.drawerArrow = drawerArrow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CoverageDrawerBinding2 bind(@NonNull View rootView) {
        // id is set before each lookup so that, after a break, it holds the id of the view that
        // was not found.
        int id;
        missingId: {
            id = R.id.guideline2;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.imgCoverageDrawerArrow;
            RingImageView drawerArrow = ViewBindings.findChildViewById(rootView, id);
            if (drawerArrow == null) {
                break missingId;
            }

            // The cast assumes the root is a ConstraintLayout; any other root throws
            // ClassCastException, and only after both children were found.
            return new CoverageDrawerBinding2((ConstraintLayout) rootView, guideline, drawerArrow);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
