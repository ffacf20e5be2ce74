/*
 * Wraps the incl_webview_top_bar layout, exposing its back button and its root ConstraintLayout.
 * The root is available both through getRoot and as topBar. Inflation goes through bind, which
 * must find backIcon before it builds the binding.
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

public final class InclWebviewTopBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TopBarButton backIcon;

  @NonNull
  public final ConstraintLayout topBar;

  private InclWebviewTopBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TopBarButton backIcon, @NonNull ConstraintLayout topBar) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InclWebviewTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InclWebviewTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root that bind casts; attaching is
    // done only by the addView below.
    View root = inflater.inflate(R.layout.incl_webview_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InclWebviewTopBarBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      // This is the only lookup, so the error path always reports the backIcon resource name.
      id = R.id.backIcon;
      TopBarButton backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      // topBar and the root are the same object; a root of another type throws ClassCastException
      // here.
      ConstraintLayout topBar = (ConstraintLayout) rootView;

      return new InclWebviewTopBarBinding((ConstraintLayout) rootView, backIcon, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
