package com.miralio.calendar.presentation

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.miralio.android.pa.R
import com.miralio.calendar.presentation.details.CalendarDetailsDialog
import com.miralio.calendar.presentation.navigation.CalendarRouter
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.widget.GroupItemAdapter
import com.miralio.core.widget.HeaderAdapter
import com.miralio.core.widget.adapterdelegate.ShowMoreGroupItemDelegate
import com.miralio.features.calendar.api.CalendarContext
import com.miralio.features.calendar.impl.databinding.FragmentEconomicCalendarBinding
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration
import javax.inject.Inject

/**
 * The economic calendar for the filter of the CalendarContext, grouped under sticky headers when
 * the context groups. Embedded (navigateOnShowMore) it opens the calendar screen on "show more";
 * on its own it loads the next page. A tap on an event opens its details.
 */
class CalendarFragment() :
    DaggerViewBindingFragment<FragmentEconomicCalendarBinding>(FragmentEconomicCalendarBinding::inflate) {

    constructor(navigateOnShowMore: Boolean) : this() {
        arguments = bundleOf(EXTRA_NAVIGATE_ON_SHOW_MORE to navigateOnShowMore)
    }

    @Inject
    lateinit var calendarContext: CalendarContext

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var router: CalendarRouter

    private val viewModel: CalendarViewModel by viewModels { factory }

    private val adapter = GroupItemAdapter()

    private val navigateOnShowMore: Boolean
        get() = arguments?.getBoolean(EXTRA_NAVIGATE_ON_SHOW_MORE) ?: false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter.addDelegate(CalendarEventsDelegate().apply {
            onSelectAction = {
                CalendarDetailsDialog.getInstance(this, calendarContext.symbolInContext)
                    .show(parentFragmentManager, null)
            }
        })
        adapter.addDelegate(ShowMoreGroupItemDelegate().apply {
            onClickAction = {
                if (navigateOnShowMore) {
                    router.toCalendar(requireActivity(), calendarContext.filter.currencies)
                    false
                } else {
                    viewModel.nextPage()
                    true
                }
            }
        })

        binding.listView.adapter = adapter
        binding.listView.layoutManager = LinearLayoutManager(requireContext())
        val headers = if (calendarContext.grouping) {
            StickyRecyclerHeadersDecoration(HeaderAdapter(adapter, R.layout.list_item_economic_calendar_header))
                .also { binding.listView.addItemDecoration(it) }
        } else null
        binding.refreshButton.setOnClickListener { viewModel.refresh() }

        viewModel.data.observe(viewLifecycleOwner) { items ->
            binding.emptyView.isVisible = items.isEmpty()
            adapter.reset(items)
            headers?.invalidateHeaders()
        }
    }

    private companion object {
        const val EXTRA_NAVIGATE_ON_SHOW_MORE = "navigateOnShowMore"
    }
}
