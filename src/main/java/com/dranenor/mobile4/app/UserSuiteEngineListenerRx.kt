/*
 * Pairs an initialize hook with an Rx stream of UserSuiteEngineState values.
 */
package com.dranenor.mobile4.app

import io.reactivex.Observable

interface UserSuiteEngineListenerRx {
    fun initialize()
    fun observeUserSuiteEngineState(): Observable<UserSuiteEngineState>
}
