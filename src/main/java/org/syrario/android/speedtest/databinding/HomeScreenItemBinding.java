package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.gworld.R;

public final class HomeScreenItemBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final ImageView checkedIcon;

    @NonNull
    public final O2TextView homeScreenLabel;

    @NonNull
    private final ConstraintLayout rootView;

    private HomeScreenItemBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ImageView checkedIcon,
        @NonNull O2TextView homeScreenLabel
    ) {
        this.rootView = rootView;
        this.checkedIcon = checkedIcon;
        this.homeScreenLabel = homeScreenLabel;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * attachToParent true needs a non-null parent, or addView throws NullPointerException; with
     * false the row comes back unattached for the caller to place.
     */
    @NonNull
    public static HomeScreenItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.list_item_home_screen, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * The icon is checked before the label, so if both are missing the message names checked_icon.
     * A root of another type fails the ConstraintLayout cast with ClassCastException.
     */
    @NonNull
    public static HomeScreenItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.checked_icon;
            ImageView checkedIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (checkedIcon == null) {
                break missingId;
            }

            id = R.id.home_screen_label;
            O2TextView homeScreenLabel = (O2TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (homeScreenLabel == null) {
                break missingId;
            }

            return new HomeScreenItemBinding((ConstraintLayout) rootView, checkedIcon,
                homeScreenLabel);
        }
        // When control arrives here, id still holds the ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
