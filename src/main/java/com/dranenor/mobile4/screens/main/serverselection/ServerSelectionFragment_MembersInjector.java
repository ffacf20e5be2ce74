/*
 * Fills a fragment's injected presenter field from a Provider, either through injectMembers or the
 * static setter.
 */
package com.dranenor.mobile4.screens.main.serverselection;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServerSelectionFragment_MembersInjector
    implements MembersInjector<ServerSelectionFragment> {
  private final Provider<ServerSelectionPresenter> mPresenterProvider;

  public ServerSelectionFragment_MembersInjector(
      Provider<ServerSelectionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ServerSelectionFragment> create(
      Provider<ServerSelectionPresenter> mPresenterProvider) {
    return new ServerSelectionFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ServerSelectionFragment instance) {
    // Calls get() on every injection, so the provider's own scoping decides whether fragments
    // share a presenter.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      ServerSelectionFragment instance, ServerSelectionPresenter mPresenter) {
    // Writes the package-private field directly, so this class must stay in the fragment's
    // package.
    instance.mPresenter = mPresenter;
  }
}
