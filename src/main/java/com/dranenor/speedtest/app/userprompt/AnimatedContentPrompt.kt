/*
 * Confirmation prompt carrying a title, optional message, button text and a Bundle of extras.
 */
package com.dranenor.speedtest.app.userprompt

import android.os.Bundle

class AnimatedContentPrompt (
    val title: Int,
    val message: Int? = null,
    val buttonText: Int,
    val extras: Bundle,
    handler:UserPromptCompleteHandler)
    : UserConfirmationPromptBase(handler)
