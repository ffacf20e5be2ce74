/*
 * Immutable value pairing a server name and sponsor with a favorite flag.
 */
package com.dranenor.commoncardsframework.hostsettings

data class UiServer(
    val serverName: String,
    val sponsor: String,
    val isFavorite: Boolean
)
