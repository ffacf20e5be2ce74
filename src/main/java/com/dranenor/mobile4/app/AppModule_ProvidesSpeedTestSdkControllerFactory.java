/*
 * Supplies a SpeedtestSdkController by passing the Application to
 * AppModule.providesSpeedTestSdkController. get reads the application provider on every call and
 * delegates through the static proxy. The proxy throws a NullPointerException if the module
 * returns null.
 */
package com.dranenor.mobile4.app;

import android.app.Application;

import com.dranenor.speedtest.sdk.SpeedtestSdkController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AppModule_ProvidesSpeedTestSdkControllerFactory implements Factory<SpeedtestSdkController> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvidesSpeedTestSdkControllerFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SpeedtestSdkController get() {
    // Whether repeated calls return one controller or several depends on the module method and on
    // any scoping around this factory, not on this class.
    return providesSpeedTestSdkController(module, applicationProvider.get());
  }

  public static AppModule_ProvidesSpeedTestSdkControllerFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvidesSpeedTestSdkControllerFactory(module, applicationProvider);
  }

  /** Proxies {@link AppModule#providesSpeedTestSdkController(Application)}. */
  public static SpeedtestSdkController providesSpeedTestSdkController(AppModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.providesSpeedTestSdkController(application));
  }
}
