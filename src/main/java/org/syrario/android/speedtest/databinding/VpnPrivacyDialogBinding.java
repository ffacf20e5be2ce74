package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dranenor.mobile4.views.PillButtonV2;
import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.gworld.R;

public final class VpnPrivacyDialogBinding implements androidx.viewbinding.ViewBinding {

    /**
     * The FrameLayout passed to bind; rootContainer holds the same object.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ConstraintLayout vpnPrivacyDialog;

    /**
     * Plain View with no cast, so bind accepts any view type under this ID.
     */
    @NonNull
    public final View vpnPrivacyDialogBackground;

    @NonNull
    public final AppCompatTextView vpnPrivacyDialogCancel;

    @NonNull
    public final ConstraintLayout vpnPrivacyDialogContent;

    /**
     * Cast from the lookup; another view type under this ID throws ClassCastException.
     */
    @NonNull
    public final PillButtonV2 vpnPrivacyDialogContinue;

    @NonNull
    public final O2TextView vpnPrivacyDialogMiddleText;

    @NonNull
    public final FrameLayout rootContainer;

    @NonNull
    public final ScrollView vpnPrivacyDialogScrollView;

    @NonNull
    public final AppCompatTextView vpnPrivacyDialogTitle;

    private VpnPrivacyDialogBinding(
        @NonNull FrameLayout rootView,
        @NonNull ConstraintLayout vpnPrivacyDialog,
        @NonNull View vpnPrivacyDialogBackground,
        @NonNull AppCompatTextView vpnPrivacyDialogCancel,
        @NonNull ConstraintLayout vpnPrivacyDialogContent,
        @NonNull PillButtonV2 vpnPrivacyDialogContinue,
        @NonNull O2TextView vpnPrivacyDialogMiddleText,
        @NonNull FrameLayout rootContainer,
        @NonNull ScrollView vpnPrivacyDialogScrollView,
        @NonNull AppCompatTextView vpnPrivacyDialogTitle
    ) {
        this.rootView = rootView;
        this.vpnPrivacyDialog = vpnPrivacyDialog;
        this.vpnPrivacyDialogBackground = vpnPrivacyDialogBackground;
        this.vpnPrivacyDialogCancel = vpnPrivacyDialogCancel;
        this.vpnPrivacyDialogContent = vpnPrivacyDialogContent;
        this.vpnPrivacyDialogContinue = vpnPrivacyDialogContinue;
        this.vpnPrivacyDialogMiddleText = vpnPrivacyDialogMiddleText;
        this.rootContainer = rootContainer;
        this.vpnPrivacyDialogScrollView = vpnPrivacyDialogScrollView;
        this.vpnPrivacyDialogTitle = vpnPrivacyDialogTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates vpn_privacy_dialog_stacked_buttons_layout with attachToRoot false, so layout
     * parameters come from parent while the view stays detached. attachToParent true with a null
     * parent fails at addView.
     */
    @NonNull
    public static VpnPrivacyDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.vpn_privacy_dialog_stacked_buttons_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Each step sets id before its lookup, so on a null the labelled block is left with id naming
     * that view. If the content and the title are both missing, content is checked fourth and
     * title eighth. The message then names vpn_privacy_dialog_content, and the title is never
     * searched.
     */
    @NonNull
    public static VpnPrivacyDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.vpn_privacy_dialog;
            ConstraintLayout vpnPrivacyDialog = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (vpnPrivacyDialog == null) {
                break missingId;
            }

            id = R.id.vpn_privacy_dialog_background;
            View vpnPrivacyDialogBackground = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (vpnPrivacyDialogBackground == null) {
                break missingId;
            }

            id = R.id.vpn_privacy_dialog_cancel;
            AppCompatTextView vpnPrivacyDialogCancel = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (vpnPrivacyDialogCancel == null) {
                break missingId;
            }

            id = R.id.vpn_privacy_dialog_content;
            ConstraintLayout vpnPrivacyDialogContent = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (vpnPrivacyDialogContent == null) {
                break missingId;
            }

            id = R.id.vpn_privacy_dialog_continue;
            PillButtonV2 vpnPrivacyDialogContinue = (PillButtonV2) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (vpnPrivacyDialogContinue == null) {
                break missingId;
            }

            id = R.id.vpn_privacy_dialog_middle_text;
            O2TextView vpnPrivacyDialogMiddleText = (O2TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (vpnPrivacyDialogMiddleText == null) {
                break missingId;
            }

            // Taken from the root by cast between lookups and leaves id unchanged; a root that is
            // not a FrameLayout throws ClassCastException here.
            FrameLayout rootContainer = (FrameLayout) rootView;

            // The ID spells scrollview as one word, unlike the field name.
            id = R.id.vpn_privacy_dialog_scrollview;
            ScrollView vpnPrivacyDialogScrollView = (ScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (vpnPrivacyDialogScrollView == null) {
                break missingId;
            }

            id = R.id.vpn_privacy_dialog_title;
            AppCompatTextView vpnPrivacyDialogTitle = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (vpnPrivacyDialogTitle == null) {
                break missingId;
            }

            // rootView and rootContainer receive the same FrameLayout.
            return new VpnPrivacyDialogBinding((FrameLayout) rootView, vpnPrivacyDialog,
                vpnPrivacyDialogBackground, vpnPrivacyDialogCancel, vpnPrivacyDialogContent,
                vpnPrivacyDialogContinue, vpnPrivacyDialogMiddleText, rootContainer,
                vpnPrivacyDialogScrollView, vpnPrivacyDialogTitle);
        }
        // Turns the failing ID into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
