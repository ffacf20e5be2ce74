/*
 * Supplies PermissionUserIntents, combining the permission request and policy managers through the
 * AppModule. get() resolves the PermissionRequestManager provider first and the
 * PermissionPolicyManager provider second, then calls providesPermissionUserIntents and
 * null-checks its result. Both inputs are interface types produced by factories in this package
 * from the concrete Impl classes, so this class depends only on the interfaces.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.app.permission.PermissionPolicyManager;
import com.dranenor.mobile4.app.permission.PermissionRequestManager;
import com.dranenor.mobile4.views.permission.PermissionUserIntents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesPermissionUserIntentsFactory implements Factory<PermissionUserIntents> {
  private final AppModule module;

  private final Provider<PermissionRequestManager> permissionRequestManagerProvider;

  private final Provider<PermissionPolicyManager> permissionPolicyManagerProvider;

  public AppModule_ProvidesPermissionUserIntentsFactory(AppModule module,
      Provider<PermissionRequestManager> permissionRequestManagerProvider,
      Provider<PermissionPolicyManager> permissionPolicyManagerProvider) {
    this.module = module;
    this.permissionRequestManagerProvider = permissionRequestManagerProvider;
    this.permissionPolicyManagerProvider = permissionPolicyManagerProvider;
  }

  @Override
  public PermissionUserIntents get() {
    // If resolving the request manager throws, the policy manager provider is never asked.
    return providesPermissionUserIntents(module, permissionRequestManagerProvider.get(), permissionPolicyManagerProvider.get());
  }

  public static AppModule_ProvidesPermissionUserIntentsFactory create(AppModule module,
      Provider<PermissionRequestManager> permissionRequestManagerProvider,
      Provider<PermissionPolicyManager> permissionPolicyManagerProvider) {
    return new AppModule_ProvidesPermissionUserIntentsFactory(module, permissionRequestManagerProvider, permissionPolicyManagerProvider);
  }

  public static PermissionUserIntents providesPermissionUserIntents(AppModule instance,
      PermissionRequestManager permissionRequestManager,
      PermissionPolicyManager permissionPolicyManager) {
    // Null from the module becomes a NullPointerException, so injection sites never receive a null
    // intents object.
    return Preconditions.checkNotNullFromProvides(instance.providesPermissionUserIntents(permissionRequestManager, permissionPolicyManager));
  }
}
