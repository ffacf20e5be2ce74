/*
 * Sets the four injected fields of ToolsContainerFragment. The constructor or create() stores one
 * provider per field. injectMembers calls get() on each provider once and assigns the results
 * through static setters, in this order: live policy, presenter, live navigation, coverage
 * factory. The setters write the package-private fields directly, so they can also be called on
 * their own with ready values.
 */
package com.dranenor.mobile4.screens.main.tools;

import androidx.fragment.app.Fragment;

import com.dranenor.func.FArg0;
import com.dranenor.speedtest.vpn.LiveFeaturePolicy;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ToolsContainerFragment_MembersInjector
    implements MembersInjector<ToolsContainerFragment> {
  /**
   * Each provider is asked once per injectMembers call. Whether the same object comes back each
   * time depends on the provider's scope.
   */
  private final Provider<LiveFeaturePolicy> mLiveFeaturePolicyProvider;

  private final Provider<ToolsContainer.Presenter> mPresenterProvider;

  private final Provider<ToolsContainerLiveNavigation> mToolsContainerLiveNavigationProvider;

  private final Provider<FArg0<Fragment>> mFnCreateCoverageFragmentProvider;

  public ToolsContainerFragment_MembersInjector(
      Provider<LiveFeaturePolicy> mLiveFeaturePolicyProvider,
      Provider<ToolsContainer.Presenter> mPresenterProvider,
      Provider<ToolsContainerLiveNavigation> mToolsContainerLiveNavigationProvider,
      Provider<FArg0<Fragment>> mFnCreateCoverageFragmentProvider) {
    this.mLiveFeaturePolicyProvider = mLiveFeaturePolicyProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mToolsContainerLiveNavigationProvider = mToolsContainerLiveNavigationProvider;
    this.mFnCreateCoverageFragmentProvider = mFnCreateCoverageFragmentProvider;
  }

  @Override
  public void injectMembers(ToolsContainerFragment instance) {
    // If a provider throws, the fields after it in this sequence stay unset on the fragment.
    injectMLiveFeaturePolicy(instance, mLiveFeaturePolicyProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMToolsContainerLiveNavigation(instance, mToolsContainerLiveNavigationProvider.get());
    injectMFnCreateCoverageFragment(instance, mFnCreateCoverageFragmentProvider.get());
  }

  /**
   * Returns a new injector on each call; the providers are shared, not copied.
   */
  public static MembersInjector<ToolsContainerFragment> create(
      Provider<LiveFeaturePolicy> mLiveFeaturePolicyProvider,
      Provider<ToolsContainer.Presenter> mPresenterProvider,
      Provider<ToolsContainerLiveNavigation> mToolsContainerLiveNavigationProvider,
      Provider<FArg0<Fragment>> mFnCreateCoverageFragmentProvider) {
    return new ToolsContainerFragment_MembersInjector(
        mLiveFeaturePolicyProvider,
        mPresenterProvider,
        mToolsContainerLiveNavigationProvider,
        mFnCreateCoverageFragmentProvider);
  }

  /**
   * The annotation records the fully qualified field that this setter writes.
   */
  @InjectedFieldSignature("com.dranenor.mobile4.screens.main.tools.ToolsContainerFragment.mLiveFeaturePolicy")
  public static void injectMLiveFeaturePolicy(
      ToolsContainerFragment instance, LiveFeaturePolicy mLiveFeaturePolicy) {
    instance.mLiveFeaturePolicy = mLiveFeaturePolicy;
  }

  @InjectedFieldSignature("com.dranenor.mobile4.screens.main.tools.ToolsContainerFragment.mPresenter")
  public static void injectMPresenter(ToolsContainerFragment instance, ToolsContainer.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  @InjectedFieldSignature("com.dranenor.mobile4.screens.main.tools.ToolsContainerFragment.mToolsContainerLiveNavigation")
  public static void injectMToolsContainerLiveNavigation(
      ToolsContainerFragment instance,
      ToolsContainerLiveNavigation mToolsContainerLiveNavigation) {
    instance.mToolsContainerLiveNavigation = mToolsContainerLiveNavigation;
  }

  @InjectedFieldSignature("com.dranenor.mobile4.screens.main.tools.ToolsContainerFragment.mFnCreateCoverageFragment")
  public static void injectMFnCreateCoverageFragment(
      ToolsContainerFragment instance, FArg0<Fragment> mFnCreateCoverageFragment) {
    instance.mFnCreateCoverageFragment = mFnCreateCoverageFragment;
  }
}
