/*
 * Merges consumer-supplied JSON into an in-progress report under the "app" and "user" paths,
 * looking up the registered provider for each path by a fixed key.
 */
package com.dranenor.speedtestengine.reporting.consumer

import com.dranenor.speedtestengine.reporting.InProgressReport
import com.dranenor.speedtestengine.reporting.JsonReportBuilder
import com.dranenor.speedtestengine.reporting.ReportDenyList
import org.json.JSONObject

internal class ConsumerReportBuilderDelegateImpl : ConsumerReportBuilderDelegate {
    /**
     * Holds at most one provider per key; registering again replaces the earlier provider.
     */
    private val providers = HashMap<String, ConsumerReportDataProvider>()

    private fun mergeConsumerDataIntoReport(
        reportData: InProgressReport,
        providerKey: String,
        reportPath: String
    ) {
        // Does nothing if no provider is registered for the key or if its data is null. Otherwise
        // each JSON object is built at reportPath and merged into the report.
        providers[providerKey]
            ?.run {
                data?.map { jsonData: JSONObject ->
                    JsonReportBuilder.create(jsonData, reportPath)
                }
            }
            ?.mergeInto(reportData)
    }

    override fun setAppDataProvider(dataProvider: ConsumerReportDataProvider) {
        providers[APP_PROVIDER_KEY] = dataProvider
    }

    override fun setUserDataProvider(dataProvider: ConsumerReportDataProvider) {
        providers[USER_PROVIDER_KEY] = dataProvider
    }

    override fun onStartDataCompleted(
        reportData: InProgressReport,
        reportDenyList: ReportDenyList
    ) {
        mergeConsumerDataIntoReport(reportData, APP_PROVIDER_KEY, "app")
        // App data is always merged, but user data only when the deny list allows the "user"
        // field.
        if (reportDenyList.isFieldAllowed("user")) {
            mergeConsumerDataIntoReport(reportData, USER_PROVIDER_KEY, "user")
        }
    }

    private companion object {
        const val APP_PROVIDER_KEY = "app_provider_key"
        const val USER_PROVIDER_KEY = "user_provider_key"
    }
}
