/*
 * Shows a paged list of trading analytics symbols, with a skeleton placeholder until the first
 * list arrives. onViewCreated wires the list first: the skeleton, a divider, a delegate for symbol
 * rows and a delegate for the "show more" row. It then shows the skeleton and starts collecting
 * the view model's state and events. Each state emission hides the skeleton and replaces the list
 * contents. Row clicks and "show more" clicks go back to the view model, and its one-off events
 * are handed to symbolFormatter.
 */
package com.miralio.signals.presentation.symbol

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import analytics4.Origin
import app.adapter.ShowMoreDelegate
import app.base3.MapViewModelFactory
import app.cache.store.SymbolListViewModel
import app.ui.divider.DividerFactory
import app.util4.SessionHolder
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import eventflow.EventFlow
import javax.inject.Inject
import lifecycle.collectLatestInScope
import skeleton.SkeletonAdapterFactory
import skeletonview.SkeletonBuilder
import symbollist.TradingAnalyticsSymbolDelegate
import ui.viewbinding.TradingAnalyticsSymbolListBinding

internal class TradingAnalyticsSymbolListFragment :
    DaggerViewBindingFragment<TradingAnalyticsSymbolListBinding>(TradingAnalyticsSymbolListBinding::inflate) {

    /**
     * Throws if the "origin" argument is missing or is not an Origin, because both
     * branches yield null in that case and the !! fails.
     */
    val origin: Origin
        get() {
            val arguments = requireArguments()
            // The typed getter is only available from API 33 on
            val serializable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getSerializable("origin", Origin::class.java)
            } else {
                arguments.getSerializable("origin") as? Origin
            }
            return serializable!!
        }

    @Inject
    lateinit var symbolFormatter: SessionHolder

    @Inject
    lateinit var themeProvider: MapViewModelFactory

    /**
     * Created lazily with the injected factory, so the first access must come after injection has
     * filled themeProvider.
     */
    private val viewModel by viewModels<SymbolListViewModel> { themeProvider }

    /**
     * Non-null only between onViewCreated and onDestroyView, which is why the calls on it use ?.
     */
    private var skeleton: SkeletonAdapterFactory? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the skeleton, which was built around the old list view, so it is not kept past the
        // view's lifetime.
        skeleton = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val listView = binding.listView
        // Takes whatever adapter the list holds at this point, before the delegates below are
        // added.
        skeleton = SkeletonAdapterFactory(
            SkeletonBuilder(listView).apply {
                adapter = binding.listView.adapter
                color = ContextCompat.getColor(listView.context, R.color.white)
                itemLayout = R.layout.skeleton_fragment_trading_analytics_list
            }
        )

        binding.listView.addItemDecoration(DividerFactory.createDivider(requireContext()))

        binding.listView.addDelegate(
            TradingAnalyticsSymbolDelegate().apply {
                onItemClick = { viewModel.onSymbolClick(it) }
            }
        )
        binding.listView.addDelegate(
            ShowMoreDelegate(0).apply {
                onShowMoreClick = { viewModel.loadMoreSymbols() }
            }
        )

        // Shown before collection starts, so the placeholder stays until showTradingAnalytics runs
        // for the first emission.
        skeleton?.show()

        collectLatestInScope(viewModel.state, ::showTradingAnalytics)

        // Every event from the wrapped flow is passed unchanged to symbolFormatter.handle; this
        // fragment keeps no state about it.
        collectLatestInScope(EventFlow(viewModel.events, 9)) { event ->
            symbolFormatter.handle(event)
        }
    }

    private fun showTradingAnalytics(items: List<TradingAnalyticsSymbolListItem>) {
        // Runs on every emission, including empty lists, so any state update clears the
        // placeholder.
        skeleton?.hide()
        binding.listView.submitList(items)
    }
}
