/*
 * Binds one simple benefit event row in the history list: a server badge, an account label, the
 * time and the credited amount in USD. bind reads the item's event and its optional account info.
 * The private resolveAccountName picks a display name, and that choice decides whether the login
 * goes in the name field or in the separate number field. getDivider exposes the divider view so
 * callers can show or hide it.
 */
package com.miralio.features.performance.impl.presentation.benefits.benefit.views.viewholders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.miralio.android.uikit.widgets.badge.BadgeModel
import com.miralio.core.utils.getName
import com.miralio.core.utils.toMoneyFormatWithCurrency
import com.miralio.core.utils.toTimeWithSecondsFormat
import com.miralio.features.performance.impl.databinding.ListItemTradingSavingsBenefitHistoryEventBinding
import com.miralio.features.performance.impl.domain.models.benefits.SimpleBenefitHistoryEvent
import com.miralio.features.performance.impl.presentation.benefits.benefit.models.BenefitHistoryItemModel
import com.miralio.features.performance.impl.presentation.benefits.benefit.models.BenefitShortAccountModel
import com.miralio.features.performance.impl.presentation.common.views.utils.getUSD

internal class SimpleBenefitHistoryEventViewHolder(
    val binding: ListItemTradingSavingsBenefitHistoryEventBinding
) : RecyclerView.ViewHolder(binding.root) {
    constructor(layoutInflater: LayoutInflater, parent: ViewGroup): this(ListItemTradingSavingsBenefitHistoryEventBinding.inflate(layoutInflater, parent, false))

    fun bind(historyItem: BenefitHistoryItemModel.EventItem<SimpleBenefitHistoryEvent>) {
        val context = binding.root.context
        // The server name is upper-cased into a text badge with its indicator hidden.
        binding.serverName.setModel(BadgeModel.Text(
            historyItem.benefitHistory.server.uppercase(),
            BadgeModel.Text.Indicator.Hidden
        ))

        // This is null when the item carries no account info.
        val accountName = historyItem.accountInfo?.resolveAccountName(context)
        // With no name, the login fills the name field and the number field is set to empty. For
        // example, login 123 shows "#123" once. With a name, the login moves to the number field.
        // Both fields are written on every bind, so a reused holder keeps no stale text.
        binding.accountName.text = accountName ?: "#${historyItem.benefitHistory.login}"
        binding.accountNumber.text = if (accountName == null) "" else "#${historyItem.benefitHistory.login}"
        binding.time.text = historyItem.benefitHistory.time.toTimeWithSecondsFormat()
        // A plus sign is always placed before the USD-formatted value.
        binding.amount.text = "+${historyItem.benefitHistory.value.toMoneyFormatWithCurrency(getUSD())}"
    }

    fun getDivider(): View = binding.divider

    private fun BenefitShortAccountModel.resolveAccountName(context: Context): String? {
        // Blank names, such as only spaces, count as missing and fall back to the account type's
        // name.
        val accountName = accountName?.takeIf { it.isNotBlank() }

        return accountName ?: accountType.getName(context)
    }
}
