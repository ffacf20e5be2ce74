/*
 * Supplies a DDPushFcmServiceHelper by resolving the Context provider and passing that Context to
 * AppModule.providesDDPushFcmServiceHelper.
 */
package com.dranenor.mobile4.app;

import android.content.Context;

import com.dranenor.mobile4.app.data.fcm.DDPushFcmServiceHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesDDPushFcmServiceHelperFactory implements Factory<DDPushFcmServiceHelper> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesDDPushFcmServiceHelperFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DDPushFcmServiceHelper get() {
    // The Context is fetched fresh from its provider on each call and the helper is not stored, so
    // repeated calls go back to the module.
    return providesDDPushFcmServiceHelper(module, contextProvider.get());
  }

  public static AppModule_ProvidesDDPushFcmServiceHelperFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesDDPushFcmServiceHelperFactory(module, contextProvider);
  }

  public static DDPushFcmServiceHelper providesDDPushFcmServiceHelper(AppModule instance,
      Context context) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesDDPushFcmServiceHelper(context));
  }
}
