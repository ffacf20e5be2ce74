/*
 * Gives typed access to the connection-type icon and the animated dots view of the
 * item_contextual_indicator layout, so callers skip repeated lookups. inflate builds the view tree
 * and passes its root to bind. bind looks up each required child and returns a filled binding, or
 * throws naming the first id it could not find.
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

import com.airbnb.lottie.LottieAnimationView;

import org.syrario.android.speedtest.gworld.R;

@SuppressWarnings({"UnusedDeclaration", "deprecation"})
public final class ContextualIndicatorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView connectionTypeIcon;

  @NonNull
  public final LottieAnimationView lottieContextualIndicatorDots;

  private ContextualIndicatorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView connectionTypeIcon,
      @NonNull LottieAnimationView lottieContextualIndicatorDots) {
    this.rootView = rootView;
    this.connectionTypeIcon = connectionTypeIcon;
    this.lottieContextualIndicatorDots = lottieContextualIndicatorDots;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContextualIndicatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can derive layout params from
    // it without adding the view; attaching happens separately below.
    View root = inflater.inflate(R.layout.item_contextual_indicator, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContextualIndicatorItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id searched last,
    // so only the first absent view is reported.
    missingId: {
      id = R.id.connection_type_icon;
      ImageView connectionTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (connectionTypeIcon == null) {
        break missingId;
      }

      id = R.id.lottie_contextual_indicator_dots;
      LottieAnimationView lottieContextualIndicatorDots = ViewBindings.findChildViewById(rootView, id);
      if (lottieContextualIndicatorDots == null) {
        break missingId;
      }

      return new ContextualIndicatorItemBinding((ConstraintLayout) rootView, connectionTypeIcon,
          lottieContextualIndicatorDots);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
