/*
 * Binds a card header layout with a divider, an icon and a title under a ConstraintLayout root.
 * inflate creates the view from R.layout.view_card_header and delegates to bind, which resolves
 * each child by id. The binding then holds them as final fields for the caller to set text or
 * images.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.syrario.android.speedtest.gworld.R;

public final class CardHeaderBinding implements ViewBinding {
    /**
     * headerDivider is typed as plain View, so only View methods are available on it without a
     * cast.
     */
    @NonNull
    public final View headerDivider;
    @NonNull
    public final ImageView headerIcon;
    @NonNull
    public final TextView headerTitle;
    @NonNull
    private final ConstraintLayout rootView;

    private CardHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull View headerDivider, @NonNull ImageView headerIcon, @NonNull TextView headerTitle) {
        this.rootView = rootView;
        this.headerDivider = headerDivider;
        this.headerIcon = headerIcon;
        this.headerTitle = headerTitle;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CardHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_card_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardHeaderBinding bind(@NonNull View rootView) {
        // Lookups run divider, icon, then title. `id` tracks the one being looked up, so the exception
        // names the first missing one.
        int id = R.id.header_divider;
        View headerDivider = ViewBindings.findChildViewById(rootView, id);
        if (headerDivider != null) {
            id = R.id.header_icon;
            ImageView headerIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (headerIcon != null) {
                id = R.id.header_title;
                TextView headerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (headerTitle != null) {
                    // The root cast needs the layout's top element to be a ConstraintLayout. Any
                    // other root type throws ClassCastException here, after all three lookups have
                    // succeeded.
                    return new CardHeaderBinding((ConstraintLayout) rootView, headerDivider, headerIcon, headerTitle);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
