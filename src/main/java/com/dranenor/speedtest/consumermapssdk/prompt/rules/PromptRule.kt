package com.dranenor.speedtest.consumermapssdk.prompt.rules

import com.dranenor.speedtest.consumermapssdk.prompt.ConsumerMapsPrompt

/**
 * Defines whether a rule applies to the current state of affairs and
 * provides an initial prompt (if any) and the logic for processing prompt results.
 *
 * The interface is generic but we expect to have just one rule for each version of Android.
 */
interface PromptRule {

    /**
     * Returns whether the logic that the rule holds is valid for a user
     */
    fun applies(): Boolean

    /**
     * The first prompt that a user should be presented after enabling Consumer Maps.
     * The prompt logic is handled by the prompt rules.
     *
     * It return null when there is nothing to prompt.
     */
    fun getInitialPrompt(): ConsumerMapsPrompt?

    /**
     * Processes the prompt logic when a user accepts a prompt.
     *
     * It return null when there is nothing to prompt.
     */
    fun processPrompt(prompt: ConsumerMapsPrompt): ConsumerMapsPrompt?

    /**
     * Processes the prompt logic after a permission request is complete.
     *
     * It return null when there is nothing to prompt.
     */
    fun processPermissionResponse(): ConsumerMapsPrompt?
}
