/*
 * Builds the graph for WebViewCardFragment. WebviewManager, CardsManager, WebviewCardAnalytic and
 * Context must come from AppComponent or injectable constructors, because its module does not bind
 * them.
 */
package com.dranenor.mobile4.screens.main.maininternet.di

import com.dranenor.framework.di.FragmentScope
import com.dranenor.mobile4.app.AppComponent
import com.dranenor.mobile4.screens.main.maininternet.cards.WebViewCardFragment
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [WebviewCardFragmentModule::class])
interface WebviewCardComponent {
    fun inject(webviewCardFragment: WebViewCardFragment)
}
