/*
 * Common base for every fund row holder, so the adapter can bind any row through one abstract bind
 * call.
 */
package com.miralio.account.details.presentation.funds.view.recycler.adapter.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.miralio.core.widget.recycler.optional.ListItem

internal abstract class AccountFundViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(item: ListItem)
}
