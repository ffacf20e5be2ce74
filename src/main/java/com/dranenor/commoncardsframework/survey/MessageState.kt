/*
 * Survey text: either a fixed thanks or a message with its provider.
 */
package com.dranenor.commoncardsframework.survey

sealed class MessageState {
    data object Thanks : MessageState()
    data class Message(
        val message: String,
        val provider: String,
    ) : MessageState()
}
