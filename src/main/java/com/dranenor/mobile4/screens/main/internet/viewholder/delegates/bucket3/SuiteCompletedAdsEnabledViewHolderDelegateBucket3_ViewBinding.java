/*
 * Fills the go-again button and rate-provider layout fields of
 * SuiteCompletedAdsEnabledViewHolderDelegateBucket3 by ID and type from the source view, and
 * clears both on unbind.
 */
package com.dranenor.mobile4.screens.main.internet.viewholder.delegates.bucket3;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranenor.mobile4.views.go.GoButton;

import org.syrario.android.speedtest.R;

public class SuiteCompletedAdsEnabledViewHolderDelegateBucket3_ViewBinding implements Unbinder {
  private SuiteCompletedAdsEnabledViewHolderDelegateBucket3 target;

  @UiThread
  public SuiteCompletedAdsEnabledViewHolderDelegateBucket3_ViewBinding(
      SuiteCompletedAdsEnabledViewHolderDelegateBucket3 target, View source) {
    this.target = target;

    target.mGoAgainButton = Utils.findRequiredViewAsType(source, R.id.suite_completed_go_button, "field 'mGoAgainButton'", GoButton.class);
    // Looked up only as a ViewGroup, because it serves as the root in which the rate delegate
    // binds its own views.
    target.mRateProviderLayout = Utils.findRequiredViewAsType(source, R.id.rate_provider_layout, "field 'mRateProviderLayout'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuiteCompletedAdsEnabledViewHolderDelegateBucket3 target = this.target;
    // A second unbind throws, because the first one nulls the target below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGoAgainButton = null;
    target.mRateProviderLayout = null;
  }
}
