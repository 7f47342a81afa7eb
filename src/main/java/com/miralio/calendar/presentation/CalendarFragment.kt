/*
 * Shows a scrolling list for the calendar screen inside a view-binding fragment. Its view model is
 * built lazily through ViewModelLazy, and its setup arguments arrive in the arguments bundle
 * filled by the secondary constructor. onViewCreated registers two delegates on one GroupAdapter
 * and wires the RecyclerView, adding sticky headers only when calendarContext.grouping is true. It
 * then calls presenter.refresh and starts collecting selectedGroup and calendarFlow tied to the
 * STARTED state. The injected lateinit fields are read in onViewCreated, so injection must finish
 * before the view is created.
 */
package com.miralio.calendar.presentation

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import adapter.list.MixedListAdapter
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.ShowMoreDelegate
import app.base3.MapViewModelFactory
import app.calendar.list.CalendarContext
import app.calendar.list.CalendarDataCollector
import app.calendar.list.CalendarExtrasLambda
import app.calendar.list.CalendarFragmentLambda
import calendar.CalendarViewModel
import androidx.lifecycle.Lifecycle
import com.miralio.core.utils.launchAndCollectLatestIn
import app.databinding.FragmentEconomicCalendarBinding
import app.factory8.DispatchLambda
import app.flow21.DispatchingFunction
import app.handlers2.MultiRoleDelegate
import app.image2.CoilImageLoader
import app.theme5.DefaultValueFactory
import app.ui.divider.DividerFactory
import app.pdfviewer2.ClickHandler
import analytics4.Origin
import header.DividendsSortDialogInsetsListener
import binding.ViewBindingInflaters
import inflate.BindingInflateFunction
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import group.GroupAdapter
import decoration.StickyHeaderDecoration
import terminal.account.view.FlowKindWrapper
import args.ViewModelArgsFactory
import javax.inject.Inject

class CalendarFragment() :
    DaggerViewBindingFragment<FragmentEconomicCalendarBinding>(
        run {
            // The binding's inflate method is looked up by name once and cached per binding class
            val inflaters = ViewBindingInflaters.cache
            /**
             * On a hit, the stored function is cast without a check to this binding's inflater
             * type, so one cache entry must only ever hold an inflater for its own key class.
             */
            val cached = inflaters[FragmentEconomicCalendarBinding::class.java]
            if (cached != null) {
                cached as (LayoutInflater, ViewGroup?) -> FragmentEconomicCalendarBinding
            } else {
                // getMethod finds the binding's public static inflate(LayoutInflater, ViewGroup,
                // boolean) and throws NoSuchMethodException if that signature is absent.
                val method = FragmentEconomicCalendarBinding::class.java.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
                val inflater = BindingInflateFunction(14, method)
                // After this store, later instances of the fragment take the cached branch and
                // skip reflection.
                inflaters[FragmentEconomicCalendarBinding::class.java] = inflater
                inflater
            }
        }
    ) {

    // The view model is created on the first read of viewModel; LazyThreadSafetyMode.NONE does no
    // locking, so that first read must not race across threads.
    private val viewModelLazy = lazy(
        LazyThreadSafetyMode.NONE,
        DispatchLambda(17, DispatchLambda(16, this))
    ).let { lazyValue ->
        ViewModelLazy(
            CalendarViewModel::class,
            ViewModelArgsFactory(lazyValue, 7),
            CalendarFragmentLambda(this, 1),
            CalendarExtrasLambda(lazyValue)
        )
    }
    private val adapter = GroupAdapter()
    // Resolved on first use, which is the refresh call at the end of onViewCreated.
    private val presenter = lazy(CalendarFragmentLambda(this, 2))
    private val dataSource = lazy(CalendarFragmentLambda(this, 3))

    // Read from the arguments on every access rather than stored, so it reflects the bundle the
    // framework restores.
    val origin: Origin
        get() {
            val arguments = requireArguments()
            var obj: Origin? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arguments.getSerializable("origin", Origin::class.java)
                } else {
                    val serializable = arguments.getSerializable("origin")
                    if (serializable is Origin) serializable
                    else null
                }
            // Throws NullPointerException when "origin" is missing or not an Origin. The
            // no-arg constructor alone never sets it.
            return obj!!
        }
    @Inject
    lateinit var calendarContext: CalendarContext

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    @Inject
    lateinit var multiRoleDelegate: MultiRoleDelegate

    val viewModel: CalendarViewModel
        get() = viewModelLazy.value
    @Inject
    lateinit var imageLoader: CoilImageLoader
    // Values go into the arguments bundle rather than fields, because the framework recreates
    // fragments through the no-arg constructor and restores only the arguments.
    constructor(navigateOnShowMore: Boolean, origin: Origin) : this() {
        val bundle = Bundle()
        bundle.putBoolean("navigateOnShowMore", navigateOnShowMore)
        bundle.putSerializable("origin", origin)
        arguments = bundle
    }


    override fun onViewCreated(view: View, savedState: Bundle?) {
        super.onViewCreated(view, savedState)
        // The list delegate is built with the injected image loader, so imageLoader must already
        // be set here.
        val delegate = MixedListAdapter(imageLoader, 3)
        delegate.itemFactory = DispatchingFunction(1, this)
        adapter.delegates.registerDelegate(delegate)

        val showMoreDelegate = ShowMoreDelegate(1)
        showMoreDelegate.onClick = DefaultValueFactory(14)
        showMoreDelegate.onClick =
            CalendarFragmentLambda(this, 0)
        adapter.delegates.registerDelegate(showMoreDelegate)

        // The binding is read through requireBinding, which is only valid between view creation
        // and view destruction.
        requireBinding().listView.adapter = adapter
        requireBinding().listView.layoutManager = LinearLayoutManager(requireContext())
        requireBinding().listView.addItemDecoration(DividerFactory.createDivider(requireContext()))
        requireBinding().refreshButton.setOnClickListener(
            ClickHandler(
                7,
                this
            )
        )
        // Headers stick only in grouped mode; they are drawn from the economic calendar header
        // layout over the same adapter.
        if (calendarContext.grouping) {
            requireBinding().listView.addItemDecoration(
                StickyHeaderDecoration(
                    DividendsSortDialogInsetsListener(
                        adapter,
                        R.layout.list_item_economic_calendar_header
                    )
                )
            )
        }
        // Starts loading once the list is wired, so incoming data has an adapter to land in.
        presenter.value.refresh()

        // Both collectors follow the fragment's lifecycle at the STARTED state and differ only in
        // the flow and the CalendarDataCollector variant passed.
        FlowKindWrapper(viewModel.selectedGroup, 7).launchAndCollectLatestIn(this, Lifecycle.State.STARTED,
            CalendarDataCollector(this, null, 0)
        )

        viewModel.calendarFlow.launchAndCollectLatestIn(this, Lifecycle.State.STARTED,
            CalendarDataCollector(this, null, 1)
        )

    }


}
