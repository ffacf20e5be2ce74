/*
 * Binds a dialog layout with a close icon, a background view, a content container, a
 * call-to-action button, a Lottie animation and a title, all required. inflate builds
 * view_location_tutorial_dialog and hands the new root to bind. bind walks the six IDs in a fixed
 * order and either returns a holder of all the views or throws NullPointerException naming the
 * first one missing. The root ConstraintLayout fills both dialogRootLayout and the rootView behind
 * getRoot.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dranenor.mobile4.views.PillButtonV2;

import org.syrario.android.speedtest.gworld.R;

public final class LocationTutorialDialogBinding implements ViewBinding {
    public final ImageView closeIcon;
    public final View dialogBackground;
    public final ConstraintLayout dialogContent;
    public final PillButtonV2 dialogCta;
    public final LottieAnimationView dialogLottieAnimation;
    public final ConstraintLayout dialogRootLayout;
    public final AppCompatTextView dialogTitle;
    private final ConstraintLayout rootView;

    private LocationTutorialDialogBinding(
            ConstraintLayout rootView,
            ImageView closeIcon,
            View dialogBackground,
            ConstraintLayout dialogContent,
            PillButtonV2 dialogCta,
            LottieAnimationView dialogLottieAnimation,
            ConstraintLayout dialogRootLayout,
            AppCompatTextView dialogTitle) {
        this.rootView = rootView;
        this.closeIcon = closeIcon;
        this.dialogBackground = dialogBackground;
        this.dialogContent = dialogContent;
        this.dialogCta = dialogCta;
        this.dialogLottieAnimation = dialogLottieAnimation;
        this.dialogRootLayout = dialogRootLayout;
        this.dialogTitle = dialogTitle;
    }

    public static LocationTutorialDialogBinding bind(View rootView) {
        int id = R.id.close_icon;
        ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        // The assignment inside the condition sets id to dialog_background before the lookup on
        // the next line, and it runs only when closeIcon was found, so a missing close icon still
        // reports close_icon. Android resource IDs are nonzero, so the != 0 test does not change
        // which branch is taken.
        if (closeIcon != null && (id = R.id.dialog_background) != 0) {
            View dialogBackground = ViewBindings.findChildViewById(rootView, id);
            if (dialogBackground != null) {
                id = R.id.dialog_content;
                ConstraintLayout dialogContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (dialogContent != null) {
                    id = R.id.dialog_cta;
                    PillButtonV2 dialogCta = (PillButtonV2) ViewBindings.findChildViewById(rootView, id);
                    if (dialogCta != null) {
                        id = R.id.dialog_lottie_animation;
                        LottieAnimationView dialogLottieAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
                        if (dialogLottieAnimation != null) {
                            // The root is cast only once five children are found; a root that is
                            // not a ConstraintLayout then fails with ClassCastException rather
                            // than with the missing-view message.
                            ConstraintLayout viewLocationTutorialDialogRoot = (ConstraintLayout) rootView;
                            id = R.id.dialog_title;
                            AppCompatTextView dialogTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                            if (dialogTitle != null) {
                                return new LocationTutorialDialogBinding(
                                        viewLocationTutorialDialogRoot,
                                        closeIcon,
                                        dialogBackground,
                                        dialogContent,
                                        dialogCta,
                                        dialogLottieAnimation,
                                        viewLocationTutorialDialogRoot,
                                        dialogTitle);
                            }
                        }
                    }
                }
            }
        }
        // Reached when any check fails; getResourceName turns the last assigned id into a readable
        // name for the message.
        throw new NullPointerException(
                "Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(id)));
    }

    public static LocationTutorialDialogBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false makes inflate return the new layout root itself instead of
        // parent, which is the view bind needs; the root is then added to parent by hand when
        // asked.
        View root = inflater.inflate(R.layout.view_location_tutorial_dialog, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
