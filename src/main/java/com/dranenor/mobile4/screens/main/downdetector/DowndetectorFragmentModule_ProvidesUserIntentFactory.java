/*
 * Builds a DowndetectorUserIntent by handing five collaborators to
 * DowndetectorFragmentModule.providesUserIntent: a report use case, analytics, a favorites
 * manager, a site-list use case and a dialog manager. get() pulls each collaborator from its
 * provider at call time, while the static providesUserIntent takes ready objects directly. Both
 * paths end in the same module call and the same null check, so they behave alike once the
 * arguments exist.
 */
package com.dranenor.mobile4.screens.main.downdetector;

import com.dranenor.downdetectorcore.business.favorites.DowndetectorDialogManager;
import com.dranenor.downdetectorcore.business.favorites.DowndetectorFavoritesManager;
import com.dranenor.downdetectorcore.business.report.ReportIndicatorForSiteUseCase;
import com.dranenor.downdetectorcore.business.sitelist.GetSiteListUseCase;
import com.dranenor.speedtest.downdetector.presentation.analytics.DowndetectorAnalytics;
import com.dranenor.speedtest.downdetector.presentation.main.DowndetectorUserIntent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DowndetectorFragmentModule_ProvidesUserIntentFactory
        implements Factory<DowndetectorUserIntent> {
    /**
     * Shared by every get() call and never replaced, so any state the module keeps carries across
     * calls.
     */
    private final DowndetectorFragmentModule module;
    private final Provider<ReportIndicatorForSiteUseCase> reportIndicatorForSiteUseCaseProvider;
    private final Provider<DowndetectorAnalytics> downdetectorAnalyticsProvider;
    private final Provider<DowndetectorFavoritesManager> favoritesManagerProvider;
    private final Provider<GetSiteListUseCase> getSiteListUseCaseProvider;
    private final Provider<DowndetectorDialogManager> downdetectorDialogManagerProvider;

    /**
     * Stores the six references as given. No provider is called and nothing is checked for null
     * here, so a null provider fails only later, when get() dereferences it.
     */
    public DowndetectorFragmentModule_ProvidesUserIntentFactory(
            DowndetectorFragmentModule module,
            Provider<ReportIndicatorForSiteUseCase> reportIndicatorForSiteUseCaseProvider,
            Provider<DowndetectorAnalytics> downdetectorAnalyticsProvider,
            Provider<DowndetectorFavoritesManager> favoritesManagerProvider,
            Provider<GetSiteListUseCase> getSiteListUseCaseProvider,
            Provider<DowndetectorDialogManager> downdetectorDialogManagerProvider) {
        this.module = module;
        this.reportIndicatorForSiteUseCaseProvider = reportIndicatorForSiteUseCaseProvider;
        this.downdetectorAnalyticsProvider = downdetectorAnalyticsProvider;
        this.favoritesManagerProvider = favoritesManagerProvider;
        this.getSiteListUseCaseProvider = getSiteListUseCaseProvider;
        this.downdetectorDialogManagerProvider = downdetectorDialogManagerProvider;
    }

    /**
     * Static equivalent of the constructor. It only wraps the providers, so building the factory
     * triggers none of them.
     */
    public static DowndetectorFragmentModule_ProvidesUserIntentFactory create(
            DowndetectorFragmentModule module,
            Provider<ReportIndicatorForSiteUseCase> reportIndicatorForSiteUseCaseProvider,
            Provider<DowndetectorAnalytics> downdetectorAnalyticsProvider,
            Provider<DowndetectorFavoritesManager> favoritesManagerProvider,
            Provider<GetSiteListUseCase> getSiteListUseCaseProvider,
            Provider<DowndetectorDialogManager> downdetectorDialogManagerProvider) {
        return new DowndetectorFragmentModule_ProvidesUserIntentFactory(module,
                reportIndicatorForSiteUseCaseProvider,
                downdetectorAnalyticsProvider,
                favoritesManagerProvider,
                getSiteListUseCaseProvider,
                downdetectorDialogManagerProvider);
    }

    /**
     * Arguments go to the module in the same order as its parameters. All five types differ, so a
     * swapped pair fails to compile rather than wiring the wrong collaborator. The module's return
     * value passes through Preconditions.checkNotNullFromProvides first.
     */
    public static DowndetectorUserIntent providesUserIntent(DowndetectorFragmentModule instance,
            ReportIndicatorForSiteUseCase reportIndicatorForSiteUseCase,
            DowndetectorAnalytics downdetectorAnalytics,
            DowndetectorFavoritesManager favoritesManager,
            GetSiteListUseCase getSiteListUseCase,
            DowndetectorDialogManager downdetectorDialogManager) {
        return Preconditions.checkNotNullFromProvides(
                instance.providesUserIntent(reportIndicatorForSiteUseCase,
                        downdetectorAnalytics,
                        favoritesManager,
                        getSiteListUseCase,
                        downdetectorDialogManager));
    }

    /**
     * Asks the providers in parameter order: report use case, analytics, favorites, site list,
     * dialog manager. A provider that throws stops the chain, so later providers never run and the
     * module is never called.
     */
    @Override
    public DowndetectorUserIntent get() {
        // The module is called anew on each get(), so this factory adds no caching of the user
        // intent. Whether two calls share collaborators depends only on what each provider
        // returns.
        return providesUserIntent(module,
                reportIndicatorForSiteUseCaseProvider.get(),
                downdetectorAnalyticsProvider.get(),
                favoritesManagerProvider.get(),
                getSiteListUseCaseProvider.get(),
                downdetectorDialogManagerProvider.get());
    }
}
