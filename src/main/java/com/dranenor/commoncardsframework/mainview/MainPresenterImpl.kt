/*
 * Turns four interactor streams (card list, speedtest state, ads-free flag and tablet flag) into
 * one stream of MainViewState for the main screen. combine packs the latest values into a holder.
 * scan compares each card's expand state with the one from the previous emission, so that expand
 * and collapse transitions can be inserted. map then picks the card holder, icon and ad view
 * states for the current speedtest state. Emissions with no cards are dropped, the mapping runs on
 * Dispatchers.Default, and consecutive equal view states are emitted only once.
 */
package com.dranenor.commoncardsframework.mainview

import com.dranenor.commoncardsframework.speedtest.SpeedtestState
import com.dranenor.kmm.framework.log.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.scan

internal class MainPresenterImpl(private val interactor: MainInteractor) : MainPresenter {

    private val logger = Logger("MainPresenterImpl")

    override fun observeViewState(): Flow<MainViewState> {
        // combine emits nothing until all four flows have emitted at least once. After that, a new
        // value from any of them re-runs the lambda with the latest value of each.
        val combinedFlow = combine(
            interactor.observeCardTypes(),
            interactor.observeSpeedtestState(),
            interactor.observeAdsFree(),
            interactor.getIsTablet(),
        ) { cardsList, speedtestState, isAdsFree, isTablet ->
            val cardsExpandState = mapCardExpandState(cardsList, speedtestState)
            // This expand state comes only from the card's isExpanded flag and the speedtest
            // state; transition states are added later in scan.
            MainViewStateStateHolder(cardsExpandState, speedtestState, isAdsFree, isTablet)
        }

        // scan emits its seed first. The seed has an empty card list, so the filter below drops
        // it. The first real value is compared against this empty seed, which finds no old card by
        // id and so adds no transition.
        return combinedFlow
            .scan(
                MainViewStateStateHolder(
                    cardsExpandState = emptyList(),
                    speedtestState = SpeedtestState.Idle,
                    isAdsFree = false,
                    isTablet = false
                )
            ) { old, newValue ->
                val cards = updateExpandedCardState(old, newValue)
                // The accumulator keeps the cards after transitions were inserted, so the next
                // comparison sees those transition states. For example, EXPANDED then COLLAPSED
                // gives COLLAPSE_TRANSITION; if COLLAPSED arrives again, it stays COLLAPSED, so
                // the transition lasts a single emission.
                MainViewStateStateHolder(cards, newValue.speedtestState, newValue.isAdsFree, newValue.isTablet)
            }
            .filter { it.cardsExpandState.isNotEmpty() }
            .map { (cardsExpandState, speedtestState, isAdsFree, isTablet) ->
                val cards = mapCardsViewState(cardsExpandState, speedtestState)
                val showCmp = !isAdsFree
                // The first card is treated as the main card and the rest form the standard list.
                // first() cannot throw here because the filter above lets through only non-empty
                // lists.
                val mainCard = cards.first()
                when (speedtestState) {
                    is SpeedtestState.Idle ->
                        MainViewState(
                            CardHolderViewState.FullScreen(mainCard),
                            IconViewState.Hidden,
                            IconViewState.Hidden,
                            AdViewState.Hidden,
                            showCmp,
                        )
                    is SpeedtestState.PreparingSuite -> {
                        // While the suite is being prepared, the holder switches to list mode with
                        // the standard cards still hidden, and the first icon fades in over 200.
                        val standardCards = cards.drop(1)
                        MainViewState(
                            CardHolderViewState.CardsList(
                                mainCard,
                                CardsListViewState.Hidden(standardCards),
                                isTablet
                            ),
                            IconViewState.VisibleTransition(200),
                            IconViewState.Hidden,
                            AdViewState.Hidden,
                            showCmp
                        )
                    }
                    is SpeedtestState.LatencyStageCompleted -> {
                        val standardCards = cards.drop(1)
                        // 330 is shared by the list reveal and the ad fade-in; the list is also
                        // given a show time of 2000.
                        val transitionTime = 330
                        val showTime = 2000
                        val cardsListViewState = CardsListViewState.VisibleTransition(
                            standardCards,
                            transitionTime,
                            showTime
                        )
                        // Picks the first card that is not Collapsed, and this may be the main
                        // card itself. In this state mapCardExpandState marks every card that is
                        // not expanded as COLLAPSED, so a match is an expanded card or one in
                        // transition. With no match, the plain cards list is used.
                        val expandedCard = cards.firstOrNull { it !is CardViewState.Collapsed }
                        MainViewState(
                            getDuringTestCardHolderViewState(
                                cardsListViewState,
                                expandedCard,
                                mainCard,
                                isTablet
                            ),
                            showCloseButton(expandedCard),
                            IconViewState.Hidden,
                            if (isAdsFree)
                                AdViewState.Hidden
                            else
                                AdViewState.VisibleTransition(transitionTime),
                            showCmp
                        )
                    }
                    is SpeedtestState.DownloadStageUpdate,
                    is SpeedtestState.DownloadStageCompleted,
                    is SpeedtestState.UploadStageUpdate,
                    is SpeedtestState.UploadStageCompleted -> {
                        // All download and upload stages share one layout: the list is visible
                        // with no transition, and an ad is shown unless the user is ads-free. The
                        // else branch below produces the same layout.
                        val standardCards = cards.drop(1)
                        val cardsListViewState = CardsListViewState.Visible(standardCards)
                        val expandedCard = cards.firstOrNull { it !is CardViewState.Collapsed }
                        MainViewState(
                            getDuringTestCardHolderViewState(
                                cardsListViewState,
                                expandedCard,
                                mainCard,
                                isTablet
                            ),
                            showCloseButton(expandedCard),
                            IconViewState.Hidden,
                            if (isAdsFree) AdViewState.Hidden else AdViewState.Visible,
                            showCmp
                        )
                    }
                    is SpeedtestState.SuiteCompleted -> {
                        // When the suite completes, the first icon fades in over 400 and a visible
                        // ad fades out over 330.
                        val duration = 400
                        val standardCards = cards.drop(1)
                        val cardsListViewState = CardsListViewState.Visible(standardCards)
                        val expandedCard = cards.firstOrNull { it !is CardViewState.Collapsed }
                        MainViewState(
                            getDuringTestCardHolderViewState(
                                cardsListViewState,
                                expandedCard,
                                mainCard,
                                isTablet
                            ),
                            showCloseButton(expandedCard),
                            IconViewState.VisibleTransition(duration),
                            if (isAdsFree)
                                AdViewState.Hidden
                            else
                                AdViewState.HiddenTransition(330),
                            showCmp
                        )
                    }

                    is SpeedtestState.ResultIdReceived -> {
                        // Once a result id arrives, the first icon is shown at once and the ad is
                        // hidden regardless of the ads-free flag.
                        val standardCards = cards.drop(1)
                        val cardsListViewState = CardsListViewState.Visible(standardCards)
                        val expandedCard = cards.firstOrNull { it !is CardViewState.Collapsed }
                        MainViewState(
                            getDuringTestCardHolderViewState(
                                cardsListViewState,
                                expandedCard,
                                mainCard,
                                isTablet
                            ),
                            showCloseButton(expandedCard),
                            IconViewState.Visible,
                            AdViewState.Hidden,
                            showCmp
                        )
                    }

                    is SpeedtestState.CancelSuite -> {
                        // Cancelling returns to the full-screen main card, passing 200 for each of
                        // its three timing arguments, and fades out both icons and any ad.
                        val transitionTime = 200
                        MainViewState(
                            CardHolderViewState.FullScreenTransition(
                                mainCard,
                                transitionTime,
                                transitionTime,
                                transitionTime,
                            ),
                            IconViewState.HiddenTransition(transitionTime),
                            IconViewState.HiddenTransition(transitionTime),
                            if (isAdsFree)
                                AdViewState.Hidden
                            else
                                AdViewState.HiddenTransition(transitionTime),
                            showCmp
                        )
                    }
                    is SpeedtestState.ErrorDuringTest -> {
                        // Same as a cancel, except that the second icon is hidden immediately
                        // rather than faded out.
                        val transitionTime = 200
                        MainViewState(
                            CardHolderViewState.FullScreenTransition(
                                mainCard,
                                transitionTime,
                                transitionTime,
                                transitionTime
                            ),
                            IconViewState.HiddenTransition(transitionTime),
                            IconViewState.Hidden,
                            if (isAdsFree) AdViewState.Hidden else AdViewState.HiddenTransition(
                                transitionTime
                            ),
                            showCmp
                        )
                    }
                    is SpeedtestState.RestartSuite -> {
                        // Restarting keeps list mode with the standard cards hidden again, fades
                        // out both icons and hides the ad with no transition.
                        val transitionTime = 200
                        MainViewState(
                            CardHolderViewState.CardsListTransition(
                                mainCard,
                                CardsListViewState.Hidden(cards.drop(1)),
                                transitionTime,
                                transitionTime,
                                transitionTime,
                                isTablet
                            ),
                            IconViewState.HiddenTransition(transitionTime),
                            IconViewState.HiddenTransition(transitionTime),
                            AdViewState.Hidden,
                            showCmp
                        )
                    }
                    else -> {
                        // Any other speedtest state gets the same layout as the download and
                        // upload stages.
                        val standardCards = cards.drop(1)
                        val cardsListViewState = CardsListViewState.Visible(standardCards)
                        val expandedCard = cards.firstOrNull { it !is CardViewState.Collapsed }
                        MainViewState(
                            getDuringTestCardHolderViewState(
                                cardsListViewState,
                                expandedCard,
                                mainCard,
                                isTablet
                            ),
                            showCloseButton(expandedCard),
                            IconViewState.Hidden,
                            if (isAdsFree) AdViewState.Hidden else AdViewState.Visible,
                            showCmp
                        )
                    }
                }
            }.flowOn(Dispatchers.Default)
            .distinctUntilChanged()
    }

    private fun getDuringTestCardHolderViewState(
        cardsListViewState: CardsListViewState,
        expandedCard: CardViewState?,
        mainCard: CardViewState,
        isTablet: Boolean
    ): CardHolderViewState {
        // The holder follows the kind of expanded card. ExpandedTransition animates over 330,
        // Expanded is shown in place, and CollapsedTransition collapses over 330. Anything else,
        // including null or Full, falls back to the plain list.
        return when (expandedCard) {
            is CardViewState.ExpandedTransition ->
                CardHolderViewState.ExpandedCardListTransition(
                    mainCard,
                    cardsListViewState,
                    expandedCard,
                    duration = 330,
                    isTablet = isTablet,
                )
            is CardViewState.Expanded ->
                CardHolderViewState.ExpandedCardList(
                    mainCard,
                    cardsListViewState,
                    expandedCard,
                    isTablet = isTablet,
                )
            is CardViewState.CollapsedTransition ->
                CardHolderViewState.CollapseExpandedCardList(
                    mainCard,
                    cardsListViewState,
                    duration = 330,
                    isTablet = isTablet,
                )
            else -> CardHolderViewState.CardsList(
                mainCard,
                cardsListViewState,
                isTablet = isTablet,
            )
        }
    }

    private fun mapCardExpandState(
        cardsList: List<CardState>,
        speedtestState: SpeedtestState
    ) = cardsList.map {
        // A card flagged as expanded always stays EXPANDED. Otherwise it is FULL while idle,
        // cancelled or after an error, COLLAPSE_TRANSITION while the suite is being prepared, and
        // COLLAPSED in every other state. EXPAND_TRANSITION is never produced here; only
        // updateExpandedCardState adds it.
        CardExpandState(
            cardType = it.cardType,
            id = it.id,
            expandState = if (it.isExpanded)
                ExpandState.EXPANDED
            else if (speedtestState is SpeedtestState.Idle
                || speedtestState is SpeedtestState.CancelSuite
                || speedtestState is SpeedtestState.ErrorDuringTest
            )
                ExpandState.FULL
            else if (speedtestState is SpeedtestState.PreparingSuite) {
                ExpandState.COLLAPSE_TRANSITION
            } else {
                ExpandState.COLLAPSED
            },
        )
    }

    private fun mapCardsViewState(
        cardsExpandState: List<CardExpandState>,
        speedtestState: SpeedtestState
    ): List<CardViewState> = cardsExpandState.map {
        when (it.expandState) {
            ExpandState.EXPANDED -> CardViewState.Expanded(it.cardType, it.id)
            ExpandState.EXPAND_TRANSITION -> CardViewState.ExpandedTransition(
                it.cardType,
                it.id,
                duration = 330
            )
            // Collapsing uses a 500 delay while the suite is being prepared and 330 otherwise, for
            // example when a card collapses in the middle of a test.
            ExpandState.COLLAPSE_TRANSITION -> CardViewState.CollapsedTransition(
                it.cardType,
                it.id,
                delay = if (speedtestState is SpeedtestState.PreparingSuite) 500 else 330
            )
            ExpandState.COLLAPSED -> CardViewState.Collapsed(it.cardType, it.id)
            ExpandState.FULL -> CardViewState.Full(it.cardType, it.id)
        }
    }

    private fun showCloseButton(expandedCard: CardViewState?): IconViewState {
        // The icon state is the inverse of the expanded card's animation. It is hidden while a
        // card is expanded, fades out as one expands, fades in as one collapses, and is visible
        // when no card is expanded.
        return when (expandedCard) {
            is CardViewState.Expanded -> IconViewState.Hidden
            is CardViewState.ExpandedTransition -> IconViewState.HiddenTransition(330)
            is CardViewState.CollapsedTransition -> IconViewState.VisibleTransition(330)
            else -> IconViewState.Visible
        }
    }

    // Inserts transition states between the previous and the new expand state of each card
    private fun updateExpandedCardState(
        old: MainViewStateStateHolder,
        newValue: MainViewStateStateHolder
    ): List<CardExpandState> = newValue.cardsExpandState.map { card ->
        val oldValue = old.cardsExpandState.firstOrNull { it.id == card.id }

        // Kotlin binds && tighter than ||, so the else branch runs only when the old state was
        // EXPANDED or EXPAND_TRANSITION and the new state is COLLAPSED; that case becomes
        // COLLAPSE_TRANSITION. Inside the if, a change from COLLAPSED or COLLAPSE_TRANSITION to
        // EXPANDED becomes EXPAND_TRANSITION. For example, COLLAPSED to EXPANDED gives
        // EXPAND_TRANSITION. Every other pair, and any card with no old match by id, keeps its new
        // state.
        if (oldValue?.expandState != ExpandState.EXPANDED && oldValue?.expandState != ExpandState.EXPAND_TRANSITION || card.expandState != ExpandState.COLLAPSED) {
            if (oldValue?.expandState == ExpandState.COLLAPSED || oldValue?.expandState == ExpandState.COLLAPSE_TRANSITION) {
                if (card.expandState == ExpandState.EXPANDED) {
                    return@map card.copy(expandState = ExpandState.EXPAND_TRANSITION)
                }
            }
        } else {
            return@map card.copy(expandState = ExpandState.COLLAPSE_TRANSITION)
        }
        card
    }

    /**
     * FULL is the state used when no test is running. The two transition states last for one
     * emission between EXPANDED and COLLAPSED.
     */
    private enum class ExpandState {
        EXPANDED,
        EXPAND_TRANSITION,
        COLLAPSE_TRANSITION,
        COLLAPSED,
        FULL
    }

    /**
     * The id is what matches a card across emissions in updateExpandedCardState; its type and id
     * are passed through unchanged into the card view state.
     */
    private data class CardExpandState(
        val cardType: CardType,
        val id: String,
        val expandState: ExpandState
    )

    /**
     * Carries the combined inputs and serves as scan's accumulator, so its card list holds the
     * expand states from the previous emission, including any transitions.
     */
    private data class MainViewStateStateHolder(
        val cardsExpandState: List<CardExpandState>,
        val speedtestState: SpeedtestState,
        val isAdsFree: Boolean,
        val isTablet: Boolean
    )
}
