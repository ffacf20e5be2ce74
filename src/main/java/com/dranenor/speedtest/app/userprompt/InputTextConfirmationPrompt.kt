/*
 * Confirmation prompt with a text field; the edited text starts as inputText and is replaced on
 * each onTextUpdated call, so updatedText holds the latest value.
 */
package com.dranenor.speedtest.app.userprompt

import android.os.Bundle

/**
 * @sa InputTextConfirmationPromptManager for interaction
 */
class InputTextConfirmationPrompt(
    val title: Int,
    val positiveButtonText: Int,
    val negativeButtonText: Int,
    val inputText: String,
    val extras: Bundle,
    handler: UserPromptCompleteHandler

) : UserConfirmationPromptBase(handler) {
    private var _updatedText: CharSequence = inputText

    val updatedText: CharSequence
        get() = _updatedText

    fun onTextUpdated(updatedText: CharSequence) {
        _updatedText = updatedText
    }
}
