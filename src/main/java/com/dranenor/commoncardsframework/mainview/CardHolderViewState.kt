package com.dranenor.commoncardsframework.mainview

/**
 * CardHolderFragment uses this state object to choose displayed controller.
 */
sealed class CardHolderViewState(val mainCardViewState: CardViewState) {

    /**
     * Shows CardsListController with [cardsListViewState] state.
     *
     *
     * [isTablet] indicates application tablet mode.
     *
     */
    data class CardsList(
        private val localMainCardViewState: CardViewState,
        val cardsListViewState: CardsListViewState,
        val isTablet: Boolean = false
    ) : CardHolderViewState(localMainCardViewState)

    /**
     * Shows CardsListController with [cardsListViewState] state. All the cards in the list
     * are in transition animation state.

     * Used in normal-sized screens to transition from full-screen card mode to CardsList mode.
     *
     * [fadeOutDuration] means contents fade out period

     * [fadeInDuration] means contents fade in period

     * [fadeInDelay] means fade in period "invisible time" a period when contents are invisible
     * when fade out is already completed. Usually used for transition into another state.
     *
     * [isTablet] indicates application tablet mode.
     *
     */
    data class CardsListTransition(
        private val localMainCardViewState: CardViewState,
        val cardsListViewState: CardsListViewState,
        val fadeOutDuration: Int,
        val fadeInDuration: Int,
        val fadeInDelay: Int,
        val isTablet: Boolean = false
    ) : CardHolderViewState(localMainCardViewState)

    /**
     * Shows FullScreenCardsController. It displays only one, full-screen card from [mainCardViewState]

     * Used in normal-sized screens to display full-screen card mode.
     *
     */
    data class FullScreen(private val localMainCardViewState: CardViewState) :
        CardHolderViewState(localMainCardViewState)

    /**
     *  Shows FullScreenCardsController with [localMainCardViewState] state during transition
     *  between CardsListController and FullScreenCardsController
     *
     * [fadeOutDuration] means contents fade out period
     * [fadeInDuration] means contents fade in period
     * [fadeInDelay] means fade in period "invisible time" a period when contents are invisible
     * when fade out is already completed. Usually used for transition into another state.
     *
     */
    data class FullScreenTransition(
        private val localMainCardViewState: CardViewState,
        val fadeOutDuration: Int,
        val fadeInDuration: Int,
        val fadeInDelay: Int
    ) :
        CardHolderViewState(localMainCardViewState)

    /**
     * CollapseExpandedCardList (aka 'collapsing' state) means CardsListController + expanded card
     * object in transition to CardsList mode.
     *
     * *Used in normally-sized (portrait) screens only*
     *
     * [cardsListViewState]
     * contains complete data for CardsListController (same data used in [CardsList].
     *
     * [duration] means transition period.
     *
     */
    data class CollapseExpandedCardList(
        private val localMainCardViewState: CardViewState,
        val cardsListViewState: CardsListViewState,
        val duration: Int,
        val isTablet: Boolean = false
    ) : CardHolderViewState(localMainCardViewState)

    /**
     * ExpandedCardList state means CardsListController with expanded card over.
     *
     * Used always in normally-sized (portrait) screens and in tablet-sized layout when
     * application mode = SMALL_SCREEN_MODE.
     *
     * [cardsListViewState]
     * contains complete data for CardsListController (same data used in [CardsList].
     *
     * [expandedCardViewState] contains complete data for the expanded card.
     *
     */
    data class ExpandedCardList(
        private val localMainCardViewState: CardViewState,
        val cardsListViewState: CardsListViewState,
        val expandedCardViewState: CardViewState,
        val isTablet: Boolean = false
    ) : CardHolderViewState(localMainCardViewState)

    /**
     * ExpandedCardListTransition state means CardsListController + expanded card object
     * in transition to ExpandedCardList mode.
     *
     * Used always in normally-sized (portrait) screens and in tablet-sized layout when
     * application mode = SMALL_SCREEN_MODE.
     *
     * [cardsListViewState] contains complete data for CardsListController (same data used in CardsList.
     *
     * [expandedCardViewState] for the state of extra to display expanded card transition animation.
     * Also has 2 guide-lines to provide animation details - initial position and resulting position
     * for the transition animation.
     *
     * [duration] means transition period.
     *
     */
    data class ExpandedCardListTransition(
        private val localMainCardViewState: CardViewState,
        val cardsListViewState: CardsListViewState,
        val expandedCardViewState: CardViewState,
        val duration: Int,
        val isTablet: Boolean = false
    ) :
        CardHolderViewState(localMainCardViewState)
}
