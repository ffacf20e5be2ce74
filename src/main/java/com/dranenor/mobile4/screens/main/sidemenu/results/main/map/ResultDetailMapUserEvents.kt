/*
 * Marker interface for user events; it declares no methods.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.main.map

interface ResultDetailMapUserEvents
