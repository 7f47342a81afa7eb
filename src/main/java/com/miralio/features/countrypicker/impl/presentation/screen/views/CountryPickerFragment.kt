/*
 * Shows a searchable country list with sticky section headers and hands each tapped country to the
 * view model. The enter transition is held back until the first non-null list state has been set
 * on the adapter and the view has been laid out. Two observations of the view model run side by
 * side: `uiState` drives the progress indicator, and `stateFlow` drives the list contents.
 * System-bar insets pad the toolbar's left and top and the list's bottom.
 */
package com.miralio.features.countrypicker.impl.presentation.screen.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnLayout
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.miralio.android.pa.R
import com.miralio.commons.ui.viewbinding.DaggerViewBindingFragment
import app.ui.binding.CountryPickerBinding
import countrypickeritems.CountryPickerItemProvider
import countrypickerviewmodel.CountryPickerViewModel
import decoration.StickyHeaderDecoration
import delegateadapter.CountryPickerAdapter
import app.base3.MapViewModelFactory
import app.coroutines6.collectLatestInScope
import app.coroutines6.collectWhenStarted
import header.DefaultHeaderDelegate
import app.image2.CoilImageLoader
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import topbar.SearchTopBar
import transition.TransitionAnimationListener
import viewbinding.bindingInflaters

class CountryPickerFragment : DaggerViewBindingFragment<CountryPickerBinding>(
    // Inflaters are cached per binding class; the binding's inflate method is looked up reflectively
    bindingInflaters.getOrPut(CountryPickerBinding::class.java) {
        /**
         * Matches the generated static `inflate(LayoutInflater, ViewGroup, boolean)` signature.
         * The boolean must be the primitive type, or `getMethod` throws `NoSuchMethodException`.
         */
        val inflateMethod = CountryPickerBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
        /**
         * Invoked with a null receiver because `inflate` is static. Passing `false` leaves
         * attaching the root view to the fragment machinery.
         */
        val inflate: (LayoutInflater, ViewGroup?) -> CountryPickerBinding = { inflater, parent ->
            inflateMethod.invoke(null, inflater, parent, false) as CountryPickerBinding
        }
        /**
         * The lambda is stored in the map, so the reflective lookup runs only on the first use for
         * this binding class. The cast after `getOrPut` gives the cached value the function type
         * that the superclass constructor takes.
         */
        inflate
    } as (LayoutInflater, ViewGroup?) -> CountryPickerBinding
) {

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    @Inject
    lateinit var imageLoader: CoilImageLoader

    private val viewModel: CountryPickerViewModel by viewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding already exists at this point, so it can be read before
        // `super.onViewCreated`.
        val binding = requireBinding()
        super.onViewCreated(view, savedInstanceState)
        // Paired with `startPostponedEnterTransition` in the `doOnLayout` callback below, so the
        // screen does not animate in empty.
        postponeEnterTransition()

        // System bar insets are added to the initial padding only once
        var toolbarInsetsApplied = false
        ViewCompat.setOnApplyWindowInsetsListener(requireBinding().toolbar) { toolbarView, insets ->
            if (!toolbarInsetsApplied) {
                // Insets can be dispatched many times, for example on re-layout. Without this
                // flag, each dispatch would add the system-bar size to padding that already
                // includes it.
                toolbarInsetsApplied = true
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                toolbarView.updatePadding(
                    left = toolbarView.paddingLeft + systemBars.left,
                    top = toolbarView.paddingTop + systemBars.top
                )
            }
            insets
        }

        var listInsetsApplied = false
        ViewCompat.setOnApplyWindowInsetsListener(requireBinding().list) { listView, insets ->
            if (!listInsetsApplied) {
                listInsetsApplied = true
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Only the bottom is padded, so the last rows can scroll clear of the navigation
                // bar.
                listView.updatePadding(bottom = listView.paddingBottom + systemBars.bottom)
            }
            insets
        }

        val adapter = CountryPickerAdapter()

        with(binding) {

            SearchTopBar(
                topBar = toolbar,
                onCondition = R.string.country_picker_search_hint,
                viewModel = viewModel,
                lifecycleOwner = viewLifecycleOwner,
                onBackPressedDispatcher = requireActivity().onBackPressedDispatcher
            )

            val itemProvider = CountryPickerItemProvider(imageLoader = imageLoader)
            // The item provider only reports the tapped country; the view model decides what
            // happens next.
            itemProvider.onItemClick = { country -> viewModel.onCountryClicked(country) }
            // Registers the provider with the adapter, so the adapter uses it to render rows.
            adapter += itemProvider

            list.adapter = adapter
            list.layoutManager = LinearLayoutManager(context)

            // The header delegate is given the same adapter that holds the list, so headers follow
            // whatever list was last set.
            list.addItemDecoration(
                StickyHeaderDecoration(
                    DefaultHeaderDelegate(
                        adapter = adapter,
                        headerLayout = R.layout.country_picker_item_header
                    )
                )
            )

            // Only the newest UI state matters, so a state arriving mid-update replaces the
            // previous one.
            collectLatestInScope(viewModel.uiState) {
                requireBinding().progressView.showContentWithProgress(it.isLoading)
            }

            val transitionAnimationListener = TransitionAnimationListener()
            // Null states are skipped, so the list and the transition wait for the first real
            // result. Every later emission replaces the whole list.
            collectWhenStarted(viewModel.stateFlow.filterNotNull()) {
                adapter.setFlowList(it.result)
                // Runs at once if the view is already laid out with no layout pending; otherwise
                // it runs after the next layout pass. The block runs for each emission, not only
                // the first.
                view.doOnLayout { _ ->
                    startPostponedEnterTransition()
                    transitionAnimationListener.attach()
                }
            }
        }
    }
}
