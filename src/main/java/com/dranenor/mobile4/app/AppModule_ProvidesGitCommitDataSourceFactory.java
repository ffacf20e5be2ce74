/*
 * Supplies a GitCommitDataSource from AppModule.providesGitCommitDataSource, which takes no
 * arguments, so only the module is held. Each get() calls that method again.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtestengine.reporting.data.GitCommitDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesGitCommitDataSourceFactory implements Factory<GitCommitDataSource> {
    private final AppModule module;

    public AppModule_ProvidesGitCommitDataSourceFactory(AppModule module) {
        this.module = module;
    }

    /**
     * A null from the module throws a NullPointerException here, so callers never receive null.
     */
    @Override public GitCommitDataSource get() {
        return Preconditions.checkNotNullFromProvides(module.providesGitCommitDataSource());
    }

    public static AppModule_ProvidesGitCommitDataSourceFactory create(AppModule module) {
        return new AppModule_ProvidesGitCommitDataSourceFactory(module);
    }

    /** Proxies {@link AppModule#providesGitCommitDataSource()}. */
    public static GitCommitDataSource providesGitCommitDataSource(AppModule instance) {
        // Static form for a caller that has the module but no factory, with the same check.
        return Preconditions.checkNotNullFromProvides(instance.providesGitCommitDataSource());
    }
}
