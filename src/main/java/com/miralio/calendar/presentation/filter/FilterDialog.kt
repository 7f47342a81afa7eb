/*
 * A full-screen dialog that edits a calendar filter of countries and volatility and hands the
 * result to its parent fragment or activity when dismissed. The starting filter comes from saved
 * state first, otherwise from the arguments set by newInstance. bindFilter stores the filter and
 * rebuilds the views, and every edit (clear all, a volatility tap, a country selection) goes back
 * through bindFilter with a copied filter. Choosing countries opens CountryDialog as a child,
 * which reports back through onCountriesSelected. The current filter is saved with the instance
 * state so edits survive recreation.
 */
package com.miralio.calendar.presentation.filter

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.miralio.android.pa.api.model.Country
import com.miralio.calendar.presentation.VolatilityView
import com.miralio.calendar.presentation.country.CountryDialog
import com.miralio.core.presentation.ViewBindingDialogFragment
import unnamed.CalendarDrawables
import unnamed.CalendarFilter
import unnamed.CalendarIds
import unnamed.CalendarMenus
import unnamed.CalendarStrings
import unnamed.CalendarStyles
import unnamed.DialogCalendarFilterBinding
import com.miralio.core.utils.Binding
import unnamed.dpToPx

/**
 * The inflate function calls the binding's static method "c" by reflection, with attach set to
 * false.
 */
class FilterDialog : ViewBindingDialogFragment<DialogCalendarFilterBinding>(
    // Reuses the cached inflate function of the binding, or wraps its static inflate method and caches it
    (Binding.inflaters[DialogCalendarFilterBinding::class.java]
        ?: DialogCalendarFilterBinding::class.java
            .getMethod("c", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .let { method ->
                { layoutInflater: LayoutInflater, group: ViewGroup? ->
                    method.invoke(null, layoutInflater, group, false) as DialogCalendarFilterBinding
                }
            }
            .also { Binding.inflaters[DialogCalendarFilterBinding::class.java] = it }
    ) as (LayoutInflater, ViewGroup?) -> DialogCalendarFilterBinding
),
    CountryDialog.CountriesListener {

    // Implemented by the parent fragment or activity to receive the final filter on dismiss.
    interface FilterListener {
        fun onFilterChanged(filter: CalendarFilter)
    }

    companion object {
        /**
         * Stores the filter as a Serializable under "filter", which onViewCreated reads when there
         * is no saved state.
         */
        fun newInstance(filter: CalendarFilter) =
            FilterDialog().apply {
                arguments = Bundle().apply {
                    putSerializable("filter", filter)
                }
            }
    }

    // Null until onViewCreated binds a filter; while it is null, onDismiss and onCountriesSelected
    // do nothing.
    private var filter: CalendarFilter? = null

    // Needs the view binding to exist. It returns the clear-all item, whose click rebinds a
    // default CalendarFilter.
    fun setupToolbar(): MenuItem = requireBinding().toolbarView.run {
        setNavigationIcon(CalendarDrawables.ic_arrow_back)
        setNavigationOnClickListener { dismiss() }
        inflateMenu(CalendarMenus.menu_filter)
        menu.findItem(CalendarIds.action_clear_all)
            .setOnMenuItemClickListener {
                bindFilter(CalendarFilter())
                return@setOnMenuItemClickListener true
            }
    }

    // Rebuilds every filter view on each call, and the new click listeners capture this filter, so
    // each later edit copies the latest state.
    fun bindFilter(filter: CalendarFilter) {
        this.filter = filter

        requireBinding().apply {
            // An empty country list is shown with the "all" label; otherwise the number of
            // selected countries is shown.
            countryCountView.text = if (filter.countries.isEmpty()) {
                getString(CalendarStrings.calendar_filter_view_label_all)
            } else {
                filter.countries.size.toString()
            }

            countryView.setOnClickListener {
                showCountryDialog(filter.countries)
            }

            val padding8 = requireContext().dpToPx(8)
            val padding10 = requireContext().dpToPx(10)

            // Cleared first so repeated bindFilter calls do not stack buttons; four buttons are
            // then added for volatility values 0 to 3.
            volatilityLayout.removeAllViews()
            (0..3).forEach { value ->
                volatilityLayout.addView(
                    VolatilityView(requireContext()).apply {
                        layoutParams = LinearLayout.LayoutParams(requireContext().dpToPx(32), requireContext().dpToPx(32))
                        setPadding(padding8, padding10, padding8, padding10)
                        this.value = value
                        setOnClickListener {
                            // Tapping a button selects its value, and the border highlight moves
                            // because all four buttons are rebuilt.
                            bindFilter(filter.copy(volatility = value))
                        }
                        // A resource of 0 removes the background from the buttons that are not
                        // selected.
                        setBackgroundResource(if (value == filter.volatility) CalendarDrawables.rounded_black_border else 0)
                    }
                )
            }
        }
    }

    fun showCountryDialog(selectedCodes: List<String>) {
        CountryDialog.newInstance(selectedCodes)
            .show(childFragmentManager, CountryDialog::class.java.simpleName)
    }

    override fun onCountriesSelected(countries: List<Country>, query: String?) {
        filter?.let {
            // Replaces only the countries with their codes and keeps the volatility; query is not
            // used.
            bindFilter(it.copy(countries = countries.map { it.code }))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NO_TITLE, CalendarStyles.AppThemeWhite)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved state takes precedence over the arguments in onViewCreated.
        filter?.let { outState.putSerializable("filter", it) }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        filter?.let {
            // The parent fragment is checked before the activity, and only the first one
            // implementing FilterListener gets the filter; if neither does, the result goes
            // nowhere.
            listOfNotNull(parentFragment, activity)
                .filterIsInstance<FilterListener>()
                .firstOrNull()
                ?.onFilterChanged(it)
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setWindowAnimations(android.R.style.Animation_Dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()

        // Throws when neither saved state nor the arguments hold a CalendarFilter.
        val filter = (savedInstanceState?.getSerializable("filter")
            ?: arguments?.getSerializable("filter")) as? CalendarFilter
            ?: throw IllegalArgumentException("Filter must be set")

        bindFilter(filter)
    }
}
