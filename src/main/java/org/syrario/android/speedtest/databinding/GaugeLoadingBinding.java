/*
 * Binds a loading overlay made of a background view and a LottieAnimationView under a
 * ConstraintLayout root. inflate() creates view_gauge_loading, attaches it to the parent only when
 * asked, and delegates to bind(), which returns a binding only if both children exist.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import org.syrario.android.speedtest.gworld.R;

public final class GaugeLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so only base View methods are reachable without a cast.
   */
  @NonNull
  public final View loadingBackground;

  @NonNull
  public final LottieAnimationView lottieLoading;

  private GaugeLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull View loadingBackground, @NonNull LottieAnimationView lottieLoading) {
    this.rootView = rootView;
    this.loadingBackground = loadingBackground;
    this.lottieLoading = lottieLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GaugeLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; when attachToParent is true, it is added with addView
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_gauge_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GaugeLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loading_background;
      View loadingBackground = ViewBindings.findChildViewById(rootView, id);
      if (loadingBackground == null) {
        break missingId;
      }

      id = R.id.lottie_loading;
      LottieAnimationView lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }

      return new GaugeLoadingBinding((ConstraintLayout) rootView, loadingBackground, lottieLoading);
    }
    // Runs only after a break; getResourceName turns the failing id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
