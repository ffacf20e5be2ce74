/*
 * Holds a view-binding handle for a ConstraintLayout root with one required button, looked up by
 * id. Both inflate overloads inflate the example layout and pass its root to bind, which either
 * returns the handle or throws if the button is absent.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.syrario.android.speedtest.R;

public final class FragmentSideMenuExampleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button exampleButton;

  private FragmentSideMenuExampleBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button exampleButton) {
    this.rootView = rootView;
    this.exampleButton = exampleButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSideMenuExampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSideMenuExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand, so root stays the inflated
    // layout rather than the parent.
    View root = inflater.inflate(R.layout.fragment_side_menu_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSideMenuExampleBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out to the error path while id still holds the
    // id of the missing view.
    missingId: {
      id = R.id.example_button;
      Button exampleButton = ViewBindings.findChildViewById(rootView, id);
      if (exampleButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentSideMenuExampleBinding((ConstraintLayout) rootView, exampleButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
