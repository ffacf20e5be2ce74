/*
 * Supplies the module's FirebaseMessagingAbstraction with no other input. get() and the static
 * helper both end in a single module call that is checked for null.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.app.data.fcm.FirebaseMessagingAbstraction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideFirebaseAbstractionFactory implements Factory<FirebaseMessagingAbstraction> {
  private final AppModule module;

  public AppModule_ProvideFirebaseAbstractionFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseMessagingAbstraction get() {
    return provideFirebaseAbstraction(module);
  }

  public static AppModule_ProvideFirebaseAbstractionFactory create(AppModule module) {
    return new AppModule_ProvideFirebaseAbstractionFactory(module);
  }

  public static FirebaseMessagingAbstraction provideFirebaseAbstraction(AppModule instance) {
    // checkNotNullFromProvides throws NullPointerException on a null result, which keeps null out
    // of every injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseAbstraction());
  }
}
