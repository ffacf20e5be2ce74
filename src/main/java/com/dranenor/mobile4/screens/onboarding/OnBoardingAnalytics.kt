/*
 * Turns onboarding events into O2EventLog calls, such as attributes, named events or permission
 * responses, and also holds the helpers that set the session's onboarding-complete attribute and
 * log screen opens.
 */
package com.dranenor.mobile4.screens.onboarding

import com.dranenor.mobile4.app.analytics.attrMapOf
import com.dranenor.mobile4.app.analytics.PermissionAnalytics
import com.dranenor.mobile4.app.analytics.recordResponse
import com.dranenor.tools.logging.O2EventLog

class OnBoardingAnalytics {
    sealed class Event {
        object BeginOnboarding: Event()
        class ResolvePermission(
            val permission: PermissionAnalytics.Permission,
            val response: PermissionAnalytics.Response) : Event()
        object BgSamplingLearnMoreLinkTap: Event()
    }

}

/**
 * BeginOnboarding resets the completion attribute to "false", ResolvePermission passes the
 * response to its permission's recordResponse, and a link tap logs a named event.
 */
fun OnBoardingAnalytics.Event.record() = when (this) {
    is OnBoardingAnalytics.Event.BeginOnboarding -> setSessionStateOnboardingComplete(false)
    is OnBoardingAnalytics.Event.ResolvePermission -> permission.recordResponse(response)
    is OnBoardingAnalytics.Event.BgSamplingLearnMoreLinkTap -> O2EventLog.addEvent("onboardingBgSamplingLearnMoreLinkTap")
}

fun setSessionStateOnboardingComplete(isComplete: Boolean) {
    O2EventLog.addAttr("onboardingComplete", isComplete.toString())
}

fun recordOpenScreen(screenLabel: String) {
    // Logs an "openScreen" event that carries the label as its "screen" attribute.
    O2EventLog.addEvent(
        "openScreen",
        attrMapOf("screen", screenLabel)
    )
}
