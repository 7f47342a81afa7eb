/*
 * Full-screen dialog for picking countries from a searchable, checkable list whose state is owned
 * by CountryPresenter. Toolbar and list are built in onViewCreated before the presenter is
 * attached, and the presenter is detached in onDestroyView. Check toggles, search text and the
 * select-all or clear-all action go to the presenter, which pushes back whole lists through
 * showCountries. On dismiss the presenter's selected countries go, with the fragment tag, to a
 * listener found on the parent fragment or activity.
 */
package com.miralio.android.pa.presentation.calendar.country

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.DialogInterface
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerBaseDialogFragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.dialog_list.view.*
import unnamed.AdapterDecoration
import unnamed.ContextDrawables
import unnamed.Country
import unnamed.CountryItem
import unnamed.CountryPresenter
import unnamed.CountryView
import unnamed.DividerDecoration
import unnamed.ItemAdapter
import unnamed.ItemSpacing
import unnamed.Selectable
import unnamed.SelectableItem
import unnamed.isVisible

class CountryDialog : DaggerBaseDialogFragment(), CountryView {

    @Inject
    internal lateinit var presenter: CountryPresenter


    private val adapter = ItemAdapter()

    private fun initList() {
        val view = view!!

        adapter.register(CountryItem().apply {

            // Toggles go straight to the presenter; the adapter's items are replaced only in
            // showCountries.
            onCountryChecked { country, isChecked ->
                presenter.toggleCountry(country, isChecked)
            }

        })

        view.listView.adapter = adapter
        view.listView.layoutManager = LinearLayoutManager(context)
        view.listView.addItemDecoration(AdapterDecoration(ItemSpacing(adapter)))
        view.listView.addItemDecoration(DividerDecoration(context, 1).also {
            it.setDrawable(ContextDrawables.getDrawable(requireContext(), R.drawable.divider)!!)
        })
    }

    private fun setupToolbar() {
        view!!.toolbarView.setTitle(R.string.country_view_title)
        view!!.toolbarView.setNavigationIcon(R.drawable.ic_arrow_back)
        view!!.toolbarView.setNavigationOnClickListener {
            dismiss()
        }
        view!!.toolbarView.inflateMenu(R.menu.menu_multi_select)

        val searchItem = view!!.toolbarView.menu.findItem(R.id.action_search)
        val searchView = searchItem.actionView as SearchView

        searchView.queryHint = getString(R.string.auth_sign_up_country_list_view_label_find_country)
        // Every change of query text, including clearing it, is passed to the presenter for
        // filtering; returning false leaves SearchView's own handling in place.
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String): Boolean {
                presenter.search(newText)
                return false
            }

            // Submitting does not search again, since each keystroke already reached the
            // presenter; it only closes the search field.
            override fun onQueryTextSubmit(query: String): Boolean {
                if (!searchView.isIconified) {
                    searchView.isIconified = true
                }
                searchItem.collapseActionView()
                return false
            }
        })
    }

    /**
     * After replacing and redrawing the list, the menu item is relabelled: with items [A
     * unchecked, B checked] hasSelectedItem is true, so it reads clear-all and a tap calls
     * clearAll; with none checked it reads select-all and calls selectAll.
     */
    override fun showCountries(countries: List<SelectableItem<Selectable<Country>>>) {
        adapter.items = countries
        adapter.notifyDataSetChanged()

        val hasSelectedItem = countries.firstOrNull { it.value.selected } != null
        view!!.toolbarView.menu.findItem(R.id.action_select_all).apply {
            setTitle(if (hasSelectedItem) R.string.country_view_button_clear_all else R.string.country_view_button_select_all)
            // Set anew on every call because the lambda captures this list's hasSelectedItem.
            setOnMenuItemClickListener {
                if (hasSelectedItem) presenter.clearAll()
                else presenter.selectAll()
                true
            }
        }
    }

    override fun showProgress(isVisible: Boolean) {
        view!!.progressView.isVisible = isVisible
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppThemeWhite)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_list, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detach()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // The parent fragment is checked before the activity, so if both implement the listener
        // only the parent is told; if neither does, the selection is dropped.
        listOfNotNull(parentFragment, activity)
                .filterIsInstance(CountrySelectionListener::class.java)
                .firstOrNull()
                ?.onCountriesSelected(presenter.selectedCountries(), tag)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setWindowAnimations(android.R.style.Animation_Dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        initList()

        // Attached last so the menu and adapter exist before the presenter can call showCountries
        // or showProgress.
        presenter.attach(this)
    }

    interface CountrySelectionListener {
        fun onCountriesSelected(countries: List<Country>, tag: String?)
    }

    companion object {
        /**
         * The strings are stored under the "countries" key as an ArrayList, the list type Bundle
         * accepts.
         */
        fun newInstance(countries: List<String>): CountryDialog {
            val dialog = CountryDialog()

            val args = Bundle()
            args.putStringArrayList("countries", ArrayList(countries))
            dialog.arguments = args
            return dialog
        }
    }
}
