/*
 * Describes one card by its type and id, and a card is collapsed unless isExpanded is given.
 */
package com.dranenor.commoncardsframework.mainview

data class CardState(
    val cardType: CardType,
    val id: String,
    val isExpanded: Boolean = false,
)
