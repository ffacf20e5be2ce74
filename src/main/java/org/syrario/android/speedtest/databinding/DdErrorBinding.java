/*
 * Binds an error layout. bind takes a root view that is already inflated and requires it to be a
 * ConstraintLayout. It then looks up the body text, content container, title and retry button
 * under that root and wraps them in one holder whose getRoot returns the root. If any lookup finds
 * nothing, binding stops with a NullPointerException that names the missing resource, so a caller
 * gets either a fully filled binding or an exception.
 */
package org.syrario.android.speedtest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.mobile4.views.PillButtonV2;
import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.gworld.R;

public final class DdErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final O2TextView ddErrorBody;

  @NonNull
  public final ConstraintLayout ddErrorContentContainer;

  @NonNull
  public final O2TextView ddErrorTitle;

  @NonNull
  public final PillButtonV2 retryButton;

  /**
   * bind passes the same object for rootView and root, so both fields refer to the layout's top
   * view.
   */
  private DdErrorBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout root,
      @NonNull O2TextView ddErrorBody, @NonNull ConstraintLayout ddErrorContentContainer,
      @NonNull O2TextView ddErrorTitle, @NonNull PillButtonV2 retryButton) {
    this.rootView = rootView;
    this.root = root;
    this.ddErrorBody = ddErrorBody;
    this.ddErrorContentContainer = ddErrorContentContainer;
    this.ddErrorTitle = ddErrorTitle;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DdErrorBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type fails with ClassCastException
    // even when every child exists.
    ConstraintLayout root = (ConstraintLayout) rootView;

    int id;
    // Each step sets id before its lookup, so after a break id still holds the first ID that was
    // not found. For example, if the title is missing, id equals R.id.dd_error_title when control
    // reaches the throw below.
    missingId: {
      id = R.id.dd_error_body;
      O2TextView ddErrorBody = ViewBindings.findChildViewById(rootView, id);
      if (ddErrorBody == null) {
        break missingId;
      }

      id = R.id.dd_error_content_container;
      ConstraintLayout ddErrorContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (ddErrorContentContainer == null) {
        break missingId;
      }

      id = R.id.dd_error_title;
      O2TextView ddErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (ddErrorTitle == null) {
        break missingId;
      }

      id = R.id.dd_error_try_again_button;
      PillButtonV2 retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      return new DdErrorBinding(root, root, ddErrorBody, ddErrorContentContainer, ddErrorTitle,
          retryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
