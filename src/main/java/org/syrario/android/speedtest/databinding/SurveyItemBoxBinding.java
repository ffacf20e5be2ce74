package org.syrario.android.speedtest.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import org.syrario.android.speedtest.gworld.R;

public final class SurveyItemBoxBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Both background fields are plain View, so bind applies no cast and accepts any view type
     * under these IDs.
     */
    @NonNull
    public final View surveyItemBoxBackground;

    @NonNull
    public final View surveyItemBoxSelectedBackground;

    @NonNull
    public final TextView surveyItemBoxText;

    private SurveyItemBoxBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull View surveyItemBoxBackground,
        @NonNull View surveyItemBoxSelectedBackground,
        @NonNull TextView surveyItemBoxText
    ) {
        this.rootView = rootView;
        this.surveyItemBoxBackground = surveyItemBoxBackground;
        this.surveyItemBoxSelectedBackground = surveyItemBoxSelectedBackground;
        this.surveyItemBoxText = surveyItemBoxText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Only the text view is cast, so a wrong type there throws ClassCastException while the two
     * backgrounds accept any view. The root must be a ConstraintLayout for the final constructor
     * call.
     */
    @NonNull
    public static SurveyItemBoxBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.surveyItemBoxBackground;
            View surveyItemBoxBackground = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (surveyItemBoxBackground == null) {
                break missingId;
            }

            id = R.id.surveyItemBoxSelectedBackground;
            View surveyItemBoxSelectedBackground = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (surveyItemBoxSelectedBackground == null) {
                break missingId;
            }

            id = R.id.surveyItemBoxText;
            TextView surveyItemBoxText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (surveyItemBoxText == null) {
                break missingId;
            }

            return new SurveyItemBoxBinding((ConstraintLayout) rootView, surveyItemBoxBackground,
                surveyItemBoxSelectedBackground, surveyItemBoxText);
        }
        // id is the ID last assigned before the break, that is, the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
