/*
 * Builds the adapter delegate for account rows. It claims positions holding a
 * DiffableAccountModel, inflates the row binding, and fills it with the account's platform, type,
 * number, title and equity. The selectedNumber fixed at creation picks which card is tinted
 * differently, and row clicks reach onSelect through an AccountClickListener.
 */
package com.miralio.performance.presentation.account.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.android.uikit.R
import com.miralio.android.uikit.utils.tintBackgroundByColor
import com.miralio.android.uikit.utils.visible
import com.miralio.core.utils.Binding
import com.miralio.core.utils.getAccountNumber
import com.miralio.core.utils.getColorFromAttr
import com.miralio.core.utils.toMoneyFormatWithCurrency
import com.miralio.core.widget.recycler.AdapterDelegate
import app.ui.divider.BindingViewHolder
import com.miralio.core.widget.recycler.Diffable
import com.miralio.features.performance.databinding.PerformanceListItemAccountBinding

fun PerformanceAccountDelegate(
  selectedNumber: String?,
  onSelect: (AccountModel) -> Unit
): AdapterDelegate<List<Diffable>> = object : AdapterDelegate<List<Diffable>> {

  @Suppress("UNCHECKED_CAST")
  override fun createHolder(parent: ViewGroup): RecyclerView.ViewHolder {
    // Inflaters are cached per binding class; the first use looks up the static inflate method.
    val cached = Binding.inflaters[PerformanceListItemAccountBinding::class.java]
    val inflate: (LayoutInflater, ViewGroup?) -> PerformanceListItemAccountBinding
    if (cached != null) {
      inflate = cached as (LayoutInflater, ViewGroup?) -> PerformanceListItemAccountBinding
    } else {
      // Finds the binding's static inflate(LayoutInflater, ViewGroup, boolean) by reflection. The
      // lambda invokes it with a null receiver because it is static, and passes false so
      // RecyclerView, not the inflater, attaches the row.
      val method = PerformanceListItemAccountBinding::class.java
        .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
      inflate = { layoutInflater, group ->
        method.invoke(null, layoutInflater, group, false) as PerformanceListItemAccountBinding
      }
      // Stored so that later holders for this binding skip the reflective lookup.
      Binding.inflaters[PerformanceListItemAccountBinding::class.java] = inflate
    }
    return BindingViewHolder(inflate(LayoutInflater.from(parent.context), parent))
  }

  override fun bindHolder(
    holder: RecyclerView.ViewHolder,
    data: List<Diffable>,
    position: Int,
    payloads: MutableList<Any>
  ) {
    // The cast holds because supports sends only DiffableAccountModel positions here.
    val item = data[position] as DiffableAccountModel
    val binding = (holder as BindingViewHolder<*>).binding as PerformanceListItemAccountBinding
    val account = item.account
    // A fresh listener is set on every bind, since a recycled holder would otherwise report its
    // previous account.
    binding.root.setOnClickListener(AccountClickListener(onSelect, account))

    val context = binding.root.context
    // The card whose number equals selectedNumber gets the default background colour, and every
    // other card gets the paper colour.
    binding.card.tintBackgroundByColor(
      context.getColorFromAttr(
        if (selectedNumber == account.number) {
          R.attr.color_background_default
        } else {
          R.attr.color_background_paper
        }
      )
    )

    binding.serverName.visible()
    binding.serverName.text = account.platform.id.uppercase()

    binding.accountType.visible()
    binding.accountType.text = account.type.id.uppercase()

    binding.accountNumber.text = getAccountNumber(account)
    // With a null or empty name the title falls back to the number, so number 12345 shows
    // "#12345".
    binding.accountTitleView.text = if (account.name.isNullOrEmpty()) {
      "#${account.number}"
    } else {
      account.name
    }

    binding.accountAmountView.text = account.equity.toMoneyFormatWithCurrency(account.currency)
  }

  override fun supports(data: List<Diffable>, position: Int): Boolean =
    data[position] is DiffableAccountModel
}
