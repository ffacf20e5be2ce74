/*
 * Binds a view tree with a ConstraintLayout root to seven required descendants. bind performs one
 * lookup per view inside a labeled block and assigns id before each. A null result breaks out to a
 * shared throw that names that id, while full success returns from within the block. Inflating the
 * layout is left to the caller.
 */
package org.syrario.android.speedtest.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.mobile4.views.PillButtonV2;
import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.gworld.R;

/**
 * Binds the background sampling prompt: two buttons, an image, a scroll view and three texts.
 */
public final class FragmentOnboardingBackgroundBinding implements ViewBinding {

    /**
     * Exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PillButtonV2 allowButton;
    @NonNull
    public final PillButtonV2 doNotAllowButton;
    @NonNull
    public final ImageView sampleImage;
    /**
     * Found by id below the root, so this is a descendant view, never the root.
     */
    @NonNull
    public final ScrollView scrollView;
    /**
     * Bound to enable_bg_sampling_text_1. Unlike enableBgSamplingText2, this field's name does not
     * follow its id.
     */
    @NonNull
    public final O2TextView primaryText;
    @NonNull
    public final O2TextView enableBgSamplingText2;
    /**
     * Bound to enable_bg_sampling_title_text_view.
     */
    @NonNull
    public final O2TextView titleText;

    private FragmentOnboardingBackgroundBinding(@NonNull ConstraintLayout rootView,
            @NonNull PillButtonV2 allowButton, @NonNull PillButtonV2 doNotAllowButton,
            @NonNull ImageView sampleImage, @NonNull ScrollView scrollView,
            @NonNull O2TextView primaryText, @NonNull O2TextView enableBgSamplingText2,
            @NonNull O2TextView titleText) {
        this.rootView = rootView;
        this.allowButton = allowButton;
        this.doNotAllowButton = doNotAllowButton;
        this.sampleImage = sampleImage;
        this.scrollView = scrollView;
        this.primaryText = primaryText;
        this.enableBgSamplingText2 = enableBgSamplingText2;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Seven lookups run in field order, and the first missing id is the one reported. Either every
     * view is found or nothing is returned.
     */
    @NonNull
    public static FragmentOnboardingBackgroundBinding bind(@NonNull View rootView) {
        int id;
        // A break skips the return and lands on the throw after this block.
        missingId: {
            id = R.id.enable_bg_sampling_allow_button;
            PillButtonV2 allowButton = ViewBindings.findChildViewById(rootView, id);
            if (allowButton == null) {
                break missingId;
            }

            id = R.id.enable_bg_sampling_do_not_allow_button;
            PillButtonV2 doNotAllowButton = ViewBindings.findChildViewById(rootView, id);
            if (doNotAllowButton == null) {
                break missingId;
            }

            id = R.id.enable_bg_sampling_image_view;
            ImageView sampleImage = ViewBindings.findChildViewById(rootView, id);
            if (sampleImage == null) {
                break missingId;
            }

            id = R.id.enable_bg_sampling_scroll_view;
            // findChildViewById returns a generic type, so a view of another class with this id
            // throws ClassCastException at this assignment.
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.enable_bg_sampling_text_1;
            O2TextView primaryText = ViewBindings.findChildViewById(rootView, id);
            if (primaryText == null) {
                break missingId;
            }

            id = R.id.enable_bg_sampling_text_2;
            O2TextView enableBgSamplingText2 = ViewBindings.findChildViewById(rootView, id);
            if (enableBgSamplingText2 == null) {
                break missingId;
            }

            id = R.id.enable_bg_sampling_title_text_view;
            O2TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The root cast comes after all lookups. A root of the wrong type is therefore only
            // caught once every child has been found.
            return new FragmentOnboardingBackgroundBinding((ConstraintLayout) rootView, allowButton,
                    doNotAllowButton, sampleImage, scrollView, primaryText, enableBgSamplingText2,
                    titleText);
        }
        // Example: with every view present except enable_bg_sampling_text_2, five lookups succeed,
        // the sixth breaks out, and the message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
