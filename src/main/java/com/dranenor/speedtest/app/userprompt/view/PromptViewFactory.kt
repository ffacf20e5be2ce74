/*
 * Maps a UserPrompt to the UserPromptView that displays it.
 */
package com.dranenor.speedtest.app.userprompt.view

import com.dranenor.speedtest.app.userprompt.UserPrompt

interface PromptViewFactory {
    fun createView(prompt: UserPrompt): UserPromptView
}
