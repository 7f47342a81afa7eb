package app.popup

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.connection.AppConnectionManager
import account.ui.AccountViewHolder
import actions.ToggleAction
import ui.viewbinding.TabAnalyticsBinding
import performance.adapters.HistoryItemAdapter
import performance.adapters.HistoryItemWithNoteAdapter
import com.miralio.android.pa.R
import com.miralio.commons.mfp.impl.popup.PopupFragment
import com.miralio.feature.tabs.trade.impl.presentation.view.TabTradeFragment
import com.miralio.features.exd.impl.presentation.onboarding.video.views.fragments.ExdVideoOnboardingFragment
import com.miralio.features.performance.impl.presentation.benefits.benefit.views.fragments.NegativeBalanceProtectionBenefitFragment
import com.miralio.features.performance.impl.presentation.benefits.benefit.views.fragments.SwapFreeBenefitFragment
import com.miralio.features.performance.impl.presentation.benefits.totalsavings.BenefitTotalSavingsFragment
import com.miralio.features.performance.impl.presentation.benefits.tradingsavings.views.fragments.PerformanceTradingSavingsFragment
import com.miralio.features.performance.impl.presentation.root.views.fragments.PerformanceFragment
import com.miralio.features.pricealert.impl.presentation.list.views.PriceAlertsListFragment
import com.miralio.features.cymenex.presentation.summary.audit.views.widgets.VellaToAuditView
import com.miralio.features.cymenex.presentation.summary.order.views.widgets.VellaToOrderView
import com.miralio.terminal.presentation.order.confirmation.CloseConfirmationDialog
import com.miralio.features.terminal.impl.presentation.order.create.views.ShortNewOrderButtonsFragment
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.FullScreenHeaderFragment
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.TerminalAccountFragment
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.TerminalFragment
import com.miralio.premier.impl.presentation.root.view.widgets.tiers.next.PremierScaleView
import com.miralio.signals.presentation.list.TabAnalyticsFragment
import com.miralio.valriro.impl.presentation.swapfree.views.fragments.SwapFreeFlowFragment
import com.miralio.watchlist.presentation.instruments.InstrumentsDialog
import coroutinecontext.ContextUtils
import coroutines.SuspendLambda
import app.dispatchers.ThreadPoolDispatchers
import emitters.FlowEmitter
import factories.ChildFragmentFactory
import account.details.flows.AccountFlowCoroutine
import header.HeaderCallback
import header.HeaderClickListener
import instruments.DialogInstrumentsBinding
import launcher.CoroutineLauncher
import layouts.LayoutUpdater
import app.main.tabs.MainTabsViewModel
import navigation.replaceChild
import feature.exd.binding.ExdFragmentOnboardingBinding
import app.ui.performance.FeatureTotalSavingsFragmentBinding
import app.ui.performance.FragmentPerformanceBinding
import app.ui.performance.PerformanceTradingSavingsBinding
import app.evrenor.ui.PremierReportsViewModel
import app.pricealerts.binding.PriceAlertsListBinding
import com.miralio.features.tabs.profile.impl.resentation.main.viewmodel.TabProfileViewModel
import profilescreen.ProfileScreenDataModel
import app.binding5.SignUpFragmentPasswordBinding
import state.ValueHolder
import app.ui.stoporder.CymeNexOrderAdapter
import styles.applyCardStyle
import styles.applyChipStyle
import tabtrade.FragmentTabTradeBinding
import app.ui.binding5.OrderConfirmationBinding
import terminal.ProfitHolder
import app.ui.binding5.ShortNewOrderButtonsBinding
import app.ui.binding5.TerminalAccountBinding
import app.ui.binding5.TerminalBinding
import app.ui.binding5.TerminalHeaderFullscreenBinding
import r61.ValriRoFlowBinding
import app.ui4.setGone
import app.ui4.setInvisibleOrVisible
import app.ui4.setVisible
import app.theme5.isLandscape
import kotlin.coroutines.Continuation

/**
 * Suspend lambda shared by several screens; [kind] selects the action that is run for [target] with [enabled].
 */
@Suppress("UNCHECKED_CAST")
class VisibilityToggleLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch of invokeSuspend. Kinds 0 to 28 have their own branch, and any other
     * value falls through to the PerformanceFragment branch. The value is fixed per instance and
     * is carried over by create.
     */
    val kind: Int
    val target: Any?
    var enabled: Boolean = false

    /**
     * Builds the kind 18 lambda around a ValueHolder. Unlike the other constructor, this one takes
     * enabled directly, and create passes it on unchanged.
     */
    constructor(state: ValueHolder<Any?>, completion: Continuation<Any?>?, enabled: Boolean) : super(2, completion) {
        kind = 18
        target = state
        this.enabled = enabled
    }

    constructor(target: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.target = target
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each call builds a fresh instance through create, so enabled is set per invocation. Two
        // calls never share one instance's state.
        val lambda = create(p1, p2 as Continuation<*>) as VisibilityToggleLambda
        return lambda.invokeSuspend(Unit)
    }

    /**
     * Every branch finishes synchronously and returns Unit, so this lambda never suspends. In the
     * visibility branches, 0 is View.VISIBLE and 8 is View.GONE.
     */
    public override fun invokeSuspend(result: Any?): Any? = when (kind) {
        0 -> {
            val popupFragment = target as PopupFragment
            if (enabled) {
                popupFragment.dismissInternal(false, false)
            }
            Unit
        }

        1 -> {
            // With no current account, neither branch runs, so disabling does not call disconnect
            // either.
            val manager = target as AppConnectionManager
            val currentAccount = manager.currentAccount
            if (currentAccount != null) {
                if (enabled) {
                    manager.initConnection(currentAccount)
                } else {
                    manager.disconnect()
                }
            }
            Unit
        }

        2 -> {
            val benefitTotalSavingsFragment = target as BenefitTotalSavingsFragment
            val featureTotalSavingsFragmentBinding = benefitTotalSavingsFragment.requireBinding() as FeatureTotalSavingsFragmentBinding
            val balanceView = featureTotalSavingsFragmentBinding.balanceView
            balanceView.setHideBalance(enabled)
            Unit
        }

        3 -> {
            val stateFlow = (target as TabProfileViewModel)._uiState
            // This retries the compare-and-set until no concurrent writer has replaced the state
            // in between, so an update made elsewhere is never overwritten. The current value must
            // be a ProfileScreenDataModel, otherwise the cast throws.
            do {
                val value = stateFlow.value
            } while (!stateFlow.compareAndSet(value, ProfileScreenDataModel.copyWith(value as ProfileScreenDataModel, false, enabled, null, null, null, null, false, false, null, null, false, null, null, 16379)))
            Unit
        }

        4 -> {
            val tabTradeFragment = target as TabTradeFragment
            (tabTradeFragment.requireBinding() as FragmentTabTradeBinding).emptyFavoritesLayout.setVisibility(if (enabled) View.VISIBLE else View.GONE)
            val fragmentContainerView = (tabTradeFragment.requireBinding() as FragmentTabTradeBinding).watchListFragment
            fragmentContainerView.setInvisibleOrVisible(enabled)
            Unit
        }

        5 -> {
            // The action runs only when the flag is false, and nothing happens when it is true.
            if (!enabled) {
                (target as ToggleAction).run()
            }
            Unit
        }

        6 -> {
            val closeConfirmationDialog = target as CloseConfirmationDialog
            val orderConfirmationBinding = closeConfirmationDialog.requireBinding() as OrderConfirmationBinding
            val textView = orderConfirmationBinding.profitView
            textView.applyCardStyle(enabled)
            Unit
        }

        7 -> {
            val performanceTradingSavingsFragment = target as PerformanceTradingSavingsFragment
            val performanceTradingSavingsBinding = performanceTradingSavingsFragment.requireBinding() as PerformanceTradingSavingsBinding
            val extAlert = performanceTradingSavingsBinding.extAlert
            extAlert.setVisibility(if (enabled) View.VISIBLE else View.GONE)
            Unit
        }

        8 -> {
            val premierScaleView = target as PremierScaleView
            val views = listOf(PremierScaleView.currentValueViewOf(premierScaleView), PremierScaleView.valueEndViewOf(premierScaleView), PremierScaleView.targetViewOf(premierScaleView))
            for (view in views) {
                view.applyCardStyle(enabled)
            }
            Unit
        }

        9 -> {
            val fullScreenHeaderFragment = target as FullScreenHeaderFragment
            if (enabled) {
                // The child fragment is replaced whenever the flag is on, even in portrait,
                // although its container is then set to GONE just below.
                fullScreenHeaderFragment.replaceChild(R.id.shortNewOrderButtonsFragment, null, ChildFragmentFactory(24))
            }
            val isLandscape = isLandscape(fullScreenHeaderFragment)
            val buttonsContainer = (fullScreenHeaderFragment.requireBinding() as TerminalHeaderFullscreenBinding).shortNewOrderButtonsFragment
            // The buttons container is shown only in landscape with the flag on. Every other
            // combination hides it.
            buttonsContainer.setVisibility(if (isLandscape && enabled) View.VISIBLE else View.GONE)
            if (isLandscape && enabled) {
                // Nearest FlowEmitter among the fragment and its parents, else the activity
                var host: Fragment? = fullScreenHeaderFragment
                var flowEmitter: FlowEmitter? = null
                while (true) {
                    if (host == null) {
                        flowEmitter = fullScreenHeaderFragment.activity as? FlowEmitter
                        break
                    }
                    if (host is FlowEmitter) {
                        flowEmitter = host
                        break
                    }
                    host = host.parentFragment
                }
                flowEmitter?.emit(HeaderCallback(fullScreenHeaderFragment, 0))
                val frameLayout = (fullScreenHeaderFragment.requireBinding() as TerminalHeaderFullscreenBinding).portfolioLayout
                frameLayout.setVisible()
                (fullScreenHeaderFragment.requireBinding() as TerminalHeaderFullscreenBinding).headerButton.setOnClickListener(HeaderClickListener(fullScreenHeaderFragment, 1))
            } else {
                val frameLayout2 = (fullScreenHeaderFragment.requireBinding() as TerminalHeaderFullscreenBinding).portfolioLayout
                frameLayout2.setGone()
            }
            Unit
        }

        10 -> {
            val terminalAccountFragment = target as TerminalAccountFragment
            val terminalAccountBinding = terminalAccountFragment.requireBinding() as TerminalAccountBinding
            val exdBalance = terminalAccountBinding.exdBalance
            exdBalance.applyChipStyle(enabled)
            val terminalAccountBinding2 = terminalAccountFragment.requireBinding() as TerminalAccountBinding
            val accountAmountView = terminalAccountBinding2.accountAmountView
            accountAmountView.applyCardStyle(enabled)
            Unit
        }

        11 -> {
            val terminalFragment = target as TerminalFragment
            val terminalBinding = terminalFragment.requireBinding() as TerminalBinding
            val chartControlView = terminalBinding.chartControlView
            chartControlView.setVisibility(if (enabled) View.VISIBLE else View.GONE)
            // The same LayoutUpdater is applied to both the chart layout and the control view,
            // with variant 4 when enabled and variant 5 when disabled.
            val layouts = listOf((terminalFragment.requireBinding() as TerminalBinding).chartLayout, (terminalFragment.requireBinding() as TerminalBinding).chartControlView)
            val layoutUpdater = if (enabled) LayoutUpdater(4) else LayoutUpdater(5)
            for (layout in layouts) {
                layoutUpdater.invoke(layout)
            }
            Unit
        }

        12 -> {
            val mainTabsViewModel = target as MainTabsViewModel
            // The currently selected tab is passed back unchanged, so only the flag is updated.
            mainTabsViewModel.updateSelectedTab(mainTabsViewModel.currentTabState().selectedTab(), enabled)
            Unit
        }

        13 -> {
            val shortNewOrderButtonsFragment = target as ShortNewOrderButtonsFragment
            val shortNewOrderButtonsBinding = shortNewOrderButtonsFragment.requireBinding() as ShortNewOrderButtonsBinding
            val sellButton = shortNewOrderButtonsBinding.sellButton
            sellButton.setEnabled(enabled)
            val shortNewOrderButtonsBinding2 = shortNewOrderButtonsFragment.requireBinding() as ShortNewOrderButtonsBinding
            val buyButton = shortNewOrderButtonsBinding2.buyButton
            buyButton.setEnabled(enabled)
            val shortNewOrderButtonsBinding3 = shortNewOrderButtonsFragment.requireBinding() as ShortNewOrderButtonsBinding
            val volumeInput = shortNewOrderButtonsBinding3.volumeInput
            // Sell and buy are enabled together. The volume input is flagged as an error exactly
            // when they are disabled.
            volumeInput.setError(!enabled)
            Unit
        }

        14 -> {
            val instrumentsDialog = target as InstrumentsDialog
            val dialogInstrumentsBinding = instrumentsDialog.requireBinding() as DialogInstrumentsBinding
            val emptyFavoritesLayout = dialogInstrumentsBinding.emptyFavoritesLayout
            emptyFavoritesLayout.setVisibility(if (enabled) View.VISIBLE else View.GONE)
            val dialogInstrumentsBinding2 = instrumentsDialog.requireBinding() as DialogInstrumentsBinding
            val fragmentContainerView3 = dialogInstrumentsBinding2.watchListFragment
            fragmentContainerView3.setInvisibleOrVisible(enabled)
            Unit
        }

        15 -> {
            val swapFreeFlowFragment = target as SwapFreeFlowFragment
            val valriRoFlowBinding = swapFreeFlowFragment.requireBinding() as ValriRoFlowBinding
            val errorContent = valriRoFlowBinding.errorContent
            errorContent.setVisibility(if (enabled) View.VISIBLE else View.GONE)
            Unit
        }

        16 -> {
            val priceAlertsListFragment = target as PriceAlertsListFragment
            val priceAlertsListBinding = priceAlertsListFragment.requireBinding() as PriceAlertsListBinding
            val tabsView = priceAlertsListBinding.tabsView
            tabsView.setVisibility(if (enabled) View.VISIBLE else View.GONE)
            Unit
        }

        17 -> {
            val vellaToOrderView = target as VellaToOrderView
            vellaToOrderView.setHideBalance(enabled)
            Unit
        }

        18 -> {
            // This branch ignores enabled and only clears the holder. A holder that is already
            // null is not written to again.
            val valueHolder = target as ValueHolder<Any?>
            if (valueHolder.value != null) {
                valueHolder.value = null
            }
            Unit
        }

        19 -> {
            val signUpFragmentPasswordBinding = target as SignUpFragmentPasswordBinding
            val submitButton = signUpFragmentPasswordBinding.submitButton
            submitButton.setEnabled(enabled)
            Unit
        }

        20 -> {
            val historyItemAdapter = (target as NegativeBalanceProtectionBenefitFragment).balanceViewModelLazy.value as HistoryItemAdapter
            // Refresh runs only when the flag actually changes, so repeated emissions of the same
            // value cause no redraw. The same rule applies to kinds 21 and 22.
            if (historyItemAdapter.hideBalance != enabled) {
                historyItemAdapter.hideBalance = enabled
                historyItemAdapter.refresh()
            }
            Unit
        }

        21 -> {
            val historyItemWithNoteAdapter = (target as SwapFreeBenefitFragment).benefitViewModelLazy.value as HistoryItemWithNoteAdapter
            if (historyItemWithNoteAdapter.hideBalance != enabled) {
                historyItemWithNoteAdapter.hideBalance = enabled
                historyItemWithNoteAdapter.refresh()
            }
            Unit
        }

        22 -> {
            val cymeNexOrderAdapter = target as CymeNexOrderAdapter
            if (cymeNexOrderAdapter.hideBalance != enabled) {
                cymeNexOrderAdapter.hideBalance = enabled
                cymeNexOrderAdapter.refresh()
            }
            Unit
        }

        23 -> {
            // A false flag does nothing. A true flag launches the coroutine on the IO dispatcher
            // within viewModelScope, so the coroutine is tied to the view model's lifetime.
            if (enabled) {
                val premierReportsViewModel = target as PremierReportsViewModel
                val scope = premierReportsViewModel.viewModelScope
                val ioDispatcher = (premierReportsViewModel.dispatchers as ThreadPoolDispatchers).ioDispatcher()
                val errorHandler = premierReportsViewModel.errorHandler()
                CoroutineLauncher.launch(scope, ContextUtils.combine(errorHandler, errorHandler, ioDispatcher), null, AccountFlowCoroutine(premierReportsViewModel, null, 3), 2)
            }
            Unit
        }

        24 -> {
            val textView2 = (target as ProfitHolder).profitView
            textView2.applyCardStyle(enabled)
            Unit
        }

        25 -> {
            val tabAnalyticsFragment = target as TabAnalyticsFragment
            val tabAnalyticsBinding = tabAnalyticsFragment.requireBinding() as TabAnalyticsBinding
            val tabLayout = tabAnalyticsBinding.tabLayout
            tabLayout.setVisibility(if (enabled) View.VISIBLE else View.GONE)
            Unit
        }

        26 -> {
            val vellaToAuditView = target as VellaToAuditView
            vellaToAuditView.setHideBalance(enabled)
            Unit
        }

        27 -> {
            val equityView = (target as AccountViewHolder).binding.equityView as TextView
            equityView.applyCardStyle(enabled)
            Unit
        }

        28 -> {
            ((target as ExdVideoOnboardingFragment).requireBinding() as ExdFragmentOnboardingBinding).loaderButton.setLoaderVisible(enabled)
            Unit
        }

        else -> {
            // The visibility here is inverted compared with the other branches. The container and
            // view pager are shown when the flag is false, while the hidden-content layout is
            // shown when it is true, so only one of the two groups is ever visible.
            val performanceFragment = target as PerformanceFragment
            val container = (performanceFragment.requireBinding() as FragmentPerformanceBinding).container
            container.setVisibility(if (!enabled) View.VISIBLE else View.GONE)
            val viewPager = (performanceFragment.requireBinding() as FragmentPerformanceBinding).viewPager
            viewPager.setVisibility(if (!enabled) View.VISIBLE else View.GONE)
            val hiddenContentLayout = (performanceFragment.requireBinding() as FragmentPerformanceBinding).hiddenContentLayout
            hiddenContentLayout.setVisibility(if (enabled) View.VISIBLE else View.GONE)
            Unit
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        // Kind 18 keeps the enabled captured at construction and ignores value. Every other kind
        // takes enabled from value.
        if (kind == 18) {
            return VisibilityToggleLambda(target as ValueHolder<Any?>, continuation, enabled) as Continuation<Unit>
        }
        val visibilityToggleLambda = VisibilityToggleLambda(target, continuation, kind)
        // The value must be a non-null Boolean. Anything else fails this cast with an exception
        // before invokeSuspend runs.
        visibilityToggleLambda.enabled = value as Boolean
        return visibilityToggleLambda as Continuation<Unit>
    }
}
