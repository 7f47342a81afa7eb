/*
 * Shows the details of one closed order: symbol, type, volume, swap, commission, stop loss, take
 * profit, open and close times, id, profit and comment. The view binding is built through a
 * reflective inflater kept in a shared cache. The presenter is attached once the view exists and
 * fills the screen through showOrderDetails, and it is detached before the view goes away. Money
 * text carries the injected account's currency.
 */
package com.miralio.android.pa.terminal.order.item.closed

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.miralio.android.pa.R
import com.miralio.android.pa.databinding.FragmentClosedOrderBinding
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import unnamed.ClosedOrderPresenter
import unnamed.ClosedOrderView
import com.miralio.android.pa.terminal.data.instrument.Instrument
import com.miralio.android.pa.terminal.data.order.Order
import unnamed.SymbolFormatter
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import unnamed.ViewBindingCache
import unnamed.formatNumber
import unnamed.formatPrice
import unnamed.formatProfit
import unnamed.formatVolume
import unnamed.hide
import com.miralio.android.uikit.utils.setVisible
import unnamed.show

class ClosedOrderFragment : DaggerViewBindingFragment<FragmentClosedOrderBinding>(
    // The binding inflater is looked up reflectively once and cached per binding class
    (ViewBindingCache.inflaters[FragmentClosedOrderBinding::class.java]
        as ((LayoutInflater, ViewGroup?) -> FragmentClosedOrderBinding)?)
        ?: run {
            /**
             * On a cache miss, this fetches the static method named "c" that takes
             * (LayoutInflater, ViewGroup, boolean). The lambda calls it with a null receiver and
             * false, so the binding is not attached to the container.
             */
            val method = FragmentClosedOrderBinding::class.java.getMethod(
                "c", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
            )
            val inflate = { layoutInflater: LayoutInflater, container: ViewGroup? ->
                method.invoke(null, layoutInflater, container, false) as FragmentClosedOrderBinding
            }
            /**
             * Storing the lambda lets later instances of this fragment skip the reflective lookup.
             */
            ViewBindingCache.inflaters[FragmentClosedOrderBinding::class.java] = inflate
            inflate
        }
), ClosedOrderView {

    @Inject
    lateinit var presenter: ClosedOrderPresenter

    @Inject
    lateinit var account: AccountModel

    // Puts the date and the time on separate lines, with day.month.year above
    // hours:minutes:seconds.
    private val dateFormatPattern = "dd.MM.yyyy\nHH:mm:ss"

    // Treats the Long as milliseconds since the epoch and formats it in the device's default time
    // zone.
    private fun Long.formatDate(): CharSequence {
        return DateFormat.format(dateFormatPattern, Date(this))
    }

    override fun onDestroyView() {
        presenter.detach()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attach(this)
    }

    @SuppressLint("SetTextI18n")
    override fun showOrderDetails(order: Order, instrument: Instrument) {
        binding.orderInfo.symbolView.text = SymbolFormatter.formatSymbol(instrument)
        // A type constant named ABC becomes Abc; Locale.ROOT keeps the lowercasing independent of
        // the device language.
        binding.orderInfo.typeView.text = order.type.name.lowercase(Locale.ROOT).capitalize()
        binding.orderInfo.volumeView.text = getString(R.string.terminal_account_details_label_volume, order.volume.formatVolume())
        binding.orderProfit.swapView.text = "${order.swap.formatNumber()} ${account.currency}"

        // A commission of exactly 0.0 hides the panel and its divider. A commission of -1.5 shows
        // them with the commission label, while 2.0 shows them with the offset label.
        binding.orderProfit.commissionDividerView.setVisible(order.commission != 0.0)
        binding.orderProfit.commissionPanelView.setVisible(order.commission != 0.0)
        binding.orderProfit.commissionLabelView.setText(if (order.commission < 0.0) {
            R.string.terminal_account_details_label_commission
        } else {
            R.string.terminal_account_details_label_offset
        })
        binding.orderProfit.commissionView.text = "${order.commission.formatNumber()} ${account.currency}"

        binding.orderProfit.stopLossView.text = order.stopLoss.formatPrice(instrument.digits)
        binding.orderProfit.takeProfitView.text = order.takeProfit.formatPrice(instrument.digits)

        binding.orderTime.openTimeView.text = order.openTime.formatDate()
        binding.orderTime.closeTimeView.text = order.closeTime.formatDate()

        binding.orderInfo.orderIdView.text = "#${order.id}"

        binding.orderProfit.profitView.text = order.profit.formatProfit(requireContext(), account.currency)
        // Null, empty or whitespace-only comments clear the text and hide its label, so text from
        // an earlier call does not remain.
        if (order.comment.isNullOrBlank()) {
            binding.orderInfo.commentView.text = null
            binding.orderInfo.commentLabelView.hide()
        } else {
            binding.orderInfo.commentView.text = order.comment
            binding.orderInfo.commentLabelView.show()
        }
    }
}
