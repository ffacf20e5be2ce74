/*
 * Supplies SmallScreenChecker by combining a Context, an AlertManagerHelper and a DisplayLayout in
 * the module's providesSmallScreenChecker. get() fetches all three from their providers, in the
 * order context, alert helper, layout, and hands them to the static helper, which throws
 * NullPointerException on a null result. The DisplayLayout input matches the type produced by the
 * DisplayLayout factory above.
 */
package com.dranenor.mobile4.screens.main;

import android.content.Context;

import com.dranenor.mobile4.app.SmallScreenChecker;
import com.dranenor.mobile4.screens.AlertManagerHelper;
import com.dranenor.mobile4.screens.DisplayLayout;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainViewActivityModule_ProvidesSmallScreenCheckerFactory
    implements Factory<SmallScreenChecker> {
  private final MainViewActivityModule module;

  /**
   * The three providers are only stored in the constructor; none is asked for a value until get()
   * runs, so building this factory does not yet create its dependencies.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AlertManagerHelper> alertManagerHelperProvider;

  private final Provider<DisplayLayout> displayLayoutProvider;

  public MainViewActivityModule_ProvidesSmallScreenCheckerFactory(
      MainViewActivityModule module,
      Provider<Context> contextProvider,
      Provider<AlertManagerHelper> alertManagerHelperProvider,
      Provider<DisplayLayout> displayLayoutProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.alertManagerHelperProvider = alertManagerHelperProvider;
    this.displayLayoutProvider = displayLayoutProvider;
  }

  @Override
  public SmallScreenChecker get() {
    // Every call fetches fresh values from all three providers before the module method runs;
    // nothing is cached between calls.
    return providesSmallScreenChecker(
        module, contextProvider.get(), alertManagerHelperProvider.get(), displayLayoutProvider.get());
  }

  public static MainViewActivityModule_ProvidesSmallScreenCheckerFactory create(
      MainViewActivityModule module,
      Provider<Context> contextProvider,
      Provider<AlertManagerHelper> alertManagerHelperProvider,
      Provider<DisplayLayout> displayLayoutProvider) {
    return new MainViewActivityModule_ProvidesSmallScreenCheckerFactory(
        module, contextProvider, alertManagerHelperProvider, displayLayoutProvider);
  }

  public static SmallScreenChecker providesSmallScreenChecker(
      MainViewActivityModule instance,
      Context context,
      AlertManagerHelper alertManagerHelper,
      DisplayLayout displayLayout) {
    // The module method is called exactly once per get(), and a null return is turned into an
    // exception here.
    return Preconditions.checkNotNullFromProvides(
        instance.providesSmallScreenChecker(context, alertManagerHelper, displayLayout));
  }
}
