/*
 * Abstracts starting a rating submission for a locally stored result.
 */
package com.dranenor.mobile4.app.data.ratings

interface RatingsServiceStarter {
    fun startRatingsService(localGuid: String, rating: Int)
}
