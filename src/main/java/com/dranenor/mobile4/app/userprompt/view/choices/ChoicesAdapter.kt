/*
 * Shows choices as checkbox rows in a RecyclerView, with each row's text and starting checked
 * state read from two parallel lists by position. Tapping anywhere on a row flips its checkbox and
 * reports the item and its new state to the listener.
 */
package com.dranenor.mobile4.app.userprompt.view.choices

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dranenor.speedtest.app.userprompt.ChoiceData
import com.dranenor.speedtest.app.userprompt.ChoiceItemClickListener
import org.syrario.android.speedtest.gworld.R

/**
 * items and selectedChoices are read with the same index, so selectedChoices needs at least as
 * many entries as items.
 */
class ChoicesAdapter(
    private val items: List<ChoiceData>,
    private val selectedChoices: List<Boolean>,
    private val listener: ChoiceItemClickListener
) : RecyclerView.Adapter<ChoicesAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.textView.setText(items[position].displayText)
        holder.checkBox.isChecked = selectedChoices[position]
        // The click is caught on the whole row. The checkbox is flipped first, so the listener
        // gets the new state.
        holder.rowView.setOnClickListener {
            holder.checkBox.isChecked = !holder.checkBox.isChecked
            listener.onChoiceItemClick(items[position], holder.checkBox.isChecked)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.choice_item_layout, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val checkBox: CheckBox = itemView.findViewById<CheckBox>(R.id.choice_checkbox)!!
        val textView: TextView = itemView.findViewById<TextView>(R.id.choice_text)!!
        val rowView: ConstraintLayout = itemView.findViewById<ConstraintLayout>(R.id.choice_item_row)!!
    }
}
