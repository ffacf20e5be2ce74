/*
 * Supplies a StorageReport.Factory, the nested factory type of StorageReport, by passing an
 * Android Context to AppModule.providesStorageReport_Factory. get() resolves the Context from its
 * provider, and the static helper makes the module call and rejects null.
 */
package com.dranenor.mobile4.app;

import android.content.Context;

import com.dranenor.speedtestengine.reporting.models.StorageReport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesStorageReport_FactoryFactory implements Factory<StorageReport.Factory> {
   private final AppModule module;

   private final Provider<Context> contextProvider;

   public AppModule_ProvidesStorageReport_FactoryFactory(AppModule module, Provider<Context> contextProvider) {
      this.module = module;
      this.contextProvider = contextProvider;
   }

   @Override
   public StorageReport.Factory get() {
      // The Context is looked up on each call, so the module receives whatever the context
      // provider returns at that moment.
      return providesStorageReport_Factory(module, contextProvider.get());
   }

   public static AppModule_ProvidesStorageReport_FactoryFactory create(AppModule module, Provider<Context> contextProvider) {
      return new AppModule_ProvidesStorageReport_FactoryFactory(module, contextProvider);
   }

   public static StorageReport.Factory providesStorageReport_Factory(AppModule instance, Context context) {
      return Preconditions.checkNotNullFromProvides(instance.providesStorageReport_Factory(context));
   }
}
