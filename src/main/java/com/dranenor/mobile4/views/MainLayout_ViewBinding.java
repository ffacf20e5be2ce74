/*
 * Connects a MainLayout's hamburger icon, navigation content view and bottom navigation to its
 * fields, and releases them on unbind.
 */
package com.dranenor.mobile4.views;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranenor.android.material.lottiebottomnavigation.LottieBottomNavigationView;

import org.syrario.android.speedtest.R;

public class MainLayout_ViewBinding implements Unbinder {
    private MainLayout target;

    @UiThread
    public MainLayout_ViewBinding(MainLayout target) {
        // Searches the layout's own view tree.
        this(target, target);
    }

    @UiThread
    public MainLayout_ViewBinding(MainLayout target, View source) {
        this.target = target;

        // Lookups throw if a view is missing or of the wrong class; the navigation views must be a
        // NavigationContentView and a LottieBottomNavigationView, not plain views.
        target.mSideMenuHamburgerIcon = Utils.findRequiredViewAsType(source, R.id.side_menu_hamburger_button, "field 'mSideMenuHamburgerIcon'", ImageView.class);
        target.mNavigationContentView = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'mNavigationContentView'", NavigationContentView.class);
        target.mBottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottom_navigation, "field 'mBottomNavigationView'", LottieBottomNavigationView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainLayout target = this.target;
        // Unbinding twice is treated as misuse and throws.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSideMenuHamburgerIcon = null;
        target.mNavigationContentView = null;
        target.mBottomNavigationView = null;
    }
}
