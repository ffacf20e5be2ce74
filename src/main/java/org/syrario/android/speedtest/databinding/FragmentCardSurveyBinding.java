/*
 * Survey card binding that resolves its two child views by ID once and keeps them as final fields.
 */
package org.syrario.android.speedtest.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.mobile4.screens.main.maininternet.cards.views.CardHeaderView;
import com.dranenor.mobile4.views.survey.SurveyView;

import org.syrario.android.speedtest.gworld.R;

/**
 * Binding for the survey card, with a required header and survey view; the root must be a
 * ConstraintLayout.
 */
public final class FragmentCardSurveyBinding implements ViewBinding {
    public final CardHeaderView surveyCardHeader;
    public final SurveyView surveyView;
    private final ConstraintLayout rootView;

    private FragmentCardSurveyBinding(
            ConstraintLayout rootView,
            CardHeaderView surveyCardHeader,
            SurveyView surveyView) {
        this.rootView = rootView;
        this.surveyCardHeader = surveyCardHeader;
        this.surveyView = surveyView;
    }

    /**
     * `id` tracks the current lookup, so the exception names survey_card_header or survey_view,
     * whichever is found missing first.
     */
    public static FragmentCardSurveyBinding bind(View rootView) {
        int id = R.id.survey_card_header;
        // The survey view is looked up only after the header is found, so a layout missing both
        // reports the header.
        CardHeaderView surveyCardHeader = (CardHeaderView) ViewBindings.findChildViewById(rootView, id);
        if (surveyCardHeader != null) {
            id = R.id.survey_view;
            SurveyView surveyView = (SurveyView) ViewBindings.findChildViewById(rootView, id);
            if (surveyView != null) {
                // The root cast comes after both lookups, so a wrong root type shows as
                // ClassCastException only when both children exist.
                return new FragmentCardSurveyBinding((ConstraintLayout) rootView, surveyCardHeader, surveyView);
            }
        }
        // Reached when either lookup returns null; there is no inflate method, so callers must
        // bind a view that is already inflated.
        throw new NullPointerException(
                "Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Returns the root passed to bind, now typed as ConstraintLayout.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
