/*
 * Shows balance, equity, margin and profit for one injected account, each formatted in that
 * account's currency. The presenter is attached once the view exists and detached before the view
 * is torn down. Between those calls it pushes values through the SummaryView show methods.
 */
package com.miralio.android.pa.terminal.account.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerBaseFragment
import javax.inject.Inject
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.core.utils.toMoneyFormat
import com.miralio.core.utils.toProfitFormat
import com.miralio.android.pa.navigation.Navigator
import unnamed.SummaryPresenter
import unnamed.SummaryView

class SummaryFragment : DaggerBaseFragment(), SummaryView {

    @Inject
    lateinit var presenter: SummaryPresenter
    @Inject
    lateinit var formatter: Navigator
    /**
     * Supplies the currency used by every show method.
     */
    @Inject
    lateinit var account: AccountModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_portfolio_summary, container, false)
    }

    override fun onDestroyView() {
        // Detaching before super stops the presenter from pushing values into a view that is being
        // destroyed.
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaching after super.onViewCreated means the TextViews already exist when the presenter
        // first calls the show methods.
        presenter.attachView(this)
    }

    override fun showBalance(amount: Double) {
        // The safe calls skip the update when there is no view or the id is missing from the
        // layout.
        view?.findViewById<TextView>(R.id.balanceView)?.run {
            text = amount.toMoneyFormat(account.currency())
        }
    }

    override fun showEquity(amount: Double) {
        view?.findViewById<TextView>(R.id.equityView)?.run {
            text = amount.toMoneyFormat(account.currency())
        }
    }

    override fun showMargin(amount: Double) {
        view?.findViewById<TextView>(R.id.marginView)?.run {
            text = amount.toMoneyFormat(account.currency())
        }
    }

    override fun showProfit(amount: Double) {
        view!!.findViewById<TextView>(R.id.profitView).apply {
            // Unlike the other values, profit formatting also needs a Context, which
            // requireContext supplies.
            text = amount.toProfitFormat(requireContext(), account.currency())
        }
    }
}
