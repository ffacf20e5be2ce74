/*
 * Declares the fields of the data-binding class for the VPN learn-more layout: three slide
 * bindings and a scroll view. The static methods carry no logic of their own. The ones without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads, which
 * call the framework's bind or inflateInternal with this layout's ID and cast the result. The
 * constructor only stores the references a subclass supplies.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.syrario.android.speedtest.R;

public abstract class FragmentVpnLearnMoreBinding extends ViewDataBinding {
  @NonNull
  public final LearnMoreSlideBinding fragmentLearnMorePage1;

  @NonNull
  public final LearnMoreSlideBinding fragmentLearnMorePage2;

  @NonNull
  public final LearnMoreSlideBinding fragmentLearnMorePage3;

  @NonNull
  public final ScrollView scrollableContent;

  /**
   * _localFieldCount sets how many observed local fields the base class makes room for; the other
   * arguments are stored as given.
   */
  protected FragmentVpnLearnMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LearnMoreSlideBinding fragmentLearnMorePage1,
      LearnMoreSlideBinding fragmentLearnMorePage2,
      LearnMoreSlideBinding fragmentLearnMorePage3, ScrollView scrollableContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentLearnMorePage1 = fragmentLearnMorePage1;
    this.fragmentLearnMorePage2 = fragmentLearnMorePage2;
    this.fragmentLearnMorePage3 = fragmentLearnMorePage3;
    this.scrollableContent = scrollableContent;
  }

  public static FragmentVpnLearnMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVpnLearnMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVpnLearnMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the framework maps this layout ID to a subclass of this type;
    // otherwise it throws ClassCastException.
    return (FragmentVpnLearnMoreBinding)bind(component, view, R.layout.fragment_vpn_learn_more);
  }

  @Deprecated
  @NonNull
  public static FragmentVpnLearnMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view binding classes, attachment here is left to the framework's inflateInternal
    // with attachToRoot passed through.
    return (FragmentVpnLearnMoreBinding)inflateInternal(inflater, R.layout.fragment_vpn_learn_more, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVpnLearnMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVpnLearnMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the view is inflated detached.
    return (FragmentVpnLearnMoreBinding)inflateInternal(inflater, R.layout.fragment_vpn_learn_more, null, false, component);
  }
}
