/*
 * Reads and sets one persisted flag marking the prompt flow complete.
 */
package com.dranenor.speedtest.consumermapssdk.prompt.data

interface ConsumerMapsPromptDataSource {
    fun isPromptFlowComplete(): Boolean

    fun setPromptFlowComplete()

    fun setPromptFlowIncomplete()
}
