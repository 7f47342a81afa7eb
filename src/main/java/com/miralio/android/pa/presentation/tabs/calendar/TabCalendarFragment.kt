/*
 * Runs the economic calendar tab: it sets up a toolbar with a filter menu item, wires
 * pull-to-refresh to the view model, and observes the filter and the loading state. Tapping the
 * filter item opens a FilterDialog with the current filter. The result comes back through the
 * FilterListener callback and is passed to the view model. Each filter change retints the toolbar
 * icon so a non-default filter stands out.
 */
package com.miralio.android.pa.presentation.tabs.calendar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.miralio.android.pa.R
import com.miralio.calendar.presentation.filter.FilterDialog
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import javax.inject.Inject
import unnamed.CalendarBinding
import unnamed.CalendarFilter
import unnamed.CalendarState
import unnamed.CalendarViewModel
import com.miralio.core.utils.Binding
import unnamed.FilterUtils
import com.miralio.core.presentation.mvvm.ViewModelFactory

class TabCalendarFragment :
    DaggerViewBindingFragment<CalendarBinding>(
        // Inflaters are cached per binding class; the static inflate method is looked up by reflection once
        Binding.inflaters[CalendarBinding::class.java]
            ?.let { it as (LayoutInflater, ViewGroup?) -> CalendarBinding }
            ?: run {
                // The same reflective inflater as in other tabs is used, cached in the shared map
                // after the first lookup.
                val method = CalendarBinding::class.java.getMethod(
                    "c",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
                val inflater = { layoutInflater: LayoutInflater, group: ViewGroup? ->
                    method.invoke(null, layoutInflater, group, false) as CalendarBinding
                }
                Binding.inflaters[CalendarBinding::class.java] = inflater
                inflater
            }
    ),
    FilterDialog.FilterListener {

    @Inject
    lateinit var factory: ViewModelFactory

    private val viewModel: CalendarViewModel by viewModels { factory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The menu must be inflated before the filter observer runs, because updateFilterIcon
        // looks up the menu item it adds.
        setupMenu()
        binding.refreshView.apply {
            setOnRefreshListener {
                viewModel.refresh()
            }
        }

        viewModel.filter.observe(viewLifecycleOwner) { updateFilterIcon(it) }
        viewModel.state.observe(viewLifecycleOwner) { onStateChanged(it) }
    }

    private fun setupMenu(): MenuItem {
        val toolbar = binding.toolbarView
        toolbar.setTitle(R.string.economic_calendar_view_title)
        toolbar.inflateMenu(R.menu.menu_calendar)
        // The click is always consumed; if no filter value has arrived yet, the dialog simply does
        // not open.
        return toolbar.menu.findItem(R.id.menu_filter).setOnMenuItemClickListener {
            val filter = viewModel.filter.value
            if (filter != null) {
                showFilterDialog(filter)
            }
            true
        }
    }

    private fun updateFilterIcon(filter: CalendarFilter) {
        // A fresh drawable is fetched on each update; if it is null, no tint is applied and the
        // item's icon becomes null.
        val icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_calendar_filter)
        val filterMenuItem = binding.toolbarView.menu.findItem(R.id.menu_filter)

        icon?.setTint(
            ContextCompat.getColor(
                requireContext(),
                if (FilterUtils.isDefault(filter)) R.color.neutral_600 else R.color.neutral_900
            )
        )

        filterMenuItem.icon = icon
    }

    private fun showFilterDialog(filter: CalendarFilter) {
        // The dialog is shown with the child fragment manager and tagged with its class name.
        FilterDialog.newInstance(filter)
            .show(childFragmentManager, FilterDialog::class.java.simpleName)
    }

    // The chosen filter goes to the view model, which can then emit a new filter value and update
    // the icon.
    override fun onFilterChanged(filter: CalendarFilter) {
        viewModel.applyFilter(filter)
    }

    private fun hideRefreshing() {
        binding.refreshView.isRefreshing = false
    }

    // Both states stop the pull-to-refresh spinner, so a user-started refresh never stays
    // spinning.
    private fun onStateChanged(state: CalendarState) {
        when (state) {
            is CalendarState.ContentState -> {
                hideRefreshing()
            }

            is CalendarState.LoadingState -> {
                hideRefreshing()
            }
        }
    }
}
