/*
 * Binds the view_main layout, whose views are inflated directly into a caller-supplied parent that
 * then becomes the binding's root. inflate attaches the layout's views to parent and binds parent.
 * bind finds the bottom navigation, fragment container and side menu button in that order. It
 * throws a NullPointerException naming the first missing id.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.android.material.lottiebottomnavigation.LottieBottomNavigationView;
import com.dranenor.mobile4.views.NavigationContentView;

import org.syrario.android.speedtest.R;

public final class ViewMainBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LottieBottomNavigationView bottomNavigation;

  @NonNull
  public final NavigationContentView fragmentContainer;

  @NonNull
  public final ImageView sideMenuHamburgerButton;

  private ViewMainBinding(@NonNull View rootView,
      @NonNull LottieBottomNavigationView bottomNavigation,
      @NonNull NavigationContentView fragmentContainer,
      @NonNull ImageView sideMenuHamburgerButton) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.fragmentContainer = fragmentContainer;
    this.sideMenuHamburgerButton = sideMenuHamburgerButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation, so this null check gives an immediate failure with the
    // message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate call attaches the views to parent, so bind can search
    // parent for them.
    inflater.inflate(R.layout.view_main, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMainBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // A failed lookup exits this block with id naming the missing view and skips the remaining
    // lookups.
    missingId: {
      id = R.id.bottom_navigation;
      LottieBottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      NavigationContentView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.side_menu_hamburger_button;
      ImageView sideMenuHamburgerButton = ViewBindings.findChildViewById(rootView, id);
      if (sideMenuHamburgerButton == null) {
        break missingId;
      }

      return new ViewMainBinding(rootView, bottomNavigation, fragmentContainer,
          sideMenuHamburgerButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
