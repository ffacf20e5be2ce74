/*
 * Supplies ResultsDialogManager instances. Each get() pulls an AlertManagerHelper from its
 * provider and passes it to ResultsCommonsModule's provides method. The static helper performs the
 * module call and the null check, so a caller that already holds a helper can build a manager
 * without a Provider.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results;

import com.dranenor.mobile4.screens.AlertManagerHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResultsCommonsModule_ProvidesResultsDialogManagerFactory implements Factory<ResultsDialogManager> {
  private final ResultsCommonsModule module;

  private final Provider<AlertManagerHelper> alertManagerHelperProvider;

  public ResultsCommonsModule_ProvidesResultsDialogManagerFactory(ResultsCommonsModule module,
      Provider<AlertManagerHelper> alertManagerHelperProvider) {
    this.module = module;
    this.alertManagerHelperProvider = alertManagerHelperProvider;
  }

  @Override
  public ResultsDialogManager get() {
    return providesResultsDialogManager(module, alertManagerHelperProvider.get());
  }

  public static ResultsCommonsModule_ProvidesResultsDialogManagerFactory create(
      ResultsCommonsModule module, Provider<AlertManagerHelper> alertManagerHelperProvider) {
    return new ResultsCommonsModule_ProvidesResultsDialogManagerFactory(module, alertManagerHelperProvider);
  }

  public static ResultsDialogManager providesResultsDialogManager(ResultsCommonsModule instance,
      AlertManagerHelper alertManagerHelper) {
    // checkNotNullFromProvides throws if the module method returns null, so a null manager never
    // reaches injection.
    return Preconditions.checkNotNullFromProvides(instance.providesResultsDialogManager(alertManagerHelper));
  }
}
