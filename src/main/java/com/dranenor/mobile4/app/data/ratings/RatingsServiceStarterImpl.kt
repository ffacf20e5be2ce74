/*
 * Starts the rating submission service with the result's local identifier, the rating and a result
 * receiver bound to the handler.
 */
package com.dranenor.mobile4.app.data.ratings

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver

/**
 * Responsible for delegation of the submit-rating-service, when presented with a rating
 * attempt.
 *
 * @see SubmitRatingService
 */
class RatingsServiceStarterImpl @JvmOverloads constructor(
        private val context: Context,
        private val handler: Handler = Handler(Looper.getMainLooper())
) : RatingsServiceStarter {

    /**
     * Receiver callbacks are delivered on the handler's thread. That is the main looper unless
     * another handler is passed, and JvmOverloads generates the constructor that supplies this
     * default.
     */
    override fun startRatingsService(localGuid: String, rating: Int) {
            context.startService(
                    SubmitRatingService.intent(
                            context,
                            localGuid,
                            rating,
                            ResultReceiver(handler)
                    )
            )
    }

}
