/*
 * Dagger module for location: it builds one app-scoped FusedClientProvider from the Context, then
 * passes it with the permissions checker to GoogleFusedLocationProvider, which is exposed as
 * FusedLocationProvider.
 */
package com.dranenor.mobile4.app

import android.content.Context
import com.dranenor.framework.di.AppScope
import com.dranenor.location.google.FusedClientProvider
import com.dranenor.speedtest.app.permissions.PermissionsChecker
import com.dranenor.speedtestengine.reporting.bgreports.policy.FusedLocationProvider
import com.dranenor.speedtestengine.reporting.bgreports.policy.GoogleFusedLocationProvider
import dagger.Module
import dagger.Provides

@Module
class LocationModule {

    @Provides
    @AppScope
    fun providesFusedClientProvider(context: Context): FusedClientProvider {
        return FusedClientProvider(context)
    }

    /**
     * Depends on the provider above, so Dagger creates the client provider first and reuses that
     * same instance here.
     */
    @Provides
    @AppScope
    fun provideFusedLocationProvider(
        permissionChecker: PermissionsChecker,
        fusedClientProvider: FusedClientProvider
    ): FusedLocationProvider {
        return GoogleFusedLocationProvider(permissionChecker, fusedClientProvider)
    }
}
