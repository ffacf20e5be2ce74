/*
 * Wraps the item_survey_star layout, whose whole content is a single O2ImageView. That view is
 * exposed both through getRoot and as surveyItemStar, so the two refer to the same object. bind
 * checks for null and casts the root, without any child lookup.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranenor.view.O2ImageView;

import org.syrario.android.speedtest.R;

public final class ItemSurveyStarBinding implements ViewBinding {
  @NonNull
  private final O2ImageView rootView;

  @NonNull
  public final O2ImageView surveyItemStar;

  private ItemSurveyStarBinding(@NonNull O2ImageView rootView,
      @NonNull O2ImageView surveyItemStar) {
    this.rootView = rootView;
    this.surveyItemStar = surveyItemStar;
  }

  @Override
  @NonNull
  public O2ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSurveyStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSurveyStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the image view itself; passing true would
    // return the parent, and the cast in bind would then fail.
    View root = inflater.inflate(R.layout.item_survey_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSurveyStarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not an O2ImageView.
    O2ImageView surveyItemStar = (O2ImageView) rootView;

    return new ItemSurveyStarBinding((O2ImageView) rootView, surveyItemStar);
  }
}
