/*
 * Binds the main screen layout by finding the bottom navigation, the fragment container and the
 * hamburger button beneath a given root view. inflate fills the supplied parent with the layout
 * and then binds that parent, so the parent itself becomes the binding's root. bind on its own
 * works on any view that already contains those children. A missing child ends binding with a
 * NullPointerException carrying the resource name of the first absent child, in lookup order.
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

import org.syrario.android.speedtest.gworld.R;

public final class MainLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LottieBottomNavigationView bottomNavigation;

  @NonNull
  public final NavigationContentView fragmentContainer;

  @NonNull
  public final ImageView sideMenuHamburgerButton;

  /**
   * rootView is kept as a plain View with no cast, so bind accepts a root of any view type.
   */
  private MainLayoutBinding(@NonNull View rootView,
      @NonNull LottieBottomNavigationView bottomNavigation,
      @NonNull NavigationContentView fragmentContainer, @NonNull ImageView sideMenuHamburgerButton) {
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
  public static MainLayoutBinding bind(@NonNull View rootView) {
    int id;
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

      return new MainLayoutBinding(rootView, bottomNavigation, fragmentContainer,
          sideMenuHamburgerButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front, because the layout is inflated straight into it and bind
    // then searches that parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent and no attach flag, the inflated content is added to parent.
    // bind(parent) then returns a binding whose getRoot is the parent, not a separate inflated
    // view.
    inflater.inflate(R.layout.view_main, parent);
    return bind(parent);
  }
}
