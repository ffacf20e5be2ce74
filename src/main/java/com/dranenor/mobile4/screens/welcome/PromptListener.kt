/*
 * Callback with one method, onPromptCompleted, invoked with no arguments.
 */
package com.dranenor.mobile4.screens.welcome

interface PromptListener {

    fun onPromptCompleted()
}
