/*
 * Merges several prompt feeds into one that exposes the current prompt of the first sub-feed, in
 * list order, that has one, so earlier feeds take priority. At construction it registers one
 * shared listener on every sub-feed and computes the initial prompt. Whenever a sub-feed reports a
 * change, it recomputes that pick and notifies its own listener only if the chosen prompt differs
 * from before.
 */
package com.dranenor.speedtest.app.userprompt

import com.dranenor.speedtest.app.userprompt.UserPromptFeed.UserPromptFeedListener

class CompositeUserPromptFeed(
    private val subFeeds: List<UserPromptFeed>
) : UserPromptFeed {
    // internal

    private var currentPrompt: UserPrompt? = null
    private val subListener: UserPromptFeedListener = object :
        UserPromptFeedListener {
        override fun onFeedChange() {
            onSubFeedChange()
        }
    }
    // UserPromptFeed

    private var listener: UserPromptFeedListener? = null

    override fun getCurrentPrompt(): UserPrompt? {
        return currentPrompt
    }

    override fun setListener(listener: UserPromptFeedListener) {
        this.listener = listener
    }

    override fun clearListener() {
        listener = null
    }

    // Composite feed setup

    init {
        // This runs after subListener is initialised above, so every sub-feed receives a non-null
        // listener.
        initializeSubListener()
    }

    private fun getNextPrompt(): UserPrompt? {
        for (feed in subFeeds) {
            val prompt = feed.currentPrompt
            if (prompt != null) {
                return prompt
            }
        }
        return null
    }

    private fun initializeSubListener() {
        for (feed in subFeeds) {
            feed.setListener(subListener)
        }
        updatePrompt()
    }

    // Internal

    private fun notifyFeedChange() {
        val listener = listener ?: return
        listener.onFeedChange()
    }

    private fun onSubFeedChange() {
        if (updatePrompt()) {
            notifyFeedChange()
        }
    }

    /**
     * Returns true only when currentPrompt changed. For example, with feeds [A empty, B showing
     * p], the result is p, and a later change that still yields p returns false.
     */
    private fun updatePrompt(): Boolean {
        val next = getNextPrompt()
        if (next == null) {
            if (currentPrompt != null) {
                currentPrompt = null
                return true
            }
        } else if (next != currentPrompt) {
            currentPrompt = next
            return true
        }
        return false
    }
}
