/*
 * Inflates or binds a layout whose root is a ConstraintLayout and hands back typed references to
 * that root and to one required text view, manage_subscriptions. Both inflate overloads end in
 * bind, which looks the child up by id. If the child is absent, bind throws a NullPointerException
 * naming that id.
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

import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.gworld.R;

public final class FragmentDeleteAccountConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final O2TextView manageSubscriptions;

  private FragmentDeleteAccountConfirmationBinding(@NonNull ConstraintLayout rootView, @NonNull O2TextView manageSubscriptions) {
    this.rootView = rootView;
    this.manageSubscriptions = manageSubscriptions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeleteAccountConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteAccountConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false even when attaching is requested. parent is still passed
    // so that its layout params apply, and the view is added by hand below.
    View root = inflater.inflate(R.layout.fragment_delete_account_confirmation, parent, false);
    if (attachToParent) {
      // Despite the @Nullable annotation, parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteAccountConfirmationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.manage_subscriptions;
      O2TextView manageSubscriptions = ViewBindings.findChildViewById(rootView, id);
      if (manageSubscriptions == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new FragmentDeleteAccountConfirmationBinding((ConstraintLayout) rootView, manageSubscriptions);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
