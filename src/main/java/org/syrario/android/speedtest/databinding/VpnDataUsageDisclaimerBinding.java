package org.syrario.android.speedtest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.dranenor.mobile4.views.ExtendedTouchableAreaImageButton;

import org.syrario.android.speedtest.gworld.R;

public final class VpnDataUsageDisclaimerBinding implements androidx.viewbinding.ViewBinding {

    /**
     * Same CardView as rootView; bind passes it twice.
     */
    @NonNull
    public final CardView cardView;

    @NonNull
    private final CardView rootView;

    @NonNull
    public final ExtendedTouchableAreaImageButton closeButton;

    @NonNull
    public final AppCompatTextView disclaimerText;

    private VpnDataUsageDisclaimerBinding(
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

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static VpnDataUsageDisclaimerBinding bind(@NonNull View rootView) {
        // Cast ahead of the child checks, so a root of another type throws ClassCastException
        // before any ID is tested.
        CardView cardView = (CardView) rootView;

        int id;
        missingId: {
            // These are the internet-screen IDs; the video disclaimer binding looks up different
            // ones.
            id = R.id.fragment_internet_vpn_data_usage_disclaimer_close_button;
            ExtendedTouchableAreaImageButton closeButton = (ExtendedTouchableAreaImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.fragment_internet_vpn_data_usage_disclaimer_text;
            AppCompatTextView disclaimerText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (disclaimerText == null) {
                break missingId;
            }

            return new VpnDataUsageDisclaimerBinding(cardView, cardView, closeButton,
                disclaimerText);
        }
        // id still holds the ID that was set just before the failing lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
