/*
 * Builds the PermissionRequestManagerImpl from PermissionsAccounting, a PermissionsManager and a
 * Context, leaving construction to the AppModule. Its product is the type behind both the
 * PermissionRequestManager interface factory and the request manager lifecycle factory in this
 * package. The PermissionsAccounting it takes is the same type that the OTP-for-location policy
 * factory consumes.
 */
package com.dranenor.mobile4.app;

import android.content.Context;

import com.dranenor.mobile4.app.permission.PermissionRequestManagerImpl;
import com.dranenor.mobile4.app.permission.PermissionsAccounting;
import com.dranenor.speedtest.app.permissions.PermissionsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesPermissionRequestManagerImplFactory implements Factory<PermissionRequestManagerImpl> {
  private final AppModule module;

  private final Provider<PermissionsAccounting> permissionsAccountingProvider;

  private final Provider<PermissionsManager> permissionsManagerProvider;

  private final Provider<Context> contextProvider;

  /**
   * Stores the providers only; the accounting, permissions manager and Context are not fetched
   * until get().
   */
  public AppModule_ProvidesPermissionRequestManagerImplFactory(AppModule module,
      Provider<PermissionsAccounting> permissionsAccountingProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.permissionsAccountingProvider = permissionsAccountingProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PermissionRequestManagerImpl get() {
    // Providers are asked in argument order, accounting first and Context last. Every call goes
    // through the module again, since no result is kept here.
    return providesPermissionRequestManagerImpl(module, permissionsAccountingProvider.get(), permissionsManagerProvider.get(), contextProvider.get());
  }

  public static AppModule_ProvidesPermissionRequestManagerImplFactory create(AppModule module,
      Provider<PermissionsAccounting> permissionsAccountingProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesPermissionRequestManagerImplFactory(module, permissionsAccountingProvider, permissionsManagerProvider, contextProvider);
  }

  public static PermissionRequestManagerImpl providesPermissionRequestManagerImpl(
      AppModule instance, PermissionsAccounting permissionsAccounting,
      PermissionsManager permissionsManager, Context context) {
    // Null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesPermissionRequestManagerImpl(permissionsAccounting, permissionsManager, context));
  }
}
