/*
 * Declares typed fields for the fragment_side_menu layout on top of the data binding library's
 * ViewDataBinding. The class is abstract. Its static methods return instances that
 * ViewDataBinding.inflateInternal and bind create from the layout id, and the constructor only
 * receives the views those calls found. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart, so both paths share one
 * implementation.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranenor.mobile4.views.CrossFadingTextView;

import org.syrario.android.speedtest.R;

@SuppressWarnings("deprecation")
public abstract class FragmentSideMenuBinding extends ViewDataBinding {
  @NonNull
  public final CrossFadingTextView headingText;

  @NonNull
  public final ImageView sideMenuBackButton;

  @NonNull
  public final ImageView sideMenuCloseButton;

  @NonNull
  public final Guideline sideMenuContentGuideline;

  /**
   * Binding of the included divider layout, so its views are reached through this field rather
   * than looked up directly.
   */
  @NonNull
  public final FragmentSideMenuDividerBinding sideMenuDivider;

  @NonNull
  public final FrameLayout sideMenuFragmentContainer;

  /**
   * _bindingComponent, _root and _localFieldCount go unchanged to ViewDataBinding; the six views
   * are stored as given, with no null checks.
   */
  protected FragmentSideMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CrossFadingTextView headingText, ImageView sideMenuBackButton, ImageView sideMenuCloseButton,
      Guideline sideMenuContentGuideline, FragmentSideMenuDividerBinding sideMenuDivider,
      FrameLayout sideMenuFragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headingText = headingText;
    this.sideMenuBackButton = sideMenuBackButton;
    this.sideMenuCloseButton = sideMenuCloseButton;
    this.sideMenuContentGuideline = sideMenuContentGuideline;
    this.sideMenuDivider = sideMenuDivider;
    this.sideMenuFragmentContainer = sideMenuFragmentContainer;
  }

  @NonNull
  public static FragmentSideMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the inflated root is returned detached.
    return ViewDataBinding.<FragmentSideMenuBinding>inflateInternal(inflater, R.layout.fragment_side_menu, null, false, component);
  }

  @NonNull
  public static FragmentSideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view binding classes above, this path leaves attaching to the library call itself
    // when attachToRoot is true.
    return ViewDataBinding.<FragmentSideMenuBinding>inflateInternal(inflater, R.layout.fragment_side_menu, root, attachToRoot, component);
  }

  public static FragmentSideMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSideMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns a general ViewDataBinding for the layout id; the cast narrows it
    // to this type.
    return (FragmentSideMenuBinding)bind(component, view, R.layout.fragment_side_menu);
  }
}
