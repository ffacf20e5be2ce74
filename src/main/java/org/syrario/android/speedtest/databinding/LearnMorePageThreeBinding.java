/*
 * Binds the learn_more_page_three layout to typed fields: a ConstraintLayout root holding a Lottie
 * animation view, a ScrollView, a LinearLayout named content and two AppCompatTextViews. Callers
 * either inflate through one of the two inflate overloads or pass an already inflated tree to
 * bind. Either way, bind checks each child in turn and throws on the first one missing, so a
 * constructed binding never carries a null field. learnMorePageThree and getRoot both return the
 * root view.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import org.syrario.android.speedtest.R;

public final class LearnMorePageThreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout content;

  /**
   * Set in bind from the root cast, so it is identical to rootView rather than a separate child.
   */
  @NonNull
  public final ConstraintLayout learnMorePageThree;

  @NonNull
  public final LottieAnimationView lottieAnimationViewPageThree;

  @NonNull
  public final ScrollView scrollableContent;

  @NonNull
  public final AppCompatTextView textContentSlide1;

  @NonNull
  public final AppCompatTextView textContentSlide2;

  private LearnMorePageThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout content, @NonNull ConstraintLayout learnMorePageThree,
      @NonNull LottieAnimationView lottieAnimationViewPageThree,
      @NonNull ScrollView scrollableContent, @NonNull AppCompatTextView textContentSlide1,
      @NonNull AppCompatTextView textContentSlide2) {
    this.rootView = rootView;
    this.content = content;
    this.learnMorePageThree = learnMorePageThree;
    this.lottieAnimationViewPageThree = lottieAnimationViewPageThree;
    this.scrollableContent = scrollableContent;
    this.textContentSlide1 = textContentSlide1;
    this.textContentSlide2 = textContentSlide2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnMorePageThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: inflating with a null parent and no attachment leaves the caller to add
    // the root wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnMorePageThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach. The parent, when present, only shapes the root's
    // layout params, and attaching happens through addView below.
    View root = inflater.inflate(R.layout.learn_more_page_three, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because parent.addView is called
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnMorePageThreeBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up so a missing one can be reported by name.
    int id;
    // id is reassigned before every lookup so that, after a break, the throw below reports exactly
    // the view that failed. Checks run content, Lottie view, scroll view, then the two text views,
    // and the earliest absent one wins.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // No id lookup is needed for the root. A root that is not a ConstraintLayout causes a
      // ClassCastException here instead of the missing-view exception.
      ConstraintLayout learnMorePageThree = (ConstraintLayout) rootView;

      id = R.id.lottieAnimationViewPageThree;
      LottieAnimationView lottieAnimationViewPageThree = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationViewPageThree == null) {
        break missingId;
      }

      id = R.id.scrollable_content;
      ScrollView scrollableContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollableContent == null) {
        break missingId;
      }

      id = R.id.textContentSlide1;
      AppCompatTextView textContentSlide1 = ViewBindings.findChildViewById(rootView, id);
      if (textContentSlide1 == null) {
        break missingId;
      }

      id = R.id.textContentSlide2;
      AppCompatTextView textContentSlide2 = ViewBindings.findChildViewById(rootView, id);
      if (textContentSlide2 == null) {
        break missingId;
      }

      return new LearnMorePageThreeBinding((ConstraintLayout) rootView, content,
          learnMorePageThree, lottieAnimationViewPageThree, scrollableContent, textContentSlide1,
          textContentSlide2);
    }
    // Converts the failing numeric id into a package-qualified resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
