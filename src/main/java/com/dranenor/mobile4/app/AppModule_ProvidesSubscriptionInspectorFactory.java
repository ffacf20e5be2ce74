/*
 * Supplies SubscriptionInspector by passing an Android Context to
 * AppModule.providesSubscriptionInspector. get() resolves the Context from its provider on every
 * call and defers to the static helper, which performs the module call and the null check.
 */
package com.dranenor.mobile4.app;

import android.content.Context;

import com.dranenor.mobile4.app.data.network.SubscriptionInspector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesSubscriptionInspectorFactory implements Factory<SubscriptionInspector> {
   private final AppModule module;

   private final Provider<Context> contextProvider;

   public AppModule_ProvidesSubscriptionInspectorFactory(AppModule module, Provider<Context> contextProvider) {
      this.module = module;
      this.contextProvider = contextProvider;
   }

   @Override
   public SubscriptionInspector get() {
      return providesSubscriptionInspector(module, contextProvider.get());
   }

   public static AppModule_ProvidesSubscriptionInspectorFactory create(AppModule module, Provider<Context> contextProvider) {
      return new AppModule_ProvidesSubscriptionInspectorFactory(module, contextProvider);
   }

   public static SubscriptionInspector providesSubscriptionInspector(AppModule instance, Context context) {
      // Throws NullPointerException when the module returns null, so callers can rely on a
      // non-null inspector.
      return Preconditions.checkNotNullFromProvides(instance.providesSubscriptionInspector(context));
   }
}
