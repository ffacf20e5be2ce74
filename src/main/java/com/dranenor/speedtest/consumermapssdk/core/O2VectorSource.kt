/*
 * Vector source spec: an id to reference it by and the URL it loads from.
 */
package com.dranenor.speedtest.consumermapssdk.core

data class O2VectorSource(val id: String, val url: String)
