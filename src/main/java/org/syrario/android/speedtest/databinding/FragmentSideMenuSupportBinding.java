/*
 * Declares the binding for the support side-menu layout: three included menu-item bindings held in
 * final fields, plus a bindable user-intents variable whose setter a subclass must supply. The
 * static inflate overloads build the view tree from R.layout.fragment_side_menu_support, and the
 * bind overloads wrap a view that already exists. Each overload without a component argument
 * passes DataBindingUtil's default component to the deprecated overload that takes one. The
 * constructor only stores the child bindings; attaching labels and listeners to them is left to
 * the subclass.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranenor.mobile4.screens.main.sidemenu.support.SupportUserIntents;

import org.syrario.android.speedtest.R;

public abstract class FragmentSideMenuSupportBinding extends ViewDataBinding {

    @NonNull
    public final FragmentSideMenuItemBinding sideMenuSupportFeedback;
    @NonNull
    public final FragmentSideMenuItemBinding sideMenuSupportGetSupport;
    @NonNull
    public final FragmentSideMenuItemBinding sideMenuSupportSpeedtestHelp;
    /**
     * Protected so the subclass setter can write it directly; it stays null until setUserIntents
     * is called, and the getter returns it unchanged.
     */
    @Bindable
    protected SupportUserIntents mUserIntents;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the implementation passes 3, one per
     * observed menu-item binding.
     */
    protected FragmentSideMenuSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FragmentSideMenuItemBinding sideMenuSupportFeedback,
            FragmentSideMenuItemBinding sideMenuSupportGetSupport,
            FragmentSideMenuItemBinding sideMenuSupportSpeedtestHelp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sideMenuSupportFeedback = sideMenuSupportFeedback;
        this.sideMenuSupportGetSupport = sideMenuSupportGetSupport;
        this.sideMenuSupportSpeedtestHelp = sideMenuSupportSpeedtestHelp;
    }

    /**
     * Abstract so the implementation can mark itself dirty and request a rebind on top of storing
     * the value.
     */
    public abstract void setUserIntents(@Nullable SupportUserIntents userIntents);

    @Nullable
    public SupportUserIntents getUserIntents() {
        return mUserIntents;
    }

    @NonNull
    public static FragmentSideMenuSupportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSideMenuSupportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentSideMenuSupportBinding>inflateInternal(inflater, R.layout.fragment_side_menu_support, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSideMenuSupportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSideMenuSupportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses no parent and no attachment, so the caller must add getRoot() to a view hierarchy
        // itself.
        return ViewDataBinding.<FragmentSideMenuSupportBinding>inflateInternal(inflater, R.layout.fragment_side_menu_support, null, false, component);
    }
    public static FragmentSideMenuSupportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSideMenuSupportBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of fragment_side_menu_support, because the result is cast to
        // this binding type.
        return (FragmentSideMenuSupportBinding)ViewDataBinding.bind(component, view, R.layout.fragment_side_menu_support);
    }
}
