/*
 * Shows at most one header row, with the account title and a sort control. Setting item redraws
 * the list, and a null item removes the row. Taps on either control call the matching lambda
 * supplied by the owner.
 */
package com.miralio.performance.presentation.dividends.views.adapters

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.miralio.android.uikit.utils.layoutInflater
import com.miralio.features.performance.databinding.ListItemDividendsSelectorBinding
import com.miralio.performance.presentation.dividends.models.DividendSelectorModel

internal class DividendsHistorySelectorAdapter(
    private val openAccountSelect: () -> Unit,
    private val openSortSelect: () -> Unit,
) : RecyclerView.Adapter<DividendsHistorySelectorAdapter.ViewHolder>() {

    internal var item: DividendSelectorModel? = null
        set(value) {
            field = value
            // A full refresh is used because the row count can switch between 0 and 1.
            notifyDataSetChanged()
        }

    private fun onAccountClick(view: View) {
        openAccountSelect()
    }

    private fun onSortClick(view: View) {
        openSortSelect()
    }

    override fun getItemCount(): Int = if (item != null) 1 else 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder.binding) {
            // Returns without binding if item was cleared before this row was bound.
            val selectorModel: DividendSelectorModel = item ?: return
            accountView.text = selectorModel.accountModel.formatAccountTitle()
            // Listeners are set on every bind; the click handlers ignore the view they receive.
            accountView.setOnClickListener { view -> onAccountClick(view) }
            sort.setOnClickListener { view -> onSortClick(view) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ListItemDividendsSelectorBinding.inflate(parent.layoutInflater, parent, false))

    class ViewHolder(val binding: ListItemDividendsSelectorBinding) : RecyclerView.ViewHolder(binding.root)
}
