/*
 * Holds typed references for the tools container layout: its RelativeLayout root and the
 * FrameLayout with id tools_content_container. inflate never lets the inflater attach the view; it
 * adds the root to the parent itself when asked, then passes it to bind. bind looks up the child
 * and throws, naming the id resource, if the child is absent.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.syrario.android.speedtest.R;

public final class FragmentToolsContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout toolsContentContainer;

  private FragmentToolsContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout toolsContentContainer) {
    this.rootView = rootView;
    this.toolsContentContainer = toolsContentContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToolsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_tools_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolsContainerBinding bind(@NonNull View rootView) {
    int id;
    // A found view returns from inside this labeled block; a missing one breaks out to the throw
    // below.
    missingId: {
      id = R.id.tools_content_container;
      FrameLayout toolsContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolsContentContainer == null) {
        break missingId;
      }

      // Casting assumes the root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new FragmentToolsContainerBinding((RelativeLayout) rootView, toolsContentContainer);
    }
    // getResourceName supplies the full resource name for the error message, which reads better
    // than a bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
