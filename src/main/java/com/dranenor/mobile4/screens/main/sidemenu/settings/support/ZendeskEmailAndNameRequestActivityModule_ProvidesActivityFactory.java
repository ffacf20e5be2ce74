/*
 * Adapts the module's providesActivity() into a Dagger Factory. Each get() calls the module again
 * and caches nothing. The static providesActivity turns a null AppCompatActivity into a
 * NullPointerException, because the binding is not marked @Nullable.
 */
package com.dranenor.mobile4.screens.main.sidemenu.settings.support;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ZendeskEmailAndNameRequestActivityModule_ProvidesActivityFactory implements Factory<AppCompatActivity> {
  private final ZendeskEmailAndNameRequestActivityModule module;

  public ZendeskEmailAndNameRequestActivityModule_ProvidesActivityFactory(
      ZendeskEmailAndNameRequestActivityModule module) {
    this.module = module;
  }

  @Override
  public AppCompatActivity get() {
    return providesActivity(module);
  }

  public static ZendeskEmailAndNameRequestActivityModule_ProvidesActivityFactory create(
      ZendeskEmailAndNameRequestActivityModule module) {
    return new ZendeskEmailAndNameRequestActivityModule_ProvidesActivityFactory(module);
  }

  // Static, so callers that already hold a module can get the checked result without creating a
  // factory instance.
  public static AppCompatActivity providesActivity(ZendeskEmailAndNameRequestActivityModule instance) {
    return Preconditions.checkNotNull(instance.providesActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
