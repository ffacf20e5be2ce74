/*
 * Exposes ddPushEnabled through an interface, so each implementation supplies the value.
 */
package com.dranenor.downdetectorcore.extras

interface DowndetectorFlags {

    val ddPushEnabled: Boolean
}
