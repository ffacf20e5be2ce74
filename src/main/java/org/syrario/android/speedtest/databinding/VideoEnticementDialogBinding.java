/*
 * Binds the video_enticement_dialog layout. Its FrameLayout root holds a scroll view, an
 * enticement view, a content ConstraintLayout, a title, three body texts, an optional image
 * placeholder and an OK pill button. inflate creates the tree, and bind gathers the children by ID
 * into final fields, stopping at the first required child that is absent with a
 * NullPointerException naming it. Callers then reach each view through the fields directly.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.mobile4.views.PillButtonV2;

import org.syrario.android.speedtest.gworld.R;

/**
 * Root is a FrameLayout, not a ConstraintLayout. videoEnticementContent is a required child, and
 * imagePlaceholder is the only field that may be null.
 */
public final class VideoEnticementDialogBinding implements ViewBinding {
    public final AppCompatTextView bodyText1;
    public final AppCompatTextView bodyText2;
    public final AppCompatTextView bodyText3;
    public final ConstraintLayout videoEnticementContent;
    /**
     * Null whenever the inflated layout has no view with the placeholder ID, so callers must check
     * it before use.
     */
    public final ImageView imagePlaceholder;
    public final PillButtonV2 okButton;
    public final ScrollView scrollView;
    public final AppCompatTextView titleText;
    private final FrameLayout rootView;
    public final View videoEnticement;

    private VideoEnticementDialogBinding(FrameLayout rootView, ScrollView scrollView, View videoEnticement, AppCompatTextView bodyText1, AppCompatTextView bodyText2, AppCompatTextView bodyText3, ConstraintLayout contentLayout, ImageView imagePlaceholder, PillButtonV2 okButton, AppCompatTextView titleText) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.videoEnticement = videoEnticement;
        this.bodyText1 = bodyText1;
        this.bodyText2 = bodyText2;
        this.bodyText3 = bodyText3;
        this.videoEnticementContent = contentLayout;
        this.imagePlaceholder = imagePlaceholder;
        this.okButton = okButton;
        this.titleText = titleText;
    }

    public static VideoEnticementDialogBinding bind(View view) {
        // The required lookups run in the order scrollView2, enticement view, bodies 1 to 3,
        // content, OK, title. Each sets id first, so the throw reports the first one absent; for
        // example, a missing second body gives the video_enticement_body_2 name.
        int id = R.id.scrollView2;
        ScrollView scrollView = ViewBindings.findChildViewById(view, R.id.scrollView2);
        if (scrollView != null) {
            id = R.id.video_enticement;
            View videoEnticement = ViewBindings.findChildViewById(view, R.id.video_enticement);
            if (videoEnticement != null) {
                id = R.id.video_enticement_body_1;
                AppCompatTextView bodyText1 = ViewBindings.findChildViewById(view, R.id.video_enticement_body_1);
                if (bodyText1 != null) {
                    id = R.id.video_enticement_body_2;
                    AppCompatTextView bodyText2 = ViewBindings.findChildViewById(view, R.id.video_enticement_body_2);
                    if (bodyText2 != null) {
                        id = R.id.video_enticement_body_3;
                        AppCompatTextView bodyText3 = ViewBindings.findChildViewById(view, R.id.video_enticement_body_3);
                        if (bodyText3 != null) {
                            id = R.id.video_enticement_content;
                            ConstraintLayout contentLayout = ViewBindings.findChildViewById(view, R.id.video_enticement_content);
                            if (contentLayout != null) {
                                // optional view, may be absent in some layout variants
                                ImageView imagePlaceholder = ViewBindings.findChildViewById(view, R.id.video_enticement_image_placeholder);
                                id = R.id.video_enticement_ok;
                                PillButtonV2 okButton = ViewBindings.findChildViewById(view, R.id.video_enticement_ok);
                                if (okButton != null) {
                                    id = R.id.video_enticement_title;
                                    AppCompatTextView titleText = ViewBindings.findChildViewById(view, R.id.video_enticement_title);
                                    if (titleText != null) {
                                        // The FrameLayout cast runs only after all required
                                        // children are found; a root of another type then fails
                                        // with ClassCastException instead of the missing-view
                                        // message.
                                        return new VideoEnticementDialogBinding((FrameLayout) view, scrollView, videoEnticement, bodyText1, bodyText2, bodyText3, contentLayout, imagePlaceholder, okButton, titleText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates detached so bind gets the FrameLayout root rather than the parent, then adds it if
     * asked; viewGroup must be non-null when attachToParent is true.
     */
    public static VideoEnticementDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.video_enticement_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
