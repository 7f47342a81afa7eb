/*
 * Binds one simple benefit history event into a list row: a server badge in upper case, an account
 * label, the time with seconds and the USD amount with a leading plus sign. The label prefers a
 * name resolved from the optional account info and falls back to "#" plus the login. When a name
 * is shown, the number goes in the second field; otherwise that field is blanked. The row's
 * divider view is exposed as a property.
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
import com.miralio.core.utils.toTimeWithSecondsFormat
import com.miralio.features.performance.databinding.ListItemTradingSavingsBenefitHistoryEventBinding
import com.miralio.performance.domain.models.benefits.SimpleBenefitHistoryEvent
import com.miralio.performance.presentation.benefits.benefit.models.BenefitHistoryItemModel
import com.miralio.performance.presentation.benefits.benefit.models.BenefitShortAccountModel
import com.miralio.performance.presentation.common.views.utils.USD

internal class SimpleBenefitHistoryEventViewHolder(val binding: ListItemTradingSavingsBenefitHistoryEventBinding) :
	RecyclerView.ViewHolder(binding.root) {

	constructor(layoutInflater: LayoutInflater, parent: ViewGroup) : this(
		binding = ListItemTradingSavingsBenefitHistoryEventBinding.inflate(layoutInflater, parent, false)
	)

	fun bind(historyItem: BenefitHistoryItemModel.EventItem<SimpleBenefitHistoryEvent>) {
		val context = binding.root.context

		binding.serverName.model = BadgeModel.Text(
			text = historyItem.benefitHistory.server.uppercase(),
			indicator = BadgeModel.Text.Indicator.Hidden,
		)

		val account = historyItem.accountInfo
		val accountName = account?.resolveAccountName(context)
		val accountNumber = "#${historyItem.benefitHistory.login}"
		binding.accountName.text = accountName ?: accountNumber
		// Writing an empty string clears the text a reused holder kept from its previous row. For
		// example, with no account info and login 123, the name field shows "#123" and the number
		// field is empty.
		binding.accountNumber.text = if (accountName == null) "" else accountNumber

		binding.time.text = historyItem.benefitHistory.time.toTimeWithSecondsFormat()
		binding.amount.text = "+${historyItem.benefitHistory.value.toMoneyFormatWithCurrency(USD)}"
	}

	/**
	 * A null or blank accountName falls back to the account type's name, so this always yields a
	 * non-null String.
	 */
	private fun BenefitShortAccountModel.resolveAccountName(context: Context): String = accountName
		?.takeUnless(String::isBlank)
		?: accountType.getName(context)

	val divider: View get() = binding.divider
}
