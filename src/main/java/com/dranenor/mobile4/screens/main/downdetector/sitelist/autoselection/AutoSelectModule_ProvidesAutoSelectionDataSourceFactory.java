/*
 * Supplies the AutoSelectionManager by calling AutoSelectModule.providesAutoSelectionDataSource
 * with a DowndetectorAppDataSource and a DDPushNotificationManager taken from two providers. get()
 * resolves both providers in that order on every call and passes their values to the static
 * helper, which rejects a null return. In DaggerAutoSelectionComponent this factory is wrapped in
 * DoubleCheck, so one manager is shared by the interactor and user-intent factories.
 */
package com.dranenor.mobile4.screens.main.downdetector.sitelist.autoselection;

import com.dranenor.mobile4.app.data.downdetector.DowndetectorAppDataSource;
import com.dranenor.mobile4.screens.main.notifications.DDPushNotificationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AutoSelectModule_ProvidesAutoSelectionDataSourceFactory implements Factory<AutoSelectionManager> {
  private final AutoSelectModule module;

  private final Provider<DowndetectorAppDataSource> downdetectorAppDataSourceProvider;

  private final Provider<DDPushNotificationManager> ddPushNotificationManagerProvider;

  // Keeps the providers unresolved; the data source and push manager are first requested when
  // get() runs.
  public AutoSelectModule_ProvidesAutoSelectionDataSourceFactory(AutoSelectModule module,
      Provider<DowndetectorAppDataSource> downdetectorAppDataSourceProvider,
      Provider<DDPushNotificationManager> ddPushNotificationManagerProvider) {
    this.module = module;
    this.downdetectorAppDataSourceProvider = downdetectorAppDataSourceProvider;
    this.ddPushNotificationManagerProvider = ddPushNotificationManagerProvider;
  }

  // Asks the data source provider first and then the push manager provider, so a failure in the
  // first means the second is never asked.
  @Override
  public AutoSelectionManager get() {
    return providesAutoSelectionDataSource(module, downdetectorAppDataSourceProvider.get(), ddPushNotificationManagerProvider.get());
  }

  public static AutoSelectModule_ProvidesAutoSelectionDataSourceFactory create(
      AutoSelectModule module,
      Provider<DowndetectorAppDataSource> downdetectorAppDataSourceProvider,
      Provider<DDPushNotificationManager> ddPushNotificationManagerProvider) {
    return new AutoSelectModule_ProvidesAutoSelectionDataSourceFactory(module, downdetectorAppDataSourceProvider, ddPushNotificationManagerProvider);
  }

  // Direct path for callers holding both dependencies, applying the same non-null check as get().
  public static AutoSelectionManager providesAutoSelectionDataSource(AutoSelectModule module,
      DowndetectorAppDataSource downdetectorAppDataSource,
      DDPushNotificationManager ddPushNotificationManager) {
    return Preconditions.checkNotNullFromProvides(module.providesAutoSelectionDataSource(downdetectorAppDataSource, ddPushNotificationManager));
  }
}
