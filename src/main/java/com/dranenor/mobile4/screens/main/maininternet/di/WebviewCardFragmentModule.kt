/*
 * Assembles the webview card's pieces. The interactor and a chain of date formatters feed the
 * presenter, while the user intent acts on WebviewManager, CardsManager and analytics directly.
 * Every binding is FragmentScope, so each is built once per WebviewCardComponent and shared by its
 * consumers. Context and the managers come from outside this module.
 */
package com.dranenor.mobile4.screens.main.maininternet.di

import android.content.Context
import com.dranenor.commoncardsframework.mainview.CardsManager
import com.dranenor.commoncardsframework.webview.WebviewCardAnalytic
import com.dranenor.commoncardsframework.webview.WebviewInteractor
import com.dranenor.commoncardsframework.webview.WebviewInteractorImpl
import com.dranenor.commoncardsframework.webview.WebviewManager
import com.dranenor.commoncardsframework.webview.WebviewPresenter
import com.dranenor.commoncardsframework.webview.WebviewPresenterImpl
import com.dranenor.commoncardsframework.webview.WebviewUserIntent
import com.dranenor.commoncardsframework.webview.WebviewUserIntentImpl
import com.dranenor.commoncardsframework.webview.formatter.DateTimeFormatter
import com.dranenor.commoncardsframework.webview.formatter.DateTimeFormatterImpl
import com.dranenor.commoncardsframework.webview.formatter.LocaleDateFormatter
import com.dranenor.commoncardsframework.webview.formatter.LocaleDateFormatterImpl
import com.dranenor.framework.di.FragmentScope
import com.dranenor.mobile4.screens.main.maininternet.animationcoordinator.WebViewCardAnimationCoordinator
import com.dranenor.mobile4.screens.main.maininternet.animationcoordinator.WebViewCardAnimationCoordinatorImpl
import dagger.Module
import dagger.Provides

@Module
class WebviewCardFragmentModule {

    @Provides
    @FragmentScope
    fun providesWebviewInteractor(manager: WebviewManager): WebviewInteractor {
        return WebviewInteractorImpl(manager)
    }

    /**
     * Takes the cached interactor and DateTimeFormatter. Building the presenter therefore first
     * builds the locale formatter, then the date-time formatter.
     */
    @Provides
    @FragmentScope
    fun providesWebviewPresenter(interactor: WebviewInteractor,
                                 dateTimeFormatter: DateTimeFormatter): WebviewPresenter {
        return WebviewPresenterImpl(interactor, dateTimeFormatter)
    }

    @Provides
    @FragmentScope
    fun providesLocaleDateFormatter(): LocaleDateFormatter = LocaleDateFormatterImpl()

    /**
     * Depends on LocaleDateFormatter, which Dagger builds first. Both are cached, so any other
     * consumer in this component reuses them.
     */
    @Provides
    @FragmentScope
    fun providesDateTimeFormatter(localeDateFormatter: LocaleDateFormatter): DateTimeFormatter {
        return DateTimeFormatterImpl(localeDateFormatter)
    }

    @FragmentScope
    @Provides
    fun provideWebViewCardAnimationCoordinator(context: Context): WebViewCardAnimationCoordinator =
        WebViewCardAnimationCoordinatorImpl(context)

    /**
     * Shares WebviewManager with the interactor, and it is the same object only when that binding
     * is scoped where it is provided. It also receives CardsManager, which the presenter side
     * never gets.
     */
    @Provides
    @FragmentScope
    fun providesWebviewUserIntent(webViewManager: WebviewManager, cardsManager: CardsManager, webviewCardAnalytic: WebviewCardAnalytic): WebviewUserIntent {
        return WebviewUserIntentImpl(webViewManager, cardsManager, webviewCardAnalytic)
    }
}
