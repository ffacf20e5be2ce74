/*
 * Exposes one mutable Boolean, optIn, that every implementer must back with state.
 */
package com.dranenor.speedtest.consumermapssdk.prompt

interface BackgroundScansHandler {

    var optIn: Boolean

}
