/*
 * Loads a test result by passing the GUID straight to ResultsManager and returning its Single
 * unchanged; the presenter moves delivery to the main thread.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.main.map

import com.dranenor.mobile4.app.data.accounts.results.ResultsManager
import com.dranenor.speedtestengine.TestResult

import io.reactivex.Single

internal class ResultDetailMapInteractorImpl(
        private val resultsManager: ResultsManager
) : ResultDetailMapInteractor {

    override fun fetchResultItem(localGuid: String): Single<TestResult> {
        return resultsManager.getSpeedTestResult(localGuid)
    }
}
