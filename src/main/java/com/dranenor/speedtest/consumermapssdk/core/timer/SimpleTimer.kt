package com.dranenor.speedtest.consumermapssdk.core.timer

/**
 * A cancelable one-shot timer
 *
 * Do not reuse timer instances beyond the Completed or Cancelled states
 */
interface SimpleTimer {

    /**
     * Once started a Listener is a strong refence by the timer and may be leaked until the listener
     * is completed or cancelled, it is the active implementations responsibilty to drop the listener
     * upon complete or cancellation.
     */
    interface Listener {
        /**
         * A started timer calls at most one of these, then drops the listener.
         */
        fun onCompletion()
        fun onCancellation()
    }

    /**
     * Created becomes Active on start; Completed and Cancelled are final.
     */
    enum class State {
        Created,
        Active,
        Completed,
        Cancelled
    }

    fun start()

    fun cancel()
}
