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

/**
 * Binds the card header: an icon, a title and a divider view. The root must be a ConstraintLayout.
 */
public final class CardHeaderBinding implements ViewBinding {
    @NonNull
    public final View headerDivider;
    @NonNull
    public final ImageView headerIcon;
    @NonNull
    public final TextView headerTitle;
    @NonNull
    private final ConstraintLayout rootView;

    private CardHeaderBinding(@NonNull ConstraintLayout rootView2, @NonNull View headerDivider2, @NonNull ImageView headerIcon2, @NonNull TextView headerTitle2) {
        this.rootView = rootView2;
        this.headerDivider = headerDivider2;
        this.headerIcon = headerIcon2;
        this.headerTitle = headerTitle2;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CardHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used only for layout params here. The root is added afterwards when
        // attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.view_card_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardHeaderBinding bind(@NonNull View rootView2) {
        // Lookups run divider, icon, then title. i tracks the id being looked up, so the exception
        // names the first missing one.
        int i = R.id.header_divider;
        View headerDivider2 = ViewBindings.findChildViewById(rootView2, i);
        if (headerDivider2 != null) {
            i = R.id.header_icon;
            ImageView headerIcon2 = (ImageView) ViewBindings.findChildViewById(rootView2, i);
            if (headerIcon2 != null) {
                i = R.id.header_title;
                TextView headerTitle2 = (TextView) ViewBindings.findChildViewById(rootView2, i);
                if (headerTitle2 != null) {
                    return new CardHeaderBinding((ConstraintLayout) rootView2, headerDivider2, headerIcon2, headerTitle2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(i)));
    }
}
