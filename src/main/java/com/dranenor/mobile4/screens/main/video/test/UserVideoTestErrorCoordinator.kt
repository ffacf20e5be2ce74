package com.dranenor.mobile4.screens.main.video.test

/**
 * The check covers any prompt held by the manager, not only video errors.
 */
interface UserVideoTestErrorCoordinator {

    /**
     * Return whether the `FeedbackPromptManager` currently holds a prompt, such as the video
     * error prompt that `UserVideoTestErrorCoordinator` enqueues.
     *
     * See implementation class
     * @see [com.dranenor.mobile4.screens.main.video.test.UserVideoTestErrorCoordinatorImpl]
     */
    fun hasErrorPromptEnqueued(): Boolean
}
