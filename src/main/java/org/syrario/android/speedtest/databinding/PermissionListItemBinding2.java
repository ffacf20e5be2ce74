/*
 * Binds a list item layout with a ConstraintLayout root holding an icon and two O2TextViews. bind
 * looks up the three children and returns a binding, or throws naming the first ID not found.
 */
package org.syrario.android.speedtest.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.gworld.R;

public final class PermissionListItemBinding2 implements ViewBinding {
    private final ConstraintLayout root;
    public final O2TextView description;
    public final ImageView icon;
    public final O2TextView title;

    private PermissionListItemBinding2(ConstraintLayout rootView, O2TextView description, ImageView icon, O2TextView title) {
        this.root = rootView;
        this.description = description;
        this.icon = icon;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * Looks up description, then icon, then title, with id set before each lookup. description and
     * title are both O2TextView, so swapping their IDs would compile and bind the wrong text.
     */
    public static PermissionListItemBinding2 bind(View rootView) {
        int id = R.id.permission_list_item_desc;
        O2TextView description = (O2TextView) ViewBindings.findChildViewById(rootView, R.id.permission_list_item_desc);
        if (description != null) {
            id = R.id.permission_list_item_icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.permission_list_item_icon);
            if (icon != null) {
                id = R.id.permission_list_item_title;
                O2TextView title = (O2TextView) ViewBindings.findChildViewById(rootView, R.id.permission_list_item_title);
                if (title != null) {
                    // The root is cast to ConstraintLayout only here, after all three lookups
                    // succeed.
                    return new PermissionListItemBinding2((ConstraintLayout) rootView, description, icon, title);
                }
            }
        }
        // id holds the ID assigned before the failing lookup; for example, if the icon is absent,
        // the message names permission_list_item_icon.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
