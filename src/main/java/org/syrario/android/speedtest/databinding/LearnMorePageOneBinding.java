/*
 * Holds typed references to the views of the learn_more_page_one layout: a ConstraintLayout root
 * with a Lottie animation, a scroll view, a LinearLayout content container and two text views.
 * Inflating always goes through bind. bind resolves every child by id, fails at once with an
 * exception naming the first one that is absent, and only then builds the instance, so each public
 * field is non-null afterwards. The root is reachable two ways, through getRoot and through
 * learnMorePageOne.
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

public final class LearnMorePageOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout content;

  /**
   * This is the same object as rootView. bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout learnMorePageOne;

  @NonNull
  public final LottieAnimationView lottieAnimationViewPageOne;

  @NonNull
  public final ScrollView scrollableContent;

  @NonNull
  public final AppCompatTextView textContentSlide1;

  @NonNull
  public final AppCompatTextView textContentSlide2;

  private LearnMorePageOneBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout content,
      @NonNull ConstraintLayout learnMorePageOne,
      @NonNull LottieAnimationView lottieAnimationViewPageOne, @NonNull ScrollView scrollableContent,
      @NonNull AppCompatTextView textContentSlide1, @NonNull AppCompatTextView textContentSlide2) {
    this.rootView = rootView;
    this.content = content;
    this.learnMorePageOne = learnMorePageOne;
    this.lottieAnimationViewPageOne = lottieAnimationViewPageOne;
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
  public static LearnMorePageOneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnMorePageOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. A given parent only supplies layout params here,
    // and addView below does the attaching.
    View root = inflater.inflate(R.layout.learn_more_page_one, parent, false);
    // A true flag with a null parent throws on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnMorePageOneBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up so a missing one can be reported by name.
    int id;
    // A break from any check below lands on the throw after this block, where id still holds the
    // last id looked up. For example, if content is found but the Lottie view is not, id is
    // lottieAnimationViewPageOne and the message names that view.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The root itself is this view, so no lookup or null check applies. The cast throws
      // ClassCastException when rootView is not a ConstraintLayout, and the missing-view message
      // is never reached in that case.
      ConstraintLayout learnMorePageOne = (ConstraintLayout) rootView;

      id = R.id.lottieAnimationViewPageOne;
      LottieAnimationView lottieAnimationViewPageOne = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationViewPageOne == null) {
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

      return new LearnMorePageOneBinding((ConstraintLayout) rootView, content, learnMorePageOne,
          lottieAnimationViewPageOne, scrollableContent, textContentSlide1, textContentSlide2);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception text is
    // readable rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
