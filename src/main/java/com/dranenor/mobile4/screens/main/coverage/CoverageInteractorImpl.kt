/*
 * Exposes the coverage screen's operations by handing each call to one collaborator and adding
 * almost no logic of its own. The data source holds the selected tech type, the selected carrier
 * and the last map location, which are written and read back through matching setter and getter
 * pairs. The location manager supplies the user's position. The two policies report prompt and
 * permission state. The permission request manager handles preparing, completing and publishing
 * permission requests. Navigation calls go straight to the injected navigation interactor.
 */
package com.dranenor.mobile4.screens.main.coverage

import android.location.Location
import com.dranenor.framework.Optional
import com.dranenor.mobile4.app.interactor.NavInteractor
import com.dranenor.mobile4.app.permission.PermissionRequestManager
import com.dranenor.mobile4.app.permission.PermissionRequestResult
import com.dranenor.mobile4.app.permission.SystemPermissionRequestResult
import com.dranenor.mobile4.app.resources.ResourceLoader
import com.dranenor.mobile4.coverage.CoverageCarrier
import com.dranenor.mobile4.coverage.TechType
import com.dranenor.mobile4.screens.main.coverage.permission.CoveragePermissionPolicyState
import com.dranenor.mobile4.screens.main.coverage.permission.CoveragePermissionsPromptPolicy
import com.dranenor.mobile4.screens.main.coverage.prompt.EnableFeaturePolicy
import com.dranenor.mobile4.screens.main.coverage.prompt.EnableFeatureState
import com.dranenor.speedtestengine.CurrentLocationManager
import com.dranenor.speedtestengine.config.CoverageConfig
import com.dranenor.speedtestengine.reporting.bgreports.BGReportManager
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

class CoverageInteractorImpl(
    private val navInteractor: NavInteractor,
    private val dataSource: CoverageDataSource,
    private val locationManager: CurrentLocationManager,
    private val enableFeaturePolicy: EnableFeaturePolicy,
    private val permissionsPolicy: CoveragePermissionsPromptPolicy,
    private val coverageConfigHandler: CoverageConfigurationHandler,
    private val resourceLoader: ResourceLoader,
    private val bgReportManager: BGReportManager,
    private val permissionRequestManager: PermissionRequestManager
) : CoverageInteractor,
    NavInteractor by navInteractor {

    /**
     * Only the permission names (the map keys) are passed on, so the rationale flags held in the
     * values are dropped here.
     */
    override fun preparePermissionRequest(requestCode: Int, shouldShowRequestRationaleMap: Map<String, Boolean>): Completable {
        return permissionRequestManager.preparePermissionRequest(requestCode, shouldShowRequestRationaleMap.keys.toList())
    }

    override fun getMediumAnimationTimeMillis(): Single<Int> {
        return resourceLoader.getMediumAnimationTimeMillis()
    }

    override fun setMapLastLocation(location: Location) {
        dataSource.lastUserLocation = location
    }

    /**
     * fromCallable defers the opt-in until subscription, so nothing is recorded unless the
     * Completable is subscribed, and an exception from setUserOptIn arrives as onError.
     */
    override fun enableBackgroundScanning(): Completable = Completable.fromCallable {
        bgReportManager.setUserOptIn(true)
    }

    override fun storeSelectedTechType(techType: TechType) {
        dataSource.selectedTechType = techType
    }

    override val selectedTechType: TechType?
        get() = dataSource.selectedTechType

    override fun getSelectedCarrier(): CoverageCarrier? = dataSource.selectedCarrier

    override fun setSelectedCarrier(carrier: CoverageCarrier) {
        dataSource.selectedCarrier = carrier
    }

    /**
     * Null only when the manager has neither a current location nor a feed location.
     */
    override fun getUserLocation(): Location? = locationManager.getCurrentLocation()

    // Falls back to the feed location when no current location is known.
    private fun CurrentLocationManager.getCurrentLocation(): Location? = location ?: feedLocation

    /**
     * Returns whatever setMapLastLocation last stored, which can differ from getUserLocation.
     */
    override fun getMapLastLocation(): Location? = dataSource.lastUserLocation

    override fun getCoverageConfig(): Single<Optional<CoverageConfig>> {
        return coverageConfigHandler.getCoverageConfig()
    }

    /**
     * The policy's Single is returned as is, so when its state is read depends on the policy.
     */
    override fun getEnableFeatureState(): Single<EnableFeatureState> = enableFeaturePolicy.state

    /**
     * The state is read on each subscription rather than when this method is called, so
     * resubscribing to the same Single picks up a newer state.
     */
    override fun getPermissionsState(): Single<CoveragePermissionPolicyState> = Single.fromCallable {
        permissionsPolicy.state
    }

    override fun setEnableFeatureFlowComplete() = enableFeaturePolicy.setEnableFeatureFlowComplete()

    override fun permissionRequestResultObservable(): Observable<PermissionRequestResult> {
        return permissionRequestManager.permissionRequestResultsObservable()
    }

    override fun permissionRequestComplete(requestCode: Int, results: List<SystemPermissionRequestResult>): Completable {
        return permissionRequestManager.permissionRequestComplete(requestCode, results)
    }
}
