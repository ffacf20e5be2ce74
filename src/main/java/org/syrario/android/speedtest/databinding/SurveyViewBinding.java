/*
 * Binds the survey view, giving typed access to its title texts, its start, middle and end labels,
 * the label row, the list and a guideline. inflate creates the tree detached, attaches it on
 * request, and passes the root to bind. bind looks up nine children in order and throws with the
 * ID of the first one missing. The root ConstraintLayout is exposed both through getRoot and as
 * surveyLayout.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.syrario.android.speedtest.gworld.R;

public final class SurveyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout surveyLayout;

  @NonNull
  public final TextView endLabel;

  @NonNull
  public final TextView feedbackTitle;

  @NonNull
  public final LinearLayout labelLayout;

  @NonNull
  public final TextView middleLabel;

  /**
   * Filled from the recyclerView constructor parameter, and named after the view's layout ID.
   */
  @NonNull
  public final RecyclerView surveyViewRecyclerView;

  @NonNull
  public final TextView startLabel;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final Guideline verticalHalfGuideline;

  /**
   * Reached only from bind, which passes the same root object for both rootView and surveyLayout.
   */
  private SurveyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout surveyLayout, @NonNull TextView endLabel,
      @NonNull TextView feedbackTitle, @NonNull LinearLayout labelLayout,
      @NonNull TextView middleLabel, @NonNull RecyclerView recyclerView,
      @NonNull TextView startLabel, @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull Guideline verticalHalfGuideline) {
    this.rootView = rootView;
    this.surveyLayout = surveyLayout;
    this.endLabel = endLabel;
    this.feedbackTitle = feedbackTitle;
    this.labelLayout = labelLayout;
    this.middleLabel = middleLabel;
    this.surveyViewRecyclerView = recyclerView;
    this.startLabel = startLabel;
    this.subtitle = subtitle;
    this.title = title;
    this.verticalHalfGuideline = verticalHalfGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_survey, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast comes first, before any ID is assigned. So a root that is not a
      // ConstraintLayout throws a ClassCastException instead of reaching the error path.
      ConstraintLayout surveyLayout = (ConstraintLayout) rootView;

      // From here, each lookup sets id, searches under the root, and breaks out on null. For
      // example, a layout missing surveyViewSubtitle passes the first six checks and reports
      // R.id.surveyViewSubtitle.
      id = R.id.surveyViewEndLabel;
      TextView endLabel = ViewBindings.findChildViewById(rootView, id);
      if (endLabel == null) {
        break missingId;
      }

      id = R.id.surveyViewFeedbackTitle;
      TextView feedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTitle == null) {
        break missingId;
      }

      id = R.id.surveyViewLabelLayout;
      LinearLayout labelLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelLayout == null) {
        break missingId;
      }

      id = R.id.surveyViewMiddleLabel;
      TextView middleLabel = ViewBindings.findChildViewById(rootView, id);
      if (middleLabel == null) {
        break missingId;
      }

      id = R.id.surveyViewRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.surveyViewStartLabel;
      TextView startLabel = ViewBindings.findChildViewById(rootView, id);
      if (startLabel == null) {
        break missingId;
      }

      id = R.id.surveyViewSubtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.surveyViewTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.surveyViewVerticalHalfGuideline;
      Guideline verticalHalfGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalHalfGuideline == null) {
        break missingId;
      }

      return new SurveyViewBinding((ConstraintLayout) rootView, surveyLayout, endLabel,
          feedbackTitle, labelLayout, middleLabel, recyclerView, startLabel, subtitle, title,
          verticalHalfGuideline);
    }
    // id is always assigned before any break, so this names the failing view. getResourceName
    // supplies the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
