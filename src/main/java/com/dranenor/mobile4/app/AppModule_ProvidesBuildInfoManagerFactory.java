/*
 * Supplies the BuildInfoManager returned by AppModule and takes no other inputs. A null return
 * from the module method is rejected with a NullPointerException.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.app.BuildInfoManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesBuildInfoManagerFactory implements Factory<BuildInfoManager> {
  private final AppModule module;

  public AppModule_ProvidesBuildInfoManagerFactory(final AppModule module) {
    this.module = module;
  }

  @Override
  public BuildInfoManager get() {
    return providesBuildInfoManager(module);
  }

  public static AppModule_ProvidesBuildInfoManagerFactory create(AppModule module) {
    return new AppModule_ProvidesBuildInfoManagerFactory(module);
  }

  /**
   * This static form needs only the module and applies the same null check.
   */
  public static BuildInfoManager providesBuildInfoManager(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesBuildInfoManager());
  }
}
