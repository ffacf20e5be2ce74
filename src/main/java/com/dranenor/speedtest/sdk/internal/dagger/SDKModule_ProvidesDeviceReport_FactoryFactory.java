/*
 * Supplies Dagger with a DeviceReport.Factory that the SDKModule builds from device-level inputs:
 * the context, permission checks, keyguard state, a storage report factory, a rooted-device check,
 * a legacy device id source, build info and the settings database. The constructor and create only
 * store providers. get() resolves them and delegates to the static providesDeviceReport_Factory,
 * which rejects a null result.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import com.dranenor.speedtestengine.SettingsDb;
import android.app.KeyguardManager;
import android.content.Context;

import com.dranenor.speedtest.app.BuildInfoManager;
import com.dranenor.speedtest.app.RootedDeviceChecker;
import com.dranenor.speedtest.app.permissions.PermissionsChecker;
import com.dranenor.speedtestengine.reporting.data.legacy.LegacyDeviceIdDataSource;
import com.dranenor.speedtestengine.reporting.models.DeviceReport;
import com.dranenor.speedtestengine.reporting.models.StorageReport;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces DeviceReport.Factory, itself a factory, so the name ends in FactoryFactory. Eight
 * dependencies are passed through to SDKModule unchanged.
 */
@DaggerGenerated
public final class SDKModule_ProvidesDeviceReport_FactoryFactory implements Factory<DeviceReport.Factory> {
  /**
   * The SDKModule that holds providesDeviceReport_Factory; every object this class returns comes
   * from that one method.
   */
  private final SDKModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PermissionsChecker> permissionsCheckerProvider;

  private final Provider<KeyguardManager> keyguardManagerProvider;

  /**
   * This is a provider of a factory, so the module receives a StorageReport.Factory and not a
   * finished StorageReport.
   */
  private final Provider<StorageReport.Factory> storageReportFactoryProvider;

  private final Provider<RootedDeviceChecker> rootedDeviceCheckerProvider;

  private final Provider<LegacyDeviceIdDataSource> legacyDeviceIdSourceProvider;

  private final Provider<BuildInfoManager> buildInfoManagerProvider;

  /**
   * SettingsDb is the last argument in the constructor, in create and in the module method alike.
   * When adding a dependency, keep all three orders matched, because a misplaced argument of the
   * same type would still compile.
   */
  private final Provider<SettingsDb> settingsDbProvider;

  public SDKModule_ProvidesDeviceReport_FactoryFactory(SDKModule module,
      Provider<Context> contextProvider, Provider<PermissionsChecker> permissionsCheckerProvider,
      Provider<KeyguardManager> keyguardManagerProvider,
      Provider<StorageReport.Factory> storageReportFactoryProvider,
      Provider<RootedDeviceChecker> rootedDeviceCheckerProvider,
      Provider<LegacyDeviceIdDataSource> legacyDeviceIdSourceProvider,
      Provider<BuildInfoManager> buildInfoManagerProvider, Provider<SettingsDb> settingsDbProvider) {
    // These are assignments only; none of the eight providers is invoked until get().
    this.module = module;
    this.contextProvider = contextProvider;
    this.permissionsCheckerProvider = permissionsCheckerProvider;
    this.keyguardManagerProvider = keyguardManagerProvider;
    this.storageReportFactoryProvider = storageReportFactoryProvider;
    this.rootedDeviceCheckerProvider = rootedDeviceCheckerProvider;
    this.legacyDeviceIdSourceProvider = legacyDeviceIdSourceProvider;
    this.buildInfoManagerProvider = buildInfoManagerProvider;
    this.settingsDbProvider = settingsDbProvider;
  }

  @Override
  public DeviceReport.Factory get() {
    // All eight providers are resolved on each call, in argument order, before the module method
    // runs. A failure in any of them surfaces here, and no DeviceReport.Factory is built.
    return providesDeviceReport_Factory(module, contextProvider.get(), permissionsCheckerProvider.get(), keyguardManagerProvider.get(), storageReportFactoryProvider.get(), rootedDeviceCheckerProvider.get(), legacyDeviceIdSourceProvider.get(), buildInfoManagerProvider.get(), settingsDbProvider.get());
  }

  /**
   * Static alternative to the constructor that takes the same arguments in the same order.
   */
  public static SDKModule_ProvidesDeviceReport_FactoryFactory create(SDKModule module,
      Provider<Context> contextProvider, Provider<PermissionsChecker> permissionsCheckerProvider,
      Provider<KeyguardManager> keyguardManagerProvider,
      Provider<StorageReport.Factory> storageReportFactoryProvider,
      Provider<RootedDeviceChecker> rootedDeviceCheckerProvider,
      Provider<LegacyDeviceIdDataSource> legacyDeviceIdSourceProvider,
      Provider<BuildInfoManager> buildInfoManagerProvider, Provider<SettingsDb> settingsDbProvider) {
    return new SDKModule_ProvidesDeviceReport_FactoryFactory(module, contextProvider, permissionsCheckerProvider, keyguardManagerProvider, storageReportFactoryProvider, rootedDeviceCheckerProvider, legacyDeviceIdSourceProvider, buildInfoManagerProvider, settingsDbProvider);
  }

  public static DeviceReport.Factory providesDeviceReport_Factory(SDKModule instance,
      Context context, PermissionsChecker permissionsChecker, KeyguardManager keyguardManager,
      StorageReport.Factory storageReportFactory, RootedDeviceChecker rootedDeviceChecker,
      LegacyDeviceIdDataSource legacyDeviceIdSource, BuildInfoManager buildInfoManager, SettingsDb settingsDb) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so get()
    // never returns null. Because this method is static, a caller that already holds the eight
    // values can build the factory without going through providers.
    return Preconditions.checkNotNullFromProvides(instance.providesDeviceReport_Factory(context, permissionsChecker, keyguardManager, storageReportFactory, rootedDeviceChecker, legacyDeviceIdSource, buildInfoManager, settingsDb));
  }
}
