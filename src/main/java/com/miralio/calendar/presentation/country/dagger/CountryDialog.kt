package com.miralio.calendar.presentation.country

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.miralio.android.pa.R
import com.miralio.calendar.presentation.country.model.CountriesState
import com.miralio.calendar.presentation.tab.TabCalendarFragment
import com.miralio.core.presentation.di.DaggerViewBindingDialogFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.presentation.search.SearchTopBar
import com.miralio.core.widget.GroupItemAdapter
import com.miralio.core.widget.HeaderAdapter
import com.miralio.features.calendar.impl.databinding.DialogCountryBinding
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration
import javax.inject.Inject

/**
 * Full-screen picker of the calendar's countries, grouped under their first letters and searched
 * from the top bar. On dismiss the selection goes to the calendar tab that opened it (an empty list
 * when every country is picked).
 */
class CountryDialog : DaggerViewBindingDialogFragment<DialogCountryBinding>(
    { inflater, parent -> DialogCountryBinding.inflate(inflater, parent, false) }
) {

    @Inject
    lateinit var factory: ViewModelFactory

    private val viewModel: CountryViewModel by viewModels { factory }

    private val adapter = GroupItemAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The full app theme instead of a dialog theme, so the dialog looks like a screen.
        setStyle(STYLE_NO_TITLE, R.style.AppTheme)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setWindowAnimations(android.R.style.Animation_Dialog)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The closest calendar tab among the parents receives the selection.
        var current: Fragment? = parentFragment
        while (current != null && current !is TabCalendarFragment) {
            current = current.parentFragment
        }
        current?.setCountries(viewModel.getSelectedCountryCodes())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SearchTopBar(
            topBarView = binding.toolbarView,
            title = getString(R.string.country_view_title),
            filterHintResId = R.string.list_view_hint_search,
            viewModel = viewModel,
            lifecycleOwner = viewLifecycleOwner,
            flowSubscriber = this,
            onBackPressedDispatcher = requireActivity().onBackPressedDispatcher,
        )

        adapter.addDelegate(CountryDelegate().apply {
            clickListener = { country, checked -> viewModel.setSelected(country, checked) }
        })
        binding.listView.adapter = adapter
        binding.listView.layoutManager = LinearLayoutManager(requireContext())
        val headers = StickyRecyclerHeadersDecoration(HeaderAdapter(adapter, R.layout.list_item_country_header))
        binding.listView.addItemDecoration(headers)

        launchAndCollectInStarted(viewModel.stateFlow) { state ->
            binding.progressView.isVisible = state is CountriesState.Progress
            when (state) {
                is CountriesState.Result -> {
                    adapter.reset(state.items)
                    headers.invalidateHeaders()
                    // The chip selects every country, or clears the selection once some are picked.
                    binding.selectAllView.setOnClickListener {
                        if (state.hasSelectedItems) viewModel.clearAll() else viewModel.selectAll()
                    }
                }
                is CountriesState.Error -> showError(state.throwable)
            }
        }
    }

    companion object {
        fun newInstance(countries: List<String>): CountryDialog = CountryDialog().apply {
            arguments = bundleOf("countries" to ArrayList(countries))
        }
    }
}
