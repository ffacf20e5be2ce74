/*
 * View binding for the main activity layout. The root is a DrawerLayout, exposed both as the root
 * and as drawerLayout, and one required MainLayout child is looked up by ID.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.mobile4.views.MainLayout;

import org.syrario.android.speedtest.gworld.R;

public final class ActivityMainViewBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final MainLayout mainView;

  private ActivityMainViewBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout, @NonNull MainLayout mainView) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.mainView = mainView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached and added afterwards if asked, so bind sees the same
    // view either way.
    View root = inflater.inflate(R.layout.activity_main_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainViewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out to one shared error path, with id still
    // naming the missing view.
    missingId: {
      id = R.id.main_view;
      MainLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      // The root is passed twice because it is itself the drawer; a root of any other type fails
      // this cast with ClassCastException.
      return new ActivityMainViewBinding((DrawerLayout) rootView, (DrawerLayout) rootView, mainView);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
