package com.miralio.calendar.presentation.tab

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import com.miralio.android.pa.R
import com.miralio.android.uikit.widgets.chip.ChipIcon
import com.miralio.calendar.presentation.CalendarFragment
import com.miralio.calendar.presentation.country.CountryDialog
import com.miralio.calendar.presentation.toVolatilityImageRes
import com.miralio.calendar.presentation.toVolatilityTitleRes
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.presentation.state.ViewStatus
import com.miralio.core.utils.BottomMenuItem
import com.miralio.core.utils.showBottomMenu
import com.miralio.features.calendar.impl.databinding.FragmentTabCalendarBinding
import javax.inject.Inject

/**
 * The calendar screen: the events list below a countries chip (opens the country picker) and a
 * volatility chip (its icon shows the minimum volatility, 0 to 3; a tap offers the four levels);
 * a pull refreshes the list.
 */
class TabCalendarFragment : DaggerViewBindingFragment<FragmentTabCalendarBinding>(FragmentTabCalendarBinding::inflate) {

    @Inject
    lateinit var factory: ViewModelFactory

    private val viewModel: TabCalendarViewModel by viewModels { factory }

    /**
     * The country picker hands its selection back here when it closes.
     */
    fun setCountries(countries: List<String>) {
        viewModel.setCountries(countries)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Status bar padding for the toolbar and navigation bar padding for the list, once each.
        var toolbarInsetsApplied = false
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbarView) { v, insets ->
            if (!toolbarInsetsApplied) {
                toolbarInsetsApplied = true
                v.updatePadding(top = v.paddingTop + insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
            }
            insets
        }
        var listInsetsApplied = false
        ViewCompat.setOnApplyWindowInsetsListener(binding.swipeRefreshLayout) { v, insets ->
            if (!listInsetsApplied) {
                listInsetsApplied = true
                v.updatePadding(bottom = v.paddingBottom + insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom)
            }
            insets
        }

        binding.toolbarView.setNavigationIconShown(true)
        binding.toolbarView.setNavigationIcon(R.drawable.uikit_icon_chevron_left)
        binding.toolbarView.setNavigationIconClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }

        if (savedInstanceState == null) {
            childFragmentManager.commit {
                replace(R.id.calendarFragment, CalendarFragment(navigateOnShowMore = false))
            }
        }

        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.refresh() }
        viewModel.status.observe(viewLifecycleOwner) { status ->
            binding.swipeRefreshLayout.isRefreshing = status is ViewStatus.Loading
        }

        viewModel.filterFlow.observe(viewLifecycleOwner) { filter ->
            binding.volatilityView.setIcon(ChipIcon.LeadIcon(filter.minVolatility.toVolatilityImageRes()))
            binding.countriesView.setText(
                getString(
                    if (filter.countries.isEmpty()) R.string.economic_calendar_view_label_all_countries
                    else R.string.economic_calendar_view_label_countries
                )
            )
        }
        binding.countriesView.setOnClickListener {
            CountryDialog.newInstance(viewModel.filterFlow.value?.countries.orEmpty())
                .show(childFragmentManager, "CountryDialog")
        }
        binding.volatilityView.setOnClickListener {
            showBottomMenu(requireContext(), tabRange.map { volatility ->
                BottomMenuItem(volatility.toVolatilityTitleRes(), volatility.toVolatilityImageRes()) {
                    viewModel.setVolatility(volatility)
                }
            })
        }
    }

    companion object {
        /**
         * The minimum volatilities a filter can take, 0 through 3; CalendarFlowFragment reads it.
         */
        @JvmField
        val tabRange = 0..3
    }
}
