package com.dranenor.speedtest.app.userprompt

import android.text.SpannableString

/**
 * @sa PermissionPrePromptManager for interaction
 */
class PermissionPrePrompt(
    val positiveButtonText: Int,
    val negativeButtonText: Int,
    val locationText: SpannableString,
    val phoneText: SpannableString,
    handler: UserPromptCompleteHandler
) : UserConfirmationPromptBase(handler)
