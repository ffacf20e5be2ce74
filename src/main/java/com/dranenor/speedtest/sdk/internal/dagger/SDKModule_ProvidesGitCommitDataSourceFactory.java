/*
 * Adapts the module's no-argument GitCommitDataSource method to Dagger's Factory interface, so the
 * dependency graph can obtain the value by calling get(). Each get() call goes through the static
 * helper, which asks the module again and refuses a null result.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import com.dranenor.speedtestengine.reporting.data.GitCommitDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class SDKModule_ProvidesGitCommitDataSourceFactory implements Factory<GitCommitDataSource> {
  private final SDKModule module;

  public SDKModule_ProvidesGitCommitDataSourceFactory(SDKModule module) {
    this.module = module;
  }

  @Override
  public GitCommitDataSource get() {
    return providesGitCommitDataSource(module);
  }

  public static SDKModule_ProvidesGitCommitDataSourceFactory create(SDKModule module) {
    return new SDKModule_ProvidesGitCommitDataSourceFactory(module);
  }

  /**
   * Static so callers can reach the module method without creating a factory; a null from the
   * module makes Preconditions throw a NullPointerException.
   */
  public static GitCommitDataSource providesGitCommitDataSource(SDKModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesGitCommitDataSource());
  }
}
