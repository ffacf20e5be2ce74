package com.dranenor.commoncardsframework.adapters

/**
 * Type of network connection, usable by ui, logic and tests without access to
 * native components.
 */
enum class NetworkType {
    /**
     * Declaration order sets the ordinals, so reordering changes ordinal and compareTo results.
     */
    UNKNOWN,
    WIFI,
    ETHERNET,
    BLUETOOTH,
    GENERICMOBILE,
    THREEG,
    LTE,
    FIVEG
}
