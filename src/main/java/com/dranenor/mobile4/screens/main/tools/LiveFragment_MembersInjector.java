/*
 * Assigns a Live presenter to a LiveFragment's mPresenter field. injectMembers takes the value
 * from the stored provider at call time. The static injectMPresenter lets a component set the
 * field directly, as DaggerLive_FragmentComponent does with its cached presenter.
 */
package com.dranenor.mobile4.screens.main.tools;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "nullness:initialization.field.uninitialized",
    "unchecked",
    "rawtypes"
})
public final class LiveFragment_MembersInjector implements MembersInjector<LiveFragment> {
  private final Provider<Live.Presenter> mPresenterProvider;

  public LiveFragment_MembersInjector(Provider<Live.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LiveFragment> create(Provider<Live.Presenter> mPresenterProvider) {
    return new LiveFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LiveFragment instance) {
    // Each call queries the provider, so the presenter instance depends on whether that provider
    // caches.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.dranenor.mobile4.screens.main.tools.LiveFragment.mPresenter")
  public static void injectMPresenter(LiveFragment instance, Live.Presenter mPresenter) {
    // The field is assigned directly, so mPresenter must stay visible within this package.
    instance.mPresenter = mPresenter;
  }
}
