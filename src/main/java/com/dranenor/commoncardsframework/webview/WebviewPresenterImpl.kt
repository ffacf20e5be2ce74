package com.dranenor.commoncardsframework.webview

import com.dranenor.commoncardsframework.webview.formatter.DateTimeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * Default implementation of [WebviewPresenter].
 * Uses the injected [DateTimeFormatter] to format the date before sending it to the UI.
 */
class WebviewPresenterImpl(
    private val interactor: WebviewInteractor,
    private val dateTimeFormatter: DateTimeFormatter,
) : WebviewPresenter {
    /**
     * @return A flow emitting the current preview state of the web preview.
     */
    override fun observeViewState(): Flow<WebviewViewState> =
        interactor
            .observeWebviewCardState()
            .map { state ->
                when (state) {
                    // Convert business state to UI-specific state
                    is WebviewCardState.Loading -> WebviewViewState.Loading
                    is WebviewCardState.Preview ->
                        WebviewViewState.Preview(
                            imageUrl = state.imageUrl,
                            websiteTitle = state.websiteTitle,
                            publishDate = state.publishDate?.let { dateTimeFormatter.getFormattedDate(it) },
                        )

                    is WebviewCardState.FullContent -> WebviewViewState.FullContent(url = state.url)
                    is WebviewCardState.Error -> WebviewViewState.Error
                }
            }.flowOn(Dispatchers.Default)
}
