package com.dranenor.mobile4.app

/**
 * Manages user tests by coordinating between suite and video tests.
 */
interface UserTestManager {
    /**
     * Nothing is coordinated until this is called.
     */
    fun initialize()
}
