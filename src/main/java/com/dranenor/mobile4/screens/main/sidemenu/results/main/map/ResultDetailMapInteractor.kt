/*
 * Contract for loading one stored speed test result by its local GUID.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.main.map

import com.dranenor.speedtestengine.TestResult

import io.reactivex.Single

interface ResultDetailMapInteractor {
    fun fetchResultItem(localGuid: String): Single<TestResult>
}
