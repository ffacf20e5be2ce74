/*
 * Binds the results screen: a tab layout, a header divider, a pager, and share and trash buttons,
 * all found under a ConstraintLayout root that is also exposed as container. bind casts the root
 * first, then looks up the five children in order, returning the binding only when all exist and
 * otherwise throwing NullPointerException with the first missing id's resource name.
 */
package org.syrario.android.speedtest.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.mobile4.views.NonSwipeableViewPager;
import com.dranenor.mobile4.views.O2IconifiedTabLayout;
import com.dranenor.mobile4.views.TopBarButton;

import org.syrario.android.speedtest.gworld.R;

public final class ResultsBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is the same object as rootView; bind assigns it from the root cast rather than from an
     * id lookup.
     */
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final O2IconifiedTabLayout resultsTabLayout;
    @NonNull
    public final ImageView headerDivider;
    @NonNull
    public final NonSwipeableViewPager resultsPager;
    @NonNull
    public final TopBarButton shareButton;
    @NonNull
    public final TopBarButton trashButton;

    private ResultsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
            @NonNull O2IconifiedTabLayout resultsTabLayout, @NonNull ImageView headerDivider,
            @NonNull NonSwipeableViewPager resultsPager, @NonNull TopBarButton shareButton,
            @NonNull TopBarButton trashButton) {
        this.rootView = rootView;
        this.container = container;
        this.resultsTabLayout = resultsTabLayout;
        this.headerDivider = headerDivider;
        this.resultsPager = resultsPager;
        this.shareButton = shareButton;
        this.trashButton = trashButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ResultsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast comes before any lookup, so a root of another type fails with
            // ClassCastException before any id is checked.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.results_tab_layout;
            O2IconifiedTabLayout resultsTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (resultsTabLayout == null) {
                break missingId;
            }

            id = R.id.results_view_header_divider;
            ImageView headerDivider = ViewBindings.findChildViewById(rootView, id);
            if (headerDivider == null) {
                break missingId;
            }

            id = R.id.results_view_pager;
            NonSwipeableViewPager resultsPager = ViewBindings.findChildViewById(rootView, id);
            if (resultsPager == null) {
                break missingId;
            }

            // The share and trash buttons are found by shareIcon and trashIcon; share is checked
            // first, so a layout missing both reports shareIcon.
            id = R.id.shareIcon;
            TopBarButton shareButton = ViewBindings.findChildViewById(rootView, id);
            if (shareButton == null) {
                break missingId;
            }

            id = R.id.trashIcon;
            TopBarButton trashButton = ViewBindings.findChildViewById(rootView, id);
            if (trashButton == null) {
                break missingId;
            }

            return new ResultsBinding((ConstraintLayout) rootView, container, resultsTabLayout,
                    headerDivider, resultsPager, shareButton, trashButton);
        }
        // This is reached only by a break, and every break follows an assignment to id, so id is
        // always set here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
