/*
 * Represents one card's display state as a closed set of variants; each passes its card type and
 * id up to the base class, and the transition variants add a timing value.
 */
package com.dranenor.commoncardsframework.mainview

/**
 * Data class equality and copy use the private constructor fields, which hold the same values as
 * cardType and id.
 */
sealed class CardViewState(val cardType: CardType, val id: String) {
    data class Collapsed(private val localCardType: CardType, private val localId: String) : CardViewState(localCardType, localId)
    data class CollapsedTransition(
            private val localCardType: CardType,
            private val localId: String,
            val delay: Int
    ) : CardViewState(localCardType, localId)

    data class Expanded(private val localCardType: CardType, private val localId: String) : CardViewState(localCardType, localId)
    data class ExpandedTransition(
            private val localCardType: CardType,
            private val localId: String,
            val duration: Int
    ) : CardViewState(localCardType, localId)

    data class Full(private val localCardType: CardType, private val localId: String) : CardViewState(localCardType, localId)
}
