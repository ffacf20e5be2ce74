/*
 * Binds the views of the vpn_learn_more_layout resource: a close ImageView, a background View, a
 * ViewPager and a PageIndicatorView under a ConstraintLayout root. Both inflate overloads end in
 * bind, which looks up each required view by id. It either returns a binding holding all of them
 * or throws, naming the first id it could not find. Callers attach getRoot to the screen and then
 * use the public fields, which never change after construction.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;

import org.syrario.android.speedtest.gworld.R;

/**
 * Instances come only from bind, so every field refers to a view found under the same root.
 */
public final class VpnLearnMoreLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView learnMoreCloseButton;

  @NonNull
  public final View learnMoreDialogBackground;

  @NonNull
  public final ViewPager learnMoreViewPager;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  private VpnLearnMoreLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView learnMoreCloseButton, @NonNull View learnMoreDialogBackground,
      @NonNull ViewPager learnMoreViewPager, @NonNull PageIndicatorView pageIndicatorView) {
    this.rootView = rootView;
    this.learnMoreCloseButton = learnMoreCloseButton;
    this.learnMoreDialogBackground = learnMoreDialogBackground;
    this.learnMoreViewPager = learnMoreViewPager;
    this.pageIndicatorView = pageIndicatorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpnLearnMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpnLearnMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(org.syrario.android.speedtest.R.layout.vpn_learn_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpnLearnMoreLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from this block skips the return and falls to the throw with id still holding the
    // lookup that failed. For example, if the close button is found but the background is not, the
    // message names learn_more_dialog_background.
    missingId: {
      id = R.id.learn_more_close_button;
      ImageView learnMoreCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreCloseButton == null) {
        break missingId;
      }

      id = R.id.learn_more_dialog_background;
      View learnMoreDialogBackground = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreDialogBackground == null) {
        break missingId;
      }

      id = R.id.learnMoreViewPager;
      ViewPager learnMoreViewPager = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreViewPager == null) {
        break missingId;
      }

      id = R.id.pageIndicatorView;
      PageIndicatorView pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new VpnLearnMoreLayoutBinding((ConstraintLayout) rootView, learnMoreCloseButton,
          learnMoreDialogBackground, learnMoreViewPager, pageIndicatorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
