/*
 * Turns each welcome wizard event into an O2EventLog call. Begin and end set the
 * onboarding-complete attribute to "false" or "true", screen openings go to sendOpenScreenEvent
 * with the screen's name, and permission answers go to recordResponse. Every other event logs one
 * fixed event name. recordRx runs record on every subscription, so subscribing twice logs twice.
 * The file annotations make Java see these functions as static members of an AnalyticsDefs class
 * shared with other files of the same name.
 */
@file:JvmName("AnalyticsDefs")
@file:JvmMultifileClass

package com.dranenor.mobile4.app.analytics

import com.dranenor.mobile4.screens.welcome.WelcomeAnalytics
import com.dranenor.mobile4.screens.welcome.WelcomeAnalytics.Event.OpenScreen.Screen
import com.dranenor.tools.logging.O2EventLog
import io.reactivex.Completable

/*
    The welcome wizard's events (WelcomeAnalytics), recorded under the names and attributes of
    AnalyticsDefs.
 */
private val Screen.screenName: String
    get() = when (this) {
        // The when has no else, so adding a Screen value stops compilation until it gets a name
        // here. The same holds in record for new Event types, since record uses when as an
        // expression.
        Screen.WELCOME -> SCREEN_NAME_ONBOARDING_WELCOME
        Screen.PERMISSIONS -> SCREEN_NAME_ONBOARDING_PERMISSIONS
        Screen.SIGNAL_SCANNING -> SCREEN_NAME_ONBOARDING_SIGNAL_SCANNING
        Screen.IMPROVE_SPEEDTEST -> SCREEN_NAME_ONBOARDING_IMPROVE_SPEEDTEST
        Screen.PRIVACY_NOTICE -> SCREEN_NAME_ONBOARDING_PRIVACY_NOTICE
        Screen.PERSONALIZED_ADS -> SCREEN_NAME_ONBOARDING_PERSONALIZED_ADS
        Screen.CONSUMER_FEEDBACK -> SCREEN_NAME_ONBOARDING_CONSUMER_FEEDBACK
    }

/**
 * BeginOnboarding records the session as not complete and EndOnboarding as complete.
 */
fun WelcomeAnalytics.Event.record() = when (this) {
    is WelcomeAnalytics.Event.BeginOnboarding -> O2EventLog.addAttr(ATTR_ONBOARDING_COMPLETE, false.toString())
    is WelcomeAnalytics.Event.EndOnboarding -> O2EventLog.addAttr(ATTR_ONBOARDING_COMPLETE, true.toString())
    is WelcomeAnalytics.Event.OpenScreen -> sendOpenScreenEvent(screen.screenName)
    is WelcomeAnalytics.Event.ResolvePermission -> permission.recordResponse(response)
    is WelcomeAnalytics.Event.PrivacyNoticeNext -> O2EventLog.addEvent(EVENT_ONBOARDING_PRIVACY_NOTICE_NEXT)
    is WelcomeAnalytics.Event.BgSamplingLearnMoreLinkTap -> O2EventLog.addEvent(EVENT_ONBOARDING_BG_SAMPLING_LEARN_MORE_LINK_TAP)
    is WelcomeAnalytics.Event.PrivacyPolicyLinkTap -> O2EventLog.addEvent(EVENT_ONBOARDING_PRIVACY_POLICY_LINK_TAP)
    is WelcomeAnalytics.Event.ConsumerFeedbackLinkTap -> O2EventLog.addEvent(EVENT_ONBOARDING_CONSUMER_FEEDBACK_LINK_TAP)
    is WelcomeAnalytics.Event.AdFreeTap -> O2EventLog.addEvent(EVENT_ONBOARDING_AD_FREE_TAP)
    is WelcomeAnalytics.Event.ConsumerFeedbackDone -> O2EventLog.addEvent(EVENT_CONSUMER_FEEDBACK_DONE)
    is WelcomeAnalytics.Event.UpgradePermissionRecheck -> O2EventLog.addEvent(EVENT_UPGRADE_PERMISSION_RECHECK)
}

/**
 * Records the event when subscribed, so it can sit in a chain of stored-state writes.
 */
val WelcomeAnalytics.Event.recordRx: Completable
    get() = Completable.fromAction { record() }

/**
 * The openScreen event of the personalized ads page, which also tells whether it is a reprompt.
 */
fun recordPersonalizedAdsScreen(screen: Screen?, isRePrompt: Boolean) {
    // A null screen returns early and logs nothing.
    screen ?: return
    // Logged as its own openScreen event rather than through sendOpenScreenEvent, so it can carry
    // ATTR_RE_PROMPT, set to "true" or "false" from isRePrompt.
    O2EventLog.addEvent(EVENT_OPEN_SCREEN, attrMapOf(ATTR_SCREEN, screen.screenName, ATTR_RE_PROMPT, isRePrompt.toString()))
}
