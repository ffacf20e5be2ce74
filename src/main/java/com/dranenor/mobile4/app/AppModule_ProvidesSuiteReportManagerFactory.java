/*
 * Supplies SuiteReportManager by passing a ReportBuilderFactoryWithSuite, a ConnectionTracker and
 * a PurchaseTokensReportManager to AppModule.providesSuiteReportManager. The constructor keeps the
 * module and the three providers. get() resolves the providers in that order on each call and
 * hands the values to the static helper, which makes the module call and null-checks the result.
 * create() and the static helper expose the same two steps, so the factory or a manager can be
 * obtained directly from providers or from ready values.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtestengine.reporting.ConnectionTracker;
import com.dranenor.speedtestengine.reporting.PurchaseTokensReportManager;
import com.dranenor.speedtestengine.reporting.ReportBuilderFactoryWithSuite;
import com.dranenor.speedtestengine.reporting.SuiteReportManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesSuiteReportManagerFactory implements Factory<SuiteReportManager> {
   private final AppModule module;

   private final Provider<ReportBuilderFactoryWithSuite> reportBuilderFactoryProvider;

   private final Provider<ConnectionTracker> connectionTrackerProvider;

   private final Provider<PurchaseTokensReportManager> purchaseTokensReportManagerProvider;

   public AppModule_ProvidesSuiteReportManagerFactory(AppModule module,
           Provider<ReportBuilderFactoryWithSuite> reportBuilderFactoryProvider,
           Provider<ConnectionTracker> connectionTrackerProvider,
           Provider<PurchaseTokensReportManager> purchaseTokensReportManagerProvider) {
      this.module = module;
      this.reportBuilderFactoryProvider = reportBuilderFactoryProvider;
      this.connectionTrackerProvider = connectionTrackerProvider;
      this.purchaseTokensReportManagerProvider = purchaseTokensReportManagerProvider;
   }

   @Override
   public SuiteReportManager get() {
      // Arguments are evaluated left to right, so the report-builder factory is resolved first and
      // the purchase-tokens manager last. A failing provider stops the call before the module is
      // reached.
      return providesSuiteReportManager(module, reportBuilderFactoryProvider.get(), connectionTrackerProvider.get(), purchaseTokensReportManagerProvider.get());
   }

   public static AppModule_ProvidesSuiteReportManagerFactory create(AppModule module,
           Provider<ReportBuilderFactoryWithSuite> reportBuilderFactoryProvider, Provider<ConnectionTracker> connectionTrackerProvider,
           Provider<PurchaseTokensReportManager> purchaseTokensReportManagerProvider) {
      return new AppModule_ProvidesSuiteReportManagerFactory(module, reportBuilderFactoryProvider, connectionTrackerProvider, purchaseTokensReportManagerProvider);
   }

   public static SuiteReportManager providesSuiteReportManager(AppModule instance,
           ReportBuilderFactoryWithSuite reportBuilderFactory, ConnectionTracker connectionTracker,
           PurchaseTokensReportManager purchaseTokensReportManager) {
      // Throws NullPointerException if the module returns null.
      return Preconditions.checkNotNullFromProvides(instance.providesSuiteReportManager(reportBuilderFactory, connectionTracker, purchaseTokensReportManager));
   }
}
