package com.dranenor.commoncardsframework.mainview

import kotlinx.coroutines.flow.Flow

/**
 * Used to coordinate expanding and collapsing the cards
 */
interface CardsManager {
    /**
     * Observes the cards being displayed.
     */
    fun observeCardTypes(): Flow<List<CardState>>

    /**
     * Informs the manager which card has been expanded.
     */
    fun expandCard(id: String)

    /**
     * Informs the manager that the card has been collapsed
     */
    fun collapseCard(id: String)

    /**
     * Returns the current position of a card.
     */
    fun getCardPosition(id: String): Int
}
