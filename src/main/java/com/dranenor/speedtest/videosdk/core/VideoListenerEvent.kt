/*
 * Marker type, with no members, for video listener events.
 */
package com.dranenor.speedtest.videosdk.core

interface VideoListenerEvent
