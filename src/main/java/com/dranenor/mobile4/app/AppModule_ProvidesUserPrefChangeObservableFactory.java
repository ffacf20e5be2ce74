/*
 * Supplies a UserPrefsChange.Observable that AppModule derives from UserPrefs. get() resolves the
 * UserPrefs provider and passes the value to AppModule.providesUserPrefChangeObservable. A null
 * result throws a NullPointerException rather than being injected.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.app.data.UserPrefs;
import com.dranenor.mobile4.app.data.UserPrefsChange;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesUserPrefChangeObservableFactory implements Factory<UserPrefsChange.Observable> {
  private final AppModule module;

  /**
   * UserPrefs is fetched again on every get(), so an unscoped binding yields a new one each time.
   */
  private final Provider<UserPrefs> userPrefsProvider;

  public AppModule_ProvidesUserPrefChangeObservableFactory(AppModule module,
      Provider<UserPrefs> userPrefsProvider) {
    this.module = module;
    this.userPrefsProvider = userPrefsProvider;
  }

  @Override
  public UserPrefsChange.Observable get() {
    return providesUserPrefChangeObservable(module, userPrefsProvider.get());
  }

  public static AppModule_ProvidesUserPrefChangeObservableFactory create(AppModule module,
      Provider<UserPrefs> userPrefsProvider) {
    return new AppModule_ProvidesUserPrefChangeObservableFactory(module, userPrefsProvider);
  }

  /**
   * Static variant that accepts an existing UserPrefs.
   */
  public static UserPrefsChange.Observable providesUserPrefChangeObservable(AppModule instance,
      UserPrefs userPrefs) {
    return Preconditions.checkNotNullFromProvides(instance.providesUserPrefChangeObservable(userPrefs));
  }
}
