package com.miralio.features.tabs.market.impl.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import accountcards.AccountCardFragmentFactory
import accounts.AccountType
import analytics4.Origin
import androidx.fragment.app.viewModels
import support.AppHelper
import bindings.BindingInflaters
import app.calendar.list.CalendarFlowNavigator
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import app.subtitle.SubtitleDecoderFactory
import app.coroutines6.collectLatestInScope
import terminal.account.view.FlowKindWrapper
import app.crypto2.FragmentUtils
import io.sentry.android.replay.capture.p_2
import io.sentry.hints.i_2
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import launching.CoroutineLauncher
import marketbinding.FragmentMarketsBinding
import marketorigins.Analytics4Event
import marketorigins.CreateAccountOrigin
import app.market.InsetsPaddingListener
import app.market.SectionClickListener
import app.market.SectionVisibilityCollector
import app.market.TabFragmentSupplier
import alert.AlertViewModel
import app.logging3.MessageSink
import app.ui3.MoversRouteHolder
import app.entry.CreateAccountNavigator
import newaccountoptions.AccountEnterMode
import account.create2.CreateNewAccountEnterOption
import app.news.nav.NewsNavigator
import ui.support.OptionsFlowFactory
import app.navigation13.ScreenFactory
import app.session2.SessionStore
import app.coroutines3.CoroutineTask
import app.navigation14.MtTerminalLauncher
import terminalparams.OpenTerminalParams
import app.connection.StateTag
import terminalstate.TerminalImpl
import app.flow.continuation3.TradingAnalyticsDependencies
import app.compat.ViewCompat
import app.base3.MapViewModelFactory
import com.miralio.android.uikit.utils.setVisible

internal class MarketFragment : DaggerViewBindingFragment<FragmentMarketsBinding>(
    // The binding's inflate method is looked up by reflection once and cached per binding class.
    createBinding = BindingInflaters.cache.getOrPut(FragmentMarketsBinding::class.java) {
        val method = FragmentMarketsBinding::class.java.getMethod(
            "a",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
        val inflate: (LayoutInflater, ViewGroup?) -> FragmentMarketsBinding = { inflater, parent ->
            method.invoke(null, inflater, parent, false) as FragmentMarketsBinding
        }
        inflate
    } as (LayoutInflater, ViewGroup?) -> FragmentMarketsBinding
),
    MessageSink {

    @Inject
    lateinit var quotesSource: AccountCardFragmentFactory

    @Inject
    lateinit var symbolFormatter: NewsNavigator

    @Inject
    lateinit var watchlistSource: TradingAnalyticsDependencies

    @Inject
    lateinit var createNewAccountNavigator: CreateAccountNavigator

    @Inject
    lateinit var terminalNavigator: MtTerminalLauncher

    @Inject
    lateinit var analytics: MapViewModelFactory

    @Inject
    lateinit var opportunityNavigator: OptionsFlowFactory

    @Inject
    lateinit var bannerSource: SessionStore

    @Inject
    lateinit var reportNavigator: OptionsFlowFactory

    @Inject
    lateinit var terminal: StateTag

    @Inject
    lateinit var alertSource: ScreenFactory

    @Inject
    lateinit var preferences: CalendarFlowNavigator

    @Inject
    lateinit var tradeAnalytics: SubtitleDecoderFactory

    @Inject
    lateinit var listKeyProvider: AppHelper

    @Inject
    lateinit var featureToggles: MoversRouteHolder

    @Inject
    lateinit var sentryReplay: i_2

    // An existing, not inactive account opens the terminal on this symbol; otherwise the symbol is
    // dropped and account creation starts in Trade mode with an unknown account type.
    override fun write(symbol: String) {
        // The cast means any StateTag that is not a TerminalImpl throws ClassCastException here.
        val currentAccount = (terminal as TerminalImpl).currentAccount()
        if (currentAccount != null && !currentAccount.isInactive()) {
            terminalNavigator.open(
                requireActivity(),
                OpenTerminalParams(
                    accountModel = currentAccount,
                    analyticsOrigin = Analytics4Event.Market,
                    symbol = symbol
                )
            )
        } else {
            createNewAccountNavigator.navigate(
                CreateNewAccountEnterOption(
                    CreateAccountOrigin.Market,
                    AccountEnterMode.Trade,
                    AccountType.Unknown
                )
            )
        }
    }

    // Rebuilt on every read from the current tab key, for example the tab key plus "list".
    val listKey: Origin get() = AppHelper.buildKey(viewModel.tab.key, "list")
    // Built with the default provider factory, not the injected MapViewModelFactory.
    val viewModel: AlertViewModel by viewModels { defaultViewModelProviderFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A shared mutable holder, initially false, so the insets listener and any other holder of
        // the reference see the same flag.
        val needBottomPadding = Ref.BooleanRef()

        ViewCompat.setOnApplyWindowInsetsListener(
            binding.root,
            InsetsPaddingListener(
                paddingBottom = needBottomPadding
            )
        )

        // Each section collector gets its own index, 0 to 3, next to the flow it follows.
        collectLatestInScope(viewModel.trending, SectionVisibilityCollector(this, null, 0))
        collectLatestInScope(viewModel.positions, SectionVisibilityCollector(this, null, 1))
        collectLatestInScope(viewModel.watchlistFlow, SectionVisibilityCollector(this, null, 2))
        // The alert visibility flow is wrapped before collection, unlike the three flows above.
        collectLatestInScope(FlowKindWrapper(viewModel.isAlertVisible, 7), SectionVisibilityCollector(this, null, 3))
        collectLatestInScope(viewModel.alert, ::setAlertState)

        binding.swipeRefresh.setOnRefreshListener(p_2(6, this))

        // The opportunity title is always shown, whatever the flows emit.
        binding.opportunityTitleView.setVisible(true)
        CoroutineLauncher.launch(FragmentUtils.lifecycleScope(this), block = CoroutineTask(this, null, 8))
        // Results are matched by container id and tag; the supplier index, 1 here and 2 below,
        // tells the two listeners apart.
        FragmentUtils.addFragmentResultListener(
            this,
            R.id.opportunityFragment,
            "OpportunityFragment",
            TabFragmentSupplier(this, 1)
        )

        FragmentUtils.addFragmentResultListener(
            this,
            R.id.evreNor,
            "EvreNorFragment",
            TabFragmentSupplier(this, 2)
        )

        // Click indexes are separate from collector indexes: positions is 1 for collection but 3
        // for its click.
        binding.trendingMore.setOnClickListener(SectionClickListener(this, 0))

        binding.markets.setOnClickListener(SectionClickListener(this, 1))

        binding.watchlistEdit.setOnClickListener(SectionClickListener(this, 2))

        binding.positionsMore.setOnClickListener(SectionClickListener(this, 3))
    }
}
