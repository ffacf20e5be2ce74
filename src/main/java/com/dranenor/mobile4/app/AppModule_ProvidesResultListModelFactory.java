/*
 * Supplies a ResultListModel by calling AppModule.providesResultListModel, which takes no
 * dependencies; get simply delegates to the static method, which rejects a null result and caches
 * nothing.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.screens.main.sidemenu.results.main.ResultListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesResultListModelFactory implements Factory<ResultListModel> {
    private final AppModule module;

    public AppModule_ProvidesResultListModelFactory(AppModule module) {
        this.module = module;
    }

    public static AppModule_ProvidesResultListModelFactory create(AppModule module) {
        return new AppModule_ProvidesResultListModelFactory(module);
    }

    public static ResultListModel providesResultListModel(AppModule module) {
        // With no arguments, the module decides entirely how the model is made; a null result
        // throws a NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.providesResultListModel());
    }

    @Override
    public ResultListModel get() {
        return providesResultListModel(module);
    }
}
