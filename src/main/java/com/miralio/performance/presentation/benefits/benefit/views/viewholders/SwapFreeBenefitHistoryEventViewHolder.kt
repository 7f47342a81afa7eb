/*
 * Binds one swap-free benefit history event into a list row: the symbol, a server badge in upper
 * case, an account label and the uncharged swap shown in USD without a plus sign. The label uses
 * the account's own name when it is not blank, or else "#", the account number and the type name.
 * Only when there is no account info does it fall back to "#" plus the login. The row's divider
 * view is exposed as a property.
 */
package com.miralio.performance.presentation.benefits.benefit.views.viewholders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.miralio.android.uikit.widgets.badge.BadgeModel
import com.miralio.core.utils.getName
import com.miralio.core.utils.toMoneyFormatWithCurrency
import com.miralio.features.performance.databinding.ListItemTradingSavingsSwapFreeBenefitHistoryEventBinding
import com.miralio.performance.domain.models.benefits.SwapFreeBenefitHistoryEvent
import com.miralio.performance.presentation.benefits.benefit.models.BenefitHistoryItemModel
import com.miralio.performance.presentation.benefits.benefit.models.BenefitShortAccountModel
import com.miralio.performance.presentation.common.views.utils.USD

internal class SwapFreeBenefitHistoryEventViewHolder(val binding: ListItemTradingSavingsSwapFreeBenefitHistoryEventBinding) :
	RecyclerView.ViewHolder(binding.root) {

	constructor(layoutInflater: LayoutInflater, parent: ViewGroup) : this(
		binding = ListItemTradingSavingsSwapFreeBenefitHistoryEventBinding.inflate(layoutInflater, parent, false)
	)

	fun bind(historyItem: BenefitHistoryItemModel.EventItem<SwapFreeBenefitHistoryEvent>) {
		val context = binding.root.context
		val benefitHistory = historyItem.benefitHistory

		binding.symbol.text = benefitHistory.symbol

		binding.serverName.model = BadgeModel.Text(
			text = benefitHistory.server.uppercase(),
			indicator = BadgeModel.Text.Indicator.Hidden,
		)

		binding.accountName.text =
			historyItem.accountInfo?.resolveAccountName(context) ?: "#${benefitHistory.login}"

		binding.amount.text = benefitHistory.unchargedSwap.toMoneyFormatWithCurrency(USD)
	}

	/**
	 * The declared type is nullable, but both branches produce a String, so the "#login" fallback
	 * at the call site is reached only when accountInfo is null.
	 */
	private fun BenefitShortAccountModel.resolveAccountName(context: Context): String? = accountName
		?.takeUnless(String::isBlank)
		?: buildString {
			append("#")
			append(accountNumber)
			append(" ")
			append(accountType.getName(context))
		}

	val divider: View get() = binding.divider
}
