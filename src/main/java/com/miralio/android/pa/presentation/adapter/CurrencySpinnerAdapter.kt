/*
 * Feeds Currency items to a spinner, showing each item's code in the text1 TextView of one layout
 * for the closed spinner and another for its drop-down rows. Both view methods reuse a recycled
 * view when one is given. Otherwise they inflate a new row through create, which stores a
 * CurrencyViewHolder in the view's tag. get casts that tag back, so every row must come from
 * create. reset replaces the whole content.
 */
package com.miralio.android.pa.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.miralio.android.pa.R
import com.miralio.android.pa.api.model.Currency

/**
 * Passes 0 as the resource id because both view methods inflate their own layouts instead of using
 * ArrayAdapter's default row.
 */
class CurrencySpinnerAdapter(
    context: Context
) : ArrayAdapter<Currency>(context, 0) {

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: CurrencyViewHolder
            .create(
                LayoutInflater.from(
                    context
                ), parent, R.layout.list_item_simple_dropdown
            )
        val holder = CurrencyViewHolder.get(
            view
        )
        holder.bind(getItem(position)!!)
        return view
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: CurrencyViewHolder
            .create(
                LayoutInflater.from(
                    context
                ), parent, R.layout.list_item_simple
            )
        val holder = CurrencyViewHolder.get(
            view
        )
        holder.bind(getItem(position)!!)
        return view
    }

    /**
     * With ArrayAdapter's default notify-on-change, clear and addAll each signal a data change to
     * the spinner.
     */
    fun reset(list: List<Currency>) {
        clear()
        addAll(list)
    }

    class CurrencyViewHolder(
        val itemView: View
    ) {

        fun bind(item: Currency) {
            itemView.findViewById<TextView>(android.R.id.text1)!!.text = item.code
        }

        companion object {
            /**
             * Inflates without attaching to parent, since the adapter view attaches returned rows
             * itself.
             */
            fun create(inflater: LayoutInflater, parent: ViewGroup, @LayoutRes resource: Int): View {
                val view = inflater.inflate(resource, parent, false)
                view.tag = CurrencyViewHolder(
                    view
                )
                return view
            }

            fun get(view: View): CurrencyViewHolder {
                return view.tag as CurrencyViewHolder
            }
        }
    }
}
