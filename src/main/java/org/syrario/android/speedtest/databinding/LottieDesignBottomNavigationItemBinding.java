/*
 * Binds a bottom navigation item made of a Lottie animation icon plus a large and a small label.
 * The layout is inflated straight into a parent that must be given, and that parent becomes the
 * binding's root. For that reason there is no overload without a parent. bind finds the icon and
 * then the two labels, and throws a NullPointerException naming the first one that is missing.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Objects;

import org.syrario.android.speedtest.R;

public final class LottieDesignBottomNavigationItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LottieAnimationView icon;

  @NonNull
  public final TextView largeLabel;

  @NonNull
  public final TextView smallLabel;

  private LottieDesignBottomNavigationItemBinding(@NonNull View rootView,
      @NonNull LottieAnimationView icon, @NonNull TextView largeLabel, @NonNull TextView smallLabel) {
    this.rootView = rootView;
    this.icon = icon;
    this.largeLabel = largeLabel;
    this.smallLabel = smallLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LottieDesignBottomNavigationItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Stops with a NullPointerException whose message is "parent" before any inflating starts.
    Objects.requireNonNull(parent, "parent");
    // Two-argument inflate with a non-null parent attaches the inflated views to that parent. bind
    // then searches under the parent, so getRoot returns the parent, not a view created by this
    // layout.
    inflater.inflate(R.layout.lottie_design_bottom_navigation_item, parent);
    return bind(parent);
  }

  @NonNull
  public static LottieDesignBottomNavigationItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.navigation_bar_item_icon_view;
      LottieAnimationView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.navigation_bar_item_large_label_view;
      TextView largeLabel = ViewBindings.findChildViewById(rootView, id);
      if (largeLabel == null) {
        break missingId;
      }

      id = R.id.navigation_bar_item_small_label_view;
      TextView smallLabel = ViewBindings.findChildViewById(rootView, id);
      if (smallLabel == null) {
        break missingId;
      }

      // rootView is stored as a plain View with no cast, so any View type works as the root here,
      // unlike the ConstraintLayout-rooted bindings.
      return new LottieDesignBottomNavigationItemBinding(rootView, icon, largeLabel, smallLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
