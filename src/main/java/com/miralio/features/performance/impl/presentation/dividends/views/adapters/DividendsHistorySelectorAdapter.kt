/*
 * Shows one selector row, or none while item is null, holding the account label and a sort
 * control. Both taps only forward to the callbacks given at construction.
 */
package com.miralio.features.performance.impl.presentation.dividends.views.adapters

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.miralio.android.uikit.utils.layoutInflater
import com.miralio.features.performance.databinding.ListItemDividendsSelectorBinding
import com.miralio.features.performance.impl.presentation.dividends.models.DividendSelectorModel

internal class DividendsHistorySelectorAdapter(
  private val openAccountSelect: () -> Unit,
  private val openSortSelect: () -> Unit
) : RecyclerView.Adapter<DividendsHistorySelectorAdapter.ViewHolder>() {

  internal var item: DividendSelectorModel? = null
    set(value) {
      field = value
      // Any change, including to or from null, redraws the whole adapter because the row count
      // flips between 0 and 1.
      notifyDataSetChanged()
    }

  private fun accountClicked(view: View) {
    openAccountSelect()
  }

  private fun sortClicked(view: View) {
    openSortSelect()
  }

  override fun getItemCount(): Int = if (item == null) 0 else 1

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    val item = this.item ?: return
    with(holder.binding) {
      accountView.setText(item.accountModel.accountLabel())
      // The listeners capture no row data, so setting them again on each bind leaves them
      // identical.
      accountView.setOnClickListener(::accountClicked)
      sort.setOnClickListener(::sortClicked)
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
    ViewHolder(
      ListItemDividendsSelectorBinding.inflate(parent.layoutInflater, parent, false)
    )

  public class ViewHolder(public val binding: ListItemDividendsSelectorBinding) :
    RecyclerView.ViewHolder(binding.root)
}
