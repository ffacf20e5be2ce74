/*
 * Assigns a SupportAccountPresenter to the activity's presenter field. injectMembers pulls a
 * presenter from the provider on each call. The static injectPresenter instead lets a component
 * pass in a presenter it has already built, and the Zendesk component uses it with its cached
 * presenter.
 */
package com.dranenor.mobile4.screens.main.sidemenu.settings.support;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ZendeskRequestEmailAndNameActivity_MembersInjector implements MembersInjector<ZendeskRequestEmailAndNameActivity> {
  private final Provider<SupportAccountPresenter> presenterProvider;

  public ZendeskRequestEmailAndNameActivity_MembersInjector(
      Provider<SupportAccountPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ZendeskRequestEmailAndNameActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<ZendeskRequestEmailAndNameActivity> create(
      Provider<SupportAccountPresenter> presenterProvider) {
    return new ZendeskRequestEmailAndNameActivity_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(ZendeskRequestEmailAndNameActivity instance,
      SupportAccountPresenter presenter) {
    // Writes the field directly, so presenter must not be private and must be visible in this
    // package. A second call overwrites the earlier value.
    instance.presenter = presenter;
  }
}
