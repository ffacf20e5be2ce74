/*
 * Lists the button modes a webview card can show.
 */
package com.dranenor.commoncardsframework.webview

enum class ButtonType {
    EXPAND_DISABLED,
    EXPAND_ENABLED,
    COLLAPSE,
    TRY_AGAIN
}
