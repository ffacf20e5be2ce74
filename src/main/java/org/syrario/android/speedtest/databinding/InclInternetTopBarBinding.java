/*
 * Binds the internet top bar, a ConstraintLayout root with close and share buttons. inflate
 * creates the layout without attaching it, optionally adds it to a parent, and binds the new root;
 * bind can also be called directly on an existing root. Close is checked before share, and the
 * first missing one is named in the thrown NullPointerException.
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

import com.dranenor.mobile4.views.TopBarButton;

import org.syrario.android.speedtest.R;

public final class InclInternetTopBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TopBarButton closeIcon;

  @NonNull
  public final TopBarButton shareIcon;

  /**
   * Holds the same object as the root view, since bind assigns it from the root instead of looking
   * it up.
   */
  @NonNull
  public final ConstraintLayout topBar;

  private InclInternetTopBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TopBarButton closeIcon, @NonNull TopBarButton shareIcon,
      @NonNull ConstraintLayout topBar) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.shareIcon = shareIcon;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InclInternetTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InclInternetTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.incl_internet_top_bar, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InclInternetTopBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TopBarButton closeIcon = ViewBindings.findChildViewById(rootView, R.id.closeIcon);
      if (closeIcon == null) {
        id = R.id.closeIcon;
        break missingId;
      }
      TopBarButton shareIcon = ViewBindings.findChildViewById(rootView, R.id.shareIcon);
      if (shareIcon == null) {
        id = R.id.shareIcon;
        break missingId;
      }
      // topBar is the root itself, cast rather than searched for, so it needs no missing-ID check;
      // a root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout topBar = (ConstraintLayout) rootView;

      return new InclInternetTopBarBinding((ConstraintLayout) rootView, closeIcon, shareIcon,
          topBar);
    }
    // If close is missing, share is never looked up, and the message names only the close ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
