/*
 * Closed set of card kinds, where only Webview carries data, its URL.
 */
package com.dranenor.commoncardsframework.mainview

sealed class CardType {
    data object Speedtest: CardType()
    data object Survey: CardType()
    data class Webview(val url: String): CardType()
}
