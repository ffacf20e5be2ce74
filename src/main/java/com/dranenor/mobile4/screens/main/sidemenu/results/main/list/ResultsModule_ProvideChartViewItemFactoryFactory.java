/*
 * Supplies the ChartViewItemFactory binding by delegating to
 * ResultsModule.provideChartViewItemFactory. That method takes no dependencies, so this class
 * holds only the module instance.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.main.list;

import com.dranenor.mobile4.screens.main.sidemenu.results.charts.ChartViewItemFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResultsModule_ProvideChartViewItemFactoryFactory implements Factory<ChartViewItemFactory> {
  private final ResultsModule module;

  public ResultsModule_ProvideChartViewItemFactoryFactory(ResultsModule module) {
    this.module = module;
  }

  @Override
  public ChartViewItemFactory get() {
    return provideChartViewItemFactory(module);
  }

  public static ResultsModule_ProvideChartViewItemFactoryFactory create(ResultsModule module) {
    return new ResultsModule_ProvideChartViewItemFactoryFactory(module);
  }

  public static ChartViewItemFactory provideChartViewItemFactory(ResultsModule instance) {
    // checkNotNullFromProvides throws if the module method returns null, because the binding is
    // not declared nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideChartViewItemFactory());
  }
}
