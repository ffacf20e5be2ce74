/*
 * Supplies PushNotificationUseCase objects by giving a RefreshSiteListUseCase and a
 * GetSiteListUseCase to DowndetectorModule.providesPushNotificationUseCase. Other factories in
 * this package also produce both input types, so resolving these providers can itself build those
 * use cases. Every get call repeats the resolution and the module call.
 */
package com.dranenor.mobile4.app;

import com.dranenor.downdetectorcore.business.pushNotification.PushNotificationUseCase;
import com.dranenor.downdetectorcore.business.sitelist.GetSiteListUseCase;
import com.dranenor.downdetectorcore.business.sitelist.RefreshSiteListUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A factory for creating
 * {@linkplain DowndetectorModule#providesPushNotificationUseCase(RefreshSiteListUseCase, GetSiteListUseCase) }
 * instances.
 */
public final class DowndetectorModule_ProvidesPushNotificationUseCaseFactory implements Factory<PushNotificationUseCase> {
  private final DowndetectorModule module;

  private final Provider<RefreshSiteListUseCase> refreshSiteListUseCaseProvider;

  private final Provider<GetSiteListUseCase> getSiteListUseCaseProvider;

  /**
   * Only stores references; the use case providers are first touched in get.
   */
  public DowndetectorModule_ProvidesPushNotificationUseCaseFactory(DowndetectorModule module,
      Provider<RefreshSiteListUseCase> refreshSiteListUseCaseProvider,
      Provider<GetSiteListUseCase> getSiteListUseCaseProvider) {
    this.module = module;
    this.refreshSiteListUseCaseProvider = refreshSiteListUseCaseProvider;
    this.getSiteListUseCaseProvider = getSiteListUseCaseProvider;
  }

  /**
   * The refresh use case is resolved before the list use case.
   */
  @Override
  public PushNotificationUseCase get() {
    return providesPushNotificationUseCase(module, refreshSiteListUseCaseProvider.get(), getSiteListUseCaseProvider.get());
  }

  public static DowndetectorModule_ProvidesPushNotificationUseCaseFactory create(
      DowndetectorModule module, Provider<RefreshSiteListUseCase> refreshSiteListUseCaseProvider,
      Provider<GetSiteListUseCase> getSiteListUseCaseProvider) {
    return new DowndetectorModule_ProvidesPushNotificationUseCaseFactory(module, refreshSiteListUseCaseProvider, getSiteListUseCaseProvider);
  }

  /**
   * A null from the module is rejected with a NullPointerException.
   */
  public static PushNotificationUseCase providesPushNotificationUseCase(DowndetectorModule instance,
      RefreshSiteListUseCase refreshSiteListUseCase, GetSiteListUseCase getSiteListUseCase) {
    return Preconditions.checkNotNullFromProvides(
        instance.providesPushNotificationUseCase(refreshSiteListUseCase, getSiteListUseCase));
  }
}
