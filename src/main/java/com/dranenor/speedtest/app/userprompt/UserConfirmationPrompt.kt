/*
 * Carries the string resource ids for a two-button confirmation prompt, with an optional subtitle
 * that defaults to null, plus an extras bundle. Recording the outcome and reporting completion are
 * inherited from UserConfirmationPromptBase.
 */
package com.dranenor.speedtest.app.userprompt

import android.os.Bundle
import androidx.annotation.StringRes

class UserConfirmationPrompt(

        @field:StringRes
        val title: Int,
        @StringRes
        val subTitle: Int? = null,
        @field:StringRes
        val message: Int,

        @field:StringRes
        val positiveButtonText: Int,
        @field:StringRes
        val negativeButtonText: Int,

        val extras: Bundle,
        handler: UserPromptCompleteHandler
) : UserConfirmationPromptBase(handler)
