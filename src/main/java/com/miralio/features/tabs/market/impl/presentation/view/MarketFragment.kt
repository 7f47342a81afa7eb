/*
 * Builds the market tab from child fragments: an account card, an opportunity section, and
 * analytics, calendar and news sections that are each switched on by an app config flag. On view
 * creation it applies the top inset, adds the toolbar ideas button, links pull-to-refresh to the
 * view model, shows the section titles that match the flags, and adds the section fragments on
 * first creation only. The "see all" taps and the opportunity clicks go to the navigators of other
 * features. An opportunity click opens the terminal or starts account creation, depending on the
 * selected account.
 */
package com.miralio.features.tabs.market.impl.presentation.view

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.miralio.android.uikit.utils.setVisible
import com.miralio.card.api.AccountCardFragmentFactory
import com.miralio.commons.config.app.api.AppConfig
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.replaceFragment
import com.miralio.createnew.api.CreateNewAccountFragmentFactory
import com.miralio.features.calendar.api.CalendarFragmentFactory
import com.miralio.features.calendar.api.CalendarNavigator
import com.miralio.features.ideas.api.FeaturesIdeasFragmentFactory
import com.miralio.features.movers.api.MoversFragmentFactory
import com.miralio.features.movers.api.MoversNavigator
import com.miralio.features.movers.api.OpportunityOnClickListener
import com.miralio.features.news.api.NewsFragmentFactory
import com.miralio.features.news.api.NewsNavigator
import com.miralio.features.signals.api.SignalsFragmentFactory
import com.miralio.features.signals.api.SignalsNavigator
import com.miralio.features.tabs.market.impl.R
import com.miralio.features.tabs.market.impl.analytics.Market
import com.miralio.features.tabs.market.impl.analytics.Trending
import com.miralio.features.tabs.market.impl.databinding.FragmentMarketsBinding
import com.miralio.features.tabs.market.impl.presentation.viewmodel.MarketViewModel
import com.miralio.features.terminal.api.TerminalEntryConfig
import com.miralio.features.terminal.api.TerminalNavigator
import com.miralio.terminal.connection.provider.TerminalConnection
import javax.inject.Inject

internal class MarketFragment : DaggerViewBindingFragment<FragmentMarketsBinding>({ inflater, parent -> FragmentMarketsBinding.inflate(inflater, parent, false) }),
    OpportunityOnClickListener {

    @Inject
    lateinit var config: AppConfig

    @Inject
    lateinit var terminal: TerminalConnection

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var accountCardFragmentFactory: AccountCardFragmentFactory

    @Inject
    lateinit var createNewAccountFragmentFactory: CreateNewAccountFragmentFactory

    @Inject
    lateinit var terminalNavigator: TerminalNavigator

    @Inject
    lateinit var signalsNavigator: SignalsNavigator

    @Inject
    lateinit var newsNavigator: NewsNavigator

    @Inject
    lateinit var calendarNavigator: CalendarNavigator

    @Inject
    lateinit var moversNavigator: MoversNavigator

    @Inject
    lateinit var moversFragmentFactory: MoversFragmentFactory

    @Inject
    lateinit var signalsFragmentFactory: SignalsFragmentFactory

    @Inject
    lateinit var calendarFragmentFactory: CalendarFragmentFactory

    @Inject
    lateinit var newsFragmentFactory: NewsFragmentFactory

    @Inject
    lateinit var featuresIdeasFactory: FeaturesIdeasFragmentFactory

    // Created on first access with the injected factory, so it is only used from onViewCreated
    // onward, after injection.
    private val viewModel: MarketViewModel by viewModels { factory }

    // An existing, not mock account opens the terminal on this symbol; otherwise account creation
    // starts with the account kind choice.
    override fun onOpportunityClick(symbol: String) {
        val account = terminal.getSelectedAccount()
        // A missing selected account and a mock one are treated alike: neither can open the
        // terminal, so the user is offered a new account instead.
        if (account == null || account.isMock()) {
            createNewAccountFragmentFactory.createAccountKind().show(childFragmentManager, null)
            return
        }
        // The entry config carries the real account, the Trending analytics marker and the clicked
        // symbol.
        terminalNavigator.toTerminal(requireActivity(), TerminalEntryConfig(account, Trending, symbol))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpWindowInsets()
        setUpToolbarActions()

        // The flags are read once per view creation, so titles and child sections always agree; a
        // config change takes effect only with the next view.
        val isAnalyticsEnabled = config.isAnalyticsEnabled
        val isEconomicCalendarEnabled = config.isEconomicCalendarEnabled
        val isNewsEnabled = config.isNewsEnabled

        // Spinner state is set from each refreshData emission, and a pull gesture only asks the
        // view model to refresh.
        viewModel.refreshData.observe(viewLifecycleOwner) {
            binding.refreshLayout.isRefreshing = it
        }
        binding.refreshLayout.setOnRefreshListener { viewModel.refresh() }

        // The opportunity title is always shown.
        binding.opportunityTitleView.setVisible(true)
        binding.analyticsTitleView.setVisible(isAnalyticsEnabled)
        binding.calendarTitleView.setVisible(isEconomicCalendarEnabled)
        binding.newsTitleView.setVisible(isNewsEnabled)

        // Unlike the sections below, the account card goes through replaceFragment on every view
        // creation, restore included.
        replaceFragment(R.id.tradeAccountFragment, accountCardFragmentFactory.createSmall(Market), "TradeAccountFragment")

        // On restore the child fragment manager recreates the earlier children itself.
        if (savedInstanceState == null) {
            // Each section uses a fixed tag, which addFragmentIfAbsent checks so that a section is
            // never added twice under the same tag.
            addFragmentIfAbsent(R.id.opportunityFragment, moversFragmentFactory.createOpportunityFragment(), "OpportunityFragment")
            if (isAnalyticsEnabled) {
                addFragmentIfAbsent(
                    R.id.analyticsFragment,
                    signalsFragmentFactory.createTradingAnalyticsCardsFragment(),
                    "TradingAnalyticsCardsFragment"
                )
            }
            if (isEconomicCalendarEnabled) {
                addFragmentIfAbsent(R.id.calendarFragment, calendarFragmentFactory.createFragment(false), "CalendarFragment")
            }
            if (isNewsEnabled) {
                addFragmentIfAbsent(R.id.newsFragment, newsFragmentFactory.create(), "NewsFragment")
            }
        }

        // Every "see all" link opens the full screen of its feature on the activity; the empty
        // list and null arguments are passed as they stand.
        binding.trendingSeeAllView.setOnClickListener { moversNavigator.openOpportunity(requireActivity(), Market) }
        binding.newsSeeAllView.setOnClickListener { newsNavigator.toNews(requireActivity(), emptyList()) }
        binding.calendarSeeAllView.setOnClickListener { calendarNavigator.open(requireActivity(), emptyList()) }
        binding.tradeAnalystSeeAllView.setOnClickListener { signalsNavigator.toTradingAnalytics(requireActivity(), null) }
    }

    // Skips only when a fragment under the tag exists and is added; a fragment that is found but
    // not added does not count, so a new one is added. commitAllowingStateLoss does not throw
    // after state is saved, but such a commit may not be restored.
    private fun addFragmentIfAbsent(containerId: Int, fragment: Fragment, tag: String) {
        if (childFragmentManager.findFragmentByTag(tag)?.isAdded == true) {
            return
        }
        childFragmentManager.beginTransaction()
            .add(containerId, fragment, tag).commitAllowingStateLoss()
    }

    /**
     * The top system bar inset is added to the padding once per view, so repeated dispatches do
     * not stack it.
     */
    private fun setUpWindowInsets() = with(binding) {
        // The flag lives in this listener's closure, one per view. For example, with a top padding
        // of 16 and a top inset of 24, the first dispatch sets the padding to 40, and later
        // dispatches leave it at 40 even if the inset changes.
        var initialOffsetConsumed = false
        ViewCompat.setOnApplyWindowInsetsListener(root) { insetsView, windowInsets ->
            val systemInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            if (!initialOffsetConsumed) {
                insetsView.setPaddingRelative(
                    insetsView.paddingStart, insetsView.paddingTop + systemInsets.top,
                    insetsView.paddingEnd, insetsView.paddingBottom
                )
                initialOffsetConsumed = true
            }
            // The insets are returned unconsumed, so the child views still receive them.
            windowInsets
        }
    }

    // The ideas button is always added and only hidden when the flag is off; a tap shows the ideas
    // dialog on the child fragment manager.
    private fun setUpToolbarActions(): Unit = with(binding) {
        val ideasBtn = toolbarView.addActionView(R.drawable.uikit_icon_bulb)
        ideasBtn.setOnClickListener { featuresIdeasFactory.create().show(childFragmentManager, null) }
        ideasBtn.visibility = if (config.isFeaturedIdeasEnabled) View.VISIBLE else View.GONE
    }
}
