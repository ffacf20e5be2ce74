/*
 * Holds a single selected result GUID that can be saved, read and reset.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.main

interface ResultListModel {
    fun saveResultGuid(guid: String)
    fun getCurrentGuid(): String
    fun clearResultGuid()
}
