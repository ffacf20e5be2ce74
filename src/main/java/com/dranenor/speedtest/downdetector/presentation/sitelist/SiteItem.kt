/*
 * Row model built by toSiteItem from a Site, holding status, chart points, selection and favorite
 * state.
 */
package com.dranenor.speedtest.downdetector.presentation.sitelist

data class SiteItem(val id: Int,
                    val name: String,
                    val status: SiteStatus,
                    val graphData: List<SiteGraph>,
                    val isSelected: Boolean,
                    val favoriteState: FavoriteState,
                    val slug: String)
