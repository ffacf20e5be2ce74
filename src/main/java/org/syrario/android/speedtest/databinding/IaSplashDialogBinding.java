/*
 * Binds a splash dialog layout. inflate builds the view tree from the layout resource, optionally
 * adds it to a parent, and passes the new root to bind. bind resolves the eight required children
 * by ID and keeps the root as a FrameLayout. If any child is missing, binding stops with a
 * NullPointerException that names it.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dranenor.mobile4.views.PillButtonV2;
import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.gworld.R;

public final class IaSplashDialogBinding implements ViewBinding {
    public final View dialogBackground;
    public final ConstraintLayout dialogContent;
    public final LottieAnimationView drawerAnimation;
    public final LottieAnimationView menuAnimation;
    /**
     * Set from the rootView given to bind, cast to FrameLayout; that cast runs only after every
     * child lookup has succeeded.
     */
    private final FrameLayout root;
    public final O2TextView splashBody1;
    public final O2TextView splashBody2;
    public final PillButtonV2 splashOkButton;
    public final O2TextView splashTitle;

    private IaSplashDialogBinding(FrameLayout rootView, View dialogBackground, ConstraintLayout dialogContent, LottieAnimationView drawerAnimation, LottieAnimationView menuAnimation, O2TextView splashBody1, O2TextView splashBody2, PillButtonV2 splashOkButton, O2TextView splashTitle) {
        this.root = rootView;
        this.dialogBackground = dialogBackground;
        this.dialogContent = dialogContent;
        this.drawerAnimation = drawerAnimation;
        this.menuAnimation = menuAnimation;
        this.splashBody1 = splashBody1;
        this.splashBody2 = splashBody2;
        this.splashOkButton = splashOkButton;
        this.splashTitle = splashTitle;
    }

    @Override
    public FrameLayout getRoot() {
        return this.root;
    }

    /**
     * Always inflates with attachToRoot false, so bind receives the inflated layout's root rather
     * than the parent. Attaching is done separately below.
     */
    public static IaSplashDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent while not attaching lets the parent supply layout parameters for the
        // root. With a null parent, the root's layout attributes get no parent to resolve against.
        View root = inflater.inflate(R.layout.ia_splash_dialog, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true; in that case a null parent throws
            // NullPointerException here, before bind is called.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order of the constructor arguments, and id is updated before each one so
     * the exception message names the missing ID. The two Lottie views share a type, as do the
     * three O2TextViews, so swapping their lookups would bind the wrong views without any error.
     */
    public static IaSplashDialogBinding bind(View rootView) {
        // id starts at the first ID, so a missing dialog background is reported by its own name.
        int id = R.id.dialog_background;
        View dialogBackground = ViewBindings.findChildViewById(rootView, R.id.dialog_background);
        if (dialogBackground != null) {
            id = R.id.dialog_content;
            ConstraintLayout dialogContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.dialog_content);
            if (dialogContent != null) {
                id = R.id.ia_drawer_animation;
                LottieAnimationView drawerAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.ia_drawer_animation);
                if (drawerAnimation != null) {
                    id = R.id.ia_menu_animation;
                    LottieAnimationView menuAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.ia_menu_animation);
                    if (menuAnimation != null) {
                        id = R.id.ia_splash_body_1;
                        O2TextView splashBody1 = (O2TextView) ViewBindings.findChildViewById(rootView, R.id.ia_splash_body_1);
                        if (splashBody1 != null) {
                            id = R.id.ia_splash_body_2;
                            O2TextView splashBody2 = (O2TextView) ViewBindings.findChildViewById(rootView, R.id.ia_splash_body_2);
                            if (splashBody2 != null) {
                                id = R.id.ia_splash_ok;
                                PillButtonV2 splashOkButton = (PillButtonV2) ViewBindings.findChildViewById(rootView, R.id.ia_splash_ok);
                                if (splashOkButton != null) {
                                    id = R.id.ia_splash_title;
                                    O2TextView splashTitle = (O2TextView) ViewBindings.findChildViewById(rootView, R.id.ia_splash_title);
                                    if (splashTitle != null) {
                                        // The cast to FrameLayout comes last, so a root of another
                                        // type throws ClassCastException only after all eight
                                        // children are found.
                                        return new IaSplashDialogBinding((FrameLayout) rootView, dialogBackground, dialogContent, drawerAnimation, menuAnimation, splashBody1, splashBody2, splashOkButton, splashTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Each failed check falls through here with id still set to the ID of the failing lookup.
        // Example: if ia_splash_ok is absent, id was set to it just before, and the message names
        // that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
