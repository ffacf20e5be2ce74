package com.dranenor.mobile4.screens.main.downdetector.sitelist.autoselection;

import com.dranenor.mobile4.app.data.downdetector.DowndetectorAppDataSource;
import com.dranenor.mobile4.screens.main.notifications.DDPushNotificationManager;

import dagger.internal.c;
import dagger.internal.e;

import javax.inject.b;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AutoSelectModule_ProvidesAutoSelectionDataSourceFactory implements c<AutoSelectionManager> {
  private final AutoSelectModule module;

  private final b<DowndetectorAppDataSource> downdetectorAppDataSourceProvider;

  private final b<DDPushNotificationManager> ddPushNotificationManagerProvider;

  public AutoSelectModule_ProvidesAutoSelectionDataSourceFactory(AutoSelectModule module,
      b<DowndetectorAppDataSource> downdetectorAppDataSourceProvider,
      b<DDPushNotificationManager> ddPushNotificationManagerProvider) {
    this.module = module;
    this.downdetectorAppDataSourceProvider = downdetectorAppDataSourceProvider;
    this.ddPushNotificationManagerProvider = ddPushNotificationManagerProvider;
  }

  @Override
  public AutoSelectionManager get() {
    // Both dependencies are fetched again on every call, data source first.
    return providesAutoSelectionDataSource(module, downdetectorAppDataSourceProvider.get(), ddPushNotificationManagerProvider.get());
  }

  public static AutoSelectModule_ProvidesAutoSelectionDataSourceFactory create(
      AutoSelectModule module,
      b<DowndetectorAppDataSource> downdetectorAppDataSourceProvider,
      b<DDPushNotificationManager> ddPushNotificationManagerProvider) {
    return new AutoSelectModule_ProvidesAutoSelectionDataSourceFactory(module, downdetectorAppDataSourceProvider, ddPushNotificationManagerProvider);
  }

  public static AutoSelectionManager providesAutoSelectionDataSource(AutoSelectModule module,
      DowndetectorAppDataSource downdetectorAppDataSource,
      DDPushNotificationManager ddPushNotificationManager) {
    return e.e(module.providesAutoSelectionDataSource(downdetectorAppDataSource, ddPushNotificationManager));
  }
}
