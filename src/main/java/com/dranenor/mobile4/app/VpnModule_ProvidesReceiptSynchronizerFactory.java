/*
 * Builds the ReceiptSynchronizer for Dagger from the module and three providers: a Scheduler, the
 * AppDatabase and the ReceiptUploader. get resolves the three in that order. Then the static
 * providesReceiptSynchronizer calls the module and null-checks the result with
 * checkNotNullFromProvides.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.purchase.ReceiptSynchronizer;
import com.dranenor.speedtest.purchase.ReceiptUploader;
import com.dranenor.speedtest.store.AppDatabase;

import io.reactivex.Scheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VpnModule_ProvidesReceiptSynchronizerFactory implements Factory<ReceiptSynchronizer> {
  private final VpnModule module;

  /**
   * Holds the unqualified Scheduler provider; the module binds that type to its one-thread serial
   * scheduler.
   */
  private final Provider<Scheduler> serialSchedulerProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<ReceiptUploader> receiptUploaderProvider;

  public VpnModule_ProvidesReceiptSynchronizerFactory(VpnModule module, Provider<Scheduler> serialSchedulerProvider, Provider<AppDatabase> appDatabaseProvider, Provider<ReceiptUploader> receiptUploaderProvider) {
    this.module = module;
    this.serialSchedulerProvider = serialSchedulerProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.receiptUploaderProvider = receiptUploaderProvider;
  }

  @Override
  public ReceiptSynchronizer get() {
    // Asking receiptUploaderProvider also resolves the AccountManager, since the module returns
    // that object as the uploader.
    return providesReceiptSynchronizer(module, serialSchedulerProvider.get(), appDatabaseProvider.get(), receiptUploaderProvider.get());
  }

  public static VpnModule_ProvidesReceiptSynchronizerFactory create(VpnModule module, Provider<Scheduler> serialSchedulerProvider, Provider<AppDatabase> appDatabaseProvider, Provider<ReceiptUploader> receiptUploaderProvider) {
    return new VpnModule_ProvidesReceiptSynchronizerFactory(module, serialSchedulerProvider, appDatabaseProvider, receiptUploaderProvider);
  }

  /**
   * Callers with ready values can use this static form; it applies the same null check.
   */
  public static ReceiptSynchronizer providesReceiptSynchronizer(VpnModule instance, Scheduler serialScheduler, AppDatabase appDatabase, ReceiptUploader receiptUploader) {
    return Preconditions.checkNotNullFromProvides(instance.providesReceiptSynchronizer(serialScheduler, appDatabase, receiptUploader));
  }
}
