/*
 * Produces a ShareResultsIntentFactory from a Context, an IntentFactory, an O2DateFormatFactory
 * and UserPrefs by delegating to AppModule.providesShareResultsIntentFactory. The instance method
 * get() is the path used at injection time. It pulls each dependency from its provider and
 * forwards them to the static helper, which can also be called directly with objects that already
 * exist. Nothing is cached, so each get() triggers a fresh module call.
 */
package com.dranenor.mobile4.app;

import android.content.Context;

import com.dranenor.mobile4.app.data.UserPrefs;
import com.dranenor.mobile4.app.data.accounts.results.share.ShareResultsIntentFactory;
import com.dranenor.mobile4.screens.IntentFactory;
import com.dranenor.utils.O2DateFormatFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesShareResultsIntentFactoryFactory
        implements Factory<ShareResultsIntentFactory> {

    private final AppModule module;

    private final Provider<Context> contextProvider;

    private final Provider<IntentFactory> intentFactoryProvider;

    private final Provider<O2DateFormatFactory> dateFormatFactoryProvider;

    private final Provider<UserPrefs> userPrefsProvider;

    public AppModule_ProvidesShareResultsIntentFactoryFactory(AppModule module,
            Provider<Context> contextProvider,
            Provider<IntentFactory> intentFactoryProvider,
            Provider<O2DateFormatFactory> dateFormatFactoryProvider,
            Provider<UserPrefs> userPrefsProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.intentFactoryProvider = intentFactoryProvider;
        this.dateFormatFactoryProvider = dateFormatFactoryProvider;
        this.userPrefsProvider = userPrefsProvider;
    }

    public static AppModule_ProvidesShareResultsIntentFactoryFactory create(AppModule module,
            Provider<Context> contextProvider,
            Provider<IntentFactory> intentFactoryProvider,
            Provider<O2DateFormatFactory> dateFormatFactoryProvider,
            Provider<UserPrefs> userPrefsProvider) {
        return new AppModule_ProvidesShareResultsIntentFactoryFactory(module, contextProvider, intentFactoryProvider, dateFormatFactoryProvider, userPrefsProvider);
    }

    public static ShareResultsIntentFactory providesShareResultsIntentFactory(AppModule module,
            Context context,
            IntentFactory intentFactory,
            O2DateFormatFactory dateFormatFactory,
            UserPrefs userPrefs) {
        // A null result from the module is turned into a NullPointerException here instead of
        // being injected.
        return Preconditions.checkNotNullFromProvides(module.providesShareResultsIntentFactory(context, intentFactory, dateFormatFactory, userPrefs));
    }

    @Override
    public ShareResultsIntentFactory get() {
        // All four providers are resolved before the module method runs, so if any of them throws,
        // construction stops before the module is touched.
        return providesShareResultsIntentFactory(module, contextProvider.get(), intentFactoryProvider.get(), dateFormatFactoryProvider.get(), userPrefsProvider.get());
    }
}
