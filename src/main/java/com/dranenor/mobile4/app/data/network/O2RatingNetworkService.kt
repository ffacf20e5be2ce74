/*
 * Retrofit interface that POSTs a Rating.Request to a URL chosen by the caller and returns the
 * parsed Rating.Response as a Single.
 */
package com.dranenor.mobile4.app.data.network

import com.dranenor.mobile4.app.data.ratings.Rating

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface O2RatingNetworkService {

    @POST
    fun sendRating(
        @Url
        url: String,
        @Body
        request: Rating.Request
    ): Single<Rating.Response>
}
