/*
 * Asset list screen that turns instrument filters from the presenter into tabs and swaps the tab
 * strip for a search field. The chosen filter lives in the shared assetGroupContext: tab
 * selection, opening search and closing search all write to it, while typed text goes to
 * searchContext. The presenter is attached at the end of onViewCreated and released in
 * onDestroyView. The hosting activity must implement FullScreenListener, because opening and
 * closing search cast it to that type.
 */
package com.miralio.android.pa.terminal.symbols.asset

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.miralio.android.pa.R
import com.miralio.android.pa.analytics.TermAssetsScreenEvent
import com.miralio.core.presentation.di.DaggerBaseFragment
import com.google.android.material.color.MaterialColors
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_asset.*
import unnamed.AppConfig
import unnamed.AssetGroupContext
import unnamed.AssetsPresenter
import unnamed.AssetsView
import unnamed.Analytics
import unnamed.CategoryFilter
import unnamed.Categories
import unnamed.FavoritesRuleFilter
import unnamed.InstrumentFilter
import unnamed.KeyboardHelper
import unnamed.SearchContext
import unnamed.SymbolGroupFilter
import unnamed.TradingAccountDetailsSender
import unnamed.newTextTab
import unnamed.title
import unnamed.visibleOrGone

/**
 * Screen showing list of available assets categorized by tabs
 */
class AssetsFragment : DaggerBaseFragment(R.layout.fragment_asset), AssetsView {

    @Inject
    lateinit var presenter: AssetsPresenter

    @Inject
    lateinit var searchContext: SearchContext

    @Inject
    lateinit var analyticsSender: TradingAccountDetailsSender

    @Inject
    lateinit var assetGroupContext: AssetGroupContext

    @Inject
    lateinit var themeProvider: AppConfig

    /**
     * Each filter becomes one tab whose tag holds the filter. Favorites gets a star icon and every
     * other filter gets a text tab with its title. Later handlers cast the tag back to
     * InstrumentFilter.
     */
    override fun showGroups(groups: List<InstrumentFilter>) {
        val selectableFilters = groups.map { filter ->
            when (filter) {
                is FavoritesRuleFilter -> {
                    tabLayout.newTab().setIcon(R.drawable.ic_star).setTag(filter)
                }
                else -> {
                    tabLayout.newTextTab(filter.title(requireContext())).setTag(filter)
                }
            }
        }
        selectableFilters.forEach(tabLayout::addTab)

        // A filter is seeded only when the context has none, so an existing selection is kept. An
        // empty group list leaves it unset.
        if (!assetGroupContext.hasSelection()) {
            (selectableFilters.firstOrNull()?.tag as? InstrumentFilter)?.let(assetGroupContext::select)
        }

        // This runnable runs after the listener below is attached. Selecting the matching tab
        // therefore goes through onTabSelected and updates assetGroupContext.
        tabLayout.post {
            val selectedFilter = assetGroupContext.current()
            // Tabs match the current filter by class. SymbolGroupFilter tabs must also match by
            // groupName, so two group tabs are told apart. Any other class picks its first tab of
            // that class.
            val selectedFilterById = selectableFilters.firstOrNull {
                it.tag?.javaClass == selectedFilter?.javaClass &&
                        (
                                selectedFilter !is SymbolGroupFilter || selectedFilter.groupName()
                                        ==
                                        (it.tag as? SymbolGroupFilter)?.groupName()
                                )
            }
            selectedFilterById?.select()
        }

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabReselected(tab: TabLayout.Tab) {
                // do nothing
            }

            // The Favorites star shows as an outline while unselected and filled while selected.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                (tab.tag as? FavoritesRuleFilter)?.let {
                    tab.setIcon(R.drawable.ic_star_border)
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                (tab.tag as? FavoritesRuleFilter)?.let {
                    tab.setIcon(R.drawable.ic_star)
                }
                // The cast assumes every tab came from showGroups, so each tag is an
                // InstrumentFilter.
                assetGroupContext.select(tab.tag as InstrumentFilter)
            }
        })
    }

    /**
     * This throws ClassCastException if the activity does not implement FullScreenListener.
     */
    fun exitFullScreen() = (activity as FullScreenListener).onExitFullScreen()

    fun enterFullScreen() = (activity as FullScreenListener).onEnterFullScreen()

    fun closeSearch() {
        searchButton.setBackgroundResource(android.R.color.transparent)
        searchButton.setImageResource(R.drawable.ic_search)
        // The tint uses the theme's colorAccent, falling back to yellow if the attribute is
        // missing.
        searchButton.setImageTintList(
            ColorStateList.valueOf(
                MaterialColors.getColor(
                    requireContext(),
                    R.attr.colorAccent,
                    Color.YELLOW
                )
            )
        )

        searchView.visibleOrGone(false)
        // Clearing the text fires afterTextChanged, which sends an empty query to searchContext.
        searchView.setText("")
        KeyboardHelper.hideKeyboard(searchView)
        // The activity check is needed because the fragment may be detached before the post runs.
        tabLayout.post { if (activity != null) exitFullScreen() }
        tabLayout.visibleOrGone(true)
        // This replaces the all-categories filter set by openSearch with the selected tab's
        // filter. It requires a tab to be selected, since the cast is non-null.
        assetGroupContext.select(
            tabLayout.getTabAt(
                tabLayout.selectedTabPosition
            )?.tag as InstrumentFilter
        )
    }

    fun isTabLayoutVisible(): Boolean {
        return tabLayout.visibility == View.VISIBLE
    }

    fun openSearch() {
        tabLayout.visibleOrGone(false)

        // Exchange search button with floating background
        searchButton.setBackgroundResource(R.drawable.bg_assets_search)
        searchButton.setImageResource(R.drawable.ic_close)
        searchButton.setImageTintList(ColorStateList.valueOf(Color.parseColor("#37434e")))

        // Safe calls are used because the view may be gone by the time the posted block runs.
        searchView.post {
            searchView?.setText("")
            searchView?.let(KeyboardHelper::showKeyboard)
            if (activity != null) enterFullScreen()
        }
        searchView.visibleOrGone(true)
        // While searching, the filter spans every name in Categories.names.
        assetGroupContext.select(CategoryFilter(Categories.names.toList(), false))

    }

    /**
     * Tab visibility acts as the search state: visible means search is closed.
     */
    fun toggleSearch() {
        if (isTabLayoutVisible()) {
            openSearch()
        } else {
            closeSearch()
        }
    }

    /**
     * The keyboard is hidden and the presenter released before the view is torn down.
     */
    override fun onDestroyView() {
        KeyboardHelper.hideKeyboard(requireActivity())
        presenter.release()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every edit forwards the whole current text, including programmatic setText calls.
        searchView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                searchContext.search(s.toString())
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                // do nothing
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // do nothing
            }
        })

        Analytics.track(TermAssetsScreenEvent)

        searchButton.setOnClickListener { toggleSearch() }

        // The presenter is attached only after the search listeners are wired.
        presenter.attach(this)
    }

    /**
     * The host activity implements this so search can toggle full-screen mode.
     */
    interface FullScreenListener {
        fun onExitFullScreen()
        fun onEnterFullScreen()
    }
}
