/*
 * Shows economic calendar events grouped into sections, loaded through a CalendarViewModel created
 * by the injected factory. onViewCreated registers the event and retry item types on the adapter
 * and sets up the list with dividers. When the injected calendar context enables them, it also
 * adds sticky section headers, then shows a loading skeleton and observes the view model. Each
 * events update replaces the adapter's items via showEvents, while showState reacts only to
 * ErrorWithAction. Taps on events go to the navigator, and the retry item and refresh button call
 * back into the view model.
 */
package com.miralio.android.pa.presentation.calendar

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.miralio.android.pa.R
import com.miralio.android.pa.domain.model.CalendarEvent
import com.miralio.core.presentation.di.DaggerBaseFragment
import javax.inject.Inject
import app.error4.CalendarLoadState
import app.error4.ErrorWithAction
import unnamed.CalendarContext
import unnamed.CalendarEventItem
import unnamed.CalendarViewModel
import androidx.core.content.ContextCompat
import unnamed.DateHeader
import unnamed.DividerDecoration
import unnamed.EventsAdapter
import com.miralio.core.widget.skeleton.SkeletonScreen
import com.miralio.android.pa.navigation.Navigator
import unnamed.RetryItem
import unnamed.SectionItem
import com.miralio.core.widget.skeleton.Skeleton
import unnamed.StickyHeaderAdapter
import unnamed.StickyHeaderDecoration
import com.miralio.core.presentation.mvvm.ViewModelFactory
import unnamed.ViewUtils

class CalendarFragment : DaggerBaseFragment(R.layout.fragment_economic_calendar) {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var calendarContext: CalendarContext

    @Inject
    lateinit var factory: ViewModelFactory

    private val adapter = EventsAdapter()

    /**
     * Created lazily through the injected factory, so it must not be read before injection has
     * run.
     */
    private val viewModel: CalendarViewModel by viewModels { factory }

    /**
     * Built in onViewCreated for each new view, so the skeleton is bound to the current
     * list view.
     */
    private lateinit var skeletonScreen: SkeletonScreen

    /**
     * Builds the skeleton screen over the list view with this fragment's adapter and the skeleton
     * item layout.
     */
    private fun bindSkeleton() {
        skeletonScreen = Skeleton.bind(view?.findViewById<RecyclerView>(R.id.listView)).apply {
            adapter(this@CalendarFragment.adapter)
            color(R.color.white)
            load(R.layout.fragment_trading_analytics_list_skeleton)
        }.build()
    }

    fun hideSkeleton() {
        skeletonScreen.hide()
    }

    fun showSkeleton() {
        skeletonScreen.show()
    }

    /**
     * Hides the skeleton and shows the empty view only for an empty list.
     */
    fun showEvents(list: List<SectionItem<CalendarEvent>>) {
        hideSkeleton()
        ViewUtils.visible(view!!.findViewById<View>(R.id.emptyView), list.isEmpty())
        // A trailing footer entry reuses the header of the last section
        adapter.items = if (list.isNotEmpty() && calendarContext.isFooterEnabled()) {
            // With sections A and B, the items become A, B and a Unit entry under B's header; an
            // empty list gets no footer.
            list + SectionItem(Unit, list.lastOrNull()?.header ?: DateHeader(""))
        } else {
            list
        }
    }

    fun showState(state: CalendarLoadState) {
        // Other states leave the screen unchanged; an error with action ends loading and shows the
        // empty view.
        if (state is ErrorWithAction) {
            hideSkeleton()
            ViewUtils.visible(view!!.findViewById<View>(R.id.emptyView), true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The event and retry item types are registered on the adapter before it is attached to
        // the list.
        adapter += CalendarEventItem().also {
            // A tapped event opens with the source taken from the calendar context.
            it.setOnEventClick { navigator.openEvent(requireActivity(), it, calendarContext.getSource()) }
        }
        adapter += RetryItem().also {
            it.setOnRetry {
                viewModel.retry()
            }
        }
        this.view!!.findViewById<RecyclerView>(R.id.listView).adapter = adapter
        this.view!!.findViewById<RecyclerView>(R.id.listView).layoutManager = LinearLayoutManager(requireContext())
        this.view!!.findViewById<RecyclerView>(R.id.listView).addItemDecoration(DividerDecoration(context, RecyclerView.VERTICAL).also {
            it.setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.divider)!!)
        })
        // Sticky headers are built over the same adapter with the header layout, only when the
        // context allows headers.
        if (calendarContext.isHeaderEnabled()) {
            this.view!!.findViewById<RecyclerView>(R.id.listView).addItemDecoration(StickyHeaderDecoration(StickyHeaderAdapter(adapter, R.layout.list_item_economic_calendar_header)))
        }
        this.view!!.findViewById<TextView>(R.id.refreshButton).setOnClickListener {
            viewModel.refresh()
        }
        // The skeleton must be bound before the observers start, since showEvents and showState
        // call hideSkeleton on the lateinit skeletonScreen.
        bindSkeleton()
        showSkeleton()
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the view
        // lookups in the callbacks run only while it exists.
        viewModel.events.observe(viewLifecycleOwner, ::showEvents)
        viewModel.state.observe(viewLifecycleOwner, ::showState)
    }
}
