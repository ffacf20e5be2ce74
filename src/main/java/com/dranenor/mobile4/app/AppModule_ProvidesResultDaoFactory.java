/*
 * Supplies a ResultDao by passing a Context from its provider to AppModule.providesResultDao, with
 * get delegating to the static method. A null DAO from the module throws instead of being
 * returned, and nothing is cached, so each get builds through the module again.
 */
package com.dranenor.mobile4.app;

import android.content.Context;

import com.dranenor.speedtestengine.videostore.ResultDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesResultDaoFactory implements Factory<ResultDao> {
    private final AppModule module;

    private final Provider<Context> contextProvider;

    public AppModule_ProvidesResultDaoFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static AppModule_ProvidesResultDaoFactory create(AppModule module, Provider<Context> contextProvider) {
        return new AppModule_ProvidesResultDaoFactory(module, contextProvider);
    }

    public static ResultDao providesResultDao(AppModule module, Context context) {
        // A null return raises a NullPointerException here, so consumers such as the
        // ReportQueueProcessor factory never receive a null ResultDao.
        return Preconditions.checkNotNullFromProvides(module.providesResultDao(context));
    }

    @Override
    public ResultDao get() {
        return providesResultDao(module, contextProvider.get());
    }
}
