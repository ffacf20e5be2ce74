/*
 * Callback reporting a clicked choice item and its new selected state.
 */
package com.dranenor.speedtest.app.userprompt

interface ChoiceItemClickListener {
    fun onChoiceItemClick(choiceData: ChoiceData, isSelected: Boolean)
}
