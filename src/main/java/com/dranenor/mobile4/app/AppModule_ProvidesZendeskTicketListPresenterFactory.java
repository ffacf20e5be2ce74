/*
 * Supplies a ZendeskTicketListPresenter to Dagger by delegating to
 * AppModule.providesZendeskTicketListPresenter. get() first obtains a ZendeskManager from the
 * injected provider, then hands it and the module to the static helper, which calls the module
 * method and rejects a null result.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.app.support.ZendeskManager;
import com.dranenor.mobile4.app.support.ZendeskTicketListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesZendeskTicketListPresenterFactory implements Factory<ZendeskTicketListPresenter> {
  private final AppModule module;

  private final Provider<ZendeskManager> zendeskManagerProvider;

  public AppModule_ProvidesZendeskTicketListPresenterFactory(AppModule module,
      Provider<ZendeskManager> zendeskManagerProvider) {
    this.module = module;
    this.zendeskManagerProvider = zendeskManagerProvider;
  }

  public static AppModule_ProvidesZendeskTicketListPresenterFactory create(AppModule module,
      Provider<ZendeskManager> zendeskManagerProvider) {
    return new AppModule_ProvidesZendeskTicketListPresenterFactory(module, zendeskManagerProvider);
  }

  public static ZendeskTicketListPresenter providesZendeskTicketListPresenter(AppModule module,
      ZendeskManager zendeskManager) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null binding fails here instead of surfacing later inside a consumer.
    return Preconditions.checkNotNullFromProvides(module.providesZendeskTicketListPresenter(zendeskManager));
  }

  @Override
  public ZendeskTicketListPresenter get() {
    // Nothing is cached in this class: each call looks up the ZendeskManager again and invokes the
    // module method anew.
    return providesZendeskTicketListPresenter(module, zendeskManagerProvider.get());
  }
}
