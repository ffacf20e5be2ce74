/*
 * Fills the two @Inject fields of ToolsSelectionFragment from Dagger providers. injectMembers asks
 * each provider once per call and writes the results straight into the package-visible fields, the
 * live feature policy first and the presenter second. The static inject methods let the same
 * assignments be made one field at a time.
 */
package com.dranenor.mobile4.screens.main.tools;

import com.dranenor.speedtest.vpn.LiveFeaturePolicy;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ToolsSelectionFragment_MembersInjector implements MembersInjector<ToolsSelectionFragment> {
  private final Provider<LiveFeaturePolicy> mLiveFeaturePolicyProvider;

  private final Provider<ToolsSelection.Presenter> mPresenterProvider;

  public ToolsSelectionFragment_MembersInjector(
      Provider<LiveFeaturePolicy> mLiveFeaturePolicyProvider,
      Provider<ToolsSelection.Presenter> mPresenterProvider) {
    this.mLiveFeaturePolicyProvider = mLiveFeaturePolicyProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ToolsSelectionFragment> create(
      Provider<LiveFeaturePolicy> mLiveFeaturePolicyProvider,
      Provider<ToolsSelection.Presenter> mPresenterProvider) {
    return new ToolsSelectionFragment_MembersInjector(mLiveFeaturePolicyProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ToolsSelectionFragment instance) {
    // Both fields are set before injectMembers returns, which the fragment relies on when
    // onViewCreated and onStart read them.
    injectMLiveFeaturePolicy(instance, mLiveFeaturePolicyProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  // The annotation records the fully qualified field that this method assigns.
  @InjectedFieldSignature("com.dranenor.mobile4.screens.main.tools.ToolsSelectionFragment.mLiveFeaturePolicy")
  public static void injectMLiveFeaturePolicy(ToolsSelectionFragment instance,
      LiveFeaturePolicy mLiveFeaturePolicy) {
    instance.mLiveFeaturePolicy = mLiveFeaturePolicy;
  }

  @InjectedFieldSignature("com.dranenor.mobile4.screens.main.tools.ToolsSelectionFragment.mPresenter")
  public static void injectMPresenter(ToolsSelectionFragment instance,
      ToolsSelection.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
