/*
 * Contract with a single no-argument initialize call that implementations use to start their
 * setup.
 */
package com.dranenor.mobile4.screens.main.tools

interface LiveInitializer {
    fun initialize()
}
