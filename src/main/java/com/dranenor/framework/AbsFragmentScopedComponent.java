/*
 * Extends AbsScopedComponent, so the five lifecycle no-ops and these three fragment no-ops are all
 * inherited; an override need not call super.
 */
package com.dranenor.framework;

import android.app.Activity;
import android.view.View;

/**
 * A {@link FragmentScopedComponent} whose lifecycle callbacks do nothing, so that a subclass
 * overrides only the ones it needs.
 */
public abstract class AbsFragmentScopedComponent extends AbsScopedComponent
    implements FragmentScopedComponent {

  @Override
  public void onActivityCreated(Activity activity) {
  }

  @Override
  public void onDestroyView() {
  }

  @Override
  public void onViewCreated(View view) {
  }
}
