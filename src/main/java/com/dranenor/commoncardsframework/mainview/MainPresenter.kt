/*
 * Exposes the main view's state as a flow for the view to collect.
 */
package com.dranenor.commoncardsframework.mainview

import kotlinx.coroutines.flow.Flow

interface MainPresenter {
    fun observeViewState(): Flow<MainViewState>
}
