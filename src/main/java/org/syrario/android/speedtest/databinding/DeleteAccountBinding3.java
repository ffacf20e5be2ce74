/*
 * Holds typed references to the three O2TextView children of a ConstraintLayout root, so callers
 * reach them without repeated lookups. The static bind method is the only way to build an
 * instance. It finds each child by resource ID and stops at the first one that is absent, turning
 * that ID into a readable name for the exception. Otherwise it passes the root and all three views
 * to the private constructor.
 */
package org.syrario.android.speedtest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.gworld.R;

/**
 * @noinspection all
 */
public final class DeleteAccountBinding3 implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final O2TextView deleteAccount30Days;

  @NonNull
  public final O2TextView deleteAccountManageSubscriptions;

  @NonNull
  public final O2TextView deleteAccountTitle;

  private DeleteAccountBinding3(@NonNull ConstraintLayout rootView,
      @NonNull O2TextView deleteAccount30Days,
      @NonNull O2TextView deleteAccountManageSubscriptions,
      @NonNull O2TextView deleteAccountTitle) {
    this.rootView = rootView;
    this.deleteAccount30Days = deleteAccount30Days;
    this.deleteAccountManageSubscriptions = deleteAccountManageSubscriptions;
    this.deleteAccountTitle = deleteAccountTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteAccountBinding3 bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the ID that was not found; only a complete set of views reaches the return.
    missingId: {
      id = R.id.delete_account_30_days;
      O2TextView deleteAccount30Days = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccount30Days == null) {
        break missingId;
      }

      id = R.id.delete_account_manage_subscriptions;
      O2TextView deleteAccountManageSubscriptions = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountManageSubscriptions == null) {
        break missingId;
      }

      id = R.id.delete_account_title;
      O2TextView deleteAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountTitle == null) {
        break missingId;
      }

      // The cast sits only in the return, so a root that is not a ConstraintLayout is detected
      // only after all three lookups pass.
      return new DeleteAccountBinding3((ConstraintLayout) rootView, deleteAccount30Days,
          deleteAccountManageSubscriptions, deleteAccountTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
