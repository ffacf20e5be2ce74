package org.syrario.android.speedtest.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dranenor.mobile4.screens.main.sidemenu.support.SupportUserIntents;

/**
 * Data-binding base for the support side menu. The three included item bindings are fixed at
 * construction, and the concrete subclass implements setSupportUserIntents.
 */
public abstract class SupportSideMenuBinding extends ViewDataBinding {

  public final SideMenuItemBinding firstInclude;

  public final SideMenuItemBinding secondInclude;

  public final SideMenuItemBinding thirdInclude;

  protected SupportUserIntents mSupportUserIntents;

  protected SupportSideMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SideMenuItemBinding firstInclude, SideMenuItemBinding secondInclude,
      SideMenuItemBinding thirdInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstInclude = firstInclude;
    this.secondInclude = secondInclude;
    this.thirdInclude = thirdInclude;
  }

  public abstract void setSupportUserIntents(SupportUserIntents supportUserIntents);

}
