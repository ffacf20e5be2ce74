/*
 * Opens two subscriptions to getCoverageConfig before any config exists. It then delivers one
 * config through AppConfigurationHandler, whose handler runs on the main looper. Both
 * subscriptions must receive that same instance.
 */
package com.dranenor.mobile4.screens.main.coverage

import android.app.Application
import android.os.Handler
import android.os.Looper
import com.dranenor.framework.IHandlerImpl
import com.dranenor.mobile4.testing.ScreenHost
import com.dranenor.speedtest.app.AppConfigurationHandler
import com.dranenor.speedtestengine.config.CoverageConfig
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The old coverage screen's config handler, over the app's configuration handler. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CoverageConfigurationHandlerTest {

    @Test
    fun eachSubscriptionWaitingForTheConfigGetsIt() {
        // The handler posts onto the main looper, so nothing is delivered until the looper is
        // idled below.
        val configs = AppConfigurationHandler(IHandlerImpl(Handler(Looper.getMainLooper())))
        val screen = Robolectric.buildActivity(ScreenHost::class.java).create().get()
        val handler = CoverageConfigurationHandler(configs, screen.lifecycle)
        val first = handler.getCoverageConfig().test()
        val second = handler.getCoverageConfig().test()

        val config = CoverageConfig()
        // The config is delivered under request id 1, the id just set to be honored.
        configs.setRequestIdToHonor(1)
        configs.onConfiguration(config, 1)
        shadowOf(Looper.getMainLooper()).idle()
        // Identity is compared with ===, so each subscriber must get the delivered object itself,
        // not an equal copy.
        first.assertValue { it.valueOrNull === config }
        second.assertValue { it.valueOrNull === config }
    }
}
