/*
 * Wraps the incl_live_top_bar layout so callers reach its back, close and overflow buttons and the
 * overflow container through typed fields instead of repeated id lookups. Both inflate overloads
 * build the view tree and pass its root to bind. bind finds each required child and throws with
 * the resource name of the first one it cannot find; only when all are found does it call the
 * private constructor. The root ConstraintLayout is also exposed as topBar, so topBar and getRoot
 * return the same object.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.mobile4.views.TopBarButton;

import org.syrario.android.speedtest.R;

public final class InclLiveTopBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TopBarButton backIcon;

  @NonNull
  public final TopBarButton closeIcon;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TopBarButton topBarOverflow;

  @NonNull
  public final FrameLayout topBarOverflowContainer;

  private InclLiveTopBarBinding(@NonNull ConstraintLayout rootView, @NonNull TopBarButton backIcon,
      @NonNull TopBarButton closeIcon, @NonNull ConstraintLayout topBar,
      @NonNull TopBarButton topBarOverflow, @NonNull FrameLayout topBarOverflowContainer) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.closeIcon = closeIcon;
    this.topBar = topBar;
    this.topBarOverflow = topBarOverflow;
    this.topBarOverflowContainer = topBarOverflowContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InclLiveTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root is built without parent layout params and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InclLiveTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than the
    // parent, which is the view bind expects; the explicit addView below then attaches it only
    // when asked.
    View root = inflater.inflate(R.layout.incl_live_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InclLiveTopBarBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    // Each step overwrites id before its lookup, so on exit id holds the first id that was not
    // found. For example, if backIcon is found but closeIcon is not, the exception text is
    // "Missing required view with ID: " followed by the closeIcon resource name.
    missingId: {
      id = R.id.backIcon;
      TopBarButton backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      TopBarButton closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // The root itself is the top bar, so no lookup is needed; a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      ConstraintLayout topBar = (ConstraintLayout) rootView;

      id = R.id.top_bar_overflow;
      TopBarButton topBarOverflow = ViewBindings.findChildViewById(rootView, id);
      if (topBarOverflow == null) {
        break missingId;
      }

      id = R.id.top_bar_overflow_container;
      FrameLayout topBarOverflowContainer = ViewBindings.findChildViewById(rootView, id);
      if (topBarOverflowContainer == null) {
        break missingId;
      }

      return new InclLiveTopBarBinding((ConstraintLayout) rootView, backIcon, closeIcon, topBar,
          topBarOverflow, topBarOverflowContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
