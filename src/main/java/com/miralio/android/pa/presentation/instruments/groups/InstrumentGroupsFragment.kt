/*
 * Shows instrument groups as tabs with a sort chip, an edit button and a search mode, all driven
 * by flows from InstrumentGroupsViewModel. Tabs are built once from tabsData, and each tab carries
 * its group as its tag. Selecting a tab, by the user or through tabFlow, pushes the group to the
 * view model and rebinds the sort chip and edit button for it. The searchState flow switches
 * between tabs and the search box. Showing search registers the back callback and notifies the
 * nearest OnSearchInstrumentsListener; hiding it reverses both steps.
 */
package com.miralio.android.pa.presentation.instruments.groups

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.android.pa.R
import com.miralio.android.pa.analytics.InstrumentsSorted
import com.miralio.android.pa.databinding.FragmentInstrumentGroupsBinding
import com.miralio.android.uikit.utils.visible
import com.miralio.android.uikit.utils.gone
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.dialog.BottomListItem
import com.miralio.core.presentation.dialog.showBottomList
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.hideKeyboard
import com.miralio.core.utils.newTextTab
import com.miralio.core.utils.showKeyboard
import com.miralio.core.utils.tabs
import com.miralio.core.utils.viewLifecycleScope
import com.miralio.core.widget.SimpleTabSelectedListener
import com.miralio.features.watchlist.api.listener.OnSearchInstrumentsListener
import com.miralio.watchlist.presentation.groups.InstrumentGroupsViewModel
import com.miralio.watchlist.presentation.groups.InstrumentSortType
import com.miralio.watchlist.presentation.groups.InstrumentsGroup
import com.miralio.watchlist.presentation.groups.getName
import com.miralio.watchlist.presentation.groups.getTitle
import com.miralio.watchlist.presentation.navigation.WatchListRouter
import com.google.android.material.tabs.TabLayout
import java.util.Locale
import javax.inject.Inject
import kotlin.reflect.KClass
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class InstrumentGroupsFragment :
    DaggerViewBindingFragment<FragmentInstrumentGroupsBinding>(FragmentInstrumentGroupsBinding::inflate) {

    /**
     * Injected configuration: controlEnabled gates both the controls group and the edit button,
     * and groups lists group classes.
     */
    data class Attrs(
        val controlEnabled: Boolean = true,
        val isEmptyGroupVisible: Boolean = true,
        val groups: List<KClass<out InstrumentsGroup>> = listOf(
            InstrumentsGroup.Favorites::class,
            InstrumentsGroup.Popular::class,
            InstrumentsGroup.TopMovers::class,
            InstrumentsGroup.Category::class,
            InstrumentsGroup.All::class,
        ),
    )

    @Inject
    lateinit var attrs: Attrs

    @Inject
    lateinit var appAnalytics: AppAnalytics

    @Inject
    lateinit var factory: ViewModelFactory

    private val viewModel by viewModels<InstrumentGroupsViewModel> { factory }

    @Inject
    lateinit var router: WatchListRouter

    /**
     * LiveData of the current tab's sort type; applyTab replaces it, so only the selected tab's
     * sort changes reach the chip, and onSortClick reads it to preselect the active type.
     */
    private var sortLiveData: LiveData<InstrumentSortType>? = null

    /**
     * Collector of tabFlow, cancelled before any relaunch so two collectors never select tabs at
     * once.
     */
    private var tabJob: Job? = null

    /**
     * Enabled from the start but only added to the dispatcher while search is shown; while added
     * it takes every back press, and it does nothing if search has already closed.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {

        override fun handleOnBackPressed() {
            if (viewModel.searchState.value) {
                viewModel.hideSearch()
            }
        }
    }

    override fun onDestroyView() {
        // The callback is added without a lifecycle owner, so the dispatcher keeps it until it is
        // removed here or in hideSearch.
        backPressedCallback.remove()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null emissions are dropped; setupTabs ignores any later list once tabs exist.
        launchAndCollectInStarted(viewModel.tabsData.filterNotNull()) {
            binding.setupTabs(it)
        }

        launchAndCollectInStarted(viewModel.listenControlsVisibleFlow()) {
            // Controls show only when the view model asks for them and attrs allows them.
            binding.controlsGroup.isVisible = it && attrs.controlEnabled
        }
        launchAndCollectInCreated(viewModel.searchState) {
            if (it) {
                binding.showSearch()
            } else {
                binding.hideSearch()
            }
        }
    }

    /**
     * Clearing the text also fires the TextWatcher, so the query resets to an empty string. Tab 0
     * is selected in a posted block so it runs after the tab strip is visible again, and it also
     * fires applyTab for that group.
     */
    private fun FragmentInstrumentGroupsBinding.hideSearch() {
        backPressedCallback.remove()
        tabsGroup.visible()
        searchContainer.gone()
        searchView.hideKeyboard()
        searchView.setText("")
        viewModel.selectFirstTab()
        tabLayout.post {
            tabLayout.getTabAt(0)?.select()
        }
        findSearchListener()?.onSearchHidden()
    }

    // Nearest listener among this fragment and its parents, else the activity
    private fun findSearchListener(): OnSearchInstrumentsListener? {
        var fragment: Fragment? = this
        while (fragment != null) {
            if (fragment is OnSearchInstrumentsListener) {
                return fragment
            }
            fragment = fragment.parentFragment
        }
        return activity as? OnSearchInstrumentsListener
    }

    private fun FragmentInstrumentGroupsBinding.setupTabs(groups: List<InstrumentsGroup>) {
        // Tabs are built once; a later tabsData emission with other groups is ignored while any
        // tab exists.
        if (tabLayout.tabCount > 0)
            return

        tabLayout.addOnTabSelectedListener(object : SimpleTabSelectedListener() {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Selection events can arrive after the view is destroyed, when binding must not
                // be touched.
                if (view == null) {
                    return
                }
                applyTab(tab)
            }
        })

        // The group is stored as the tab's tag; applyTab casts it back, so every tab must get one.
        groups.forEach { group ->
            tabLayout.addTab(
                tabLayout
                    .newTextTab { setText(group.getTitle(requireContext())) }
                    .setTag(group)
            )
        }

        searchView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = Unit
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit
            // Every edit, including programmatic setText, is forwarded as the view model's query.
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.setQuery(text.toString())
            }
        })
        // Fires the watcher once so the view model starts with an empty query.
        searchView.setText("")
        clearSearchButton.setOnClickListener {
            onClearSearchClick(it)
        }
        searchButton.setOnClickListener {
            onSearchClick(groups, it)
        }

        tabJob?.cancel()
        tabJob = viewModel.tabFlow
            .onEach { tag ->
                val tabs = tabLayout.tabs()
                // tabFlow emits classes, matched against each tag's runtime class: an emitted
                // Popular class selects the Popular tab, an unmatched class selects the first tab,
                // and with no tabs nothing happens.
                val tab = tabs.firstOrNull { it.tag!!.javaClass == tag } ?: tabs.firstOrNull()
                tab ?: return@onEach

                // Selection is posted, so the view is checked again when the block finally runs.
                tabLayout.post {
                    if (view != null) {
                        tab.select()
                    }
                }
            }
            .launchIn(viewLifecycleScope)
    }

    private fun FragmentInstrumentGroupsBinding.onClearSearchClick(view: View) {
        viewModel.hideSearch()
    }

    private fun FragmentInstrumentGroupsBinding.onSearchClick(groups: List<InstrumentsGroup>, view: View) {
        // Search always works in the All group; if the list has no All group, the button does
        // nothing.
        val group = groups.firstOrNull { it is InstrumentsGroup.All } ?: return
        viewModel.setTab(group)
        viewModel.showSearch()
    }

    /**
     * Offers the group's sort types in a bottom list with the current type marked; a pick is
     * logged to analytics before it is applied in the view model.
     */
    private fun onSortClick(group: InstrumentsGroup, view: View) {
        val activeType = sortLiveData?.value
        requireContext().showBottomList(
            null,
            group.sortTypes.map { type ->
                BottomListItem(
                    type,
                    type.getName(requireContext())
                )
            },
            activeType,
        ) {
            appAnalytics.sendEvent(InstrumentsSorted(group, it))
            viewModel.setSortType(it)
        }
    }

    private fun onEditClick(view: View) {
        router.toWatchListSettings(requireActivity())
    }

    private fun FragmentInstrumentGroupsBinding.showSearch() {
        // Added here without an owner, so it stays until hideSearch or onDestroyView removes it.
        requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)
        tabsGroup.gone()
        searchContainer.visible()
        searchView.showKeyboard()
        findSearchListener()?.onSearchShown()
    }

    private fun FragmentInstrumentGroupsBinding.applyTab(tab: TabLayout.Tab) {
        // Tags are set for every tab in setupTabs, so this cast holds for tabs built there.
        val group = tab.tag as InstrumentsGroup
        viewModel.setTab(group)

        editButton.isVisible = group.editEnabled && attrs.controlEnabled
        editButton.setOnClickListener {
            onEditClick(it)
        }

        // Detaches the previous tab's sort observer before a new one is attached, so an old
        // group's sort changes cannot overwrite the label.
        sortLiveData?.removeObservers(viewLifecycleOwner)
        val sortType = group.sortType
        // A group with a sort flow gets an active chip whose label follows that flow; any other
        // group gets a disabled chip with a fixed label.
        if (sortType != null) {
            sortView.isEnabled = true
            sortView.setTextColor(com.miralio.android.uikit.R.attr.color_text_primary)
            sortView.setChipBackgroundColor(com.miralio.android.uikit.R.attr.color_neutral_ultralight)

            val liveData = sortType.asLiveData()
            liveData.observe(viewLifecycleOwner) {
                binding.showSortLabel(it)
            }
            sortLiveData = liveData

            sortView.setOnClickListener {
                onSortClick(group, it)
            }
        } else {
            sortView.isEnabled = false
            sortView.setTextColor(com.miralio.android.uikit.R.attr.color_text_secondary)
            sortView.setChipBackgroundColor(com.miralio.commons.core.R.attr.backgroundColor)
            // Fixed labels: Favorites reads as sorted manually, Popular and TopMovers as sorted by
            // popularity or by daily change, and any other group gets an empty label.
            sortView.setText(when (group) {
                is InstrumentsGroup.Favorites -> getString(R.string.instrument_sort_view_label_sorted_manually)
                is InstrumentsGroup.Popular -> getString(
                    R.string.instrument_sort_view_label_sorted_by,
                    getString(R.string.instrument_sort_view_type_popularity).lowercase(Locale.ROOT)
                )
                is InstrumentsGroup.TopMovers -> getString(
                    R.string.instrument_sort_view_label_sorted_by,
                    getString(R.string.instrument_sort_view_type_daily_change).lowercase(Locale.ROOT)
                )
                else -> ""
            })
        }
    }

    /**
     * The type name is lowercased with Locale.ROOT and placed into the shared "sorted by" string,
     * the same format the fixed labels use.
     */
    private fun FragmentInstrumentGroupsBinding.showSortLabel(type: InstrumentSortType) {
        sortView.setText(getString(
            R.string.instrument_sort_view_label_sorted_by,
            type.getName(requireContext()).lowercase(Locale.ROOT)
        ))
    }
}
