/*
 * Dagger factory that builds the server selection presenter by delegating to
 * ServerSelectionFragmentModule.providePresenter. The constructor or create stores the module and
 * five providers. Each get call pulls one value from every provider in parameter order and passes
 * them to the static providePresenter, which calls the module and rejects a null result. The
 * factory keeps no cached presenter, so any reuse across calls depends on how the component holds
 * it.
 */
package com.dranenor.mobile4.screens.main.serverselection.injection;

import com.dranenor.mobile4.app.UserSuiteEngine;
import com.dranenor.mobile4.app.data.ServerListInteractor;
import com.dranenor.mobile4.screens.main.serverselection.ServerSelectionPresenter;
import com.dranenor.speedtestengine.CurrentLocationManager;
import com.dranenor.speedtestengine.ServerManager;
import com.dranenor.speedtestengine.SettingsDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServerSelectionFragmentModule_ProvidePresenterFactory implements Factory<ServerSelectionPresenter> {
  /**
   * Module instance whose providePresenter does the actual construction; its DisplayLayout is not
   * used on this path.
   */
  private final ServerSelectionFragmentModule module;

  private final Provider<ServerManager> serverManagerProvider;

  private final Provider<SettingsDb> settingsDbProvider;

  private final Provider<ServerListInteractor> interactorProvider;

  private final Provider<UserSuiteEngine> userSuiteEngineProvider;

  private final Provider<CurrentLocationManager> currentLocationManagerProvider;

  public ServerSelectionFragmentModule_ProvidePresenterFactory(
      ServerSelectionFragmentModule module,
      Provider<ServerManager> serverManagerProvider,
      Provider<SettingsDb> settingsDbProvider,
      Provider<ServerListInteractor> interactorProvider,
      Provider<UserSuiteEngine> userSuiteEngineProvider,
      Provider<CurrentLocationManager> currentLocationManagerProvider) {
    this.module = module;
    this.serverManagerProvider = serverManagerProvider;
    this.settingsDbProvider = settingsDbProvider;
    this.interactorProvider = interactorProvider;
    this.userSuiteEngineProvider = userSuiteEngineProvider;
    this.currentLocationManagerProvider = currentLocationManagerProvider;
  }

  /**
   * Provider get calls run left to right, so serverManager is resolved before settingsDb and so
   * on. An exception from any provider aborts the call before the module is invoked.
   */
  @Override
  public ServerSelectionPresenter get() {
    return providePresenter(module, serverManagerProvider.get(), settingsDbProvider.get(), interactorProvider.get(), userSuiteEngineProvider.get(), currentLocationManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor; the arguments are stored without null checks.
   */
  public static ServerSelectionFragmentModule_ProvidePresenterFactory create(
      ServerSelectionFragmentModule module,
      Provider<ServerManager> serverManagerProvider,
      Provider<SettingsDb> settingsDbProvider,
      Provider<ServerListInteractor> interactorProvider,
      Provider<UserSuiteEngine> userSuiteEngineProvider,
      Provider<CurrentLocationManager> currentLocationManagerProvider) {
    return new ServerSelectionFragmentModule_ProvidePresenterFactory(module, serverManagerProvider, settingsDbProvider, interactorProvider, userSuiteEngineProvider, currentLocationManagerProvider);
  }

  /**
   * Proxies {@link ServerSelectionFragmentModule#providePresenter(ServerManager, SettingsDb, ServerListInteractor, UserSuiteEngine, CurrentLocationManager)}.
   */
  public static ServerSelectionPresenter providePresenter(ServerSelectionFragmentModule instance,
      ServerManager serverManager, SettingsDb settingsDb, ServerListInteractor serverListInteractor,
      UserSuiteEngine userSuiteEngine, CurrentLocationManager currentLocationManager) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null,
    // because a provides method without a nullable marker must not supply null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(serverManager, settingsDb, serverListInteractor, userSuiteEngine, currentLocationManager));
  }
}
