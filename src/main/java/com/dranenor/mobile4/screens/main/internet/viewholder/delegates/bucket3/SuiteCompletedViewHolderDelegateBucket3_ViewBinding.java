/*
 * Fills the host assembly field of a SuiteCompletedViewHolderDelegateBucket3 from a source view by
 * id, and nulls it again on unbind, which may be called only once.
 */
package com.dranenor.mobile4.screens.main.internet.viewholder.delegates.bucket3;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.syrario.android.speedtest.gworld.R;

public class SuiteCompletedViewHolderDelegateBucket3_ViewBinding implements Unbinder {
  private SuiteCompletedViewHolderDelegateBucket3 target;

  public SuiteCompletedViewHolderDelegateBucket3_ViewBinding(
      SuiteCompletedViewHolderDelegateBucket3 target, View source) {
    this.target = target;

    // Fails with an error naming the field when the source has no view with this id.
    target.mHostAssemblyLayout = Utils.findRequiredView(source, R.id.hostAssembly_constraintLayout, "field 'mHostAssemblyLayout'");
  }

  @Override
  public void unbind() {
    SuiteCompletedViewHolderDelegateBucket3 target = this.target;
    // Guards against a second unbind, since target is nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHostAssemblyLayout = null;
  }
}
