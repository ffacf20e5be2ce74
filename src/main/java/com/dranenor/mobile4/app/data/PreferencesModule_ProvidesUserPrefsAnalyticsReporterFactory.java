/*
 * Dagger factory that builds a UserPrefsAnalyticsReporter by taking the change observable from its
 * provider and calling the module's provides method, rejecting a null result.
 */
package com.dranenor.mobile4.app.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesModule_ProvidesUserPrefsAnalyticsReporterFactory implements Factory<UserPrefsAnalyticsReporter> {
  private final PreferencesModule module;

  private final Provider<UserPrefsChange.Observable> userPrefChangeObservableProvider;

  public PreferencesModule_ProvidesUserPrefsAnalyticsReporterFactory(
      PreferencesModule module,
      Provider<UserPrefsChange.Observable> userPrefChangeObservableProvider) {
    this.module = module;
    this.userPrefChangeObservableProvider = userPrefChangeObservableProvider;
  }

  @Override
  public UserPrefsAnalyticsReporter get() {
    // Asks the provider again and builds a new reporter on every call; this class keeps no cached
    // instance.
    return providesUserPrefsAnalyticsReporter(module, userPrefChangeObservableProvider.get());
  }

  public static PreferencesModule_ProvidesUserPrefsAnalyticsReporterFactory create(
      PreferencesModule module,
      Provider<UserPrefsChange.Observable> userPrefChangeObservableProvider) {
    return new PreferencesModule_ProvidesUserPrefsAnalyticsReporterFactory(module, userPrefChangeObservableProvider);
  }

  /**
   * Static, so the same creation path can be called without a factory instance.
   */
  public static UserPrefsAnalyticsReporter providesUserPrefsAnalyticsReporter(
      PreferencesModule instance, UserPrefsChange.Observable userPrefChangeObservable) {
    // checkNotNullFromProvides throws if the module method returns null, since the binding is not
    // declared nullable.
    return Preconditions.checkNotNullFromProvides(instance.providesUserPrefsAnalyticsReporter(userPrefChangeObservable));
  }
}
