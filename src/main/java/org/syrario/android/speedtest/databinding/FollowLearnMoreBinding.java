/*
 * Binds four required children of a ConstraintLayout root: bind looks up the arrow image and three
 * text views in turn, and only when all are found builds the holder whose public fields callers
 * use directly. The root is stored twice, as rootLayout and as the private rootView returned by
 * getRoot. A missing child stops the search at once and raises NullPointerException naming that
 * child's ID.
 */
package org.syrario.android.speedtest.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.syrario.android.speedtest.gworld.R;

public final class FollowLearnMoreBinding implements ViewBinding {
    public final AppCompatImageView arrow;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView followText;
    public final AppCompatTextView headerText;
    public final AppCompatTextView learnMoreText;
    private final ConstraintLayout rootView;

    private FollowLearnMoreBinding(
            ConstraintLayout rootView,
            AppCompatImageView arrow,
            ConstraintLayout rootLayout,
            AppCompatTextView followText,
            AppCompatTextView headerText,
            AppCompatTextView learnMoreText) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.rootLayout = rootLayout;
        this.followText = followText;
        this.headerText = headerText;
        this.learnMoreText = learnMoreText;
    }

    public static FollowLearnMoreBinding bind(View rootView) {
        // id is reassigned before every lookup so that, on falling through to the throw, it holds
        // the first ID that was not found; for example, with txtHeader missing the message ends
        // with that resource's full name, of the form package:id/txtHeader.
        int id = R.id.arrow;
        AppCompatImageView arrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (arrow != null) {
            // The root is cast only after the arrow is found, so a missing arrow is reported
            // before a wrong root type is noticed.
            ConstraintLayout followLearnMoreRootLayout = (ConstraintLayout) rootView;
            id = R.id.txtFollow;
            AppCompatTextView followText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (followText != null) {
                id = R.id.txtHeader;
                AppCompatTextView headerText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (headerText != null) {
                    id = R.id.txtLearnMore;
                    AppCompatTextView learnMoreText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                    if (learnMoreText != null) {
                        return new FollowLearnMoreBinding(
                                followLearnMoreRootLayout,
                                arrow,
                                followLearnMoreRootLayout,
                                followText,
                                headerText,
                                learnMoreText);
                    }
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(id)));
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
