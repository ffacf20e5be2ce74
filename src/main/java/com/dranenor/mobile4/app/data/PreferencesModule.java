/*
 * Dagger module supplying an app-scoped UserPrefs backed by the settings store and an app-scoped
 * analytics reporter built from the user-preference change observable.
 */
package com.dranenor.mobile4.app.data;

import com.dranenor.framework.di.AppScope;
import com.dranenor.speedtestengine.SettingsDb;

import dagger.Module;
import dagger.Provides;

@Module
public class PreferencesModule {
    @AppScope
    @Provides
    UserPrefsAnalyticsReporter providesUserPrefsAnalyticsReporter(UserPrefsChange.Observable userPrefChangeObservable) {
        return new UserPrefsAnalyticsReporter(userPrefChangeObservable);
    }

    @AppScope
    @Provides
    UserPrefs userPrefs(SettingsDb settingsDb) {
        return new UserPrefsImpl(settingsDb);
    }
}
