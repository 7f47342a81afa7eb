package com.miralio.evririx.impl.presentation.leverage.view

import app.leverage4.LeverageAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import bindinginflaters.ViewBindingInflaters
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import app.evririx.databinding.EvriRixBinding
import flowutils.collectLatestInScope
import kotlinx.coroutines.flow.map
import leverages.LeverageViewModel
import threading.ThreadPool
import app.base3.MapViewModelFactory
import javax.inject.Inject

internal class EvriRixFragment : DaggerViewBindingFragment<EvriRixBinding>(run {
    // Reuses a cached inflater or resolves the binding's inflate method reflectively
    val cache = ViewBindingInflaters.cache
    val cached = cache[EvriRixBinding::class.java]
    if (cached != null) {
        @Suppress("UNCHECKED_CAST")
        cached as (LayoutInflater, ViewGroup?) -> EvriRixBinding
    } else {
        val method = EvriRixBinding::class.java.getMethod(
            "a",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
        val inflate: (LayoutInflater, ViewGroup?) -> EvriRixBinding = { inflater, parent ->
            method.invoke(null, inflater, parent, false) as EvriRixBinding
        }
        cache[EvriRixBinding::class.java] = inflate
        inflate
    }
}) {

    @Inject
    internal lateinit var viewModelFactory: MapViewModelFactory
    @Inject
    internal lateinit var threadPool: ThreadPool

    private val viewModel by viewModels<LeverageViewModel> { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The enter transition waits until the view has a layout. It is started again below.
        postponeEnterTransition()

        // The flag adds the top system-bar inset once only. Repeated dispatches would otherwise
        // add it again each time. Insets are passed on unconsumed.
        var toolbarInsetsApplied = false
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbar) { toolbar, insets ->
            if (!toolbarInsetsApplied) {
                toolbarInsetsApplied = true
                toolbar.updatePadding(
                    top = toolbar.paddingTop + insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
                )
            }
            insets
        }
        var contentInsetsApplied = false
        // The bottom inset is added to the list's own padding, once only, so the last items can
        // scroll clear of the navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(binding.leveragesContent) { content, insets ->
            if (!contentInsetsApplied) {
                contentInsetsApplied = true
                content.updatePadding(
                    bottom = content.paddingBottom + insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
                )
            }
            insets
        }

        binding.toolbar.apply {
            setNavigationIconClickListener { viewModel.backClicked() }
            addAction(R.drawable.uikit_icon_circle_info).setOnClickListener { viewModel.infoClicked() }
        }

        binding.leveragesContent.apply {
            setOnCustomLeverageClicked { viewModel.onCustomIconClicked(it) }
            // Predefined clicks go straight to the view model. Custom clicks forward the clicked
            // leverage.
            setOnPredefinedLeverageClicked(viewModel::onPredefinedLeverageClicked)
        }

        // Only the leverages part of the UI state is collected. If the adapter is null or not a
        // LeverageAdapter, the list is dropped.
        collectLatestInScope(viewModel.uiState.map { it.leverages }) { leverages ->
            (binding.leveragesContent.adapter as? LeverageAdapter)?.submitList(leverages)
        }

        // If layout is already done with none pending, the transition starts now. Otherwise it
        // starts on a layout change.
        if (view.isLaidOut && !view.isLayoutRequested) {
            startPostponedEnterTransition()
        } else {
            view.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                startPostponedEnterTransition()
            }
        }
    }
}
