/*
 * Sets the presenter field of a ResultDetailMapFragment in one of two ways. injectMembers asks the
 * held provider for a presenter on each call. The static injectPresenter takes a presenter the
 * caller already holds, as the map component does. The field is written directly from this class,
 * so it cannot be private.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.main.map;

import dagger.MembersInjector;

public final class ResultDetailMapFragment_MembersInjector implements MembersInjector<ResultDetailMapFragment> {
    private final javax.inject.Provider<ResultDetailMapPresenter> presenterProvider;

    public ResultDetailMapFragment_MembersInjector(
            javax.inject.Provider<ResultDetailMapPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ResultDetailMapFragment> create(
            javax.inject.Provider<ResultDetailMapPresenter> presenterProvider) {
        return new ResultDetailMapFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ResultDetailMapFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(ResultDetailMapFragment instance,
                                       ResultDetailMapPresenter presenter) {
        instance.presenter = presenter;
    }
}
