/*
 * Fetches favorite sites with one GET to baseUrl plus /sites. paramBuilder turns the ids into
 * query parameters, and decodeBody turns the JSON list into DTOs, throwing on a failed status.
 */
package com.dranenor.downdetectorcore.data.api.favoriteSite

import com.dranenor.downdetectorcore.data.api.HttpClientFactory
import com.dranenor.downdetectorcore.data.api.SiteDTO
import com.dranenor.downdetectorcore.data.api.decodeBody
import io.ktor.client.request.get
import io.ktor.client.request.parameter

/**
 * One request returns every listed site; the path is relative to [baseUrl].
 */
class FavoriteSiteListApiImpl(
    httpClientFactory: HttpClientFactory,
    private val baseUrl: String,
    private val paramBuilder: FavoriteSiteListParamBuilder = FavoriteSiteListParamBuilderImpl(),
) : FavoriteSiteListApi {

    /**
     * Created once per instance, so all calls share one client.
     */
    private val client = httpClientFactory.create()

    override suspend fun fetchFavoriteSites(siteIds: List<Int>): List<SiteDTO> =
        client.get("${baseUrl.trimEnd('/')}/sites") {
            paramBuilder.buildFavoriteSitesRequest(siteIds).forEach { (key, value) -> parameter(key, value) }
        }.decodeBody()
}
