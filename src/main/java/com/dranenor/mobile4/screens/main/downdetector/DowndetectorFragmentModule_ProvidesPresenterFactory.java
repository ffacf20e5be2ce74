/*
 * Builds a DowndetectorPresenter by handing an interactor and analytics to
 * DowndetectorFragmentModule.providesPresenter. The factory only stores the module and two
 * providers, and does no work until get() fetches both values and calls the module. The static
 * providesPresenter skips the providers for callers that already hold the objects.
 */
package com.dranenor.mobile4.screens.main.downdetector;

import com.dranenor.speedtest.downdetector.presentation.analytics.DowndetectorAnalytics;
import com.dranenor.speedtest.downdetector.presentation.main.DowndetectorInteractor;
import com.dranenor.speedtest.downdetector.presentation.main.DowndetectorPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DowndetectorFragmentModule_ProvidesPresenterFactory
        implements Factory<DowndetectorPresenter> {
    /**
     * Module whose providesPresenter does the actual construction; every get() reuses this same
     * object.
     */
    private final DowndetectorFragmentModule module;
    private final Provider<DowndetectorInteractor> interactorProvider;
    private final Provider<DowndetectorAnalytics> analyticsProvider;

    public DowndetectorFragmentModule_ProvidesPresenterFactory(DowndetectorFragmentModule module,
            Provider<DowndetectorInteractor> interactorProvider,
            Provider<DowndetectorAnalytics> analyticsProvider)
    {
        this.module = module;
        this.interactorProvider = interactorProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Wraps the arguments without calling either provider, so creating the factory builds nothing.
     */
    public static DowndetectorFragmentModule_ProvidesPresenterFactory create(
            DowndetectorFragmentModule module,
            Provider<DowndetectorInteractor> interactorProvider,
            Provider<DowndetectorAnalytics> analyticsProvider) {
        return new DowndetectorFragmentModule_ProvidesPresenterFactory(module,
                interactorProvider,
                analyticsProvider);
    }

    /**
     * Static entry for callers that already hold the interactor and analytics and need no
     * providers. The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static DowndetectorPresenter providesPresenter(DowndetectorFragmentModule instance,
            DowndetectorInteractor interactor,
            DowndetectorAnalytics analytics) {
        // A null from the module becomes a NullPointerException here instead of reaching the
        // caller.
        return Preconditions.checkNotNullFromProvides(
                instance.providesPresenter(interactor, analytics));
    }

    /**
     * Fetches the interactor first, then the analytics, because Java evaluates arguments left to
     * right, and calls the module again each time. Nothing is cached here.
     */
    @Override
    public DowndetectorPresenter get() {
        return providesPresenter(module, interactorProvider.get(), analyticsProvider.get());
    }
}
