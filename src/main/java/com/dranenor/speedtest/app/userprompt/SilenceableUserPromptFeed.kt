package com.dranenor.speedtest.app.userprompt

class SilenceableUserPromptFeed(private val userPromptFeed: UserPromptFeed) : UserPromptFeed {
    private var _listener: UserPromptFeed.UserPromptFeedListener? = null
    private var _isSilenced = false
    val isSilenced: Boolean
        get() = _isSilenced

    private val innerListener = UserPromptFeed.UserPromptFeedListener {
        // Changes are swallowed while silenced, since getCurrentPrompt returns null then anyway.
        if (!_isSilenced) {
            _listener?.onFeedChange()
        }
    }

    /**
     * The wrapped feed is unsubscribed only once; a second call finds no listener and does
     * nothing.
     */
    override fun clearListener() {
        if (_listener != null) {
            _listener = null
            userPromptFeed.clearListener()
        }
    }

    /**
     * Notifies the listener of a change in the silenced state, as long as the wrapped feed
     * has a current prompt.
     *
     * Note: this assumes that the consumer of this silencable feed will do a null check on the prompt.
     * If this is null, the view will be hidden.
     */
    private fun notifyCurrentPromptChange() {
        if (userPromptFeed.currentPrompt != null) {
            _listener?.onFeedChange()
        }
    }

    override fun getCurrentPrompt(): UserPrompt? =
            // if silenced we want to suppress the current prompt and return null
            if (_isSilenced) null else userPromptFeed.currentPrompt

    override fun setListener(listener: UserPromptFeed.UserPromptFeedListener?) {
        if (listener != null) {
            // Subscribes to the wrapped feed once; later listeners only replace the reference that
            // innerListener forwards to.
            val firstSubscriber = _listener == null // no previous listener
            _listener = listener
            if (firstSubscriber) {
                userPromptFeed.setListener(innerListener)
            }
        } else {
            clearListener()
        }
    }

    /**
     * Repeated calls are no-ops, so listeners are not notified twice for one state change.
     */
    fun silence() {
        if (!_isSilenced) {
            _isSilenced = true
            notifyCurrentPromptChange()
        }
    }

    fun unsilence() {
        if (_isSilenced) {
            _isSilenced = false
            notifyCurrentPromptChange()
        }
    }
}
