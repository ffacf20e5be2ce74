/*
 * Builds a DowndetectorPushPermissionDelegate from four permission collaborators by passing them
 * to the module's providesDowndetectorPushPermissionDelegate: accounting, a checker, utilities and
 * a request manager. The constructor and create() only keep the module and the providers. get()
 * resolves one value from each and calls the static method, which turns a null result into a
 * NullPointerException. The delegate it yields is the type the dialog-manager factory takes as its
 * second argument.
 */
package com.dranenor.mobile4.app;

import com.dranenor.downdetectorcore.business.favorites.DowndetectorPushPermissionDelegate;
import com.dranenor.mobile4.app.permission.PermissionRequestManager;
import com.dranenor.mobile4.app.permission.PermissionsAccounting;
import com.dranenor.mobile4.app.permission.PermissionsUtils;
import com.dranenor.speedtest.app.permissions.PermissionsChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DowndetectorModule_ProvidesDowndetectorPushPermissionDelegateFactory implements Factory<DowndetectorPushPermissionDelegate> {
  private final DowndetectorModule module;

  private final Provider<PermissionsAccounting> permissionsAccountingProvider;

  private final Provider<PermissionsChecker> permissionsCheckerProvider;

  private final Provider<PermissionsUtils> permissionsUtilsProvider;

  /**
   * Supplies the PermissionRequestManager, passed as the fourth and last argument to the module
   * method.
   */
  private final Provider<PermissionRequestManager> permissionRequestManagerProvider;

  public DowndetectorModule_ProvidesDowndetectorPushPermissionDelegateFactory(
      DowndetectorModule module,
      Provider<PermissionsAccounting> permissionsAccountingProvider,
      Provider<PermissionsChecker> permissionsCheckerProvider,
      Provider<PermissionsUtils> permissionsUtilsProvider,
      Provider<PermissionRequestManager> permissionRequestManagerProvider) {
    this.module = module;
    this.permissionsAccountingProvider = permissionsAccountingProvider;
    this.permissionsCheckerProvider = permissionsCheckerProvider;
    this.permissionsUtilsProvider = permissionsUtilsProvider;
    this.permissionRequestManagerProvider = permissionRequestManagerProvider;
  }

  /**
   * Same as calling the constructor. The five arguments go through in the same order.
   */
  public static DowndetectorModule_ProvidesDowndetectorPushPermissionDelegateFactory create(
      DowndetectorModule module,
      Provider<PermissionsAccounting> permissionsAccountingProvider,
      Provider<PermissionsChecker> permissionsCheckerProvider,
      Provider<PermissionsUtils> permissionsUtilsProvider,
      Provider<PermissionRequestManager> permissionRequestManagerProvider) {
    return new DowndetectorModule_ProvidesDowndetectorPushPermissionDelegateFactory(module, permissionsAccountingProvider, permissionsCheckerProvider, permissionsUtilsProvider, permissionRequestManagerProvider);
  }

  /**
   * Callable directly with dependencies already built, and no providers involved.
   * checkNotNullFromProvides throws a NullPointerException if the module yields null.
   */
  public static DowndetectorPushPermissionDelegate providesDowndetectorPushPermissionDelegate(
      DowndetectorModule instance, PermissionsAccounting permissionsAccounting,
      PermissionsChecker permissionsChecker, PermissionsUtils permissionsUtils,
      PermissionRequestManager permissionRequestManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesDowndetectorPushPermissionDelegate(permissionsAccounting, permissionsChecker, permissionsUtils, permissionRequestManager));
  }

  @Override
  public DowndetectorPushPermissionDelegate get() {
    // Java evaluates the arguments left to right: accounting, checker, utils, request manager. An
    // exception from any provider skips the remaining ones and the module call. Each get() builds
    // a new delegate, since nothing is cached here.
    return providesDowndetectorPushPermissionDelegate(module, permissionsAccountingProvider.get(), permissionsCheckerProvider.get(), permissionsUtilsProvider.get(), permissionRequestManagerProvider.get());
  }
}
