/*
 * Holds direct references to the views of the speed test blurb dialog layout, so callers can reach
 * them without repeated lookups. inflate builds the view tree from the layout resource, may add it
 * to a parent, and hands it to bind. bind finds each required child by id and passes them all to
 * the private constructor. A missing child makes bind throw, naming the first absent id, so a
 * built binding always has every required field set. The root is kept twice, as rootLayout behind
 * getRoot and as the public contentRoot, and both are the same ConstraintLayout.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.dranenor.speedtest.view.O2TextView;
import com.dranenor.view.O2ImageView;

import org.syrario.android.speedtest.gworld.R;

public final class DialogSpeedtestBlurbBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final Guideline blurbGuidelineEnd;

    @NonNull
    public final Guideline blurbGuidelineTop;

    @NonNull
    public final O2ImageView blurbIcon;

    @NonNull
    public final O2TextView blurbSubtext;

    @NonNull
    public final O2TextView blurbText;

    @NonNull
    public final View dialogBackground;

    @NonNull
    public final ConstraintLayout dialogContent;

    /**
     * Same object as rootLayout; bind casts rootView a second time to fill it.
     */
    @NonNull
    public final ConstraintLayout contentRoot;

    private DialogSpeedtestBlurbBinding(@NonNull ConstraintLayout rootLayout,
                                        @NonNull Guideline blurbGuidelineEnd, @NonNull Guideline blurbGuidelineTop,
                                        @NonNull O2ImageView blurbIcon, @NonNull O2TextView blurbSubtext,
                                        @NonNull O2TextView blurbText, @NonNull View dialogBackground,
                                        @NonNull ConstraintLayout dialogContent,
                                        @NonNull ConstraintLayout contentRoot) {
        this.rootLayout = rootLayout;
        this.blurbGuidelineEnd = blurbGuidelineEnd;
        this.blurbGuidelineTop = blurbGuidelineTop;
        this.blurbIcon = blurbIcon;
        this.blurbSubtext = blurbSubtext;
        this.blurbText = blurbText;
        this.dialogBackground = dialogBackground;
        this.dialogContent = dialogContent;
        this.contentRoot = contentRoot;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogSpeedtestBlurbBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when a parent is given, so the parent only
        // supplies layout parameters; attaching is left to the explicit addView below.
        View root = inflater.inflate(R.layout.dialog_speedtest_blurb, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSpeedtestBlurbBinding bind(@NonNull View rootView) {
        // id holds the id of the lookup in progress, so after a break it names the view that was
        // missing.
        int id;
        // Leaving this block by break skips the constructor and falls through to the exception.
        // The lookups run in a fixed order, so if both guidelines were absent the error would name
        // blurb_guideline_end, the first one checked.
        missingId: {
            id = R.id.blurb_guideline_end;
            Guideline blurbGuidelineEnd = ViewBindings.findChildViewById(rootView, id);
            if (blurbGuidelineEnd == null) {
                break missingId;
            }

            id = R.id.blurb_guideline_top;
            Guideline blurbGuidelineTop = ViewBindings.findChildViewById(rootView, id);
            if (blurbGuidelineTop == null) {
                break missingId;
            }

            id = R.id.blurb_icon;
            O2ImageView blurbIcon = ViewBindings.findChildViewById(rootView, id);
            if (blurbIcon == null) {
                break missingId;
            }

            id = R.id.blurb_subtext;
            O2TextView blurbSubtext = ViewBindings.findChildViewById(rootView, id);
            if (blurbSubtext == null) {
                break missingId;
            }

            id = R.id.blurb_text;
            O2TextView blurbText = ViewBindings.findChildViewById(rootView, id);
            if (blurbText == null) {
                break missingId;
            }

            id = R.id.dialog_background;
            View dialogBackground = ViewBindings.findChildViewById(rootView, id);
            if (dialogBackground == null) {
                break missingId;
            }

            id = R.id.dialog_content;
            ConstraintLayout dialogContent = ViewBindings.findChildViewById(rootView, id);
            if (dialogContent == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout; otherwise this cast throws
            // ClassCastException rather than the missing-view exception below.
            ConstraintLayout contentRoot = (ConstraintLayout) rootView;

            return new DialogSpeedtestBlurbBinding((ConstraintLayout) rootView, blurbGuidelineEnd,
                    blurbGuidelineTop, blurbIcon, blurbSubtext, blurbText, dialogBackground,
                    dialogContent, contentRoot);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // shows the layout's id rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
