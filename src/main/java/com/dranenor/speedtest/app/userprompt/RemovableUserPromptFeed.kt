/*
 * Wraps an attachable and removable prompt feed so that a consumer keeps one listener while the
 * underlying feed is set or taken away. The consumer's listener is stored here, and the wrapped
 * feed gets innerListener, which relays its changes. Setting or removing a feed notifies the
 * consumer only when a prompt becomes visible or stops being visible as a result.
 */
package com.dranenor.speedtest.app.userprompt

class RemovableUserPromptFeed : UserPromptFeed {
    private var wrappedFeed: UserPromptFeed? = null

    private var _listener: UserPromptFeed.UserPromptFeedListener? = null
    private val innerListener = UserPromptFeed.UserPromptFeedListener {
        _listener?.onFeedChange()
    }

    override fun clearListener() {
        if (_listener != null) {
            _listener = null
            wrappedFeed?.clearListener()
        }
    }

    override fun getCurrentPrompt(): UserPrompt? {
        return wrappedFeed?.currentPrompt
    }

    fun removeFeed() {
        // This is read before detaching because the old prompt cannot be reached afterwards. If
        // there was no prompt, nothing visible changed, so no notification is sent.
        val currentPromptExists = wrappedFeed?.currentPrompt != null
        wrappedFeed?.let {
            it.clearListener()
            wrappedFeed = null
        }
        if (currentPromptExists) {
            _listener?.onFeedChange()
        }
    }

    override fun setListener(listener: UserPromptFeed.UserPromptFeedListener?) {
        if (listener != null) {
            _listener = listener
            wrappedFeed?.setListener(innerListener)
        } else {
            clearListener()
        }
    }

    fun setRemovableFeed(feed: UserPromptFeed) {
        wrappedFeed = feed
        if (_listener != null) {
            feed.setListener(innerListener)
        }

        if (wrappedFeed?.currentPrompt != null) {
            _listener?.onFeedChange()
        }
    }
}
