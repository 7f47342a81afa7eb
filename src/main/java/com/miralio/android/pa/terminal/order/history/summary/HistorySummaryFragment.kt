/*
 * Shows a summary of order history (profit, order count and volume), with money values formatted
 * in the injected account's currency. The presenter is attached once the view exists and detached
 * before the view is torn down. While attached, it pushes data through showSummary, which writes
 * straight into the inflated layout.
 */
package com.miralio.android.pa.terminal.order.history.summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerBaseFragment
import javax.inject.Inject
import unnamed.HistorySummary
import unnamed.HistorySummaryPresenter
import unnamed.HistorySummaryView
import com.miralio.android.pa.navigation.Navigator
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import unnamed.formatMoney
import unnamed.formatProfit

class HistorySummaryFragment : DaggerBaseFragment(), HistorySummaryView {

    @Inject
    lateinit var presenter: HistorySummaryPresenter

    @Inject
    lateinit var settings: Navigator

    @Inject
    lateinit var account: AccountModel

    /**
     * Uses requireView, so it works only between onViewCreated and onDestroyView; outside that
     * window it throws IllegalStateException.
     */
    override fun showSummary(summary: HistorySummary) {
        requireView().findViewById<TextView>(R.id.profitView).text =
            summary.profit.formatProfit(requireContext(), account.currency)
        requireView().findViewById<TextView>(R.id.ordersView).text = summary.orderCount.toString()
        requireView().findViewById<TextView>(R.id.volumeView).text = summary.volume.formatMoney(account.currency)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_portfolio_history_summary, container, false)
    }

    override fun onDestroyView() {
        // Detaching before super stops the presenter from calling showSummary on a view that is
        // being destroyed.
        presenter.detach()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attach(this)
    }
}
