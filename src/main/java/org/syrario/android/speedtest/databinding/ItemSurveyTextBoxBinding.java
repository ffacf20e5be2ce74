/*
 * Wraps the item_survey_text_box layout, a ConstraintLayout holding two background views and a
 * text view, as a typed holder of those views. Both inflate overloads build the view tree and pass
 * it to bind. bind looks up each required child by id and only then calls the private constructor,
 * so every public field is non-null once an instance exists.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.syrario.android.speedtest.gworld.R;

public final class ItemSurveyTextBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View surveyItemBoxBackground;

  @NonNull
  public final View surveyItemBoxSelectedBackground;

  @NonNull
  public final TextView surveyItemBoxText;

  private ItemSurveyTextBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull View surveyItemBoxBackground, @NonNull View surveyItemBoxSelectedBackground,
      @NonNull TextView surveyItemBoxText) {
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

  @NonNull
  public static ItemSurveyTextBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached anywhere and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSurveyTextBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent still lets the inflater build layout
    // params for the root, and the attaching is done by hand below.
    View root = inflater.inflate(org.syrario.android.speedtest.R.layout.item_survey_text_box,
        parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSurveyTextBoxBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up so a missing one can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, with id still naming
    // the view that was not found. Lookups run in field order, so when several views are missing
    // only the first is reported.
    missingId: {
      id = R.id.surveyItemBoxBackground;
      View surveyItemBoxBackground = ViewBindings.findChildViewById(rootView, id);
      if (surveyItemBoxBackground == null) {
        break missingId;
      }

      id = R.id.surveyItemBoxSelectedBackground;
      View surveyItemBoxSelectedBackground = ViewBindings.findChildViewById(rootView, id);
      if (surveyItemBoxSelectedBackground == null) {
        break missingId;
      }

      id = R.id.surveyItemBoxText;
      TextView surveyItemBoxText = ViewBindings.findChildViewById(rootView, id);
      if (surveyItemBoxText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new ItemSurveyTextBoxBinding((ConstraintLayout) rootView, surveyItemBoxBackground,
          surveyItemBoxSelectedBackground, surveyItemBoxText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
