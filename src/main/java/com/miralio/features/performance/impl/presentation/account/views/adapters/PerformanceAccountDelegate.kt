/*
 * Builds a list adapter delegate that draws account items as cards and reports taps through
 * onSelect. supports tells the adapter which positions belong to this delegate, and bindHolder's
 * casts depend on those positions holding a DiffableAccountModel. createHolder gets the item
 * binding through a reflected static inflate method, stored in the shared Binding.inflaters map so
 * the reflection runs once per binding class. bindHolder highlights the card whose number equals
 * selectedNumber and fills in badges, title and equity.
 */
package com.miralio.features.performance.impl.presentation.account.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.android.uikit.R
import com.miralio.android.uikit.utils.tintBackgroundByColor
import com.miralio.android.uikit.utils.visible
import com.miralio.android.uikit.widgets.badge.BadgeModel
import com.miralio.android.uikit.widgets.badge.BadgeView
import com.miralio.core.utils.Binding
import com.miralio.core.utils.getAccountNumber
import com.miralio.core.utils.getColorFromAttr
import com.miralio.core.utils.hideContent
import com.miralio.core.utils.toMoneyFormatWithCurrency
import com.miralio.core.widget.recycler.AdapterDelegate
import app.ui.divider.BindingViewHolder
import com.miralio.core.widget.recycler.Diffable
import com.miralio.features.performance.impl.databinding.PerformanceListItemAccountBinding

fun PerformanceAccountDelegate(
    selectedNumber: String?,
    onSelect: (AccountModel) -> Unit
): AdapterDelegate<List<Diffable>> = object : AdapterDelegate<List<Diffable>> {

    override fun createHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Inflate functions are cached per binding class; the reflective lookup runs only once
        val cached = Binding.inflaters[PerformanceListItemAccountBinding::class.java]
        val inflate = if (cached != null) {
            @Suppress("UNCHECKED_CAST")
            cached as (LayoutInflater, ViewGroup?) -> PerformanceListItemAccountBinding
        } else {
            // Looks up the static inflate(LayoutInflater, ViewGroup, boolean) by reflection, and
            // getMethod throws if the class has no such method.
            val method = PerformanceListItemAccountBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            val created: (LayoutInflater, ViewGroup?) -> PerformanceListItemAccountBinding =
                { layoutInflater, group ->
                    method.invoke(null, layoutInflater, group, false) as PerformanceListItemAccountBinding
                }
            Binding.inflaters[PerformanceListItemAccountBinding::class.java] = created
            created
        }
        return BindingViewHolder(inflate(LayoutInflater.from(parent.context), parent))
    }

    override fun bindHolder(
        holder: RecyclerView.ViewHolder,
        data: List<Diffable>,
        position: Int,
        payloads: List<Any>
    ) {
        val model = data[position] as DiffableAccountModel
        // The holder must come from createHolder above, or this cast fails.
        val binding = (holder as BindingViewHolder<*>).binding as PerformanceListItemAccountBinding
        with(binding) {
            val account = model.account

            // Set on every bind so that a recycled holder reports its current account.
            root.setOnClickListener { onSelect(account) }

            // Example: a selectedNumber of "A1" and an account number of "A1" give
            // color_background_onpaper, and any other number gives color_background_paper.
            val backgroundRes = if (selectedNumber == account.number) {
                com.miralio.android.uikit.R.attr.color_background_onpaper
            } else {
                com.miralio.android.uikit.R.attr.color_background_paper
            }
            card.tintBackgroundByColor(root.context.getColorFromAttr(backgroundRes))

            serverName.visible()
            serverName.setBadgeText(account.platform.id.uppercase())
            accountType.visible()
            accountType.setBadgeText(account.type.id.uppercase())
            accountNumber.text = account.getAccountNumber()

            // Example: a name that is null or "" with number 5001 shows "#5001".
            accountTitleView.text = account.name?.takeIf { it.isNotEmpty() } ?: "#${account.number}"
            accountAmountView.text = account.equity.toMoneyFormatWithCurrency(account.currency)

            // Applied on every bind, so a recycled view follows this item's hideBalance.
            accountAmountView.hideContent(model.hideBalance)
        }
    }

    override fun supports(data: List<Diffable>, position: Int): Boolean {
        return data[position] is DiffableAccountModel
    }
}

/**
 * Shows value as a text badge with its indicator hidden.
 */
private fun BadgeView.setBadgeText(value: String) {
    setModel(
        BadgeModel.Text(
            value,
            BadgeModel.Text.Indicator.Hidden
        )
    )
}
