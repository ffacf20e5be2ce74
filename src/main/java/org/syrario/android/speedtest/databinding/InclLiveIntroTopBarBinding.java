/*
 * Binds the live intro top bar, a ConstraintLayout root with back and close buttons. inflate
 * builds the layout detached, optionally attaches it to a parent, and passes the new root to bind,
 * which looks up back and then close and returns only when both exist. topBar and getRoot return
 * the same ConstraintLayout.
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

public final class InclLiveIntroTopBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TopBarButton backIcon;

  @NonNull
  public final TopBarButton closeIcon;

  @NonNull
  public final ConstraintLayout topBar;

  private InclLiveIntroTopBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TopBarButton backIcon, @NonNull TopBarButton closeIcon,
      @NonNull ConstraintLayout topBar) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.closeIcon = closeIcon;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InclLiveIntroTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InclLiveIntroTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the layout's top view; attaching happens separately
    // below only when requested.
    View root = inflater.inflate(R.layout.incl_live_intro_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InclLiveIntroTopBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If backIcon is absent, the exception names an ID ending in id/backIcon, and closeIcon is
      // never searched.
      TopBarButton backIcon = ViewBindings.findChildViewById(rootView, R.id.backIcon);
      if (backIcon == null) {
        id = R.id.backIcon;
        break missingId;
      }
      TopBarButton closeIcon = ViewBindings.findChildViewById(rootView, R.id.closeIcon);
      if (closeIcon == null) {
        id = R.id.closeIcon;
        break missingId;
      }
      // topBar is the root cast, not a child lookup, so it cannot be missing, but a root of
      // another type throws ClassCastException.
      ConstraintLayout topBar = (ConstraintLayout) rootView;

      return new InclLiveIntroTopBarBinding((ConstraintLayout) rootView, backIcon, closeIcon,
          topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
