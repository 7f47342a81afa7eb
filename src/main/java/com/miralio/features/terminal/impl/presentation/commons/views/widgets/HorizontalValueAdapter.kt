/*
 * RecyclerView adapter that shows one row per position of a ValueProcessor. The processor supplies
 * the row count and the value for each bound row, the formatter turns that value into text, and a
 * tap reports the row's value through onClickListener.
 */
package com.miralio.features.terminal.impl.presentation.commons.views.widgets

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.miralio.features.terminal.impl.databinding.ListItemKeyboardHorizontalBinding
import com.miralio.features.terminal.impl.presentation.commons.views.utils.valueprocessor.ValueProcessor

internal class HorizontalValueAdapter(
    val valueProcessor: ValueProcessor,
    private val formatter: (Double) -> String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read at tap time, so replacing it after binding still affects rows that are already shown.
     */
    var onClickListener: (Double) -> Unit = {}

    override fun getItemCount(): Int = valueProcessor.count

    /**
     * Returns the processor's position for a value; the adapter adds no mapping of its own.
     */
    fun getPosition(value: Double) = valueProcessor.getPosition(value = value)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ValueHolder).setValue(value = valueProcessor.getValue(position = position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ValueHolder(
            binding = ListItemKeyboardHorizontalBinding.inflate(LayoutInflater.from(parent.context),
                parent,
                false)
        )
    }

    inner class ValueHolder(private val binding: ListItemKeyboardHorizontalBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun setValue(value: Double) {
            binding.valueView.text = formatter.invoke(value)
            // Set again on each bind, so a recycled row reports its new value rather than the old
            // one.
            itemView.setOnClickListener { onClickListener.invoke(value) }
        }
    }
}
