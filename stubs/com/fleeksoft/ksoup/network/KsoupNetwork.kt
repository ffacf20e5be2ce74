// Stand-in for ksoup's network module (com.fleeksoft.ksoup:ksoup-network, not served): fetches the
// page with the served OkHttp and parses it with the served ksoup parser.
package com.fleeksoft.ksoup.network

import com.fleeksoft.ksoup.Ksoup
import com.fleeksoft.ksoup.nodes.Document
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

private val client by lazy { OkHttpClient() }

suspend fun Ksoup.parseGetRequest(url: String): Document = withContext(Dispatchers.IO) {
    client.newCall(Request.Builder().url(url).build()).execute().use { response ->
        parse(response.body?.string().orEmpty(), url)
    }
}
