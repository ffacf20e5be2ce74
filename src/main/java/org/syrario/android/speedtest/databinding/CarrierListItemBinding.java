/*
 * Gives typed access to a carrier list row: a selection icon, a carrier name text and the root
 * ConstraintLayout. inflate builds the row from its layout and passes it to bind, which looks up
 * the children by id and either returns a binding or throws NullPointerException naming the first
 * id it did not find.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.syrario.android.speedtest.gworld.R;

public final class CarrierListItemBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView carrierSelectedIcon;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final AppCompatTextView carrierName;

    private CarrierListItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView carrierSelectedIcon, @NonNull ConstraintLayout container,
            @NonNull AppCompatTextView carrierName) {
        this.rootView = rootView;
        this.carrierSelectedIcon = carrierSelectedIcon;
        this.container = container;
        this.carrierName = carrierName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CarrierListItemBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent, boolean attachToParent) {
        // Passing false still lets the parent supply layout params for the root, and adding the
        // row by hand only when asked means bind receives the same root either way.
        View root = inflater.inflate(R.layout.view_coverage_carrier_list_item_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CarrierListItemBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so after a break it holds the id of the view that was
        // missing and the message below can name it.
        missingId: {
            id = R.id.imv_carrier_selected;
            ImageView carrierSelectedIcon = ViewBindings.findChildViewById(rootView, id);
            if (carrierSelectedIcon == null) {
                break missingId;
            }

            // findChildViewById searches only beneath the root, so container is the root itself,
            // taken by cast; a root that is not a ConstraintLayout throws ClassCastException here.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.txv_carrier_name;
            AppCompatTextView carrierName = ViewBindings.findChildViewById(rootView, id);
            if (carrierName == null) {
                break missingId;
            }

            return new CarrierListItemBinding((ConstraintLayout) rootView, carrierSelectedIcon,
                    container, carrierName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
