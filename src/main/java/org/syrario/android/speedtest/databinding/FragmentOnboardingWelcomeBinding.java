/*
 * Binds a view tree with a ConstraintLayout root to an image, two text views and a pill button.
 * Each required child is checked through nested null tests before the binding is built. A missing
 * child ends in a NullPointerException whose message carries that child's resource name.
 */
package org.syrario.android.speedtest.databinding;

import androidx.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.dranenor.mobile4.views.PillButtonV2;
import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.gworld.R;

/**
 * Typed references to the welcome message: image, title, subtitle and next button. Callers bind a
 * view they already inflated.
 */
public final class FragmentOnboardingWelcomeBinding implements androidx.viewbinding.ViewBinding {

    /**
     * Returned by getRoot; unlike the other fields, it is not public.
     */
    private final ConstraintLayout rootView;

    public final ImageView welcomeImage;

    /**
     * Bound to gdpr_welcome_sub_title_text_view, which bind looks up before the title.
     */
    public final O2TextView welcomeSubTitle;

    public final O2TextView welcomeTitle;

    public final PillButtonV2 nextButton;

    /**
     * The constructor is private, so only bind can create an instance, and bind passes it only
     * views that passed its null checks.
     */
    private FragmentOnboardingWelcomeBinding(
        ConstraintLayout rootView,
        ImageView welcomeImage,
        O2TextView welcomeSubTitle,
        O2TextView welcomeTitle,
        PillButtonV2 nextButton
    ) {
        this.rootView = rootView;
        this.welcomeImage = welcomeImage;
        this.welcomeSubTitle = welcomeSubTitle;
        this.welcomeTitle = welcomeTitle;
        this.nextButton = nextButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Checks image, subtitle, title, then button, and the exception names the first one missing.
     * The ConstraintLayout cast on the root runs only after all four were found.
     */
    public static FragmentOnboardingWelcomeBinding bind(View rootView) {
        int id;
        id = R.id.gdpr_welcome_image_view;
        // The explicit cast means a view of another type carrying this id throws
        // ClassCastException, not the missing-view error.
        ImageView welcomeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (welcomeImage != null) {
            id = R.id.gdpr_welcome_sub_title_text_view;
            O2TextView welcomeSubTitle = (O2TextView) ViewBindings.findChildViewById(rootView, id);
            if (welcomeSubTitle != null) {
                id = R.id.gdpr_welcome_title_text_view;
                O2TextView welcomeTitle = (O2TextView) ViewBindings.findChildViewById(rootView, id);
                if (welcomeTitle != null) {
                    id = R.id.welcome_message_next_button;
                    PillButtonV2 nextButton = (PillButtonV2) ViewBindings.findChildViewById(rootView, id);
                    if (nextButton != null) {
                        return new FragmentOnboardingWelcomeBinding((ConstraintLayout) rootView, welcomeImage, welcomeSubTitle,
                            welcomeTitle, nextButton);
                    }
                }
            }
        }
        // id is reassigned before every lookup, so here it matches the one that failed.
        String missingId = rootView.getResources().getResourceName(id);
        // Example: with the image and subtitle present but no title, id equals
        // R.id.gdpr_welcome_title_text_view and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
