/*
 * Supplies a ServerManager from six collaborators: an ExecutorService, a NativeLibraryLoader, a
 * SettingsDb, a SpeedTestDbShim, an IHandler and a CurrentLocationManager. The constructor stores
 * one provider for each. get() resolves all six in declaration order and passes them to the static
 * providesServerManager, which calls AppModule and rejects a null result. The static helper can be
 * called with values that are already resolved, and it then touches none of the providers.
 */
package com.dranenor.mobile4.app;

import com.dranenor.framework.IHandler;
import com.dranenor.speedtest.app.NativeLibraryLoader;
import com.dranenor.speedtestengine.CurrentLocationManager;
import com.dranenor.speedtestengine.ServerManager;
import com.dranenor.speedtestengine.SettingsDb;
import com.dranenor.speedtestengine.SpeedTestDbShim;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

public final class AppModule_ProvidesServerManagerFactory implements Factory<ServerManager> {
  private final AppModule module;

  /**
   * The executor handed to the module. The executor types are bound by other factories in this
   * package, but which binding fills this provider is decided wherever create is called.
   */
  private final Provider<ExecutorService> executorServiceProvider;

  private final Provider<NativeLibraryLoader> nativeLibraryLoaderProvider;

  private final Provider<SettingsDb> settingsDbProvider;

  /**
   * Supplies the SpeedTestDbShim passed as the module's db argument. It sits apart from
   * settingsDbProvider, and the two must not be swapped because they have different types and
   * positions.
   */
  private final Provider<SpeedTestDbShim> dbProvider;

  private final Provider<IHandler> iHandlerProvider;

  private final Provider<CurrentLocationManager> currentLocationManagerProvider;

  public AppModule_ProvidesServerManagerFactory(
      AppModule module,
      Provider<ExecutorService> executorServiceProvider,
      Provider<NativeLibraryLoader> nativeLibraryLoaderProvider,
      Provider<SettingsDb> settingsDbProvider,
      Provider<SpeedTestDbShim> dbProvider,
      Provider<IHandler> iHandlerProvider,
      Provider<CurrentLocationManager> currentLocationManagerProvider) {
    this.module = module;
    this.executorServiceProvider = executorServiceProvider;
    this.nativeLibraryLoaderProvider = nativeLibraryLoaderProvider;
    this.settingsDbProvider = settingsDbProvider;
    this.dbProvider = dbProvider;
    this.iHandlerProvider = iHandlerProvider;
    this.currentLocationManagerProvider = currentLocationManagerProvider;
  }

  @Override
  public ServerManager get() {
    // Arguments are evaluated left to right: executor, native loader, settings, db, handler, then
    // location manager. If any provider throws, the providers after it are never queried and the
    // module is not called. No result is kept, so the module runs again on each call.
    return providesServerManager(module, executorServiceProvider.get(), nativeLibraryLoaderProvider.get(), settingsDbProvider.get(), dbProvider.get(), iHandlerProvider.get(), currentLocationManagerProvider.get());
  }

  public static AppModule_ProvidesServerManagerFactory create(
      AppModule module,
      Provider<ExecutorService> executorServiceProvider,
      Provider<NativeLibraryLoader> nativeLibraryLoaderProvider,
      Provider<SettingsDb> settingsDbProvider,
      Provider<SpeedTestDbShim> dbProvider,
      Provider<IHandler> iHandlerProvider,
      Provider<CurrentLocationManager> currentLocationManagerProvider) {
    // The arguments are passed on in exactly the constructor's order. Reordering parameters that
    // share a type would compile but wire the wrong dependency. Here all seven types differ, so a
    // mismatch would fail to compile.
    return new AppModule_ProvidesServerManagerFactory(module, executorServiceProvider, nativeLibraryLoaderProvider, settingsDbProvider, dbProvider, iHandlerProvider, currentLocationManagerProvider);
  }

  public static ServerManager providesServerManager(AppModule instance,
      ExecutorService executorService, NativeLibraryLoader nativeLibraryLoader, SettingsDb settingsDb,
      SpeedTestDbShim db, IHandler iHandler, CurrentLocationManager currentLocationManager) {
    // Throws NullPointerException if the module yields null, so this is the last point where a
    // missing ServerManager can surface.
    return Preconditions.checkNotNullFromProvides(instance.providesServerManager(executorService, nativeLibraryLoader, settingsDb, db, iHandler, currentLocationManager));
  }
}
