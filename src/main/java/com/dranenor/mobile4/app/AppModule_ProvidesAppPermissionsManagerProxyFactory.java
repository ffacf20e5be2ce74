/*
 * Supplies an AppPermissionsManagerProxy that AppModule builds from a PermissionRequestManager.
 * This links a type from the consumermapssdk package to one from the app's own permission package.
 * get() resolves the request manager on every call, and the static method calls the module and
 * throws a NullPointerException on a null result.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.app.permission.PermissionRequestManager;
import com.dranenor.speedtest.consumermapssdk.prompt.permissions.AppPermissionsManagerProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesAppPermissionsManagerProxyFactory implements Factory<AppPermissionsManagerProxy> {
    private final AppModule module;

    private final Provider<PermissionRequestManager> permissionRequestManagerProvider;

    public AppModule_ProvidesAppPermissionsManagerProxyFactory(AppModule module, Provider<PermissionRequestManager> permissionRequestManagerProvider) {
        this.module = module;
        this.permissionRequestManagerProvider = permissionRequestManagerProvider;
    }

    @Override
    public AppPermissionsManagerProxy get() {
        return providesAppPermissionsManagerProxy(module, permissionRequestManagerProvider.get());
    }

    public static AppModule_ProvidesAppPermissionsManagerProxyFactory create(AppModule module, Provider<PermissionRequestManager> permissionRequestManagerProvider) {
        return new AppModule_ProvidesAppPermissionsManagerProxyFactory(module, permissionRequestManagerProvider);
    }

    /**
     * Can be invoked directly when a PermissionRequestManager is already resolved.
     */
    public static AppPermissionsManagerProxy providesAppPermissionsManagerProxy(AppModule instance, PermissionRequestManager permissionRequestManager) {
        return Preconditions.checkNotNullFromProvides(instance.providesAppPermissionsManagerProxy(permissionRequestManager));
    }
}
