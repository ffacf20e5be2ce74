/*
 * Supplies a LiveConnectionRefreshTrigger by calling
 * LiveModule.provideLiveConnectionRefreshTrigger, which takes no dependencies, so only the module
 * is stored. That module method constructs a new trigger on each call, so each get() here returns
 * a new instance.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.app.net.LiveConnectionRefreshTrigger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveModule_ProvideLiveConnectionRefreshTriggerFactory implements Factory<LiveConnectionRefreshTrigger> {
  private final LiveModule module;

  public LiveModule_ProvideLiveConnectionRefreshTriggerFactory(LiveModule module) {
    this.module = module;
  }

  @Override
  public LiveConnectionRefreshTrigger get() {
    return provideLiveConnectionRefreshTrigger(module);
  }

  public static LiveModule_ProvideLiveConnectionRefreshTriggerFactory create(LiveModule module) {
    return new LiveModule_ProvideLiveConnectionRefreshTriggerFactory(module);
  }

  public static LiveConnectionRefreshTrigger provideLiveConnectionRefreshTrigger(
      LiveModule instance) {
    // Throws NullPointerException if the module method returns null; otherwise returns the new
    // trigger unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideLiveConnectionRefreshTrigger());
  }
}
