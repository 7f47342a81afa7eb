/*
 * Hosts the trade tab. It holds a toolbar with a price-alerts action, an embedded account header,
 * watch-list and instrument-group children, and an empty-favorites placeholder driven by the view
 * model. A watch-list click stores the instrument and tab. If the view model already has an
 * account, the terminal opens through the KYC state machine. Otherwise an accounts bottom sheet
 * appears, and the account it returns, collected in observeAccountSelection, opens the terminal
 * with the stored instrument. Showing or hiding search swaps the app bar, account header,
 * scrolling behavior, bottom navigation and inset padding.
 */
package com.miralio.android.pa.presentation.instruments

import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePaddingRelative
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.miralio.android.pa.R
import com.miralio.android.pa.analytics.Instruments
import com.miralio.android.pa.analytics.Trade
import com.miralio.android.pa.databinding.FragmentTabTradeBinding
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.android.pa.navigation.Navigator
import com.miralio.android.pa.presentation.instruments.account.TradeAccountFragment
import com.miralio.android.pa.presentation.kyc.KYCStateMachine
import com.miralio.android.pa.presentation.main.tabs.fragments.listener.BottomNavigationListener
import com.miralio.android.pa.presentation.main.tabs.router.TabRouter
import com.miralio.features.terminal.api.TerminalEntryConfig
import com.miralio.android.uikit.utils.gone
import com.miralio.android.uikit.utils.setInvisibleIf
import com.miralio.android.uikit.utils.visible
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.hideKeyboard
import com.miralio.core.utils.replaceFragment
import com.miralio.features.accountlist.api.AccountsListBottomSheetFactory
import com.miralio.features.accountlist.api.AccountsListFlowBus
import com.miralio.features.accountlist.api.ExitOptions
import com.miralio.features.accountlist.api.accountModelFor
import com.miralio.features.jalnolio.api.JalnoLio
import com.miralio.features.jalnolio.api.presentation.overlay.JalnoLioOverlay
import com.miralio.features.pricealert.api.presentation.flow.factory.PriceAlertsFlowFragmentFactory
import com.miralio.navigation.api.toXTransitions
import com.miralio.terminal.connection.model.Instrument
import com.miralio.watchlist.presentation.groups.InstrumentGroupsFragment
import com.miralio.watchlist.presentation.list.WatchListFragment
import com.google.android.material.appbar.AppBarLayout
import javax.inject.Inject

class TabTradeFragment :
    DaggerViewBindingFragment<FragmentTabTradeBinding>(FragmentTabTradeBinding::inflate),
    WatchListFragment.OnInstrumentClickListener,
    InstrumentGroupsFragment.OnSearchInstrumentsListener {

    @Inject
    lateinit var accountsListBottomSheetFactory: AccountsListBottomSheetFactory

    @Inject
    lateinit var tutorial: JalnoLio

    @Inject
    lateinit var jalnoLioOverlay: JalnoLioOverlay

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var stateMachine: KYCStateMachine

    @Inject
    lateinit var tabRouter: TabRouter

    private val viewModel by viewModels<TabTradeViewModel> { factory }

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var priceAlertsFlowFragmentFactory: PriceAlertsFlowFragmentFactory

    /**
     * These hold the last clicked instrument so an account picked later in the bottom sheet can be
     * paired with it. Before any click they stay empty and null, so a picked account would open
     * the terminal with no symbol.
     */
    private var selectedTab = ""
    private var selectedInstrument: Instrument? = null

    private val instrumentsScreen
        get() = jalnoLioOverlay.instrumentsScreen

    /**
     * The tutorial overlay follows the tab being hidden or shown, but only while the tutorial is
     * active.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (tutorial.isActive) {
            if (hidden) {
                instrumentsScreen.hide()
            } else {
                instrumentsScreen.show()
            }
        }
    }

    override fun onInstrumentClick(instrument: Instrument, tab: String) {
        selectedInstrument = instrument
        selectedTab = tab
        // With no account selected the picker opens instead. Its result reaches openTerminal
        // through observeAccountSelection, not here.
        viewModel.selectedAccount?.also {
            openTerminal(it, instrument.symbol, tab)
        } ?: run {
            showAccountsPicker()
        }
    }

    override fun onSearchHidden() {
        with(binding) {
            appbar.visible()
            // ScrollingViewBehavior lays the content out below the AppBarLayout. It is restored
            // here because onSearchShown cleared it while the app bar was gone.
            contentLayout.updateLayoutParams<CoordinatorLayout.LayoutParams> {
                behavior = AppBarLayout.ScrollingViewBehavior()
            }
            tradeAccountFragment.visible()
        }
        findBottomNavigationListener()?.showBottomNavigationBar()
        // With the bottom bar back, only status-bar and keyboard insets pad the root.
        applyInsetsListener(withNavigationInsets = false)
    }

    override fun onSearchShown() {
        findBottomNavigationListener()?.hideBottomNavigationBar()
        with(binding) {
            appbar.gone()
            contentLayout.updateLayoutParams<CoordinatorLayout.LayoutParams> {
                behavior = null
            }
            tradeAccountFragment.gone()
        }
        // With the bottom bar hidden, navigation-bar insets are added so content clears the system
        // navigation.
        applyInsetsListener(withNavigationInsets = true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyInsetsListener(withNavigationInsets = false)
        setupToolbar()
        // Each new view gets a fresh account header inside its container.
        replaceFragment(R.id.tradeAccountFragment, TradeAccountFragment.newInstance(Trade))
        observeAccountSelection()
        // The anchor must be set before show() so the overlay has a view to attach to.
        instrumentsScreen.instrumentsAnchor = binding.instrumentGroupsFragment
        if (tutorial.isActive) {
            instrumentsScreen.show()
        }
        // The placeholder stays hidden until the flow emits. The watch list is made invisible
        // rather than gone, so it keeps its layout space.
        binding.emptyFavoritesLayout.gone()
        launchAndCollectInStarted(viewModel.emptyFavoritesState) { shouldShow ->
            binding.emptyFavoritesLayout.isVisible = shouldShow
            binding.watchListFragment.setInvisibleIf(shouldShow)
        }
        binding.addInstrumentButton.setOnClickListener(::onAddInstrumentClicked)
    }

    // Looks through this fragment and its ancestors first, then falls back to the activity
    private fun findBottomNavigationListener(): BottomNavigationListener? {
        var fragment: Fragment? = this
        while (fragment != null) {
            if (fragment is BottomNavigationListener) {
                return fragment
            }
            fragment = fragment.parentFragment
        }
        return activity as? BottomNavigationListener
    }

    private fun applyInsetsListener(withNavigationInsets: Boolean) {
        // Setting a listener replaces any earlier one, so the latest mode wins. requestApplyInsets
        // re-dispatches the insets, so the new padding applies at once rather than on the next
        // inset change.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, windowInsets ->
            applyWindowInsets(withNavigationInsets, view, windowInsets)
        }
        ViewCompat.requestApplyInsets(binding.root)
    }

    private fun applyWindowInsets(
        withNavigationInsets: Boolean,
        view: View,
        windowInsets: WindowInsetsCompat,
    ): WindowInsetsCompat {
        // Take a 24px status bar, a 48px navigation bar and a closed keyboard. With
        // withNavigationInsets false the padding is top 24, bottom 0; when true it is top 24,
        // bottom 48. An open keyboard raises the bottom to its height, because the combined mask
        // takes the largest inset per side.
        val typeMask = if (withNavigationInsets) {
            WindowInsetsCompat.Type.systemBars()
        } else {
            WindowInsetsCompat.Type.statusBars()
        }
        val barInsets = windowInsets.getInsets(typeMask or WindowInsetsCompat.Type.ime())
        view.updatePaddingRelative(
            bottom = barInsets.bottom,
            top = barInsets.top,
        )
        // The insets are returned unconsumed, so child views still receive them.
        return windowInsets
    }

    private fun setupToolbar() {
        binding.toolbarView
            .addActionView(com.miralio.android.uikit.R.drawable.uikit_icon_alarm)
            .setOnClickListener(::onPriceAlertsClicked)
    }

    private fun onPriceAlertsClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        // The lambda builds the price-alerts flow fragment for the tab router to show.
        tabRouter.forward("PRICE_ALERTS".toXTransitions()) {
            priceAlertsFlowFragmentFactory.create(Trade)
        }
    }

    private fun showAccountsPicker() {
        // The picker returns the chosen account on the flow bus under the key "TabTradeFragment".
        // observeAccountSelection filters by that same string, so both must stay equal.
        accountsListBottomSheetFactory.create(
            product = Trade,
            options = ExitOptions.Builder()
                .shouldReturnAccount()
                .doesNotSupportNavigationFromCommonsNavigationModule(
                    AccountsListFlowBus.NavigationKey("TabTradeFragment")
                )
                .build()
        ).show(childFragmentManager, "Tab_Trade_Accounts_Dialog")
    }

    private fun openTerminal(account: AccountModel, symbol: String?, tab: String) {
        // Hides any keyboard left open by the search field before the terminal appears.
        requireActivity().hideKeyboard()
        stateMachine.onEvent(
            lifecycleOwner = requireActivity(),
            event = KYCStateMachine.Event.TradeClicked(
                config = TerminalEntryConfig(
                    account = account,
                    instruments = Instruments(tab, symbol),
                    selectedSymbol = symbol,
                    shouldAdjustPan = binding.tradeAccountFragment.isVisible
                )
            )
        )
    }

    private fun observeAccountSelection() = subscribe(
        flow = viewModel.listenAccountSelectionResult().accountModelFor("TabTradeFragment")
    ) { account ->
        openTerminal(account, selectedInstrument?.symbol, selectedTab)
    }

    private fun onAddInstrumentClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        // Opens the instrument list, where instruments can be added to the watch list.
        navigator.toWatchListInstruments(requireActivity())
    }
}
