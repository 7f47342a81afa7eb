/*
 * Builds a performance screen whose content is driven by three LiveData streams from the view
 * model: the load state, the selected account and the selected period. Loading shows a skeleton,
 * errors swap the charts for an inflated error panel, and success only hides the skeleton. The
 * account and period pickers send choices back to the view model, and onResume asks it to refresh.
 * Four tabs are tied to chart views through their tags: picking a tab scrolls to its chart, and
 * scrolling selects the matching tab with the tab listener detached so the two do not trigger each
 * other.
 */
package com.miralio.android.pa.presentation.performance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import com.miralio.android.pa.R
import com.miralio.android.pa.analytics.PerformanceLoadFailed
import com.miralio.android.pa.domain.model.performance.TimePeriod
import com.miralio.android.pa.presentation.account.list.AccountsDialog
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.android.pa.presentation.performance.account.PerformanceAccountsDialog
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject
import unnamed.AccountScreen
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import app.error4.CalendarLoadState
import app.error4.CalendarLoadSuccess
import app.error4.ErrorWithAction
import app.error4.ProfitLossResultLoading
import unnamed.Analytics
import unnamed.GenericErrorBinding
import unnamed.ImageLoader2
import com.miralio.core.widget.skeleton.SkeletonScreen
import com.miralio.android.pa.navigation.Navigator
import unnamed.NetworkErrorBinding
import com.miralio.android.pa.api.exception.NetworkException
import unnamed.OrderDialogs
import unnamed.PerformanceBinding
import unnamed.PerformanceViewModel
import unnamed.PopupItem
import unnamed.ServerErrorBinding
import unnamed.ServerException
import com.miralio.core.widget.skeleton.Skeleton
import unnamed.TabSelectedListener
import unnamed.Terminal
import unnamed.TimePeriodNames
import unnamed.TradeRequest
import com.miralio.core.presentation.mvvm.ViewModelFactory
import unnamed.ViewUtils.gone
import unnamed.ViewUtils.invisible
import unnamed.ViewUtils.visible

class PerformanceFragment : DaggerViewBindingFragment<PerformanceBinding>(), PerformanceAccountsDialog.OnAccountSelectedListener {

    companion object {

        /**
         * Packs the account and origin as Serializable arguments; closeAllowed defaults to true
         * here, but setupToolbar reads the key with a default of false, so a fragment built
         * without these arguments shows no close icon.
         */
        fun newInstance(account: AccountModel?, origin: AccountScreen?, closeAllowed: Boolean = true): PerformanceFragment {
            val fragment = PerformanceFragment()

            val args = Bundle()
            args.putSerializable("account", account)
            args.putSerializable("origin", origin)
            args.putBoolean("close_allowed", closeAllowed)

            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var navigator: Navigator

    /**
     * Receives the Trade action built in selectAccount.
     */
    @Inject
    lateinit var stateMachine: ImageLoader2

    @Inject
    lateinit var terminal: Terminal

    /**
     * The factory must be injected before first access, which happens in onViewCreated and
     * onResume.
     */
    private val viewModel: PerformanceViewModel by viewModels { factory }

    /**
     * Built on first show or hide, overlaying skeletonRoot with the skeleton_performance layout
     * tinted white.
     */
    private val skeleton: SkeletonScreen by lazy {
        Skeleton.bind(binding.skeletonRoot).color(R.color.white).load(R.layout.skeleton_performance).build()
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?) = PerformanceBinding.inflate(inflater, parent, false)

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one, so data reloads whenever the screen comes
        // back to the foreground.
        viewModel.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()

        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            handleUiState(state)
        }
        viewModel.selectedAccount.observe(viewLifecycleOwner) {
            updateAccountLabel(it)
        }
        viewModel.selectedPeriod.observe(viewLifecycleOwner) { updatePeriodLabel(it) }

        binding.accountLabel.setOnClickListener(this::onAccountsClick)
        binding.periodView.setOnClickListener(this::onPeriodClick)

        setupTabs()
    }

    override fun onAccountSelected(account: AccountModel?) {
        viewModel.changeAccount(account)
    }

    /**
     * Only Loading hides the tabs explicitly; Success leaves their visibility to the scroll
     * listener.
     */
    private fun handleUiState(state: CalendarLoadState) {
        when (state) {
            is ProfitLossResultLoading -> {
                showLoading()
                invisible(binding.tabLayout)
                skeleton.show()
            }
            is ErrorWithAction -> {
                skeleton.hide()
                // A null message is logged as an empty string before the panel is chosen by
                // exception type; anything not a network or server exception gets the generic
                // panel with retry.
                Analytics.track(PerformanceLoadFailed(null, state.e.localizedMessage.orEmpty()))
                when (state.e) {
                    is NetworkException -> showNetworkError()
                    is ServerException -> showServerError()
                    else -> showGenericError(state)
                }
            }
            is CalendarLoadSuccess -> {
                skeleton.hide()
            }
        }
    }

    private fun updateAccountLabel(account: AccountModel?) {
        // A label "1234" becomes "#1234"; a null account or a null label falls back to the
        // all-real-accounts string.
        binding.accountLabel.text = account?.label?.let { "#$it" }
            ?: getString(R.string.performance_view_label_all_real_accounts
        )
    }

    private fun updatePeriodLabel(period: TimePeriod) {
        binding.periodView.setText(TimePeriodNames.nameRes(period))
    }

    /**  Opens account picker */
    private fun onAccountsClick(view: View) {
        showAccountsDialog()
    }

    /**  Opens time period picker */
    private fun onPeriodClick(view: View) {
        showPeriodPicker()
    }

    private fun onCloseClick(view: View) {
        requireActivity().finish()
    }

    private fun onNavigateClick(view: View) {
        navigator.openTerminal(requireActivity(), true)
    }

    /**
     * Action of the server-error panel: with no selected account the user first picks one in
     * AccountsDialog, shown on the activity's fragment manager, and the pick then goes through the
     * same selectAccount path.
     */
    private fun onEmptyAccountClick(view: View) {
        // no account selected: let the user pick one first
        val account = viewModel.selectedAccount.value
        if (account == null) {
            val accountsDialog = AccountsDialog.newInstance()
            accountsDialog.setListener(object : AccountsDialog.OnAccountSelectedListener {
                override fun onAccountSelected(account: AccountModel) {
                    selectAccount(account)
                }
            })
            accountsDialog.show(requireActivity().supportFragmentManager, AccountsDialog::class.java.simpleName)
        } else {
            selectAccount(account)
        }
    }

    private fun onErrorActionClick(dataState: ErrorWithAction, view: View) {
        // Does nothing when the error carries no retry callback.
        dataState.onRetry?.invoke()
    }

    private fun selectAccount(account: AccountModel) {
        // The terminal's active account is set before the Trade action for the PERFORMANCE screen
        // is handed to stateMachine.
        terminal.activeAccount = account

        val activity = requireActivity()
        val action = ImageLoader2.Action.Trade(TradeRequest(account = account, screen = AccountScreen.PERFORMANCE))
        stateMachine.handle(activity, action)
    }

    private fun syncTabToScroll(
        listener: TabLayout.OnTabSelectedListener,
        view: NestedScrollView,
        x: Int,
        y: Int,
        oldX: Int,
        oldY: Int
    ) {
        val tabs = binding.tabLayout
        // Tabs appear only once the content is scrolled away from the very top.
        tabs.visibility = if (y > 0) View.VISIBLE else View.INVISIBLE
        // Assumes chartsLayout children are in the same order as the tabs added in setupTabs.
        for ((index, child) in binding.chartsLayout.children.withIndex()) {
            // Picks the first chart whose top plus one reaches the scroll offset. With charts at
            // 0, 400, 800 and a scroll of 401 (what a tab tap on the second chart produces), index
            // 1 is chosen; at 450 it is index 2. Past the last chart nothing changes.
            if (child.y + 1 >= y) {
                // Detaching the listener keeps selectTab from calling smoothScrollTo and fighting
                // the user's scroll.
                tabs.removeOnTabSelectedListener(listener)
                val tab = tabs.getTabAt(index)
                tabs.selectTab(tab)
                tabs.addOnTabSelectedListener(listener)
                break
            }
        }
    }

    private fun showLoading() {
        gone(binding.errorLayout)
        // Drops any earlier error panel so it does not linger under reloaded charts.
        binding.errorLayout.removeAllViews()
        visible(binding.chartsLayout)
    }

    private fun setupTabs() {
        val tabLayout = binding.tabLayout
        invisible(tabLayout)

        // Each tab's tag holds its chart view, which ScrollToTabListener reads to find the scroll
        // target.
        tabLayout.addTab(tabLayout.newTab().setText(R.string.performance_view_label_pl).setTag(binding.plChart))
        tabLayout.addTab(tabLayout.newTab().setText(R.string.performance_view_label_equity).setTag(binding.equityChart))
        tabLayout.addTab(tabLayout.newTab().setText(R.string.performance_view_label_total_orders).setTag(binding.ordersChart))
        tabLayout.addTab(tabLayout.newTab().setText(R.string.performance_view_label_trading_volume).setTag(binding.volumeChart))

        val listener = ScrollToTabListener()
        // The same listener instance is passed to syncTabToScroll so it can be removed and
        // re-added there.
        binding.tabLayout.addOnTabSelectedListener(listener)
        binding.scrollView.setOnScrollChangeListener { chatView: NestedScrollView, x: Int, y: Int, oldX: Int, oldY: Int ->
            syncTabToScroll(listener, chatView, x, y, oldX, oldY) }
    }

    private fun setupToolbar() {
        binding.toolbar.setTitle(R.string.performance_view_title)

        // Missing arguments or a missing key both count as false.
        val closeAllowed = arguments?.getBoolean("close_allowed", false) == true
        if (closeAllowed) {
            binding.toolbar.setNavigationIcon(R.drawable.ic_close)
            binding.toolbar.setNavigationOnClickListener(this::onCloseClick)
        }
    }

    private fun showAccountsDialog() {
        // The current account is passed so the dialog knows the present choice; this fragment
        // implements the dialog's listener interface, and onAccountSelected forwards a pick to
        // changeAccount.
        PerformanceAccountsDialog.newInstance(viewModel.selectedAccount.value)
            .show(childFragmentManager, null)
    }

    private fun showNetworkError() {
        gone(binding.chartsLayout)
        invisible(binding.tabLayout)

        // Clearing first keeps exactly one error panel inside errorLayout.
        binding.errorLayout.removeAllViews()
        val errorBinding = NetworkErrorBinding.inflate(LayoutInflater.from(requireContext()), binding.errorLayout, false)
        // The network panel's button opens the terminal instead of retrying.
        errorBinding.actionButton.setOnClickListener(this::onNavigateClick)
        binding.errorLayout.addView(errorBinding.root)
        visible(binding.errorLayout)
    }

    private fun showServerError() {
        gone(binding.chartsLayout)
        invisible(binding.tabLayout)

        binding.errorLayout.removeAllViews()
        val errorBinding = ServerErrorBinding.inflate(LayoutInflater.from(requireContext()), binding.errorLayout, false)
        // The server panel's button leads into account selection and trading.
        errorBinding.actionButton.setOnClickListener(this::onEmptyAccountClick)
        binding.errorLayout.addView(errorBinding.root)
        visible(binding.errorLayout)
    }

    private fun showGenericError(dataState: ErrorWithAction) {
        gone(binding.chartsLayout)
        invisible(binding.tabLayout)

        binding.errorLayout.removeAllViews()
        val errorBinding = GenericErrorBinding.inflate(LayoutInflater.from(requireContext()), binding.errorLayout, false)
        // The lambda captures this error state, so the retry runs the callback of the error that
        // built the panel.
        errorBinding.actionButton.setOnClickListener { view: View -> onErrorActionClick(dataState, view) }
        binding.errorLayout.addView(errorBinding.root)
        visible(binding.errorLayout)
    }

    private fun showPeriodPicker() {

        // One popup item per TimePeriod value, in declaration order, anchored to the period label.
        OrderDialogs.showPopup(requireContext(), TimePeriod.values().map { period ->
            PopupItem(getString(TimePeriodNames.nameRes(period)), null) {
                viewModel.selectPeriod(period)
            }
        }, binding.periodView)
    }

    private inner class ScrollToTabListener : TabSelectedListener() {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // A tab with no tag or a non-View tag scrolls to the top.
            val y = (tab?.tag as? View)?.y?.toInt() ?: 0
            // The extra pixel makes syncTabToScroll land on this chart rather than the previous
            // one.
            binding.scrollView.smoothScrollTo(0, y + 1)
        }
    }
}
