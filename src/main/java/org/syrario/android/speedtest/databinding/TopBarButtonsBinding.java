/*
 * Binds three TopBarButton views under a ConstraintLayout root. bind looks up the buttons by ID
 * and returns a binding holding the root and all three, or throws NullPointerException naming the
 * first ID not found. Only an existing view tree can be bound, since no inflate method is offered.
 */
package org.syrario.android.speedtest.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.mobile4.views.TopBarButton;

import org.syrario.android.speedtest.gworld.R;

public final class TopBarButtonsBinding implements ViewBinding {
    public final TopBarButton attributionIcon;
    /**
     * Holds rootView from bind, cast to ConstraintLayout; getRoot returns this field.
     */
    private final ConstraintLayout root;
    public final TopBarButton techTypeBestIcon;
    public final TopBarButton techTypeMostCommonIcon;

    /**
     * The parameters share a type, so callers must keep attribution, best, then most common,
     * matching the order of the lookups in bind.
     */
    private TopBarButtonsBinding(ConstraintLayout rootView, TopBarButton attributionIcon, TopBarButton techTypeBestIcon, TopBarButton techTypeMostCommonIcon) {
        this.root = rootView;
        this.attributionIcon = attributionIcon;
        this.techTypeBestIcon = techTypeBestIcon;
        this.techTypeMostCommonIcon = techTypeMostCommonIcon;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * All three views are TopBarButton, so only the lookup order keeps attribution, best and most
     * common in the right fields. Lookup stops at the first null, and id then holds that ID for the
     * exception message.
     */
    public static TopBarButtonsBinding bind(View rootView) {
        // id starts at the first ID so that a missing attribution icon is reported under its own
        // name.
        int id = R.id.attribution_icon;
        TopBarButton attributionIcon = (TopBarButton) ViewBindings.findChildViewById(rootView, R.id.attribution_icon);
        if (attributionIcon != null) {
            id = R.id.tech_type_best_header_icon;
            TopBarButton techTypeBestIcon = (TopBarButton) ViewBindings.findChildViewById(rootView, R.id.tech_type_best_header_icon);
            if (techTypeBestIcon != null) {
                id = R.id.tech_type_most_common_header_icon;
                TopBarButton techTypeMostCommonIcon = (TopBarButton) ViewBindings.findChildViewById(rootView, R.id.tech_type_most_common_header_icon);
                if (techTypeMostCommonIcon != null) {
                    // A ClassCastException for a root that is not a ConstraintLayout can only
                    // arise here, after all three buttons are found.
                    return new TopBarButtonsBinding((ConstraintLayout) rootView, attributionIcon, techTypeBestIcon, techTypeMostCommonIcon);
                }
            }
        }
        // getResourceName expands the integer ID into its package:type/entry name. For example,
        // when the best header icon lookup returns null, the message names
        // tech_type_best_header_icon.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
