/*
 * Binds the vpn_install_dialog_layout layout. inflate builds the tree, and bind looks up an inner
 * dialog layout, a background view, a continue pill button, a Lottie image and two text views by
 * ID under a ConstraintLayout root. Each required lookup sets id first, so an absent child yields
 * a NullPointerException naming it. The resulting fields let callers reach every dialog view
 * directly without searching the tree.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dranenor.mobile4.views.PillButtonV2;

import org.syrario.android.speedtest.gworld.R;

/**
 * dialogContainer and rootView are the same ConstraintLayout instance, the view given to bind.
 * vpnInstallDialog is a separate child found by ID.
 */
public final class VpnInstallDialogBinding implements ViewBinding {
    public final PillButtonV2 continueButton;
    public final View vpnInstallDialogBackground;
    public final ConstraintLayout dialogContainer;
    public final LottieAnimationView dialogImage;
    public final ConstraintLayout vpnInstallDialog;
    public final AppCompatTextView dialogText;
    public final AppCompatTextView dialogTitle;
    private final ConstraintLayout rootView;

    /**
     * The second and fourth parameters are both ConstraintLayout, so swapping them would still
     * compile; the child layout goes second and the root goes fourth.
     */
    private VpnInstallDialogBinding(ConstraintLayout rootView, ConstraintLayout dialogLayout, View dialogBackground, ConstraintLayout dialogContainer, PillButtonV2 continueButton, LottieAnimationView dialogImage, AppCompatTextView dialogText, AppCompatTextView dialogTitle) {
        this.rootView = rootView;
        this.vpnInstallDialog = dialogLayout;
        this.vpnInstallDialogBackground = dialogBackground;
        this.dialogContainer = dialogContainer;
        this.continueButton = continueButton;
        this.dialogImage = dialogImage;
        this.dialogText = dialogText;
        this.dialogTitle = dialogTitle;
    }

    public static VpnInstallDialogBinding bind(View view) {
        // The order is dialog layout, background, continue, image, text, title; for example, an
        // absent image stops binding after the continue button, with a message naming
        // vpn_install_dialog_image.
        int id = R.id.vpn_install_dialog;
        ConstraintLayout dialogLayout = ViewBindings.findChildViewById(view, R.id.vpn_install_dialog);
        if (dialogLayout != null) {
            id = R.id.vpn_install_dialog_background;
            View dialogBackground = ViewBindings.findChildViewById(view, R.id.vpn_install_dialog_background);
            if (dialogBackground != null) {
                // Unlike the other bindings, here the root is cast after only two lookups, so a
                // root that is not a ConstraintLayout fails with ClassCastException even when
                // later children such as the title are absent.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                id = R.id.vpn_install_dialog_continue;
                PillButtonV2 continueButton = ViewBindings.findChildViewById(view, R.id.vpn_install_dialog_continue);
                if (continueButton != null) {
                    id = R.id.vpn_install_dialog_image;
                    LottieAnimationView dialogImage = ViewBindings.findChildViewById(view, R.id.vpn_install_dialog_image);
                    if (dialogImage != null) {
                        id = R.id.vpn_install_dialog_text;
                        AppCompatTextView dialogText = ViewBindings.findChildViewById(view, R.id.vpn_install_dialog_text);
                        if (dialogText != null) {
                            id = R.id.vpn_install_dialog_title;
                            AppCompatTextView dialogTitle = ViewBindings.findChildViewById(view, R.id.vpn_install_dialog_title);
                            if (dialogTitle != null) {
                                // The same cast root fills both the rootView and the
                                // dialogContainer positions, while dialogLayout fills
                                // vpnInstallDialog and dialogBackground fills
                                // vpnInstallDialogBackground.
                                return new VpnInstallDialogBinding(constraintLayout, dialogLayout, dialogBackground, constraintLayout, continueButton, dialogImage, dialogText, dialogTitle);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with attachToRoot false so bind receives the dialog root rather than the parent,
     * then attaches it only on request; viewGroup must be non-null when attachToParent is true,
     * because addView is called on it.
     */
    public static VpnInstallDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.vpn_install_dialog_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
