package com.miralio.feature.tabs.trade.impl.presentation.view

import account4.AccountModel
import app.flow.mapping.AccountsBottomSheetArgs
import app.flow.mapping.NavigationKey
import accountsdialog.AccountsDialogProvider
import app.accountlist.sheet.AccountsListSheetLauncher
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import appreview.AppReviewRouter
import appreview.ReviewEntryPoint
import bindingcache.BindingRegistry
import com.appsflyer.internal.m_2
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import databinding.FragmentTabTradeBinding
import jalnolio.JalnoLio
import favorites.FavoritesWatchlistEditor
import flowcollect.collectEvents
import flowcollect.collectState
import flowkeys.forKey
import fragmentext.addChildFragmentIfAbsent
import fragmentext.viewLifecycleScope
import app.instrument.Instrument
import instrumenttutorial.ShowInstrumentTutorialUseCase
import javax.inject.Inject
import keyboard.hideKeyboardInActivity
import kotlinx.coroutines.launch
import mtdetails.GetInstrumentsOnMtDetailsTopUseCase
import navresult.ResultKey
import onboarding.TradingOnboardingOrchestrator
import pricealerts.PriceBigAlertsNavigator
import quicktrade.QuickTradeMigrationUseCase
import app.wiring.InstrumentRouteParams
import sheetlauncher.showAccountsListBottomSheet
import app.navigation14.MtTerminalLauncher
import terminalconfig.TerminalLaunchConfig
import app.popup2.BigTooltipContent
import app.popup2.Tooltip
import tradefeature.TabTradeFeature
import tradelisteners.InstrumentSelectionListener
import tradelisteners.TabNavigationListener
import app.chart.mapping.TabTradeViewModel
import tutorialoverlay.DemoTutorialProvider
import viewext.setGone
import watchlist.InstrumentsWatchListFragmentWrapper

internal class TabTradeFragment :
    DaggerViewBindingFragment<FragmentTabTradeBinding>(
        // Reuse a cached inflater for the binding class or create and cache a reflective one
        BindingRegistry.inflaters[FragmentTabTradeBinding::class.java]
            ?.let {
                /**
                 * Function types are erased, so this cast always succeeds. A wrong entry only
                 * fails with ClassCastException when it is invoked.
                 */
                @Suppress("UNCHECKED_CAST")
                it as (LayoutInflater, ViewGroup?) -> FragmentTabTradeBinding
            }
            ?: run {
                // This looks up the binding's static inflate method "a"(LayoutInflater,
                // ViewGroup?, boolean) by reflection. If that method is absent, getMethod throws
                // while the fragment is being constructed. The method is invoked with a null
                // receiver and attachToParent false.
                val inflate = FragmentTabTradeBinding::class.java.getMethod(
                    "a",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType,
                )
                val inflater: (LayoutInflater, ViewGroup?) -> FragmentTabTradeBinding = { layoutInflater, parent ->
                    inflate.invoke(null, layoutInflater, parent, false) as FragmentTabTradeBinding
                }
                // The inflater is cached per binding class, so the reflective lookup runs once for
                // each class.
                BindingRegistry.inflaters[FragmentTabTradeBinding::class.java] = inflater
                inflater
            },
    ),
    InstrumentSelectionListener,
    TabNavigationListener {

    @Inject
    lateinit var terminalNavigator: MtTerminalLauncher

    @Inject
    lateinit var accountsListBottomSheetOpener: AccountsListSheetLauncher

    @Inject
    lateinit var tradeSettings: QuickTradeMigrationUseCase

    @Inject
    lateinit var instrumentsConfig: GetInstrumentsOnMtDetailsTopUseCase

    @Inject
    internal lateinit var jalnoLioOverlay: DemoTutorialProvider
    private val jalnoLio: JalnoLio
        get() = jalnoLioOverlay.instrumentsScreen

    @Inject
    internal lateinit var tutorial: TradingOnboardingOrchestrator

    @Inject
    internal lateinit var alertsNavigator: PriceBigAlertsNavigator

    @Inject
    internal lateinit var reviewRouter: AppReviewRouter

    @Inject
    internal lateinit var tutorialTrigger: ShowInstrumentTutorialUseCase

    @Inject
    internal lateinit var favoritesEditor: FavoritesWatchlistEditor

    @Inject
    internal lateinit var watchlistRouter: InstrumentsWatchListFragmentWrapper

    @Inject
    internal lateinit var tradeFeature: TabTradeFeature

    private var selectedInstrument: Instrument? = null

    private var selectedTab: String = ""

    private val viewModel by viewModels<TabTradeViewModel> { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setInsetsEdgeToEdge(false)
        requireBinding().toolbar.addActionIcon(R.drawable.uikit_icon_alarm).setOnClickListener {
            alertsNavigator.navigateToAlerts(requireActivity())
        }
        viewLifecycleScope.launch {
            reviewRouter.requestShowAppReview(ReviewEntryPoint.TRADING_OK)
        }
        addChildFragmentIfAbsent(R.id.watchListFragment, null) { watchlistRouter.getWatchListFragment() }
        addChildFragmentIfAbsent(R.id.instrumentGroupsFragment, null) { tradeFeature.getTradeFeature() }
        // Reopen the remembered instrument once an account is picked in the bottom sheet
        collectEvents(viewModel.accountSelection.results().forKey("TabTradeFragment")) { account ->
            val instrument = selectedInstrument ?: return@collectEvents
            // The tab comes from the last openInstrument call. An account result with no
            // remembered instrument is ignored.
            openInstrumentScreen(account, instrument.symbol, selectedTab)
        }
        val instrumentsTutorial = jalnoLio
        val instrumentGroupsFragment = requireBinding().instrumentGroupsFragment
        if (instrumentsTutorial.enabled) {
            val tooltipManager = instrumentsTutorial.tooltipManager
            val context = instrumentGroupsFragment.context
            val onNextStep = { instrumentsTutorial.moveToNextStep() }
            val text = context.getString(R.string.demo_tutorial_tooltip_text_instruments)
            var tooltip: Tooltip? = null
            // Reading tooltip at click time lets the button dismiss the tooltip it belongs to,
            // which is assigned only after construction.
            val dismissAndContinue = {
                tooltip?.dismiss()
                onNextStep()
            }
            val createdTooltip = Tooltip(
                context,
                BigTooltipContent(text = text, onButtonClick = { dismissAndContinue() }),
            )
            tooltip = createdTooltip
            // The "instruments" key must match the key that onHiddenChanged passes to
            // closeCurrentStep.
            m_2.c(tooltipManager, "instruments", instrumentGroupsFragment, createdTooltip) {
                instrumentsTutorial.closeTutorial()
            }
        }
        if (tutorial.settings.tutorialEnabled && jalnoLio.enabled) {
            // The current step is shown after 500 ms on the main thread, and only when both the
            // onboarding setting and this tutorial are enabled.
            Handler(Looper.getMainLooper()).postDelayed(jalnoLio::showCurrentStep, 500L)
        }
        // The stub starts hidden until showStubFavorites emits.
        requireBinding().emptyFavoritesLayout.setGone()
        collectState(viewModel.showStubFavorites) { showStub ->
            requireBinding().emptyFavoritesLayout.isVisible = showStub
        }
        requireBinding().tradeButton.setOnClickListener {
            openInstrumentScreen(
                account = viewModel.accountProvider.currentAccount() ?: return@setOnClickListener,
            )
        }
    }

    private fun setInsetsEdgeToEdge(isEdgeToEdge: Boolean) {
        val view = requireBinding().coordinatorLayout
        ViewCompat.setOnApplyWindowInsetsListener(view) { insetsView, insets ->
            val topInset = if (isEdgeToEdge) 0 else insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            insetsView.updatePadding(top = topInset)
            insets
        }
        // Dispatch the insets again so the new listener is applied right away.
        ViewCompat.requestApplyInsets(view)
    }

    private fun openInstrumentScreen(
        account: AccountModel,
        symbol: String? = null,
        watchlist: String? = null,
    ) {
        requireActivity().hideKeyboardInActivity()
        terminalNavigator.openTerminalForAccount(
            activity = requireActivity(),
            launchConfig = TerminalLaunchConfig(
                account = account,
                route = InstrumentRouteParams(
                    mainScreen = "instruments",
                    configuration = LinkedHashMap<String, String>().apply {
                        // A null watchlist or symbol is left out of the map rather than stored as
                        // empty. LinkedHashMap keeps "watchlist" before "norm_symbol".
                        watchlist?.let { put("watchlist", it) }
                        symbol?.let { put("norm_symbol", it) }
                    },
                ),
                symbol = symbol,
                navigationHideToolbar = requireBinding().tradeAccountFragment.isVisible,
            ),
        )
    }

    override fun openInstrument(instrument: Instrument, tab: String) {
        // The instrument and tab are remembered before the account sheet may open, so the account
        // result can reopen the same screen.
        selectedInstrument = instrument
        selectedTab = tab
        val account = viewModel.accountProvider.currentAccount()
        if (account != null) {
            openInstrumentScreen(account, instrument.symbol, tab)
        } else {
            // Empty key instance, not used further
            NavigationKey("")
            val resultKey = ResultKey(ACCOUNT_LIST_EMPTY)
            // This must match the forKey("TabTradeFragment") collector in onViewCreated, or the
            // picked account never arrives.
            val navigationKey = NavigationKey("TabTradeFragment")
            val args = AccountsBottomSheetArgs(true, false, false, navigationKey, resultKey)
            accountsListBottomSheetOpener.showAccountsListBottomSheet(
                AccountsDialogProvider,
                args = args,
                tag = "Tab_Trade_Accounts_Dialog",
            )
        }
    }

    companion object {
        private const val ACCOUNT_LIST_EMPTY = "ACCOUNT_LIST_EMPTY"
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // With the onboarding setting off, hiding or showing never touches the tutorial. Hiding
        // closes the "instruments" step, and showing posts showCurrentStep again after 500 ms.
        if (!tutorial.settings.tutorialEnabled) return
        if (hidden && jalnoLio.enabled) {
            jalnoLio.tooltipManager.closeCurrentStep("instruments")
        } else if (jalnoLio.enabled) {
            Handler(Looper.getMainLooper()).postDelayed(jalnoLio::showCurrentStep, 500L)
        }
    }
}
