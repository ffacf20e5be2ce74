/*
 * Supplies a PermissionView by taking a presenter, a user-intents object and a pre-prompt manager
 * from their providers and handing them to AppModule.providesPermissionView. The injection graph
 * can call create() and then get() on the instance. It can also call the static
 * providesPermissionView directly with objects it already holds. Both paths end in the same module
 * method and the same null check. No instance is stored here, so every get() asks all three
 * providers and the module again.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.views.permission.PermissionUserIntents;
import com.dranenor.mobile4.views.permission.PermissionView;
import com.dranenor.mobile4.views.permission.PermissionsPresenter;
import com.dranenor.speedtest.app.userprompt.PermissionPrePromptManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesPermissionViewFactory implements Factory<PermissionView> {
  private final AppModule module;

  private final Provider<PermissionsPresenter> permissionsPresenterProvider;

  private final Provider<PermissionUserIntents> permissionUserIntentsProvider;

  private final Provider<PermissionPrePromptManager> permissionPrePromptManagerProvider;

  public AppModule_ProvidesPermissionViewFactory(
      AppModule module,
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<PermissionUserIntents> permissionUserIntentsProvider,
      Provider<PermissionPrePromptManager> permissionPrePromptManagerProvider) {
    this.module = module;
    this.permissionsPresenterProvider = permissionsPresenterProvider;
    this.permissionUserIntentsProvider = permissionUserIntentsProvider;
    this.permissionPrePromptManagerProvider = permissionPrePromptManagerProvider;
  }

  @Override
  public PermissionView get() {
    // Java evaluates arguments left to right, so the presenter is requested first, then the
    // intents, then the pre-prompt manager. If one provider throws, the later providers and the
    // module are never called.
    return providesPermissionView(
        module,
        permissionsPresenterProvider.get(),
        permissionUserIntentsProvider.get(),
        permissionPrePromptManagerProvider.get());
  }

  public static AppModule_ProvidesPermissionViewFactory create(
      AppModule module,
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<PermissionUserIntents> permissionUserIntentsProvider,
      Provider<PermissionPrePromptManager> permissionPrePromptManagerProvider) {
    return new AppModule_ProvidesPermissionViewFactory(
        module,
        permissionsPresenterProvider,
        permissionUserIntentsProvider,
        permissionPrePromptManagerProvider);
  }

  public static PermissionView providesPermissionView(
      AppModule instance,
      PermissionsPresenter permissionsPresenter,
      PermissionUserIntents permissionUserIntents,
      PermissionPrePromptManager permissionPrePromptManager) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // null view never reaches a place that injects it.
    return Preconditions.checkNotNullFromProvides(
        instance.providesPermissionView(
            permissionsPresenter, permissionUserIntents, permissionPrePromptManager));
  }
}
