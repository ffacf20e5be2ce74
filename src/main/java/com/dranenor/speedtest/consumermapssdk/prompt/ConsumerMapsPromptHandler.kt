/*
 * Its methods return Unit, so prompts are delivered through Listener.onPrompt callbacks registered
 * with addListener.
 */
package com.dranenor.speedtest.consumermapssdk.prompt

interface ConsumerMapsPromptHandler {
    fun getInitialPromptToShow()

    fun processAcceptedPrompt(prompt: ConsumerMapsPrompt)

    fun processRejectedPrompt(prompt: ConsumerMapsPrompt)

    fun addListener(listener: Listener)

    fun clearListeners()

    interface Listener {
        fun onPrompt(prompt: ConsumerMapsPrompt)
    }
}
