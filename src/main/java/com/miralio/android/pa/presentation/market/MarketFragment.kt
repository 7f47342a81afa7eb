/*
 * Builds the market screen: a trade-account header plus child panels for opportunities, analytics,
 * calendar and news, where each optional panel and its title appear only when its AppConfig flag
 * is on. onViewCreated sets up insets and the toolbar, binds pull-to-refresh to the view model's
 * refreshData, and hooks the see-all links to Navigator. Panels are added only on a fresh start,
 * while the trade-account panel is placed on every view creation. An opportunity click opens the
 * terminal for the selected account, or asks for an account kind when there is no real account.
 */
package com.miralio.android.pa.presentation.market

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.android.pa.AppConfig
import com.miralio.android.pa.R
import com.miralio.commons.config.user.api.UserConfig
import com.miralio.android.pa.analytics.Market
import com.miralio.android.pa.analytics.Trending
import com.miralio.android.pa.api.repository.profile.ProfileManager
import com.miralio.android.pa.databinding.FragmentMarketsBinding
import com.miralio.android.pa.navigation.Navigator
import com.miralio.android.pa.presentation.account.accounts.kind.AccountKindDialog
import com.miralio.features.ideas.impl.presentation.view.FeaturedIdeasDialog
import com.miralio.android.pa.presentation.instruments.account.TradeAccountFragment
import com.miralio.android.pa.presentation.kyc.KYCStateMachine
import com.miralio.features.terminal.api.TerminalEntryConfig
import com.miralio.android.pa.terminal.di.Terminal
import com.miralio.android.uikit.R as UikitR
import com.miralio.android.uikit.utils.setVisible
import com.miralio.calendar.presentation.CalendarFragment
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.replaceFragment
import com.miralio.movers.presentation.OpportunityFragment
import com.miralio.news.presentation.list.NewsFragment
import com.miralio.signals.presentation.cards.TradingAnalyticsCardsFragment
import javax.inject.Inject

/**
 * Implements OpportunityFragment.OnClickListener so opportunity clicks are handled here through
 * onOpportunityClick.
 */
class MarketFragment :
    DaggerViewBindingFragment<FragmentMarketsBinding>(FragmentMarketsBinding::inflate),
    OpportunityFragment.OnClickListener {

    @Inject
    lateinit var stateMachine: KYCStateMachine

    @Inject
    lateinit var terminal: Terminal

    @Inject
    lateinit var config: AppConfig

    @Inject
    lateinit var userConfig: UserConfig

    @Inject
    lateinit var profileManager: ProfileManager

    @Inject
    lateinit var appAnalytics: AppAnalytics

    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * The factory lambda runs only on first access, so the view model must not be touched before
     * injection fills factory.
     */
    private val viewModel: MarketViewModel by viewModels { factory }

    @Inject
    lateinit var navigator: Navigator

    /**
     * A null or mock account shows AccountKindDialog and returns before any terminal entry is
     * built. Otherwise the terminal opens with the clicked symbol and Trending as its source.
     */
    override fun onOpportunityClick(symbol: String) {
        val account = terminal.selectedAccount
        if (account == null || account.isMock) {
            val dialog = AccountKindDialog()
            dialog.show(childFragmentManager, null)
            return
        }
        // open terminal
        val cfg = TerminalEntryConfig(account, Trending, symbol)
        // requireActivity throws if the fragment is no longer attached when the click arrives.
        navigator.toTerminal(requireActivity(), cfg)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpWindowInsets()
        setUpToolbarActions()

        // The flags are read once so that title visibility and panel creation below use the same
        // values.
        val isAnalyticsEnabled = config.isAnalyticsEnabled
        val isEconomicCalendarEnabled = config.isEconomicCalendarEnabled
        val isNewsEnabled = config.isNewsEnabled

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // the spinner never touches a dead binding.
        viewModel.refreshData.observe(viewLifecycleOwner) {
            binding.refreshLayout.isRefreshing = it
        }
        binding.refreshLayout.setOnRefreshListener {
            refreshMarkets()
        }

        binding.opportunityTitleView.setVisible(true)
        binding.analyticsTitleView.setVisible(isAnalyticsEnabled)
        binding.calendarTitleView.setVisible(isEconomicCalendarEnabled)
        binding.newsTitleView.setVisible(isNewsEnabled)

        // Runs on every view creation, not only the first, so this panel is placed again even
        // after a restore.
        replaceFragment(
            this,
            R.id.tradeAccountFragment,
            TradeAccountFragment.newInstance(Market),
            "TradeAccountFragment"
        )

        // On restore the child fragment manager brings back earlier panels itself, so adding them
        // again here would stack duplicates.
        if (savedInstanceState == null) {
            // Add fragments
            addFragmentIfAbsent(
                R.id.opportunityFragment,
                OpportunityFragment(),
                "OpportunityFragment"
            )
            if (isAnalyticsEnabled) {
                addFragmentIfAbsent(
                    R.id.analyticsFragment,
                    TradingAnalyticsCardsFragment(),
                    "TradingAnalyticsCardsFragment"
                )
            }
            if (isEconomicCalendarEnabled) {
                addFragmentIfAbsent(R.id.calendarFragment, CalendarFragment(), "CalendarFragment")
            }
            if (isNewsEnabled) {
                addFragmentIfAbsent(R.id.newsFragment, NewsFragment(), "NewsFragment")
            }
        }

        binding.trendingSeeAllView.setOnClickListener { openOpportunities(it) }
        binding.newsSeeAllView.setOnClickListener { openNews(it) }
        binding.calendarSeeAllView.setOnClickListener { openCalendar(it) }
        binding.tradeAnalystSeeAllView.setOnClickListener { openTradingAnalytics(it) }
    }

    /**
     * Looks the panel up by tag and adds it only if no fragment with that tag is currently added.
     * commitAllowingStateLoss lets the commit go through even after state is saved, at the risk of
     * the transaction being dropped on restore.
     */
    private fun addFragmentIfAbsent(
        containerId: Int,
        fragment: Fragment,
        tag: String
    ) {
        val currentFragment = childFragmentManager.findFragmentByTag(tag)
        if (currentFragment?.isAdded == true) {
            return
        }
        childFragmentManager.beginTransaction()
            .add(containerId, fragment, tag).commitAllowingStateLoss()
    }

    private fun setUpWindowInsets() = with(binding) {
        var initialOffsetConsumed = false
        // The flag lives in the closure, so only the first inset dispatch adds the top bar height.
        // For example, padding 8 with a 24 inset becomes 32, and later dispatches leave it at 32
        // instead of growing.
        ViewCompat.setOnApplyWindowInsetsListener(root) { insetsView, windowInsets ->
            val systemInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Top system bar padding is applied only once
            if (!initialOffsetConsumed) {
                insetsView.apply {
                    val initialTopOffset = systemInsets.top
                    setPaddingRelative(
                        paddingStart, paddingTop + initialTopOffset,
                        paddingEnd, paddingBottom
                    )
                }
                initialOffsetConsumed = true
            }
            // Insets are returned unchanged so child views still receive them.
            windowInsets
        }
    }

    /**
     * The ideas button is always added and is hidden with GONE when featured ideas are disabled,
     * so it takes no toolbar space.
     */
    private fun setUpToolbarActions(): Unit = with(binding) {
        val ideasBtn = toolbarView.addActionView(UikitR.drawable.uikit_icon_bulb)
        ideasBtn.setOnClickListener { showFeaturedIdeas(it) }
        ideasBtn.visibility = if (config.isFeaturedIdeasEnabled) View.VISIBLE else View.GONE
    }

    private fun showFeaturedIdeas(view: View) {
        val dialog = FeaturedIdeasDialog.getInstance()
        dialog.show(childFragmentManager, null)
    }

    private fun refreshMarkets() {
        viewModel.refresh()
    }

    /**
     * The see-all handlers ignore the clicked view; opportunities are opened with Market as their
     * source.
     */
    private fun openOpportunities(v: View) {
        navigator.toOpportunities(requireActivity(), Market)
    }

    private fun openNews(v: View) {
        navigator.toNews(requireActivity())
    }

    private fun openCalendar(v: View) {
        navigator.toCalendar(requireActivity())
    }

    private fun openTradingAnalytics(v: View) {
        navigator.toTradingAnalytics(requireActivity())
    }
}
