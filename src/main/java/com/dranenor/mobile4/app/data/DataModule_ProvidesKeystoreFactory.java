/*
 * Factory for Keystore. Each get() resolves a Context and calls DataModule.providesKeystore, which
 * constructs a new ContentProviderBackedKeystore every time.
 */
package com.dranenor.mobile4.app.data;

import android.content.Context;

import com.zentevik.slsdk.ipc.Keystore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataModule_ProvidesKeystoreFactory implements Factory<Keystore> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvidesKeystoreFactory(DataModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Keystore get() {
    // Without a scoped wrapper around this factory, each call gives a separate keystore instance,
    // even though both give the same authority for the same package.
    return providesKeystore(module, contextProvider.get());
  }

  public static DataModule_ProvidesKeystoreFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvidesKeystoreFactory(module, contextProvider);
  }

  public static Keystore providesKeystore(DataModule instance, Context context) {
    // checkNotNullFromProvides throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesKeystore(context));
  }
}
