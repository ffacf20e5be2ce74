/*
 * Maps each card type to a new fragment instance; the when has no else branch, so it must cover
 * every CardType and a new type has to be handled here.
 */
package com.dranenor.mobile4.screens.main.maininternet.cards

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.dranenor.commoncardsframework.mainview.CardType
import com.dranenor.mobile4.screens.main.internet.InternetFragment

class CardFactoryImpl : CardFactory {

    override fun createCard(type: CardType): Fragment {
        return when (type) {
            is CardType.Webview -> {
                WebViewCardFragment().apply {
                    // The URL is passed in the fragment arguments under the key "url", and
                    // fragment arguments survive fragment recreation.
                    arguments = Bundle().apply {
                        putString("url", type.url)
                    }
                }
            }
            CardType.Speedtest -> InternetFragment()
            CardType.Survey -> SurveyCardFragment()
        }
    }
}
