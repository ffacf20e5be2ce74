/*
 * Holds the views of one permission list row and offers only bind, with no inflate, so callers
 * inflate the row themselves and pass in its root. The description, icon and title are required
 * and are checked in that nested order. The approximate and precise labels and icons are looked up
 * without checks and stay null when the layout lacks them. The root is cast to ConstraintLayout
 * only after every required view is found.
 */
package org.syrario.android.speedtest.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.gworld.R;

public final class PermissionListItemBinding implements androidx.viewbinding.ViewBinding {

    private final ConstraintLayout rootView;

    public final O2TextView approximateLabel;

    public final ImageView approximateIcon;

    public final O2TextView descText;

    public final ImageView icon;

    public final O2TextView preciseLabel;

    public final ImageView preciseIcon;

    public final O2TextView titleText;

    private PermissionListItemBinding(
        ConstraintLayout rootView,
        O2TextView approximateLabel,
        ImageView approximateIcon,
        O2TextView descText,
        ImageView icon,
        O2TextView preciseLabel,
        ImageView preciseIcon,
        O2TextView titleText
    ) {
        this.rootView = rootView;
        this.approximateLabel = approximateLabel;
        this.approximateIcon = approximateIcon;
        this.descText = descText;
        this.icon = icon;
        this.preciseLabel = preciseLabel;
        this.preciseIcon = preciseIcon;
        this.titleText = titleText;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static PermissionListItemBinding bind(View rootView) {
        // id only ever holds required IDs, so the exception message never names an optional view.
        int id;
        // The approximate and precise views are optional and may be null
        O2TextView approximateLabel =
            (O2TextView) ViewBindings.findChildViewById(rootView, R.id.permission_list_item_approximate);
        ImageView approximateIcon =
            (ImageView) ViewBindings.findChildViewById(rootView, R.id.permission_list_item_approximate_img);
        id = R.id.permission_list_item_desc;
        O2TextView descText = (O2TextView) ViewBindings.findChildViewById(rootView, id);
        if (descText != null) {
            id = R.id.permission_list_item_icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon != null) {
                // Looked up only after the description and icon pass. Like the approximate pair,
                // these may be null, and callers must check them before use.
                O2TextView preciseLabel =
                    (O2TextView) ViewBindings.findChildViewById(rootView, R.id.permission_list_item_precise);
                ImageView preciseIcon =
                    (ImageView) ViewBindings.findChildViewById(rootView, R.id.permission_list_item_precise_img);
                id = R.id.permission_list_item_title;
                O2TextView titleText = (O2TextView) ViewBindings.findChildViewById(rootView, id);
                if (titleText != null) {
                    // A root that is not a ConstraintLayout fails here with ClassCastException,
                    // and only after all required lookups succeed.
                    return new PermissionListItemBinding((ConstraintLayout) rootView, approximateLabel, approximateIcon,
                        descText, icon, preciseLabel, preciseIcon, titleText);
                }
            }
        }
        // Example: if the description is found but the icon is missing, id is left at
        // permission_list_item_icon, and that name appears in the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
