/*
 * Keeps the ordered list of card states for the main view and rebuilds it as the speed test moves
 * between stages. On construction it starts a collector on the default dispatcher that maps each
 * speed test state to one of two card orders. Expand and collapse requests change the flag of the
 * card with a matching id, and observers read the list from a state flow.
 */
package com.dranenor.commoncardsframework.mainview

import com.dranenor.commoncardsframework.speedtest.SpeedtestManager
import com.dranenor.commoncardsframework.speedtest.SpeedtestState
import com.dranenor.kmm.framework.coroutine.DefaultCoroutineDispatchers
import com.dranenor.kmm.framework.coroutine.DispatchersProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class CardsManagerImpl(
    private val speedtestManager: SpeedtestManager,
    dispatchersProvider: DispatchersProvider = DefaultCoroutineDispatchers(),
) : CardsManager {
    /**
     * Starts with one Speedtest card whose id "GUID 1" matches what createNewCardList gives index
     * 0, so the first idle update keeps this card.
     */
    private val _statePublisher = MutableStateFlow(
        listOf(
            CardState(CardType.Speedtest, "GUID 1")
        )
    )

    private val coroutineScope = CoroutineScope(dispatchersProvider.default)

    init {
        observeSpeedtestState()
    }

    private fun createNewCardList(cardOrder: List<CardType>): List<CardState> {
        val oldState = _statePublisher.value
        // Keep an existing card when the same type stays at the same position
        val newState = cardOrder.mapIndexed { index, type ->
            val oldCard = oldState.getOrNull(index)
            if (oldCard?.cardType == type) {
                oldCard
            } else {
                // Ids come from position, so a card built at index 2 gets "GUID 3", the same id as
                // any card of another type it replaces there.
                CardState(type, "GUID ${index + 1}")
            }
        }
        return newState
    }

    private fun observeSpeedtestState() {
        coroutineScope.launch {
            speedtestManager.observeSpeedtestState().collect {
                when (it) {
                    is SpeedtestState.Idle, is SpeedtestState.PreparingSuite -> {
                        setCardAndScreenOrderToIdleState()
                    }
                    is SpeedtestState.LatencyStageCompleted,
                    is SpeedtestState.DownloadStageUpdate,
                    is SpeedtestState.DownloadStageCompleted,
                    is SpeedtestState.UploadStageUpdate,
                    is SpeedtestState.UploadStageCompleted,
                    is SpeedtestState.SuiteCompleted,
                    is SpeedtestState.ResultIdReceived -> {
                        setCardAndScreenOrderToInTestState()
                    }
                    else -> {
                        setCardAndScreenOrderToIdleState()
                    }
                }
            }
        }
    }

    internal fun setCardAndScreenOrderToIdleState() {
        val cardOrder = listOf(
            CardType.Speedtest,
        )
        _statePublisher.value = createNewCardList(cardOrder)
    }

    internal fun setCardAndScreenOrderToInTestState() {
        val webview = CardType.Webview(url = "https://www.speedtest.net/about/knowledge/understanding-internet-speeds")
        val cardOrder = listOf(
            CardType.Speedtest,
            CardType.Survey,
            webview,
        )
        _statePublisher.value = createNewCardList(cardOrder)
    }

    /**
     * Cards are matched by id, and an unknown id gives back a list equal to the current one.
     */
    private fun updateExpandedCardState(id: String, isExpanded: Boolean) =
        _statePublisher.value.map { card ->
            if (card.id == id) {
                card.copy(isExpanded =  isExpanded)
            } else {
                card
            }
        }

    override fun collapseCard(id: String) {
        // Runs on the coroutine scope, so the change lands after this call returns.
        coroutineScope.launch {
            _statePublisher.value = updateExpandedCardState(
                id = id,
                isExpanded = false
            )
        }
    }

    override fun expandCard(id: String) {
        coroutineScope.launch {
            _statePublisher.value = updateExpandedCardState(
                id = id,
                isExpanded = true,
            )
        }
    }

    /**
     * Returns -1 when no card has the id.
     */
    override fun getCardPosition(id: String): Int =
        _statePublisher.value.indexOfFirst {
            it.id == id
        }

    /**
     * Emits the current list first, then each later list that is not equal to the one before.
     */
    override fun observeCardTypes(): Flow<List<CardState>> =
        _statePublisher.distinctUntilChanged { old, new ->
            old == new
        }
}
