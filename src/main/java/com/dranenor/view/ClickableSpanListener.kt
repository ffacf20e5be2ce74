/*
 * Callback for span taps; onClick receives no view or event details.
 */
package com.dranenor.view

interface ClickableSpanListener {

    fun onClick()
}
