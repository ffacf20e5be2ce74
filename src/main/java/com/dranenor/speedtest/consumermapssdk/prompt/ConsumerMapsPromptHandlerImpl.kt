/*
 * Runs the consumer maps prompt flow. At construction it picks the first rule whose applies() is
 * true and asks that rule for prompts. Each prompt is logged as an "open" analytics event and
 * pushed to the registered listeners. User answers come in through processAcceptedPrompt and
 * processRejectedPrompt, and permission dialog outcomes come in through the proxy observable
 * subscribed in init. A completion flag kept in the data source gates getInitialPromptToShow.
 * Listeners must be added before prompts are sent, because sending is synchronous and nothing is
 * replayed.
 */
package com.dranenor.speedtest.consumermapssdk.prompt

import com.dranenor.extensions.nop
import com.dranenor.framework.rx.alarmingObserverOf
import com.dranenor.speedtest.consumermapssdk.prompt.AndroidConsumerMapsPrompt.BackgroundScansPrompt.AllowBackgroundLocationPermission
import com.dranenor.speedtest.consumermapssdk.prompt.AndroidConsumerMapsPrompt.BackgroundScansPrompt.EnableBackgroundScanning
import com.dranenor.speedtest.consumermapssdk.prompt.AndroidConsumerMapsPrompt.BackgroundScansPrompt.EnableBackgroundScanningWithPreciseLocation
import com.dranenor.speedtest.consumermapssdk.prompt.AndroidConsumerMapsPrompt.BackgroundScansPrompt.EnableForegroundLocationPermission
import com.dranenor.speedtest.consumermapssdk.prompt.AndroidConsumerMapsPrompt.BackgroundScansPrompt.EnableLocationPermission
import com.dranenor.speedtest.consumermapssdk.prompt.AndroidConsumerMapsPrompt.BackgroundScansPrompt.UpgradePreciseLocation
import com.dranenor.speedtest.consumermapssdk.prompt.AndroidConsumerMapsPrompt.PermissionsTutorialPrompt.PermissionsTutorialWithPreciseLocationOff
import com.dranenor.speedtest.consumermapssdk.prompt.AndroidConsumerMapsPrompt.PermissionsTutorialPrompt.PermissionsTutorialWithPreciseLocationOn
import com.dranenor.speedtest.consumermapssdk.prompt.AndroidConsumerMapsPrompt.PermissionsTutorialPrompt.PermissionsTutorialWithoutPreciseLocationOption
import com.dranenor.speedtest.consumermapssdk.prompt.data.ConsumerMapsPromptDataSource
import com.dranenor.speedtest.consumermapssdk.prompt.permissions.AppPermissionsManagerProxy
import com.dranenor.speedtest.consumermapssdk.prompt.permissions.PermissionRequestResultProxy
import com.dranenor.speedtest.consumermapssdk.prompt.rules.PromptRule

class ConsumerMapsPromptHandlerImpl(
    rules: List<PromptRule>,
    private val analytics: PromptAnalytics,
    private val bgScansHandler: BackgroundScansHandler,
    private val dataSource: ConsumerMapsPromptDataSource,
    permissionsManagerProxy: AppPermissionsManagerProxy
) : ConsumerMapsPromptHandler
{

    // Evaluated once, at construction, so the order of `rules` matters. If rules A and B both
    // apply, only A is used. If none applies, this stays null and every rule-driven step returns
    // without sending a prompt.
    private val rule: PromptRule? = rules.firstOrNull {
        it.applies()
    }
    private val listeners = mutableListOf<ConsumerMapsPromptHandler.Listener>()

    init
    {
        // Results other than BackedOut and Complete are ignored. The subscription's return value
        // is discarded through nop.
        permissionsManagerProxy.permissionRequestResultsObservable().subscribeWith(alarmingObserverOf {
            if (it is PermissionRequestResultProxy.BackedOut)
            {
                // The flag must be cleared first, because getInitialPromptToShow returns
                // immediately while the flow is marked complete. Backing out therefore restarts
                // the flow from the rule's initial prompt.
                dataSource.setPromptFlowIncomplete()
                getInitialPromptToShow()
            }
            else if (it is PermissionRequestResultProxy.Complete)
            {
                // One granted permission is enough to advance. For example, one granted and two
                // denied still calls processStepAfterPermission. The labelled return exits only
                // this lambda.
                if (it.results.any { permissionStateProxy -> permissionStateProxy.granted })
                {
                    processStepAfterPermission()
                    return@alarmingObserverOf
                }
                else
                {
                    // When every requested permission is denied, the flow ends and the initial
                    // prompt is not shown again.
                    dataSource.setPromptFlowComplete()
                }
            }
        }).nop("Local subscription")
    }

    private fun sendNewPrompt(prompt: ConsumerMapsPrompt)
    {
        listeners.forEach { it.onPrompt(prompt) }
    }

    // Several prompts share one open event. Prompts not listed here log nothing.
    private fun logOpenPromptAnalytics(prompt: ConsumerMapsPrompt)
    {
        when (prompt)
        {
            EnableBackgroundScanning,
            AllowBackgroundLocationPermission ->
            {
                analytics.sendOpenEnableBackgroundScanningScreen()
            }
            EnableBackgroundScanningWithPreciseLocation ->
            {
                analytics.sendOpenEnablePreciseLocationAndBackgroundScanningScreen()
            }
            UpgradePreciseLocation ->
            {
                analytics.sendOpenUpgradePreciseLocationScreen()
            }
            EnableForegroundLocationPermission,
            EnableLocationPermission ->
            {
                analytics.sendOpenEnableForegroundLocationScreen()
            }
            PermissionsTutorialWithoutPreciseLocationOption,
            PermissionsTutorialWithPreciseLocationOn,
            PermissionsTutorialWithPreciseLocationOff ->
            {
                analytics.sendOpenEnableBackgroundLocationTutorialScreen()
            }
            else ->
            {
            }
        }
    }

    // Mirrors the open mapping, except that tutorial prompts report "next" instead of "allow".
    private fun logAllowPromptAnalytics(prompt: ConsumerMapsPrompt)
    {
        when (prompt)
        {
            AllowBackgroundLocationPermission,
            EnableBackgroundScanning ->
            {
                analytics.sendEnableBackgroundScanningAllow()
            }
            EnableBackgroundScanningWithPreciseLocation ->
            {
                analytics.sendEnablePreciseLocationAndBackgroundScanningAllow()
            }
            UpgradePreciseLocation ->
            {
                analytics.sendUpgradePreciseLocationAllow()
            }
            EnableForegroundLocationPermission,
            EnableLocationPermission ->
            {
                analytics.sendEnableForegroundLocationAllow()
            }
            PermissionsTutorialWithoutPreciseLocationOption,
            PermissionsTutorialWithPreciseLocationOn,
            PermissionsTutorialWithPreciseLocationOff ->
            {
                analytics.sendEnableBackgroundLocationTutorialNext()
            }
            else ->
            {
            }
        }
    }

    // Tutorial prompts report "close" instead of "do not allow".
    private fun logRejectPromptAnalytics(prompt: ConsumerMapsPrompt)
    {
        when (prompt)
        {
            AllowBackgroundLocationPermission,
            EnableBackgroundScanning ->
            {
                analytics.sendEnableBackgroundScanningDoNotAllow()
            }
            EnableBackgroundScanningWithPreciseLocation ->
            {
                analytics.sendEnablePreciseLocationAndBackgroundScanningDoNotAllow()
            }
            UpgradePreciseLocation ->
            {
                analytics.sendUpgradePreciseLocationDoNotAllow()
            }
            EnableForegroundLocationPermission,
            EnableLocationPermission ->
            {
                analytics.sendEnableForegroundLocationDoNotAllow()
            }
            PermissionsTutorialWithoutPreciseLocationOption,
            PermissionsTutorialWithPreciseLocationOn,
            PermissionsTutorialWithPreciseLocationOff ->
            {
                analytics.sendEnableBackgroundLocationTutorialClose()
            }
            else ->
            {
            }
        }
    }

    // Only these two prompts set opt-in. AllowBackgroundLocationPermission shares analytics with
    // EnableBackgroundScanning but does not change bgScansHandler.
    private fun enableBgScanningIfAppropriate(prompt: ConsumerMapsPrompt)
    {
        when (prompt)
        {
            EnableBackgroundScanning,
            EnableBackgroundScanningWithPreciseLocation ->
                bgScansHandler.optIn = true
            else ->
            {
            }
        }
    }

    // Runs before the rule is asked for a next prompt. A follow-up prompt can still be sent, but
    // later calls to getInitialPromptToShow show nothing.
    private fun setPromptFlowCompleteIfAppropriate(prompt: ConsumerMapsPrompt)
    {
        when (prompt)
        {
            UpgradePreciseLocation ->
                dataSource.setPromptFlowComplete()
            else ->
            {
            }
        }
    }

    // Reached only after at least one permission was granted. The rule decides the next prompt,
    // and a null rule or null response sends nothing.
    private fun processStepAfterPermission()
    {
        val prompt = rule?.processPermissionResponse() ?: return
        logOpenPromptAnalytics(prompt)
        sendNewPrompt(prompt)
    }

    override fun addListener(listener: ConsumerMapsPromptHandler.Listener)
    {
        listeners.add(listener)
    }

    override fun clearListeners()
    {
        listeners.clear()
    }

    // Shows nothing if the flow is complete, if no rule applied, or if the rule has no initial
    // prompt.
    override fun getInitialPromptToShow()
    {
        if (!dataSource.isPromptFlowComplete())
        {
            rule?.getInitialPrompt()?.let {
                logOpenPromptAnalytics(it)
                sendNewPrompt(it)
            }
        }
    }

    // The steps run in a fixed order: analytics, then the opt-in and completion side effects, and
    // only then the rule's next prompt. A null rule or null next prompt stops the flow after the
    // side effects.
    override fun processAcceptedPrompt(prompt: ConsumerMapsPrompt)
    {
        logAllowPromptAnalytics(prompt)
        enableBgScanningIfAppropriate(prompt)
        setPromptFlowCompleteIfAppropriate(prompt)
        val nextPrompt = rule?.processPrompt(prompt) ?: return
        logOpenPromptAnalytics(nextPrompt)
        sendNewPrompt(nextPrompt)
    }

    // Rejecting any prompt ends the flow. The rule is not consulted, so no follow-up prompt is
    // sent.
    override fun processRejectedPrompt(prompt: ConsumerMapsPrompt)
    {
        dataSource.setPromptFlowComplete()
        logRejectPromptAnalytics(prompt)
    }
}
