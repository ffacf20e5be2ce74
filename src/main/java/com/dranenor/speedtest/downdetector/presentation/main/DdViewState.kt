/*
 * There are two screen states, the site list and one site's detail. They share the same drawer,
 * dialog and error fields, so code that reads a DdViewState can handle those fields without
 * checking which state it has.
 */
package com.dranenor.speedtest.downdetector.presentation.main

/**
 * What the Downdetector screen shows: the drawer, whether its cards are visible, and which
 * dialog or error is raised.
 */
sealed class DdViewState {
    abstract val drawerState: DrawerState
    abstract val showDrawer: Boolean
    abstract val showTooManyFavoritesDialog: Boolean
    abstract val showLoadingErrorDialog: Boolean
    abstract val showRefreshLoadingErrorDialog: Boolean
    abstract val dialogState: DialogState

    /**
     * Only drawerState must be given. Every flag defaults to false and dialogState defaults to
     * DialogState.NONE, so a fresh state shows no drawer, dialog or error.
     */
    data class SiteList(
        override val drawerState: DrawerState,
        override val showDrawer: Boolean = false,
        override val showTooManyFavoritesDialog: Boolean = false,
        override val showLoadingErrorDialog: Boolean = false,
        override val showRefreshLoadingErrorDialog: Boolean = false,
        override val dialogState: DialogState = DialogState.NONE
    ) : DdViewState()

    /**
     * Adds showBackButton, which SiteList does not have.
     */
    data class SiteDetail(
        override val drawerState: DrawerState,
        override val showDrawer: Boolean = false,
        val showBackButton: Boolean = false,
        override val showTooManyFavoritesDialog: Boolean = false,
        override val showLoadingErrorDialog: Boolean = false,
        override val showRefreshLoadingErrorDialog: Boolean = false,
        override val dialogState: DialogState = DialogState.NONE
    ) : DdViewState()
}
