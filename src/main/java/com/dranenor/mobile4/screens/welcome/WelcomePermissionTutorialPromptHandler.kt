/*
 * Shows the onboarding location tutorial prompt and reacts to the user's answer.
 * showPermissionTutorialPrompt first logs an openScreen event, then hands a prompt to the injected
 * manager with this object as its handler. The manager then calls back onUserConfirmed,
 * onUserDismissed or onUserRejected. Only confirmation reaches the optional listener stored by
 * setListener, and removeListener clears it.
 */
package com.dranenor.mobile4.screens.welcome

import com.dranenor.framework.OpenForTesting
import com.dranenor.mobile4.app.permission.PermissionTutorialPolicy
import com.dranenor.mobile4.app.userprompt.view.animated.AnimationPromptViewHolderFactory
import com.dranenor.speedtest.app.userprompt.UserConfirmationPromptManager
import com.dranenor.tools.logging.O2EventLog
import com.dranenor.utils.CollectionUtils
import org.syrario.android.speedtest.R

@OpenForTesting
class WelcomePermissionTutorialPromptHandler(
        private val welcomePromptManager: UserConfirmationPromptManager
): UserConfirmationPromptManager.UserConfirmationPromptHandler{

    private var _listener: PromptListener? = null

    /**
     * A rejection is neither logged nor passed to the listener.
     */
    override fun onUserRejected() {
    }

    override fun onUserConfirmed() {
        O2EventLog.addEvent("onboardingBgLocationModalNext")
        // This does nothing when no listener is set or after removeListener.
        _listener?.onPromptCompleted()
    }

    override fun onUserDismissed() {
        O2EventLog.addEvent("onboardingBgLocationModalClose")
    }

    fun removeListener() {
        _listener = null
    }

    fun showPermissionTutorialPrompt(permissionTutorialType: PermissionTutorialPolicy.PermissionTutorialType) {
        val metadata = CollectionUtils.toMap(
                "screen",
                "onboardingBgLocationModal")

        O2EventLog.addEvent("openScreen", metadata)

        // Passes null for the second text argument and this handler as the target for the user's
        // answer.
        welcomePromptManager.createAndEnqueueAnimatedContentPrompt(R.string.ContributeToCoverageMaps,
                null,
                R.string.gdpr_welcome_button,
                AnimationPromptViewHolderFactory.buildExtraForLocationTutorial(
                        permissionTutorialType
                ),
                this)
    }

    fun setListener(listener: PromptListener) {
        _listener = listener
    }

}
