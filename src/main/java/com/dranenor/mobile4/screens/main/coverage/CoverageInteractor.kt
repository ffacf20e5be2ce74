package com.dranenor.mobile4.screens.main.coverage

import android.location.Location
import com.dranenor.framework.Optional
import com.dranenor.mobile4.app.interactor.NavInteractor
import com.dranenor.mobile4.app.permission.PermissionRequestResult
import com.dranenor.mobile4.app.permission.SystemPermissionRequestResult
import com.dranenor.mobile4.coverage.CoverageCarrier
import com.dranenor.mobile4.coverage.TechType
import com.dranenor.mobile4.screens.main.coverage.permission.CoveragePermissionPolicyState
import com.dranenor.mobile4.screens.main.coverage.prompt.EnableFeatureState
import com.dranenor.speedtestengine.config.CoverageConfig
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Async operations return Rx types, while location, carrier and tech type are read and written
 * synchronously.
 */
interface CoverageInteractor : NavInteractor {

    fun getEnableFeatureState(): Single<EnableFeatureState>

    /**
    * Fetches the current permissions state
    * */
    fun getPermissionsState(): Single<CoveragePermissionPolicyState>

    /**
     * shouldShowRequestRationaleMap maps each permission name to whether a rationale should be
     * shown before requesting it.
     */
    fun preparePermissionRequest(
        requestCode: Int,
        shouldShowRequestRationaleMap: Map<String, Boolean>
    ): Completable

    fun permissionRequestResultObservable(): Observable<PermissionRequestResult>

    /**
     * results carry the system's answer for the request identified by requestCode.
     */
    fun permissionRequestComplete(
        requestCode: Int,
        results: List<SystemPermissionRequestResult>
    ): Completable

    /**
     * Retrieves the most recent coverage configuration
     */
    fun getCoverageConfig(): Single<Optional<CoverageConfig>>

    /**
     * Enables background scanning
     */
    fun enableBackgroundScanning(): Completable

    /**
     * Returns a nullable Location representing the user's current location
     */
    fun getUserLocation(): Location?


    fun storeSelectedTechType(techType: TechType)

    /**
     * Nullable: callers must handle the case where no tech type has been stored.
     */
    val selectedTechType: TechType?

    /*
     * Retrieves the selected carrier if present
     */
    fun getSelectedCarrier(): CoverageCarrier?

    /*
     * Sets the selected carrier
     */
    fun setSelectedCarrier(carrier: CoverageCarrier)

    /*
     * Gets the map last location if present
     */
    fun getMapLastLocation(): Location?

    /*
     * Sets the map last location
     */
    fun setMapLastLocation(location: Location)

    /**
     * Sets the "enable feature" flow as complete
     */
    fun setEnableFeatureFlowComplete(): Completable

    /**
     * Emits a duration in milliseconds as an Int.
     */
    fun getMediumAnimationTimeMillis(): Single<Int>
}
