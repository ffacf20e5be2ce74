/*
 * Binds the survey layout to typed fields for its title, subtitle, labels, list and guideline. An
 * inflate overload inflates the layout and passes the resulting root to bind. bind casts the root
 * to ConstraintLayout as the survey view, then looks up each child by id, and constructs the
 * binding only when all of them are found. A missing child ends the lookup early with an exception
 * that names the absent id.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.syrario.android.speedtest.gworld.R;

@SuppressWarnings("PMD.UnnecessaryFullyQualifiedName")
public final class ViewSurveyBinding implements ViewBinding {
  /**
   * Same object as surveyView; kept separately so getRoot can return it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout surveyView;

  @NonNull
  public final TextView surveyViewEndLabel;

  @NonNull
  public final TextView surveyViewFeedbackTitle;

  @NonNull
  public final TextView surveyViewMiddleLabel;

  @NonNull
  public final RecyclerView surveyViewRecyclerView;

  @NonNull
  public final TextView surveyViewStartLabel;

  @NonNull
  public final TextView surveyViewSubtitle;

  @NonNull
  public final TextView surveyViewTitle;

  /**
   * A Guideline is a layout helper inside ConstraintLayout, so it is bound like the other children
   * and found by the same id lookup.
   */
  @NonNull
  public final Guideline surveyViewVerticalHalfGuideline;

  private ViewSurveyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout surveyView, @NonNull TextView surveyViewEndLabel,
      @NonNull TextView surveyViewFeedbackTitle, @NonNull TextView surveyViewMiddleLabel,
      @NonNull RecyclerView surveyViewRecyclerView, @NonNull TextView surveyViewStartLabel,
      @NonNull TextView surveyViewSubtitle, @NonNull TextView surveyViewTitle,
      @NonNull Guideline surveyViewVerticalHalfGuideline) {
    this.rootView = rootView;
    this.surveyView = surveyView;
    this.surveyViewEndLabel = surveyViewEndLabel;
    this.surveyViewFeedbackTitle = surveyViewFeedbackTitle;
    this.surveyViewMiddleLabel = surveyViewMiddleLabel;
    this.surveyViewRecyclerView = surveyViewRecyclerView;
    this.surveyViewStartLabel = surveyViewStartLabel;
    this.surveyViewSubtitle = surveyViewSubtitle;
    this.surveyViewTitle = surveyViewTitle;
    this.surveyViewVerticalHalfGuideline = surveyViewVerticalHalfGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the layout's root element are not applied until the
    // caller attaches the view with its own parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named through the fully qualified R class, while bind resolves child ids
    // through the imported R class.
    View root = inflater.inflate(org.syrario.android.speedtest.R.layout.view_survey, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSurveyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so after a break id holds the first child that could not be
    // found; later children are not searched.
    missingId: {
      // The cast happens before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any id is checked.
      ConstraintLayout surveyView = (ConstraintLayout) rootView;

      id = R.id.surveyViewEndLabel;
      // findChildViewById searches the root's descendants and returns null when none carries the
      // id, which the check below turns into a break.
      TextView surveyViewEndLabel = ViewBindings.findChildViewById(rootView, id);
      if (surveyViewEndLabel == null) {
        break missingId;
      }

      id = R.id.surveyViewFeedbackTitle;
      TextView surveyViewFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (surveyViewFeedbackTitle == null) {
        break missingId;
      }

      id = R.id.surveyViewMiddleLabel;
      TextView surveyViewMiddleLabel = ViewBindings.findChildViewById(rootView, id);
      if (surveyViewMiddleLabel == null) {
        break missingId;
      }

      id = R.id.surveyViewRecyclerView;
      RecyclerView surveyViewRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (surveyViewRecyclerView == null) {
        break missingId;
      }

      id = R.id.surveyViewStartLabel;
      TextView surveyViewStartLabel = ViewBindings.findChildViewById(rootView, id);
      if (surveyViewStartLabel == null) {
        break missingId;
      }

      id = R.id.surveyViewSubtitle;
      TextView surveyViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (surveyViewSubtitle == null) {
        break missingId;
      }

      id = R.id.surveyViewTitle;
      TextView surveyViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (surveyViewTitle == null) {
        break missingId;
      }

      id = R.id.surveyViewVerticalHalfGuideline;
      Guideline surveyViewVerticalHalfGuideline = ViewBindings.findChildViewById(rootView, id);
      if (surveyViewVerticalHalfGuideline == null) {
        break missingId;
      }

      // Reached only after every check passed, so all constructor arguments are non-null.
      return new ViewSurveyBinding((ConstraintLayout) rootView, surveyView, surveyViewEndLabel,
          surveyViewFeedbackTitle, surveyViewMiddleLabel, surveyViewRecyclerView,
          surveyViewStartLabel, surveyViewSubtitle, surveyViewTitle,
          surveyViewVerticalHalfGuideline);
    }
    // For a missing surveyViewTitle, the thrown message ends with id/surveyViewTitle, because
    // getResourceName returns the package:type/entry form of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
