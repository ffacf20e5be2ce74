/*
 * Connects the landscape delegate to its layout. The constructor finds the Go button and the
 * rate-provider layout under the source view as required views of the expected types and stores
 * them in the delegate's fields. unbind clears them again.
 */
package com.dranenor.mobile4.screens.main.internet.viewholder.delegates.bucket3landscape;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranenor.mobile4.views.go.GoButton;

import org.syrario.android.speedtest.R;

public class SuiteCompletedAdsEnabledViewHolderDelegateBucket3Landscape_ViewBinding implements Unbinder {
  private SuiteCompletedAdsEnabledViewHolderDelegateBucket3Landscape target;

  @UiThread
  public SuiteCompletedAdsEnabledViewHolderDelegateBucket3Landscape_ViewBinding(SuiteCompletedAdsEnabledViewHolderDelegateBucket3Landscape target,
      View source) {
    this.target = target;

    target.mGoAgainButton = Utils.findRequiredViewAsType(source, R.id.suite_completed_go_button, "field 'mGoAgainButton'", GoButton.class);
    target.mRateProviderLayout = Utils.findRequiredViewAsType(source, R.id.rate_provider_layout, "field 'mRateProviderLayout'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuiteCompletedAdsEnabledViewHolderDelegateBucket3Landscape target = this.target;
    // Clearing target first turns a second unbind into an IllegalStateException and drops this
    // object's reference to the delegate.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGoAgainButton = null;
    target.mRateProviderLayout = null;
  }
}
