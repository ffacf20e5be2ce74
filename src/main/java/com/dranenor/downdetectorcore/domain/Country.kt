/*
 * Immutable value pairing a numeric id with a country's display name.
 */
package com.dranenor.downdetectorcore.domain

data class Country(
    val id: Long,
    val name: String,
)
