/*
 * Keeps the selected GUID in an AtomicReference so a value set on one thread is seen by reads on
 * others; clearing resets it to the value it starts with.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.main

import java.util.concurrent.atomic.AtomicReference

class ResultListModelImpl : ResultListModel {
    private val selectedGuid = AtomicReference<String>("00000000-0000-0000-0000-000000000000")

    override fun clearResultGuid() {
        selectedGuid.set("00000000-0000-0000-0000-000000000000")
    }

    override fun getCurrentGuid(): String = selectedGuid.get()

    override fun saveResultGuid(guid: String) {
        selectedGuid.set(guid)
    }
}
