package com.dranenor.mobile4.app.data.ratings

import com.dranenor.speedtestengine.TestResult

/**
 * Convenience method to create a [Rating.Request] from a [TestResult]
 */
fun TestResult.toRatingRequest(
        rating: Int,
        deviceGuid: String,
        androidId: String,
        appVersion: String
): Rating.Request {
    // The last argument is true when any of upload, download or latency did not complete. Result
    // ids below 1, such as 0 or -1, are sent as null.
    return Rating.Request.create(
            rating,
            Rating.ResultLink.create(
                    guid,
                    // avoid sending a result Id below 1, just don't send it.
                    if (resultId < 1L) null else resultId
            ),
            Rating.Device.create(deviceGuid, androidId),
            Rating.AppVersion.create(appVersion),
            !(uploadComplete && downloadComplete && latencyComplete)
    )
}
