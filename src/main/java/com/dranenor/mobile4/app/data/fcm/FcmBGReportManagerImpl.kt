/*
 * Keeps the device's FCM topic subscription in step with a topic taken from the engine config tag,
 * and turns incoming push data into background report requests. onConfigChanged stores the
 * configured topic, then evaluateTopicRegistration compares it with the last topic whose
 * subscription succeeded; both values live in settingsDb under the two keys below. The Firebase
 * callbacks update the stored last topic only on success, so a failed call leaves the state
 * unchanged and the next evaluation tries again. All three overrides do their work inside
 * handler.post.
 */
package com.dranenor.mobile4.app.data.fcm

import com.dranenor.framework.IHandler
import com.dranenor.framework.VisibleForTesting
import com.dranenor.speedtestengine.SettingsDb
import com.dranenor.speedtestengine.reporting.bgreports.BGReportManager
import com.dranenor.speedtestengine.settings.O2Settings

class FcmBGReportManagerImpl(
    private val bgReportManager: BGReportManager,
    private val firebaseMessagingAbstraction: FirebaseMessagingAbstraction,
    private val handler: IHandler,
    private val settingsDb: SettingsDb
) : FcmBGReportManager {

    companion object {
        /**
         * Holds the topic parsed from the config tag, or an empty string when the tag names none.
         */
        const val PREF_KEY_FCM_TOPIC_FROM_CONFIG = "fcm_config_topic:String"
        /**
         * Holds the topic of the last successful subscribe or switch, or an empty string after a
         * successful unsubscribe.
         */
        const val PREF_KEY_IS_FCM_LAST_TOPIC_USED = "fcm_last_registration_topic:String"
        const val TOPIC_PREFIX = "topic:"
        const val KEY_ACTION = "action"
        const val ACTION_BGTEST = "bgtest"
    }

    override fun ensureTopicRegistration() {
        handler.post {
            evaluateTopicRegistration()
        }
    }

    override fun handleIncomingMessage(data: Map<String, String>) {
        if (isBGCreateReportMessage(data)) {
            handler.post {
                bgReportManager.createReport("pushNotification")
            }
        }
    }

    override fun onConfigChanged(o2Settings: O2Settings) {
        handler.post {
            // The tag is split on single spaces, and a null tag gives an empty array, which clears
            // the configured topic. For example, "foo topic:news bar" yields the topic "news".
            val configElements = o2Settings.engineConfig.tag
                ?.split(" ")?.toTypedArray() ?: arrayOf()
            evaluateConfigElements(configElements)
            evaluateTopicRegistration()
        }
    }

    private fun evaluateConfigElements(configElements: Array<String>) {
        var foundRegistrationTopic = false
        for (element in configElements) {
            // The prefix match ignores case and skips a bare "topic:". Each match is written in
            // turn, so the last one wins: "topic:a TOPIC:b" stores "b".
            if (element.startsWith(TOPIC_PREFIX, true) && element.length > TOPIC_PREFIX.length) {
                foundRegistrationTopic = true
                val topic = element.substring(TOPIC_PREFIX.length)
                setTopicFromConfig(topic)
            }
        }

        if (!foundRegistrationTopic) {
            setTopicFromConfig("")
        }
    }

    private fun evaluateTopicRegistration() {
        val newRegistrationTopic = getTopicFromConfig()
        val lastRegisteredTopic = getLastTopicUsed()

        // New topic set and different from a non-blank last topic means switch, new set and last
        // blank means subscribe, new blank and last set means unsubscribe, and both blank or equal
        // means nothing is done.
        when {
            newTopicDifferentThanNonBlankPreviousTopic(newRegistrationTopic, lastRegisteredTopic) ->
                firebaseMessagingAbstraction.switchToTopic(
                    lastRegisteredTopic,
                    newRegistrationTopic,
                    completionCallback
                )

            newTopicAndNoPreviousTopic(newRegistrationTopic, lastRegisteredTopic) ->
                firebaseMessagingAbstraction.subscribeTopic(
                    newRegistrationTopic,
                    completionCallback
                )

            noNewTopicButNonBlankPreviousTopic(newRegistrationTopic, lastRegisteredTopic) ->
                firebaseMessagingAbstraction.unsubscribeFromTopic(
                    lastRegisteredTopic,
                    unRegistrationCallback
                )
        }
    }

    private fun getLastTopicUsed(): String = settingsDb.getSettingString(PREF_KEY_IS_FCM_LAST_TOPIC_USED, "")

    private fun getTopicFromConfig(): String = settingsDb.getSettingString(PREF_KEY_FCM_TOPIC_FROM_CONFIG, "")

    /**
     * The action key must equal "bgtest" exactly, and a missing key gives null and so false.
     */
    private fun isBGCreateReportMessage(data: Map<String, String>): Boolean =
        ACTION_BGTEST == data[KEY_ACTION]

    private fun newTopicAndNoPreviousTopic(newTopic: String, previousTopic: String) =
        !newTopic.isBlank() && previousTopic.isBlank()

    private fun newTopicDifferentThanNonBlankPreviousTopic(newTopic: String, previousTopic: String): Boolean =
        !newTopic.isBlank() && !previousTopic.isBlank() && !newTopic.contentEquals(previousTopic)

    private fun noNewTopicButNonBlankPreviousTopic(newTopic: String, previousTopic: String) =
        newTopic.isBlank() && !previousTopic.isBlank()

    private fun setLastUsedTopic(topic: String) {
        settingsDb.setSettingString(PREF_KEY_IS_FCM_LAST_TOPIC_USED, topic)
    }

    private fun setTopicFromConfig(topic: String) {
        settingsDb.setSettingString(PREF_KEY_FCM_TOPIC_FROM_CONFIG, topic)
    }

    private fun clearFcmSettings() {
        setLastUsedTopic("")
        setTopicFromConfig("")
    }

    @VisibleForTesting
    val completionCallback = { success: Boolean ->
        if (success) {
            // This reads the configured topic when the callback runs, not the topic that was
            // passed to Firebase.
            setLastUsedTopic(getTopicFromConfig())
        }
    }

    @VisibleForTesting
    val unRegistrationCallback = { success: Boolean ->
        if (success) {
            // Unsubscribe only runs when the configured topic is already blank, so this mainly
            // resets the last used topic.
            clearFcmSettings()
        }
    }
}
