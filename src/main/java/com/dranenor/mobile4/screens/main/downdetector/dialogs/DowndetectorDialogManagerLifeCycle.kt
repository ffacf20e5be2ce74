package com.dranenor.mobile4.screens.main.downdetector.dialogs

import android.view.ViewGroup

/**
 * attach and detach bracket the period in which the manager may add dialogs to the view tree.
 */
interface DowndetectorDialogManagerLifeCycle {

    /**
     * Attach the manager to the view tree
     */
    fun attach(viewGroup: ViewGroup)

    /**
     * Detach the manager from the view tree
     */
    fun detach()
}
