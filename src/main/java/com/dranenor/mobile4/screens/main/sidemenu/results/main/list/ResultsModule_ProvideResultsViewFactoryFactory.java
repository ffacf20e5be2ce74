/*
 * Dagger Factory for the ResultsViewItemFactory binding. It keeps the module and providers for the
 * connection-type icon factory and the date-format factory. On each get() it resolves both and
 * calls ResultsModule.provideResultsViewFactory, which builds the date and time formats before
 * constructing the item factory.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.main.list;

import com.dranenor.mobile4.screens.ConnectionTypeIconFactory;
import com.dranenor.utils.O2DateFormatFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResultsModule_ProvideResultsViewFactoryFactory implements Factory<ResultsViewItemFactory> {
  private final ResultsModule module;

  private final Provider<ConnectionTypeIconFactory> iconFactoryProvider;

  private final Provider<O2DateFormatFactory> dateFormatFactoryProvider;

  public ResultsModule_ProvideResultsViewFactoryFactory(ResultsModule module,
      Provider<ConnectionTypeIconFactory> iconFactoryProvider,
      Provider<O2DateFormatFactory> dateFormatFactoryProvider) {
    this.module = module;
    this.iconFactoryProvider = iconFactoryProvider;
    this.dateFormatFactoryProvider = dateFormatFactoryProvider;
  }

  @Override
  public ResultsViewItemFactory get() {
    // The icon factory is resolved before the date-format factory, the reverse of how the module
    // later passes them to ResultsViewItemFactory. The module reorders them itself, so this call
    // must keep the module method's own parameter order.
    return provideResultsViewFactory(module, iconFactoryProvider.get(), dateFormatFactoryProvider.get());
  }

  public static ResultsModule_ProvideResultsViewFactoryFactory create(ResultsModule module,
      Provider<ConnectionTypeIconFactory> iconFactoryProvider,
      Provider<O2DateFormatFactory> dateFormatFactoryProvider) {
    return new ResultsModule_ProvideResultsViewFactoryFactory(module, iconFactoryProvider, dateFormatFactoryProvider);
  }

  public static ResultsViewItemFactory provideResultsViewFactory(ResultsModule instance,
      ConnectionTypeIconFactory connectionTypeIconFactory,
      O2DateFormatFactory o2DateFormatFactory) {
    // Any failure while creating the date formats surfaces from this call. A null result is
    // rejected by checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideResultsViewFactory(connectionTypeIconFactory, o2DateFormatFactory));
  }
}
