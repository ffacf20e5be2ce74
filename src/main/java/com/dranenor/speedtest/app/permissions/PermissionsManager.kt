package com.dranenor.speedtest.app.permissions

import io.reactivex.b
import io.reactivex.u

/**
 * Changes are reported as PermissionsUpdate values through permissionsStateChangeObservable.
 */
interface PermissionsManager {

    fun initialize()

    fun updatePermissionsState(): b

    fun permissionsStateChangeObservable(): u<PermissionsUpdate>
}
