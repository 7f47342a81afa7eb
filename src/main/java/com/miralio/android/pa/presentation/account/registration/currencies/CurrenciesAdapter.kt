/*
 * Shows currencies as a list of rows with code and name text, and reports a tapped row's currency
 * through onSelectAction. Replacing items redraws the whole list, and each bind sets up a fresh
 * click listener for that row.
 */
package com.miralio.android.pa.presentation.account.registration.currencies

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.miralio.android.pa.api.model.Currency
import com.miralio.android.pa.databinding.ListItemCurrencyBinding
import com.miralio.android.uikit.utils.layoutInflater

class CurrenciesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning a new list triggers notifyDataSetChanged, so every visible row is rebound at once
     * with no diffing or item animations.
     */
    var items = emptyList<Currency>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * This is read at bind time, so rows already bound keep the action that was set when they were
     * bound.
     */
    var onSelectAction: ((Currency) -> Unit)? = null

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).populate(items[position], onSelectAction)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ListItemCurrencyBinding.inflate(parent.layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(
        private val binding: ListItemCurrencyBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun populate(item: Currency, onSelectAction: ((Currency) -> Unit)?) {
            binding.code.text = item.code
            binding.name.text = item.name

            // The listener is replaced on each bind, so a recycled row always reports the item it
            // currently shows.
            itemView.setOnClickListener {
                onSelectAction?.invoke(item)
            }
        }
    }
}
