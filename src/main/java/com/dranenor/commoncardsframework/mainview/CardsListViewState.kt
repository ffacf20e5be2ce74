/*
 * Describes whether the card list is hidden, visible or transitioning, and each state passes its
 * ordered card states on to cards.
 */
package com.dranenor.commoncardsframework.mainview

sealed class CardsListViewState(val cards: List<CardViewState>) {
    data class Hidden(private val cardOrder: List<CardViewState>) : CardsListViewState(cardOrder)
    data class Visible(private val cardOrder: List<CardViewState>) : CardsListViewState(cardOrder)
    data class VisibleTransition(private val cardOrder: List<CardViewState>, val duration: Int, val delay: Int) : CardsListViewState(cardOrder)

}
