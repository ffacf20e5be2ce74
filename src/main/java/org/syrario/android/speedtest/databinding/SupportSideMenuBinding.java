/*
 * Abstract data-binding base for a side menu with three included item bindings and a
 * SupportUserIntents variable. A subclass implements setSupportUserIntents and decides what is
 * done with the value.
 */
package org.syrario.android.speedtest.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dranenor.mobile4.screens.main.sidemenu.support.SupportUserIntents;

public abstract class SupportSideMenuBinding extends ViewDataBinding {

  public final FragmentSideMenuItemBinding firstInclude;

  public final FragmentSideMenuItemBinding secondInclude;

  public final FragmentSideMenuItemBinding thirdInclude;

  /**
   * Holds the value given to setSupportUserIntents; it is protected so the subclass can store and
   * read it, and it is null until something assigns it.
   */
  protected SupportUserIntents mSupportUserIntents;

  protected SupportSideMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentSideMenuItemBinding firstInclude, FragmentSideMenuItemBinding secondInclude,
      FragmentSideMenuItemBinding thirdInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstInclude = firstInclude;
    this.secondInclude = secondInclude;
    this.thirdInclude = thirdInclude;
  }

  public abstract void setSupportUserIntents(SupportUserIntents supportUserIntents);

}
