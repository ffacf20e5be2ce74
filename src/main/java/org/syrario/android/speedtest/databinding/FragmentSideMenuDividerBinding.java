/*
 * Declares the typed handle for the divider layout: a bindable boolean that says whether the
 * divider gets a margin, with its setter left to the implementing class. Every static bind and
 * inflate overload ends in the library's inflateInternal or bind with the
 * fragment_side_menu_divider layout id, and the short forms pass DataBindingUtil's default
 * component.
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

import org.syrario.android.speedtest.R;

public abstract class FragmentSideMenuDividerBinding extends ViewDataBinding {
  @Bindable
  protected boolean mSideMenuDividerHasMargin;

  protected FragmentSideMenuDividerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentSideMenuDividerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSideMenuDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSideMenuDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSideMenuDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (FragmentSideMenuDividerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_side_menu_divider, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSideMenuDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means the inflated root is not added to any container.
    return (FragmentSideMenuDividerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_side_menu_divider, null, false, component);
  }

  @Deprecated
  public static FragmentSideMenuDividerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the divider layout.
    return (FragmentSideMenuDividerBinding)bind(component, view, R.layout.fragment_side_menu_divider);
  }

  public boolean getSideMenuDividerHasMargin() {
    return mSideMenuDividerHasMargin;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind; the padding changes only
   * when bindings execute.
   */
  public abstract void setSideMenuDividerHasMargin(boolean sideMenuDividerHasMargin);
}
