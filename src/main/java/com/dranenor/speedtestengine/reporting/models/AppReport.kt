/*
 * Holds the app version and commit ID as a serializable report. Factory fills both fields from its
 * injected sources, and toJson encodes the report through noDefaultEncodingJson().
 */
package com.dranenor.speedtestengine.reporting.models

import com.dranenor.framework.OpenForTesting
import com.dranenor.speedtest.app.AppVersionManager
import com.dranenor.speedtestengine.reporting.data.GitCommitDataSource
import kotlinx.serialization.Serializable

/**
 * App related information
 */
@OpenForTesting
@Serializable
data class AppReport(
        // App version
        val version: String,
        // App commit ID
        val commit: String
) : Jsonable {
    @OpenForTesting
    open class Factory(
        private val appVersionManager: AppVersionManager,
        private val gitCommitDataSource: GitCommitDataSource
    ) {
        /**
         * Each call queries both sources again, so every report reflects their current values.
         */
        open fun create(): AppReport =
            AppReport(
                version = appVersionManager.appVersionExtended.version,
                commit = gitCommitDataSource.commit()
            )
    }

    override fun toJson(): String = noDefaultEncodingJson().encodeToString(serializer(), this)
}
