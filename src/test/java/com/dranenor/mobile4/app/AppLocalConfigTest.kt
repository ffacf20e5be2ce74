/*
 * Builds the engine config from a fresh app config on every engineUrls call, so a settings file
 * written midway is picked up on the next call. The three compared URLs are the result submit,
 * extended report and partial-failure addresses. The expected list is derived from the first read
 * by keeping each URL's raw path and query and swapping only the origin.
 */
package com.dranenor.mobile4.app

import android.app.Application
import java.io.File
import java.net.URI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The server addresses the app's graph hands the engine: as the code names them while the local
 * settings file has no serverUrl, and with only their scheme and host moved to serverUrl once it
 * has; the developer's config overrides count only in a debug build, which the graph never asks for.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppLocalConfigTest {

    private val app = RuntimeEnvironment.getApplication()
    private val module = AppModule(app)

    private fun engineUrls(): List<String> {
        val config = module.providesDefaultEngineConfig(module.providesAppConfig(app))
        return listOf(config.resultSubmitUrl, config.submitExtendedReportUrl, config.partialFailedConfig.url)
    }

    @Test
    fun serverUrlMovesOnlyTheSchemeAndHostOfEachEngineAddress() {
        val asWritten = engineUrls()
        // The message carries the URL, so a failure names which address was not https.
        asWritten.forEach { assertEquals(it, "https", URI(it).scheme) }

        // Written into filesDir under the name providesAppConfig reads. The configUrl line lets
        // the test check that it is ignored.
        File(app.filesDir, "app_local_config.properties").writeText(
            "serverUrl=http://127.0.0.1:8123\nconfigUrl=http://127.0.0.1:9/config\n")
        val local = module.providesAppConfig(app)
        assertEquals(asWritten.map { "http://127.0.0.1:8123" + URI(it).rawPath + (URI(it).rawQuery?.let { q -> "?$q" } ?: "") },
            engineUrls())
        // The configUrl line in the same file is not applied, because providesAppConfig builds a
        // non-debug config.
        assertNull(local.configUrl)
    }
}
