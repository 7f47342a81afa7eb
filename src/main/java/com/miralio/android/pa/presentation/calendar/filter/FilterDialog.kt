/*
 * Shows a full-screen dialog for editing a calendar filter made of a country list and a volatility
 * level, and reports the result when the dialog is dismissed. The filter comes from the arguments
 * set by newInstance, or from saved state after the dialog is recreated. onViewCreated renders it
 * through showFilter, which stores it in the filter field and rebuilds the views with click
 * handlers bound to that snapshot. Each edit makes a copy and renders it again, and country
 * choices return from a child CountryDialog through onCountriesSelected. On dismiss, the last
 * shown filter goes to the first parent fragment or activity that implements FilterChangeListener.
 */
package com.miralio.android.pa.presentation.calendar.filter

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import com.miralio.android.pa.R
import com.miralio.core.presentation.BaseDialogFragment
import com.miralio.android.pa.presentation.calendar.VolatilityView
import com.miralio.android.pa.presentation.calendar.country.CountryDialog
import unnamed.CalendarFilter
import unnamed.Country
import unnamed.DensityUtils

class FilterDialog : BaseDialogFragment(), CountryDialog.CountrySelectionListener {

    companion object {

        private const val ARG_FILTER = "filter"

        /**
         * Passes the filter as a serializable argument so the framework can recreate the dialog
         * without constructor parameters.
         */
        fun newInstance(filter: CalendarFilter): FilterDialog {
            val dialog = FilterDialog()
            val args = Bundle()
            args.putSerializable(ARG_FILTER, filter)
            dialog.arguments = args
            return dialog
        }

    }

    interface FilterChangeListener {
        fun onFilterChanged(filter: CalendarFilter)
    }

    var filter: CalendarFilter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppThemeWhite)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_calendar_filter, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        // Saved state is checked before arguments, so edits made before recreation survive, and
        // both use the same key. With neither present, the dialog throws instead of showing an
        // empty form.
        val filter = (savedInstanceState?.getSerializable(ARG_FILTER)
            ?: arguments?.getSerializable(ARG_FILTER)) as? CalendarFilter
        if (filter != null) {
            showFilter(filter)
        } else {
            throw IllegalArgumentException("Filter must be set")
        }
    }

    override fun onStart() {
        super.onStart()

        dialog?.window?.setWindowAnimations(android.R.style.Animation_Dialog)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes only after showFilter has run. While filter is still null, nothing is saved and
        // recreation falls back to the arguments.
        filter?.let { outState.putSerializable(ARG_FILTER, it) }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Runs on every dismiss, including the back arrow, so cancelling still reports the filter
        // currently shown. The parent fragment is checked before the activity.
        filter?.let { filter ->
            val listener =
                (listOf(parentFragment, activity).filterNotNull().filterIsInstance(FilterChangeListener::class.java)).firstOrNull()
            listener?.onFilterChanged(filter)
        }
    }

    /**
     * Needs the inflated view, so it must run after onCreateView; each view!! throws before that.
     */
    fun setupToolbar() {
        view!!.findViewById<Toolbar>(R.id.toolbarView).setNavigationIcon(R.drawable.ic_arrow_back)
        view!!.findViewById<Toolbar>(R.id.toolbarView).setNavigationOnClickListener(::onCancelClick)

        view!!.findViewById<Toolbar>(R.id.toolbarView).inflateMenu(R.menu.menu_filter)
        view!!.findViewById<Toolbar>(R.id.toolbarView).menu.findItem(R.id.action_clear_all)
            .setOnMenuItemClickListener(::onClearAllClick)
    }

    private fun onCancelClick(v: View) {
        dismiss()
    }

    private fun onClearAllClick(item: MenuItem): Boolean {
        // Renders a default CalendarFilter, which is then reported on dismiss like any other edit.
        showFilter(CalendarFilter())
        return true
    }

    private fun onCountriesClick(filter: CalendarFilter, v: View) {
        showCountryDialog(filter.countries)
    }

    private fun onVolatilityClick(filter: CalendarFilter, volatility: Int, v: View) {
        showFilter(filter.copy(volatility = volatility))
    }

    /**
     * The click listeners capture this filter value, so each click copies from the state shown at
     * render time. That is why every change must go through showFilter again.
     */
    fun showFilter(filter: CalendarFilter) {
        this.filter = filter

        // An empty country list shows the "all" label, otherwise the count; for example, three
        // countries show "3".
        view!!.findViewById<TextView>(R.id.countriesValueView).text =
            if (filter.countries.isEmpty()) getString(R.string.calendar_filter_view_label_all) else filter.countries.size.toString()
        view!!.findViewById<LinearLayout>(R.id.countriesView).setOnClickListener { v ->
            onCountriesClick(
                filter,
                v
            )
        }

        val padding = DensityUtils.dpToPx(requireContext(), 8)
        val padding2 = DensityUtils.dpToPx(requireContext(), 10)
        // Clears the old row first, otherwise each render would add four more views.
        view!!.findViewById<LinearLayout>(R.id.volatilityLayout).removeAllViews()
        // One selectable view per volatility level, 0 to 3
        repeat(4) { i ->
            val volatilityView = VolatilityView(requireContext())
            volatilityView.layoutParams = LinearLayout.LayoutParams(
                DensityUtils.dpToPx(requireContext(), 32),
                DensityUtils.dpToPx(requireContext(), 32)
            )
            volatilityView.setPadding(padding, padding2, padding, padding2)
            volatilityView.setValue(i)
            volatilityView.setOnClickListener { v -> onVolatilityClick(filter, i, v) }
            // Only the view whose index equals the filter's volatility gets the border, and
            // background 0 removes it from the others. A volatility outside 0 to 3 highlights
            // none.
            volatilityView.setBackgroundResource(if (i == filter.volatility) R.drawable.rounded_black_border else 0)
            view!!.findViewById<LinearLayout>(R.id.volatilityLayout).addView(volatilityView)
        }
    }

    fun showCountryDialog(countries: List<String>) {
        // Shown through the child fragment manager, which makes this dialog its parent fragment.
        CountryDialog.newInstance(countries)
            .show(childFragmentManager, CountryDialog::class.java.simpleName)
    }

    /**
     * Keeps only the country names and ignores q. If no filter has been shown yet, the selection
     * is dropped.
     */
    override fun onCountriesSelected(countries: List<Country>, q: String?) {
        filter?.let { filter ->
            showFilter(filter.copy(countries = countries.map { it.name }))
        }
    }

}
