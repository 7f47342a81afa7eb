/*
 * Shows trading events: a calendar with the selected date and range, a month title, and a paged
 * list of days taken from TradingEventsViewModel's eventsState. onViewCreated sets up insets, back
 * navigation, the collapsible app bar, the share action and the adapter, then passes each state to
 * setState. Reaching the last list item asks the view model for more history. The share action
 * exports either at once or after a storage permission result.
 */
package com.miralio.jalnetra.ui.impl.presentation.view

import app.ui.bridge.TradingEventsAdapter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.g1_2
import androidx.fragment.app.viewModels
import bindingcache.ViewBindingInflaters
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.jalnetra.ui.impl.presentation.viewmodel.DataModel
import com.miralio.jalnetra.ui.impl.presentation.viewmodel.TradingEventsViewModel
import databinding.FragmentTradingEventsBinding
import extensions.addOnBackPressedCallback
import extensions.viewLifecycleScope
import app.base3.MapViewModelFactory
import flows.launchCollect
import java.io.File
import java.text.SimpleDateFormat
import java.time.format.TextStyle
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import jx1.b_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * On a cache miss, finds the binding's static inflate(LayoutInflater, ViewGroup, boolean) by
 * reflection; getMethod throws NoSuchMethodException if that signature is absent.
 */
@Suppress("UNCHECKED_CAST")
private fun tradingEventsBindingInflater(): (LayoutInflater, ViewGroup?) -> FragmentTradingEventsBinding {
    // Inflaters are looked up once per binding class and cached
    val cache = ViewBindingInflaters.cache
    val cached = cache[FragmentTradingEventsBinding::class.java]
    if (cached != null) {
        // The unchecked cast holds because this function stores each inflater under its own
        // binding class.
        return cached as (LayoutInflater, ViewGroup?) -> FragmentTradingEventsBinding
    }
    val method = FragmentTradingEventsBinding::class.java.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.javaPrimitiveType
    )
    // inflate is static, so invoke gets a null receiver; false leaves the inflated root unattached
    // to parent.
    val inflater: (LayoutInflater, ViewGroup?) -> FragmentTradingEventsBinding = { layoutInflater, parent ->
        method.invoke(null, layoutInflater, parent, false) as FragmentTradingEventsBinding
    }
    cache[FragmentTradingEventsBinding::class.java] = inflater
    return inflater
}

internal class TradingEventsFragment :
    DaggerViewBindingFragment<FragmentTradingEventsBinding>(tradingEventsBindingInflater()) {

    @Inject
    lateinit var presenter: MapViewModelFactory

    var exportFile: File? = null

    /**
     * The factory comes from injection, so presenter must be set before viewModel is first read in
     * onViewCreated.
     */
    private val viewModel: TradingEventsViewModel by viewModels { presenter }

    /**
     * registerForActivityResult has to run while the fragment is being created, hence a property
     * initializer; the callback exports only when the boolean result is true.
     */
    private val exportLauncher =
        registerForActivityResult(g1_2(3)) { isGranted ->
            if (isGranted) {
                viewModel.exportEvents()
            }
        }

    /**
     * One adapter instance, created on first use, is shared by the list, the scroll handler and
     * setState.
     */
    private val adapterLazy = lazy { TradingEventsAdapter() }

    private val dateFormat = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener can run on every insets dispatch; without the flag the status bar height
        // would be added to paddingTop again each time.
        val toolbarInsetsApplied = Ref.BooleanRef()
        ViewCompat.setOnApplyWindowInsetsListener(requireBinding().toolbarView) { toolbar, insets ->
            // Status bar padding is added only once
            if (!toolbarInsetsApplied.element) {
                toolbarInsetsApplied.element = true
                toolbar.updatePadding(
                    top = toolbar.paddingTop + insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
                )
            }
            // The insets are returned unchanged, so other views still receive them.
            insets
        }
        val listInsetsApplied = Ref.BooleanRef()
        ViewCompat.setOnApplyWindowInsetsListener(requireBinding().listView) { list, insets ->
            // Navigation bar padding is added only once
            if (!listInsetsApplied.element) {
                listInsetsApplied.element = true
                list.updatePadding(
                    bottom = list.paddingBottom + insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                )
            }
            insets
        }

        // System back and the toolbar navigation icon both pop the parent back stack.
        addOnBackPressedCallback {
            parentFragmentManager.popBackStack()
        }

        with(requireBinding()) {
            toolbarView.run {
                setNavigationIconClickListener {
                    parentFragmentManager.popBackStack()
                }
                addAction(R.drawable.uikit_icon_share).setOnClickListener {
                    requestWriteStoragePermission()
                }
            }

            // Any nonzero offset, even a partial collapse, counts as collapsed.
            val isCollapsed = Ref.BooleanRef()
            appBarLayout
                .apply { setExpanded(false, false, true) }
                .addOnOffsetChangedListener { _, verticalOffset ->
                    isCollapsed.element = verticalOffset != 0
                }

            exportButton.setOnClickListener {
                // Toggles the bar: expands it when it is collapsed or partly collapsed, and
                // collapses it when it is fully expanded.
                appBarLayout.setExpanded(isCollapsed.element, true, true)
            }

            headerContainer.clipToOutline = true
            listContainer.clipToOutline = true

            with(calendarView) {
                setTopbarVisible(false)
                setShowOtherDates(2)
            }
        }

        requireBinding().listView.adapter = adapterLazy.value
        // Each emitted index is checked against the last item: with 20 items, index 19 requests
        // more history.
        adapterLazy.value.scrollPositions
            .onEach { index ->
                if (!adapterLazy.value.isEmpty() && index == adapterLazy.value.itemCount - 1) {
                    // finalEvent, which setState copies to the adapter, selects isLoadMore =
                    // false; otherwise isLoadMore = true.
                    if (adapterLazy.value.finalEvent) {
                        viewModel.getHistory(isLoadMore = false)
                    } else {
                        viewModel.getHistory(isLoadMore = true)
                    }
                }
            }
            .launchIn(viewLifecycleScope)

        launchCollect(viewModel.eventsState, ::setState)
    }

    /**
     * Both when blocks read the same DataModel; listOfPositions decides between a full reset with
     * setData and an update with submitList.
     */
    private suspend fun setState(state: DataModel) {
        with(state) {
            if (days.isNotEmpty()) {
                // The calendar selects the first day's date, using its 1-based month number.
                val calendarDate = b_2(
                    days.first().date.date.year,
                    days.first().date.date.monthNumber,
                    days.first().date.date.dayOfMonth
                )
                requireBinding().calendarView.setDateSelected(calendarDate, true)
                // Shown only for two or more days, as unpadded day.month pairs, e.g. 3 July to 15
                // July gives 3.7 - 15.7; with one day the earlier text stays.
                if (days.size > 1) requireBinding().rangeDate.text =
                    "${days.first().date.date.dayOfMonth}.${days.first().date.date.monthNumber} - ${
                        days.last().date.date.dayOfMonth
                    }.${days.last().date.date.monthNumber}"
            }
            when {
                days.isNotEmpty() -> {
                    if (listOfPositions.isEmpty()) {
                        // Lowercasing and then capitalising the first letter turns JULY or july
                        // into July.
                        requireBinding().title.text = days.first().date.date.month.getDisplayName(
                            TextStyle.FULL, Locale.getDefault()
                        ).lowercase().replaceFirstChar(Char::uppercase)
                        // Here finalEvent alone chooses between nothingFound and the list.
                        adapterLazy.value.setData(days = days)
                        if (finalEvent) {
                            requireBinding().nothingFound.isVisible = true
                            requireBinding().listView.isVisible = false
                        } else {
                            requireBinding().nothingFound.isVisible = false
                            requireBinding().listView.isVisible = true
                        }
                    } else {
                        // finalEvent is handed to the adapter for the scroll handler to read.
                        adapterLazy.value.submitList(days)
                        adapterLazy.value.finalEvent = finalEvent
                    }
                }

                else -> {
                    adapterLazy.value.setData(days = listOf())
                }
            }

            when {
                // This runs after the block above; with days but no positions, the visibility of
                // nothingFound and listView set there is kept.
                listOfPositions.isEmpty() && days.isNotEmpty() -> Unit

                listOfPositions.isEmpty() -> {
                    requireBinding().nothingFound.isVisible = true
                    requireBinding().listView.isVisible = false
                }

                else -> {
                    // Any positions show the list, whatever days or finalEvent hold.
                    requireBinding().nothingFound.isVisible = false
                    requireBinding().listView.isVisible = true
                }
            }
        }
    }

    /**
     * Below API 23 without the permission, neither branch matches and nothing happens.
     */
    private fun requestWriteStoragePermission() {
        when {
            ContextCompat.checkSelfPermission(
                requireContext(),
                "android.permission.WRITE_EXTERNAL_STORAGE"
            ) == PackageManager.PERMISSION_GRANTED -> {
                viewModel.exportEvents()
            }

            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                exportLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE")
            }
        }
    }

    companion object {
        fun Calendar.fromCalendar(): b_2 {
            val year = this.get(Calendar.YEAR)
            // Calendar.MONTH is zero-based, so January (0) becomes 1, matching monthNumber.
            val month = this.get(Calendar.MONTH) + 1
            val day = this.get(Calendar.DAY_OF_MONTH)
            return b_2(year, month, day)
        }
    }
}
