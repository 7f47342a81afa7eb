/*
 * Shows a list of symbols in a recycler view whose rows are drawn by registered delegates, with a
 * skeleton placeholder and an error layout that has a retry button. The presenter is attached once
 * the list is configured. It drives the screen through show, hide, setData and showError, and it
 * is destroyed with the view. Symbol rows open the symbol screen, and the show-accounts row opens
 * an AccountsDialog. A picked account is tracked and then opened through stateMachine with the
 * signals action.
 */
package com.miralio.android.pa.presentation.analytics.symbol

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.miralio.android.pa.R
import com.miralio.android.pa.analytics.DepositClickedEvent
import com.miralio.android.pa.presentation.account.list.AccountsDialog
import com.miralio.core.presentation.di.DaggerBaseFragment
import com.miralio.android.pa.widget.DelegateRecyclerView
import javax.inject.Inject
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import unnamed.AccountScreen
import unnamed.Analytics
import unnamed.AnalyticsTracker
import unnamed.AppConfig
import androidx.core.content.ContextCompat
import unnamed.DividerDecoration
import unnamed.ImageLoader2
import com.miralio.android.pa.navigation.Navigator
import unnamed.ShowAccountsDelegate
import com.miralio.core.widget.skeleton.Skeleton
import com.miralio.core.widget.skeleton.SkeletonScreen
import unnamed.TradingAnalyticsDelegate
import unnamed.TradingAnalyticsSymbolListPresenter
import unnamed.TradingAnalyticsSymbolListView
import unnamed.ViewUtils

class TradingAnalyticsSymbolListFragment : DaggerBaseFragment(), TradingAnalyticsSymbolListView, AccountsDialog.AccountSelectListener {

    @Inject
    lateinit var analyticsRouter: AppConfig

    @Inject
    lateinit var presenter: TradingAnalyticsSymbolListPresenter

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var stateMachine: ImageLoader2

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    /**
     * Built lazily on the first show or hide call, because requireView throws before the view
     * exists. It wraps the list's current adapter and overlays the skeleton layout on it.
     */
    private val skeletonScreen: SkeletonScreen by lazy {
        Skeleton.bind(requireView().findViewById(R.id.listView)).apply {
            adapter(requireView().findViewById<DelegateRecyclerView>(R.id.listView).adapter)
            color(R.color.white)
            load(R.layout.fragment_trading_analytics_list_skeleton)
        }.build()
    }

    /**
     * Hides the error layout before asking the presenter to retry, so it does not stay on screen
     * while loading restarts.
     */
    private fun onRetryClicked(view: View) {
        val errorLayout = requireView().findViewById<View>(R.id.errorLayout)
        ViewUtils.setVisible(errorLayout, false)
        presenter.retry()
    }

    override fun hide() {
        skeletonScreen.hide()
    }

    override fun showError() {
        val errorLayout = requireView().findViewById<View>(R.id.errorLayout)
        ViewUtils.setVisible(errorLayout, true)
        // setOnClickListener replaces any earlier listener, so repeated errors do not stack retry
        // calls.
        requireView().findViewById<TextView>(R.id.retryButton).setOnClickListener { onRetryClicked(it) }
    }

    override fun setData(list: List<*>) {
        requireView().findViewById<DelegateRecyclerView>(R.id.listView).setData(list)
    }

    /**
     * Records the deposit-click event with the account id before opening signals for that account
     * through stateMachine.
     */
    override fun onAccountClicked(account: AccountModel) {
        Analytics.track(DepositClickedEvent(AccountScreen.ACTIVATE_SIGNALS, account.id))
        stateMachine.open(requireActivity(),
                ImageLoader2.Action.OpenSignals(
                        account,
                        AccountScreen.ACTIVATE_SIGNALS
                )
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_trading_analytics_symbol_list, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Destroys the presenter together with the view; the next onViewCreated attaches it again.
        presenter.destroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<DelegateRecyclerView>(R.id.listView).addItemDecoration(
                DividerDecoration(context, 1).apply {
                    // The !! throws if the divider drawable cannot be resolved.
                    setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.divider)!!)
                }
        )
        requireView().findViewById<DelegateRecyclerView>(R.id.listView).addDelegate(
                TradingAnalyticsDelegate().apply {
                    // Symbol rows open the symbol screen by the clicked item's id.
                    setOnSymbolClick { navigator.openSymbol(requireActivity(), it.id) }
                }
        )
        requireView().findViewById<DelegateRecyclerView>(R.id.listView).addDelegate(
                ShowAccountsDelegate().apply {
                    setOnShowAccounts {
                        // The dialog is shown in the child fragment manager with no tag.
                        AccountsDialog.newInstance().show(childFragmentManager, null)
                    }
                }
        )
        // Attached last, after the decoration and both delegates are registered, so the list is
        // fully configured before the presenter can call back into this view.
        presenter.attach(this)
    }

    override fun show() {
        skeletonScreen.show()
    }
}
