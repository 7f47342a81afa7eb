package com.miralio.signals.presentation.cards

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics4.Origin
import analytics.cards.SymbolSearchViewModel
import analytics.cards.TradingAnalyticsAdapter
import bindingcache.BindingInflaters
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import coroutines.UiHelpers
import ui.viewbinding.TradingAnalyticsCardsBinding
import factory.ViewModelFactory
import app.image2.CoilImageLoader
import javax.inject.Inject
import navigation.AnalyticsNavigator
import uiutils.isDarkTheme

/**
 * The binding cache is shared and keyed by binding class, so the reflective method lookup runs
 * only once per class and later instances reuse the stored function.
 */
class TradingAnalyticsCardsFragment : DaggerViewBindingFragment<TradingAnalyticsCardsBinding>(
    // Reuses the cached inflate function of the binding class, creating it reflectively on first use
    run {
        val inflaters = BindingInflaters.cache
        val cached = inflaters[TradingAnalyticsCardsBinding::class.java]
        if (cached != null) {
            cached as (LayoutInflater, ViewGroup?) -> TradingAnalyticsCardsBinding
        } else {
            val method = TradingAnalyticsCardsBinding::class.java.getMethod(
                "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType,
            )
            // The third argument is always false here.
            val inflate: (LayoutInflater, ViewGroup?) -> TradingAnalyticsCardsBinding = { inflater, parent ->
                method.invoke(null, inflater, parent, false) as TradingAnalyticsCardsBinding
            }
            inflaters[TradingAnalyticsCardsBinding::class.java] = inflate
            inflate
        }
    },
) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var analyticsNavigator: AnalyticsNavigator

    @Inject
    lateinit var imageLoader: CoilImageLoader

    // The view model is owned by the parent fragment, so this fragment shares one instance with
    // it. Creating this fragment outside a parent fragment makes requireParentFragment throw
    // IllegalStateException.
    private val viewModel: SymbolSearchViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { viewModelFactory },
    )

    // The arguments must hold an Origin under ORIGIN. Missing arguments throw
    // IllegalStateException, and a missing or wrongly typed value ends as null and fails on !!.
    // This runs again for each navigation event.
    fun getOrigin(): Origin {
        val arguments = requireArguments()
        // API 33 added the typed getSerializable overload. Older versions use the deprecated call
        // with a safe cast.
        val origin = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getSerializable(ORIGIN, Origin::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getSerializable(ORIGIN) as? Origin
        }
        return origin!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set up the RecyclerView with TradingAnalyticsAdapter
        val recyclerView = requireBinding().listView
        val isDarkTheme = requireActivity().isDarkTheme
        val adapter = TradingAnalyticsAdapter(isDarkTheme, imageLoader)
        // The click reports the adapter position, not the item, so positions must match the list
        // last submitted.
        adapter.onItemClick = { position ->
            viewModel.onPreviewItemClick(position)
        }
        recyclerView.addDelegate(adapter)
        // Cards scroll horizontally.
        requireBinding().listView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

        // Collect the list items and submit them to the RecyclerView
        UiHelpers.collectLatestInScope(this@TradingAnalyticsCardsFragment, viewModel.items) { items ->
            requireBinding().listView.submitList(items)
        }

        // Collect navigation events that should be performed in UI
        UiHelpers.collectLatestInScope(this@TradingAnalyticsCardsFragment, viewModel.events) { event ->
            analyticsNavigator.navigate(event, getOrigin())
        }
    }

    private companion object {

        private const val ORIGIN = "origin"
    }
}
