/*
 * RecyclerView adapter that lists currencies by code and name, handing the tapped Currency to a
 * select callback. The owner replaces the whole list with setItems, which redraws every row, and
 * registers the callback with setOnSelectAction.
 */
package com.miralio.createnew.impl.presentation.currencies

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.miralio.android.pa.api.model.Currency
import com.miralio.android.uikit.utils.layoutInflater
import com.miralio.features.account.create.impl.databinding.ListItemCurrencyBinding
import java.util.Collections

internal class CurrenciesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<Currency> = Collections.emptyList()

    /**
     * Stays null until setOnSelectAction is called, and each holder captures the value current at
     * bind time, so rows bound earlier ignore taps until rebound.
     */
    private var onSelectAction: ((Currency) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            binding = ListItemCurrencyBinding.inflate(parent.layoutInflater, parent, false)
        )
    }

    /**
     * There is only one view type, so the cast holds for every holder made by onCreateViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).populate(items[position], onSelectAction)
    }

    override fun getItemCount(): Int = items.size

    fun setItems(items: List<Currency>) {
        this.items = items
        notifyDataSetChanged()
    }

    fun setOnSelectAction(action: (Currency) -> Unit) {
        onSelectAction = action
    }

    class ViewHolder(private val binding: ListItemCurrencyBinding) : RecyclerView.ViewHolder(binding.root) {
        fun populate(currency: Currency, onSelectAction: ((Currency) -> Unit)?) {

            binding.code.setText(currency.code)
            binding.name.setText(currency.name)
            itemView.setOnClickListener {
                onSelectAction?.invoke(currency)
            }
        }
    }
}
