/*
 * Shows a searchable country list in a dialog and passes the picked country to the parent
 * fragment. onViewCreated first builds the toolbar and the list, then observes two view-model
 * streams: state toggles the progress view, and countries replaces the adapter's items. Each
 * change to the search text goes to the view model's filterCountries, and the filtered results
 * come back through the countries stream. A tap on a row reaches the parent through
 * CountrySelectListener along with this dialog's tag, then the dialog closes.
 */
package com.miralio.android.pa.presentation.country

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.LayoutInflater
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.miralio.android.pa.R
import com.miralio.android.pa.api.model.Country
import com.miralio.commons.core.databinding.DialogListBinding
import com.miralio.core.presentation.di.DaggerViewBindingDialogFragment
import javax.inject.Inject
import unnamed.CalendarState
import unnamed.CountryItemDelegate
import unnamed.ItemAdapter
import unnamed.ItemSpacing
import unnamed.ListItem
import unnamed.RegistrationCountryViewModel
import unnamed.SpacingItemDecoration
import unnamed.SvgLoader
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.android.uikit.utils.setVisible

class RegistrationCountryDialog :
    DaggerViewBindingDialogFragment<DialogListBinding>({ inflater: LayoutInflater, container: ViewGroup? ->
        DialogListBinding.inflate(inflater, container, false)
    }) {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var svgLoader: SvgLoader

    // Created lazily on first access, so factory must already be injected by then; the first
    // access is the observers in onViewCreated.
    private val viewModel: RegistrationCountryViewModel by viewModels { factory }

    private val adapter = ItemAdapter()

    private fun setCountries(data: List<ListItem<Country>>) {
        adapter.setItems(data)
    }

    // Falls back to the string resource when there are no arguments or no "title" key.
    private val dialogTitle: String
        get() = arguments?.getString("title") ?: getString(R.string.auth_sign_up_country_list_view_title)

    private fun setLoading(isLoading: Boolean) {
        binding.progressView.setVisible(isLoading)
    }

    private fun setupRecyclerView() {
        val countryDelegate = CountryItemDelegate(svgLoader)
        // Hands the picked country to the parent fragment, then closes the dialog
        countryDelegate.setOnCountryClickListener { country ->
            (parentFragment as? CountrySelectListener)?.onCountrySelected(country, tag)
            // The state-loss variant does not throw if the click lands after the fragment's state
            // has been saved, which plain dismiss would.
            dismissAllowingStateLoss()
        }
        adapter.addDelegate(countryDelegate)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.addItemDecoration(
            SpacingItemDecoration(ItemSpacing(adapter))
        )
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
                .apply { setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.divider)!!) }
        )
    }

    private fun setupToolbar() {
        with(binding.toolbar) {
            title = dialogTitle
            setNavigationIcon(R.drawable.ic_arrow_back)
            setNavigationOnClickListener { dismiss() }
            inflateMenu(R.menu.menu_search)
            with(menu.findItem(R.id.action_search)) {
                (actionView as SearchView).run {
                    queryHint = getString(R.string.auth_sign_up_country_list_view_label_find_country)
                    setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                        override fun onQueryTextSubmit(query: String): Boolean {
                            // Returning false lets SearchView run its default submit handling
                            // after the view is iconified and collapsed.
                            if (!isIconified) isIconified = true
                            // this@with is the search MenuItem, so the whole action view
                            // collapses.
                            this@with.collapseActionView()
                            return false
                        }

                        override fun onQueryTextChange(s: String): Boolean {
                            // Runs on every keystroke, including when the text is cleared to an
                            // empty string.
                            viewModel.filterCountries(s)
                            return false
                        }
                    })
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is built, which is why it is called in onCreate.
        setStyle(STYLE_NO_TITLE, R.style.AppThemeWhite)
    }

    override fun onStart() {
        super.onStart()
        // Applied in onStart because the dialog's window exists by then; the safe calls skip this
        // when there is no dialog.
        dialog?.window?.setWindowAnimations(android.R.style.Animation_Dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupRecyclerView()
        // Observers are bound to the view lifecycle, so they stop when the view is destroyed and
        // re-register on recreation.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is CalendarState.Idle -> setLoading(false)
                is CalendarState.Progress -> setLoading(true)
                is CalendarState.LoadingState -> {
                    setLoading(false)
                    handleLoadingState(state)
                }
            }
        }
        viewModel.countries.observe(viewLifecycleOwner) {
            setCountries(it)
        }
    }

    interface CountrySelectListener {
        /**
         * tag is the tag this dialog was shown with, or null.
         */
        fun onCountrySelected(country: Country, tag: String?)
    }
}
