package com.dranenor.mobile4.app

import com.dranenor.build.BuildType
import java.util.LinkedList

/**
 * Collects startup work as Runnables in a LinkedList, which keeps insertion order, so the order of
 * the add calls below is the order the entries sit in. Building the list runs none of the steps.
 */
class AppInitializerImpl : AppInitializer {
    /**
     * This holds the queue which is where init goes.
     */
    private val initializationQueue: LinkedList<Runnable> = LinkedList<Runnable>()

    /**
     * Only appends and never clears, so calling this twice leaves every step in the list twice.
     */
    private fun buildInitQueue() {
        initializationQueue.add(Runnable {
            // This is the first entry. Nothing in it runs until the Runnable itself is run.
            BuildType.debugDetector(BuildInitQueueDebugDetector())
        })

        initializationQueue.add(Runnable { initStep2() })

        initializationQueue.add(Runnable { initStep3() })

        initializationQueue.add(Runnable { initStep4() })

        initializationQueue.add(Runnable { initStep5() })

        initializationQueue.add(Runnable { initStep6() })

        initializationQueue.add(Runnable { initStep7() })

        initializationQueue.add(Runnable { initStep8() })

        initializationQueue.add(Runnable { initStep9() })

        // The failure prompt is placed just ahead of the entry that loads the native libraries.
        // Moving either one changes which comes first.
        initializationQueue.add(Runnable { promptOnNativeLibraryFailure() })

        /* load native libraries */
        initializationQueue.add(Runnable { nativeLibraryLoader.get().loadLibraries() })

        initializationQueue.add(Runnable { initStep12() })

        initializationQueue.add(Runnable { initStep13() })

        initializationQueue.add(Runnable { initStep14() })

        initializationQueue.add(Runnable { initStep15() })

        initializationQueue.add(Runnable { initStep16() })

        initializationQueue.add(Runnable { initStep17() })

        initializationQueue.add(Runnable { initStep18() })

        initializationQueue.add(Runnable { initStep19() })

        initializationQueue.add(Runnable { initStep20() })

        initializationQueue.add(Runnable { initStep21() })

        initializationQueue.add(Runnable { initStep22() })

        initializationQueue.add(Runnable { initStep23() })

        initializationQueue.add(Runnable { initStep24() })

        initializationQueue.add(Runnable { initStep25() })

        initializationQueue.add(Runnable { initStep26() })

        initializationQueue.add(Runnable { initStep27() })

        initializationQueue.add(Runnable { initStep28() })

        initializationQueue.add(Runnable { initStep29() })

        initializationQueue.add(Runnable { initStep30() })

        initializationQueue.add(Runnable { initStep31() })

        initializationQueue.add(Runnable { initStep32() })

        initializationQueue.add(Runnable { initStep33() })

        initializationQueue.add(Runnable { initStep34() })

        initializationQueue.add(Runnable { initStep35() })

        initializationQueue.add(Runnable { initStep36() })

        initializationQueue.add(Runnable { initStep37() })

        initializationQueue.add(Runnable { initStep38() })

        initializationQueue.add(Runnable { initStep39() })

        initializationQueue.add(Runnable { initStep40() })

        initializationQueue.add(Runnable { initStep41() })

        initializationQueue.add(Runnable { initStep42() })

        initializationQueue.add(Runnable { initStep43() })

        initializationQueue.add(Runnable { initStep44() })

        initializationQueue.add(Runnable { initStep45() })

        initializationQueue.add(Runnable { initStep46() })

        initializationQueue.add(Runnable { initStep47() })

        initializationQueue.add(Runnable { initStep48() })

        initializationQueue.add(Runnable { initStep49() })

        initializationQueue.add(Runnable { initStep50() })

        initializationQueue.add(Runnable { initStep51() })

        initializationQueue.add(Runnable { initStep52() })

        initializationQueue.add(Runnable { initStep53() })

        initializationQueue.add(Runnable { initStep54() })

        initializationQueue.add(Runnable { initStep55() })

        initializationQueue.add(Runnable { initStep56() })

        initializationQueue.add(Runnable { initStep57() })

        initializationQueue.add(Runnable { initStep58() })

        initializationQueue.add(Runnable { initStep59() })

        initializationQueue.add(Runnable { initStep60() })

        initializationQueue.add(Runnable { initStep61() })

        initializationQueue.add(Runnable { initStep62() })

        initializationQueue.add(Runnable { initStep63() })

        initializationQueue.add(Runnable { initStep64() })

        initializationQueue.add(Runnable { initStep65() })

        initializationQueue.add(Runnable { initStep66() })

        initializationQueue.add(Runnable { initStep67() })

        initializationQueue.add(Runnable { initStep69() })

        initializationQueue.add(Runnable { initStep70() })

        initializationQueue.add(Runnable { initStep71() })

        initializationQueue.add(Runnable { initStep72() })

        initializationQueue.add(Runnable { initStep73() })

        initializationQueue.add(Runnable { initStep74() })

        initializationQueue.add(Runnable { initStep75() })

        initializationQueue.add(Runnable { initStep76() })

        initializationQueue.add(Runnable { initStep77() })

        initializationQueue.add(Runnable { initStep78() })

        initializationQueue.add(Runnable { initStep79() })

        initializationQueue.add(Runnable { initStep80() })

        initializationQueue.add(Runnable { initStep81() })

        initializationQueue.add(Runnable { initStep82() })

        initializationQueue.add(Runnable { initStep83() })

        initializationQueue.add(Runnable { initStep84() })

        initializationQueue.add(Runnable { initStep85() })

        initializationQueue.add(Runnable { initStep86() })

        initializationQueue.add(Runnable { initStep87() })

        initializationQueue.add(Runnable { initStep88() })

        initializationQueue.add(Runnable { initStep89() })

        initializationQueue.add(Runnable { initStep90() })

        initializationQueue.add(Runnable { initStep91() })

        initializationQueue.add(Runnable { initStep92() })

        initializationQueue.add(Runnable { initStep93() })

        initializationQueue.add(Runnable { initStep94() })

        initializationQueue.add(Runnable { initStep95() })

        initializationQueue.add(Runnable { initStep96() })

        initializationQueue.add(Runnable { initStep97() })

        initializationQueue.add(Runnable { initStep98() })

        initializationQueue.add(Runnable { initStep99() })

        // Each `.get()` inside a lambda is resolved when that entry runs, not while the list is
        // built. Here `configurationHandler` is fetched at that moment and passed in.
        initializationQueue.add(Runnable { automationUsageManager.get().initialize(configurationHandler.get()) })

        initializationQueue.add(Runnable {
            // This sits ahead of both `resultsMigrator` and `resultsBackfiller` in the list.
            resultsManager.get().initialize()
        })

        initializationQueue.add(Runnable {
            // `amplifyInitializer` is fetched only when this entry runs and is handed to
            // `dataStoreManager`.
            dataStoreManager.get().initialize(amplifyInitializer.get())
        })

        initializationQueue.add(
            Runnable {
                // This uses the same `appVisibilityDetector` provider as the `resultsBackfiller`
                // entry further down.
                resultsMigrator.get().initialize(appVisibilityDetector.get())
            },
        )

        initializationQueue.add(Runnable {
            accountAnalytics.get().initialize()
        })

        initializationQueue.add(
            Runnable {
                resultsBackfiller.get().initialize(appVisibilityDetector.get())
            },
        )

        initializationQueue.add(
            Runnable {
                // `accountManager` is fetched when this entry runs and passed to
                // `stAccountUserIdPublisher`.
                stAccountUserIdPublisher.get().initialize(accountManager.get())
            },
        )

        initializationQueue.add(
            Runnable {
                notificationPermissionManager.get().initialize()
            },
        )

        initializationQueue.add(
            Runnable {
                // `eotNotificationManager` is initialized one entry before
                // `eotNotificationChannel` creates its channel.
                eotNotificationManager.get().initialize()
            },
        )

        initializationQueue.add(
            Runnable {
                // Channel creation comes after its manager's `initialize()` in list order.
                eotNotificationChannel.get().create()
            },
        )

        initializationQueue.add(
            Runnable {
                ddPushNotificationChannel.get().create()
            },
        )

        initializationQueue.add(
            Runnable {
                deepLinkChecker.get().initialize()
            },
        )

        initializationQueue.add(
            Runnable {
                firebaseRemoteConfigManager.get().initialize()
            },
        )

        initializationQueue.add(
            Runnable {
                // This calls `observeDependencies()` rather than `initialize()`, unlike the
                // entries around it.
                networkStatusRLAdapter.get().observeDependencies()
            },
        )
        initializationQueue.add(
            Runnable {
                speedTestHandlerListenerRx.get().initialize()
            },
        )

        initializationQueue.add(
            Runnable {
                userSuiteEngineListenerRx.get().initialize()
            },
        )

        initializationQueue.add(
            Runnable {
                downdetectorPushNavigator.get().initialize()
            },
        )

        initializationQueue.add(
            Runnable {
                deviceInfoRLAdapter.get().initialize()
            },
        )

        // This is the last entry, so anything added after this line will come after
        // `initStep118()`.
        initializationQueue.add(Runnable { initStep118() })
    }
}
