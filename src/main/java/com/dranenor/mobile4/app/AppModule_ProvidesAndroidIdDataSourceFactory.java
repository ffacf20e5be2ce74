/*
 * Supplies an AndroidIdDataSource from AppModule with no injected dependencies. get() forwards the
 * stored module to the static method, which calls providesAndroidIdDataSource() and throws a
 * NullPointerException if the module returns null.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtestengine.AndroidIdDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesAndroidIdDataSourceFactory implements Factory<AndroidIdDataSource> {
    private final AppModule module;

    public AppModule_ProvidesAndroidIdDataSourceFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public AndroidIdDataSource get() {
        return providesAndroidIdDataSource(module);
    }

    public static AppModule_ProvidesAndroidIdDataSourceFactory create(AppModule module) {
        return new AppModule_ProvidesAndroidIdDataSourceFactory(module);
    }

    public static AndroidIdDataSource providesAndroidIdDataSource(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.providesAndroidIdDataSource());
    }
}
