/*
 * Declares the single callback through which a prompt reports itself as finished to its owner.
 */
package com.dranenor.speedtest.app.userprompt

interface UserPromptCompleteHandler {
    fun onPromptComplete(prompt: UserPrompt)
}
