/*
 * Renders ExdAccount items of a mixed list as clickable cards in a delegate-based RecyclerView
 * adapter. isForViewType claims the ExdAccount positions, onCreateViewHolder inflates the item
 * binding, and onBindViewHolder passes each item to populate. Taps go to onSelect.
 */
package com.miralio.features.exd.impl.presentation.accounts.views.adapters

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.miralio.android.uikit.R
import com.miralio.android.uikit.utils.layoutInflater
import com.miralio.android.uikit.utils.tintBackgroundByColor
import com.miralio.android.uikit.utils.visible
import com.miralio.core.utils.getColorFromAttr
import com.miralio.core.widget.adapterdelegate.AbsAdapterDelegate
import com.miralio.features.exd.api.domain.models.ExdAccount
import com.miralio.features.exd.impl.databinding.FeatureExdItemAccountBinding

class ExdAccountDelegate : AbsAdapterDelegate<List<*>>() {

    /**
     * Defaults to a no-op. It is read at click time, so assigning it later still applies to views
     * that are already bound.
     */
    var onSelect: (ExdAccount) -> Unit = {}

    override fun isForViewType(items: List<*>, position: Int) =
        items[position] is ExdAccount

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        AccountViewHolder(FeatureExdItemAccountBinding.inflate(parent.layoutInflater, parent, false))

    /**
     * Both casts rely on isForViewType routing only ExdAccount positions here; any other item
     * would throw ClassCastException.
     */
    override fun onBindViewHolder(items: List<*>, position: Int, holder: RecyclerView.ViewHolder) =
        (holder as AccountViewHolder).populate(items[position] as ExdAccount)

    inner class AccountViewHolder(val binding: FeatureExdItemAccountBinding) : RecyclerView.ViewHolder(binding.root) {

        private fun onClick(view: View, account: ExdAccount) {
            onSelect(account)
        }

        // Shows " #number" only when the account has a distinct, non-empty name
        private fun numberSuffix(account: ExdAccount): String =
            account.number.toString().run {
                val accountName = account.name
                // Name "Main" with number 123 gives " #123". An empty name, or the name "123",
                // gives "", because the title already shows the number.
                if (accountName.isNotEmpty() && accountName != this) " #$this" else ""
            }

        @SuppressLint("SetTextI18n")
        fun populate(account: ExdAccount) = with(binding) {
            // The listener is replaced on every bind, so a recycled view reports the account it
            // currently shows.
            root.setOnClickListener { onClick(it, account) }
            card.tintBackgroundByColor(root.context.getColorFromAttr(R.attr.color_background_paper))

            serverName.visible()
            serverName.setText(account.platform.id.uppercase())
            accountType.visible()
            accountType.setText(account.accountType.id.uppercase())
            // An empty name falls back to "#number", for example "#123".
            accountTitleView.text = account.name.ifEmpty { "#${account.number}" }
            accountNumber.text = numberSuffix(account)
        }
    }
}
