/*
 * Assigns the given manager directly to the proxy's field, so that field must be visible from this
 * package. Neither argument is checked for null: a null instance throws, and a null manager is
 * stored as it is.
 */
package com.dranenor.mobile4.app;

/**
 * Sets the proxy's injected AppInitializationManager field.
 */
public final class AppInitializationManagerProxy_MembersInjector {
  private AppInitializationManagerProxy_MembersInjector() {
  }

  public static void injectAppInitializationManager(AppInitializationManagerProxy instance,
      AppInitializationManager appInitializationManager) {
    instance.appInitializationManager = appInitializationManager;
  }
}
