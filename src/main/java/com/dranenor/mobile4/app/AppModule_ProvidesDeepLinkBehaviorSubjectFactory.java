/*
 * Exposes the module's BehaviorSubject<DeepLink> as an injectable binding that needs nothing but
 * the module itself. Each get() calls providesDeepLinkBehaviorSubject again. Whether every
 * consumer sees one subject and its latest deep link therefore depends on the module method or the
 * binding's scope, not on this factory.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.app.deeplink.DeepLink;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.BehaviorSubject;

public final class AppModule_ProvidesDeepLinkBehaviorSubjectFactory implements
    Factory<BehaviorSubject<DeepLink>> {
  private final AppModule module;

  public AppModule_ProvidesDeepLinkBehaviorSubjectFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public BehaviorSubject<DeepLink> get() {
    return providesDeepLinkBehaviorSubject(module);
  }

  public static AppModule_ProvidesDeepLinkBehaviorSubjectFactory create(
      AppModule module) {
    return new AppModule_ProvidesDeepLinkBehaviorSubjectFactory(module);
  }

  public static BehaviorSubject<DeepLink> providesDeepLinkBehaviorSubject(
      AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesDeepLinkBehaviorSubject());
  }
}
