package com.dranenor.mobile4.screens.main.maininternet.cards

import androidx.fragment.app.Fragment
import com.dranenor.commoncardsframework.mainview.CardType

/**
 * Builds Android representation of a card.
 */
interface CardFactory {

    /**
     * Maps a card type to the Fragment that shows it; never returns null.
     */
    fun createCard(type: CardType): Fragment
}
