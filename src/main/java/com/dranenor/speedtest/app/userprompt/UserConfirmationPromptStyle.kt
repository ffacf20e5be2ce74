/*
 * Lists the prompt styles, each carrying the Int that is written into a prompt's extras bundle.
 */
package com.dranenor.speedtest.app.userprompt

enum class UserConfirmationPromptStyle(val value: Int) {
    DEFAULT(0),
    CUSTOM_STYLE_1(1)
}
