package org.syrario.android.speedtest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.dranenor.mobile4.views.ExtendedTouchableAreaImageButton;

import org.syrario.android.speedtest.gworld.R;

public final class VideoVpnDataUsageDisclaimerBinding implements androidx.viewbinding.ViewBinding {

    /**
     * Same object as rootView and as the value of getRoot.
     */
    @NonNull
    public final CardView cardView;

    @NonNull
    private final CardView rootView;

    @NonNull
    public final ExtendedTouchableAreaImageButton closeButton;

    @NonNull
    public final AppCompatTextView disclaimerText;

    private VideoVpnDataUsageDisclaimerBinding(
        @NonNull CardView rootView,
        @NonNull CardView cardView,
        @NonNull ExtendedTouchableAreaImageButton closeButton,
        @NonNull AppCompatTextView disclaimerText
    ) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.closeButton = closeButton;
        this.disclaimerText = disclaimerText;
    }

    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoVpnDataUsageDisclaimerBinding bind(@NonNull View rootView) {
        // Cast before the labelled block, so a root that is not a CardView throws
        // ClassCastException even when every child is present.
        CardView cardView = (CardView) rootView;

        int id;
        missingId: {
            // The close button is checked first, so if both children are missing the message names
            // the close button's ID.
            id = R.id.fragment_video_vpn_data_usage_disclaimer_close_button;
            ExtendedTouchableAreaImageButton closeButton = (ExtendedTouchableAreaImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.fragment_video_vpn_data_usage_disclaimer_text;
            AppCompatTextView disclaimerText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (disclaimerText == null) {
                break missingId;
            }

            return new VideoVpnDataUsageDisclaimerBinding(cardView, cardView, closeButton,
                disclaimerText);
        }
        // Reached only by break, with id naming the child whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
