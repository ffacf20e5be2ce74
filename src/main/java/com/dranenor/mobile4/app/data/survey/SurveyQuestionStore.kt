package com.dranenor.mobile4.app.data.survey

import com.dranenor.framework.EventListener
import com.dranenor.mobile4.app.config.SurveyConfig
import com.dranenor.tools.logging.O2DevMetrics

import kotlin.jvm.JvmStatic

interface SurveyQuestionStore {

    /**
     * Get the current survey configuration. If questions were previously registered,
     * these will be available.
     *
     * @return current configuration, never null.
     */
    fun currentConfig(): SurveyConfig

    /**
     * Register a new configuration. Call this when new configuration is received.
     */
    fun onConfigUpdated(config: SurveyConfig)

    /**
     * Call this when the question has been shown to the user. The store may choose to remove
     * this question from the stored config so its not asked again.
     */
    fun removeQuestion(questionGuid: String)

    companion object {
        /**
         * Create a store to be used in-memory
         */
        @JvmStatic
        fun create(): SurveyQuestionStore {
            // Starts with an empty SurveyConfig; nothing is persisted across process restarts.
            return InMemorySurveyQuestionStore()
        }

        /**
         * Create a listener that parses a received JSON configuration and registers it
         * with the given store.
         */
        @JvmStatic
        fun createConfigListener(store: SurveyQuestionStore): EventListener<String> {
            // A null payload, a parse failure, or a null parse result all reset the store to an
            // empty config, so questions from an earlier config are never kept.
            return EventListener {newConfig: String?->
                if (newConfig != null) {
                    val config = try {
                        SurveyConfig.fromJson(newConfig)
                    } catch (ex: Exception) {
                        // Parse failures are reported and swallowed, so the event source never
                        // sees the exception.
                        O2DevMetrics.alarm(ex)
                        null
                    }
                    if (config != null) {
                        store.onConfigUpdated(config)
                        // Returning here skips the reset below.
                        return@EventListener
                    }
                }
                // If the config has exploded, have to assume there really are no questions
                store.onConfigUpdated(SurveyConfig())
            }
        }
    }
}
