/*
 * Dagger module that wires the report creation policy and the location services it depends on,
 * each provided at app scope. The policy takes a clock and a CreatePolicyActionsFactory. That
 * factory takes the report data store and a LocationEndpoint. The endpoint combines a last known
 * location lookup, a current location updater and a config transformer. Both the lookup and the
 * updater are built on the same FusedLocationProvider.
 */
package com.dranenor.speedtestengine.reporting.bgreports.policy;

import com.dranenor.framework.concurrent.O2Executors;
import com.dranenor.framework.di.AppScope;
import com.dranenor.speedtest.safetimer.SafeTimerManager;
import com.dranenor.speedtest.utils.Clock;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportCreatePolicy;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportDataStore;

@dagger.Module
public class BGReportPolicyModule {

    @dagger.Provides
    @AppScope
    public BGReportCreatePolicy providesBGReportCreatePolicy(
            Clock clock,
            CreatePolicyActionsFactory policyActionsFactory) {
        return new BGReportCreatePolicyImpl(clock, policyActionsFactory);
    }

    @dagger.Provides
    @AppScope
    CreatePolicyActionsFactory providesCreatePolicyActionsFactory(BGReportDataStore reportDataStore, LocationEndpoint locationEndpoint) {
        return new CreatePolicyActionsFactory(reportDataStore, locationEndpoint);
    }

    @dagger.Provides
    @AppScope
    GetLastKnownLocation providesGetLastKnownLocationFusedImpl(FusedLocationProvider fusedLocationProvider) {
        // The GetLastKnownLocation binding is satisfied by the fused-provider implementation.
        return new GetLastKnownLocationFusedImpl(fusedLocationProvider);
    }

    @dagger.Provides
    @AppScope
    public LocationEndpoint providesLocationEndpoint(GetLastKnownLocation getLastKnownLocation, UpdateCurrentLocation updateCurrentLocation,
                                                     UpdateLocationConfigTransformer configTransformer) {
        return new LocationEndpointImpl(getLastKnownLocation, updateCurrentLocation, configTransformer);
    }

    @dagger.Provides
    @AppScope
    UpdateCurrentLocation providesUpdateCurrentLocationFactory(FusedLocationProvider fusedLocationProvider, SafeTimerManager timerManager) {

        // The updater gets the main thread executor and the timer manager along with the fused
        // provider.
        return new UpdateCurrentLocationImpl(
                O2Executors.mainThreadExecutor(),
                timerManager,
                fusedLocationProvider
        );
    }

    @dagger.Provides
    @AppScope
    UpdateLocationConfigTransformer providesUpdateLocationConfigTransformer() {
        return new UpdateLocationConfigTransformer();
    }
}
