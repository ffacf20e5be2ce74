/*
 * Binds the learn_more_page_two layout to typed fields: a ConstraintLayout root with a Lottie
 * animation view, a ScrollView, a LinearLayout content container and two AppCompatTextViews. Both
 * inflate overloads inflate the layout and then call bind. bind looks up every required child,
 * throws an exception naming the first missing one, and otherwise builds the binding, so all
 * public fields are non-null. learnMorePageTwo and getRoot expose the same root view.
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

public final class LearnMorePageTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout content;

  /**
   * This is the root view itself, taken by casting in bind and not found by id.
   */
  @NonNull
  public final ConstraintLayout learnMorePageTwo;

  @NonNull
  public final LottieAnimationView lottieAnimationViewPageTwo;

  @NonNull
  public final ScrollView scrollableContent;

  @NonNull
  public final AppCompatTextView textContentSlide1;

  @NonNull
  public final AppCompatTextView textContentSlide2;

  private LearnMorePageTwoBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout content,
      @NonNull ConstraintLayout learnMorePageTwo,
      @NonNull LottieAnimationView lottieAnimationViewPageTwo, @NonNull ScrollView scrollableContent,
      @NonNull AppCompatTextView textContentSlide1, @NonNull AppCompatTextView textContentSlide2) {
    this.rootView = rootView;
    this.content = content;
    this.learnMorePageTwo = learnMorePageTwo;
    this.lottieAnimationViewPageTwo = lottieAnimationViewPageTwo;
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
  public static LearnMorePageTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // The root ends up unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnMorePageTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. Any parent given is used only to produce the
    // root's layout params.
    View root = inflater.inflate(R.layout.learn_more_page_two, parent, false);
    // A null parent together with attachToParent set to true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnMorePageTwoBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up so a missing one can be reported by name.
    int id;
    // Breaking out of this block skips the constructor call and reaches the throw, where id
    // identifies the last attempted lookup. For example, if content, the Lottie view and the
    // scroll view are found but textContentSlide1 is not, the message names textContentSlide1.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // A non-ConstraintLayout root fails with ClassCastException here, before any later lookup
      // runs.
      ConstraintLayout learnMorePageTwo = (ConstraintLayout) rootView;

      id = R.id.lottieAnimationViewPageTwo;
      LottieAnimationView lottieAnimationViewPageTwo = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationViewPageTwo == null) {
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

      return new LearnMorePageTwoBinding((ConstraintLayout) rootView, content, learnMorePageTwo,
          lottieAnimationViewPageTwo, scrollableContent, textContentSlide1, textContentSlide2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
