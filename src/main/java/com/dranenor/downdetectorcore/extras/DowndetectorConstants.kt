/*
 * Exposes maxFavorites through an interface, so each implementation supplies the value.
 */
package com.dranenor.downdetectorcore.extras

interface DowndetectorConstants {

    val maxFavorites: Int
}
