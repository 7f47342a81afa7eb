/*
 * Lists past orders for a chosen period, with a row of filter chips for switching the period. The
 * presenter is attached once the views exist and detached when they are destroyed. It calls
 * showPeriods to rebuild the chips and showOrders to fill the list. Tapping an unselected chip
 * logs an analytics event and hands the period to the presenter, and tapping an order opens
 * EditOrderActivity.
 */
package com.miralio.android.pa.terminal.order.history

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.miralio.android.pa.R
import com.miralio.android.pa.analytics.TerminalHistoryViewed
import com.miralio.android.pa.terminal.order.edit.EditOrderActivity
import com.miralio.core.presentation.di.DaggerBaseFragment
import com.google.android.material.color.MaterialColors
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_history_order_list.*
import kotlinx.android.synthetic.main.item_filter.view.*
import unnamed.Analytics
import unnamed.HistoryOrderPresenter
import unnamed.HistoryOrderView
import com.miralio.android.pa.terminal.data.order.Order
import unnamed.OrderListAdapter
import unnamed.Period
import unnamed.PeriodFormatter
import unnamed.DimensionUtils
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import unnamed.ViewUtils

class HistoryOrderListFragment : DaggerBaseFragment(), HistoryOrderView {

    @Inject
    lateinit var presenter: HistoryOrderPresenter

    @Inject
    lateinit var account: AccountModel

    /**
     * The adapter is created with the fragment, so it outlives view recreation and is bound again
     * to the new listView in onViewCreated.
     */
    private val adapter = OrderListAdapter()

    /**
     * The colour is resolved on first use, which needs an attached context, and Color.YELLOW is
     * used when the theme has no colorAccent.
     */
    private val accentColor: Int by lazy {
        MaterialColors.getColor(requireContext(), R.attr.colorAccent, Color.YELLOW)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_history_order_list, container, false)

    override fun onDestroyView() {
        // Detaching first keeps presenter callbacks from reaching views that are being torn down.
        presenter.detach()
        super.onDestroyView()
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        listView.let {
            it.adapter = adapter
            it.addItemDecoration(DividerItemDecoration(it.context, DividerItemDecoration.VERTICAL))
        }

        adapter.setOnOrderClickListener {
            EditOrderActivity.start(requireActivity(), it)
        }

        profitLabelView.text = "${getString(R.string.order_list_view_label_pl)}, ${account.profitText()}"

        presenter.attach(this)
    }

    private fun onPeriodClick(period: Period, view: View) {
        Analytics.track(TerminalHistoryViewed(period))
        presenter.setPeriod(period)
    }

    override fun showOrders(orders: List<Order>) {
        // Exactly one of the placeholder and the header shows, so an empty list shows only
        // emptyView.
        ViewUtils.setVisible(emptyView, orders.isEmpty())
        ViewUtils.setVisible(headerLayout, orders.isNotEmpty())
        adapter.submit(orders)
        // The list jumps back to the top so that a new period starts at its first order.
        listView.scrollToPosition(0)
    }

    override fun showPeriods(periods: List<Period>, selected: Period?) {
        // Returns without doing anything when the fragment is no longer attached.
        val context = context ?: return

        periodsLayout.let {
            // The chips are rebuilt from scratch on each call, so the row matches the given list.
            it.removeAllViews()

            periods.forEachIndexed { index, period ->
                val isSelected = selected == period

                val view = LayoutInflater.from(context)
                        .inflate(R.layout.item_filter, it, false)
                view.textView.text = PeriodFormatter.format(period)

                (view.layoutParams as LinearLayout.LayoutParams).apply {
                    // Only chips after the first get a start margin, so three periods give margins
                    // of 0, 15 dp and 15 dp.
                    if (index > 0) marginStart = DimensionUtils.dpToPx(context, 15)
                }.let { view.layoutParams = it }

                // The selected chip gets no click listener, so tapping it again does nothing. A
                // null selected leaves every chip unselected and clickable.
                if (isSelected) {
                    view.bgView.setBackgroundResource(R.drawable.button)
                    view.textView.setTextColor(ContextCompat.getColor(context, R.color.neutral_800))
                } else {
                    view.textView.setBackgroundResource(R.drawable.dashed_underline)
                    view.textView.setTextColor(accentColor)

                    view.setOnClickListener { onPeriodClick(period, it) }
                }

                it.addView(view)
            }
        }
    }
}
