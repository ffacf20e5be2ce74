/*
 * Supplies the OTPublishersHeadlessSDK by handing the Application, pulled from its provider, to
 * the module. The static helper makes the module call and turns a null SDK into
 * NullPointerException.
 */
package com.dranenor.mobile4.app;

import android.app.Application;

import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideOTPublisherHeadlessSDKFactory implements Factory<OTPublishersHeadlessSDK> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideOTPublisherHeadlessSDKFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OTPublishersHeadlessSDK get() {
    // This step needs an Application rather than a plain Context. Each call asks the provider and
    // then the module again, with no reuse here.
    return provideOTPublisherHeadlessSDK(module, applicationProvider.get());
  }

  public static AppModule_ProvideOTPublisherHeadlessSDKFactory create(AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_ProvideOTPublisherHeadlessSDKFactory(module, applicationProvider);
  }

  public static OTPublishersHeadlessSDK provideOTPublisherHeadlessSDK(AppModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideOTPublisherHeadlessSDK(application));
  }
}
