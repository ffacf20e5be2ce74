/*
 * Defines the closed set of onboarding analytics events as a sealed hierarchy inside an otherwise
 * empty class, so a when over Event can be exhaustive. Most events are data-free singleton
 * objects. OpenScreen carries the screen that opened.
 */
package com.dranenor.mobile4.screens.welcome

import com.dranenor.mobile4.app.analytics.PermissionAnalytics

class WelcomeAnalytics {

    sealed class Event {

        object BeginOnboarding : Event()
        class OpenScreen(val screen: Screen) : Event() {

            enum class Screen {
                WELCOME,
                PERMISSIONS,
                SIGNAL_SCANNING,
                IMPROVE_SPEEDTEST,
                PRIVACY_NOTICE,
                PERSONALIZED_ADS,
                CONSUMER_FEEDBACK
            }
        }

        /**
         * Carries a permission and the user's response, using the types from PermissionAnalytics
         * rather than its own.
         */
        class ResolvePermission(
                val permission: PermissionAnalytics.Permission,
                val response: PermissionAnalytics.Response
        ) : Event()
        object PrivacyNoticeNext : Event()
        object BgSamplingLearnMoreLinkTap : Event()
        object PrivacyPolicyLinkTap : Event()
        object ConsumerFeedbackLinkTap : Event()
        object AdFreeTap : Event()
        object ConsumerFeedbackDone : Event()
        object UpgradePermissionRecheck : Event()
        object EndOnboarding : Event()
    }
}
