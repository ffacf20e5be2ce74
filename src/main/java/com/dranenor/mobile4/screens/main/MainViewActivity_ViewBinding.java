/*
 * Binds two views of a MainViewActivity to its fields and clears them again. The one-argument
 * constructor searches the window's decor view, while the two-argument one looks up drawer_layout
 * and root_layout in the given source view and throws if either is missing or of the wrong type.
 * unbind nulls both fields.
 */
package com.dranenor.mobile4.screens.main;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.syrario.android.speedtest.R;

public class MainViewActivity_ViewBinding implements Unbinder {
    private MainViewActivity target;

    @UiThread
    public MainViewActivity_ViewBinding(MainViewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainViewActivity_ViewBinding(MainViewActivity target, View source) {
        this.target = target;

        target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
        target.mMainView = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'mMainView'", MainView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainViewActivity target = this.target;
        // A second unbind throws, because the first one already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDrawerLayout = null;
        target.mMainView = null;
    }
}
