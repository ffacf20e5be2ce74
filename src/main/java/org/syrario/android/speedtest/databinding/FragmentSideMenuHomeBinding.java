/*
 * Declares the typed handle for the home side menu layout, exposing four included menu-item
 * bindings named about, results, settings and support. The implementing class hands each included
 * binding to the constructor, which stores it in a final field. Every static bind and inflate
 * overload resolves against the fragment_side_menu_home layout, the short forms using
 * DataBindingUtil's default component.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.syrario.android.speedtest.R;

public abstract class FragmentSideMenuHomeBinding extends ViewDataBinding {
  /**
   * Each item field is set once by the constructor; the implementing class gives each its icon and
   * text.
   */
  @NonNull
  public final FragmentSideMenuItemBinding sideMenuAbout;

  @NonNull
  public final FragmentSideMenuItemBinding sideMenuResults;

  @NonNull
  public final FragmentSideMenuItemBinding sideMenuSettings;

  @NonNull
  public final FragmentSideMenuItemBinding sideMenuSupport;

  protected FragmentSideMenuHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentSideMenuItemBinding sideMenuAbout, FragmentSideMenuItemBinding sideMenuResults,
      FragmentSideMenuItemBinding sideMenuSettings, FragmentSideMenuItemBinding sideMenuSupport) {
    // _localFieldCount is the number of observed fields; the implementing class passes 4, one per
    // included item.
    super(_bindingComponent, _root, _localFieldCount);
    this.sideMenuAbout = sideMenuAbout;
    this.sideMenuResults = sideMenuResults;
    this.sideMenuSettings = sideMenuSettings;
    this.sideMenuSupport = sideMenuSupport;
  }

  public static FragmentSideMenuHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSideMenuHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSideMenuHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSideMenuHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast assumes inflateInternal built a home side menu binding for this layout id.
    return (FragmentSideMenuHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_side_menu_home, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSideMenuHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentSideMenuHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_side_menu_home, null, false, component);
  }

  @Deprecated
  public static FragmentSideMenuHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSideMenuHomeBinding)bind(component, view, R.layout.fragment_side_menu_home);
  }
}
