/*
 * Supplies a UserSuiteEngineListenerRx that AppModule builds from a UserSuiteEngine. Both types
 * come from this package. Each get() resolves the engine provider and calls
 * AppModule.providesUserSuiteEngineListenerRx. A null result is rejected with a
 * NullPointerException.
 */
package com.dranenor.mobile4.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesUserSuiteEngineListenerRxFactory implements Factory<UserSuiteEngineListenerRx> {
  private final AppModule module;

  /**
   * Engine provider read only inside get(), so the engine is not requested when this factory is
   * created.
   */
  private final Provider<UserSuiteEngine> userSuiteEngineProvider;

  public AppModule_ProvidesUserSuiteEngineListenerRxFactory(AppModule module,
      Provider<UserSuiteEngine> userSuiteEngineProvider) {
    this.module = module;
    this.userSuiteEngineProvider = userSuiteEngineProvider;
  }

  @Override
  public UserSuiteEngineListenerRx get() {
    // No result is kept; each call runs the module method again.
    return providesUserSuiteEngineListenerRx(module, userSuiteEngineProvider.get());
  }

  public static AppModule_ProvidesUserSuiteEngineListenerRxFactory create(AppModule module,
      Provider<UserSuiteEngine> userSuiteEngineProvider) {
    return new AppModule_ProvidesUserSuiteEngineListenerRxFactory(module, userSuiteEngineProvider);
  }

  public static UserSuiteEngineListenerRx providesUserSuiteEngineListenerRx(AppModule instance,
      UserSuiteEngine userSuiteEngine) {
    return Preconditions.checkNotNullFromProvides(instance.providesUserSuiteEngineListenerRx(userSuiteEngine));
  }
}
