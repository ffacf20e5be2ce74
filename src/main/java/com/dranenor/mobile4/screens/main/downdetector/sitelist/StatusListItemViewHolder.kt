/*
 * Abstract base holder for status list rows; subclasses must pass a ConstraintLayout root.
 */
package com.dranenor.mobile4.screens.main.downdetector.sitelist

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

abstract class StatusListItemViewHolder(private val bindingRoot: ConstraintLayout) :
    RecyclerView.ViewHolder(bindingRoot)
