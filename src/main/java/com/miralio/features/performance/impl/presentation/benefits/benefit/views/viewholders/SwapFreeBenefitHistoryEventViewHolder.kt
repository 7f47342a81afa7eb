/*
 * Binds one swap-free benefit event row: the symbol, a server badge, an account label and the
 * uncharged swap in USD. Unlike the simple event row, it has no separate number or time field, so
 * the account label carries the number itself. resolveAccountName always returns a non-null label
 * here. getDivider exposes the divider so the list can manage it.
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
import com.miralio.features.performance.impl.databinding.ListItemTradingSavingsSwapFreeBenefitHistoryEventBinding
import com.miralio.features.performance.impl.domain.models.benefits.SwapFreeBenefitHistoryEvent
import com.miralio.features.performance.impl.presentation.benefits.benefit.models.BenefitHistoryItemModel
import com.miralio.features.performance.impl.presentation.benefits.benefit.models.BenefitShortAccountModel
import com.miralio.features.performance.impl.presentation.common.views.utils.getUSD

internal class SwapFreeBenefitHistoryEventViewHolder(
    val binding: ListItemTradingSavingsSwapFreeBenefitHistoryEventBinding
) : RecyclerView.ViewHolder(binding.root) {
    constructor(layoutInflater: LayoutInflater, parent: ViewGroup): this(ListItemTradingSavingsSwapFreeBenefitHistoryEventBinding.inflate(layoutInflater, parent, false))

    fun bind(historyItem: BenefitHistoryItemModel.EventItem<SwapFreeBenefitHistoryEvent>) {
        val context = binding.root.context
        val benefitHistory = historyItem.benefitHistory
        binding.symbol.text = benefitHistory.symbol
        binding.serverName.setModel(BadgeModel.Text(
            benefitHistory.server.uppercase(),
            BadgeModel.Text.Indicator.Hidden
        ))
        // Falls back to the event's login, for example "#123", only when the item has no account
        // info.
        binding.accountName.text = historyItem.accountInfo?.resolveAccountName(context)
            ?: "#${benefitHistory.login}"
        // No sign is prepended; the value is shown exactly as formatted.
        binding.amount.text = benefitHistory.unchargedSwap.toMoneyFormatWithCurrency(getUSD())
    }

    fun getDivider(): View = binding.divider

    private fun BenefitShortAccountModel.resolveAccountName(context: Context): String {
        // A blank name is treated the same as a null one.
        val accountName = accountName?.takeIf { it.isNotBlank() }

        // Without a usable name, the label joins the account number and the type name, for example
        // "#123 " followed by the type's name.
        return accountName ?: "#$accountNumber ${accountType.getName(context)}"
    }
}
