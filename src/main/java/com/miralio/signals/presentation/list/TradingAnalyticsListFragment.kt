/*
 * Shows a list of trading analytics fed by AnalyticsListViewModel and opens a detail screen when a
 * row is clicked. The list view gets a MixedListAdapter delegate for the items and a
 * ShowMoreDelegate that asks the view model for more. Each statusFlow emission replaces the
 * submitted items, and errors go to showError. The origin set by newInstance is read from the
 * arguments at click time and passed to TradingAnalyticsRouter with the clicked item.
 */
package com.miralio.signals.presentation.list

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import adapter.list.MixedListAdapter
import analytics4.Origin
import ui.viewbinding.TradingAnalyticsListBinding
import bundles.bundleOfPairs
import com.miralio.android.pa.R
import com.miralio.android.pa.domain.interactor.model.TradingAnalytics
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import flows.launchAndCollectIn
import inflaters.viewBindingInflaters
import javax.inject.Inject
import kotlinx.coroutines.flow.map
import app.adapter.ShowMoreDelegate
import routing.TradingAnalyticsRouter
import app.flow21.AnalyticsListViewModel
import signalslist.TradingAnalyticsAdapter
import app.base3.MapViewModelFactory
import views.setGone

class TradingAnalyticsListFragment : DaggerViewBindingFragment<TradingAnalyticsListBinding>(
    // The binding's inflate method is looked up reflectively once and cached per binding class
    run {
        /**
         * This is a lookup in the shared per-class inflater cache. A miss falls through to the
         * reflective path below.
         */
        val cached = viewBindingInflaters[TradingAnalyticsListBinding::class.java]
        if (cached != null) {
            cached as (LayoutInflater, ViewGroup?) -> TradingAnalyticsListBinding
        } else {
            val inflate = TradingAnalyticsListBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType,
            )
            val inflater = { layoutInflater: LayoutInflater, parent: ViewGroup? ->
                inflate.invoke(null, layoutInflater, parent, false) as TradingAnalyticsListBinding
            }
            viewBindingInflaters[TradingAnalyticsListBinding::class.java] = inflater
            inflater
        }
    },
) {

    // The factory is injected, so the view model can be created only after injection, on first use
    // in onViewCreated.
    private val viewModel by viewModels<AnalyticsListViewModel> { viewModelFactory }

    @Inject
    lateinit var itemAdapter: TradingAnalyticsAdapter

    // The handler is lazy because itemAdapter is lateinit. It is first built when onViewCreated
    // calls start, after injection.
    private val actionHandler by lazy { itemAdapter.create(this) }

    @Inject
    lateinit var analyticsRouter: TradingAnalyticsRouter

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    // The origin is read again on each access and is not cached. Clicks therefore re-read the
    // arguments each time.
    private val origin: Origin
        get() {
            val args = requireArguments()
            val origin = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getSerializable(EXTRA_ORIGIN, Origin::class.java)
            } else {
                args.getSerializable(EXTRA_ORIGIN) as? Origin
            }
            return origin!!
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The insets are applied only on the first dispatch
        var insetsApplied = false
        ViewCompat.setOnApplyWindowInsetsListener(requireBinding().listView) { listView, insets ->
            if (!insetsApplied) {
                insetsApplied = true
                // This adds the navigation bar height to the existing bottom padding, so 16 plus a
                // 48px bar gives 64. The one-time flag stops the height from being added again on
                // each later dispatch.
                listView.updatePadding(
                    bottom = listView.paddingBottom + insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                )
            }
            insets
        }
        // Both empty-state views start hidden. Nothing later in this fragment shows them again.
        requireBinding().emptyFavoritesLayout.setGone()
        requireBinding().emptyView.setGone()
        // The add-instrument button sends the user to the signal list through the view model.
        requireBinding().addInstrumentButton.setOnClickListener { viewModel.goToSignalList() }

        requireBinding().listView.apply {
            addItemDecoration(
                DividerItemDecoration(this@TradingAnalyticsListFragment.context, DividerItemDecoration.VERTICAL).apply {
                    // This throws if the divider drawable cannot be loaded.
                    setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.divider)!!)
                }
            )
            addDelegate(
                MixedListAdapter().apply {
                    // Item clicks are routed to onItemClick through a function reference.
                    itemFactory = this@TradingAnalyticsListFragment::onItemClick
                }
            )
            addDelegate(
                ShowMoreDelegate(0).apply {
                    // Show-more taps ask the view model for more items, which arrive through
                    // statusFlow.
                    onClick = { viewModel.showMore() }
                }
            )
        }
        // Starting the handler here makes the lazy delegate build it for the first time.
        actionHandler.start()
        launchAndCollectIn(viewModel.errors) {
            showError(it)
        }
        // Only the items field of each status is used, and every emission submits the whole list.
        launchAndCollectIn(viewModel.statusFlow.map { it.items }) { items ->
            requireBinding().listView.submitItems(items)
        }
    }

    private fun onItemClick(
        item: TradingAnalytics
    ) {
        // The current origin is sent with the clicked item and the context, so the detail screen
        // receives the same origin as this list.
        analyticsRouter.openDetail(requireContext(), item, origin)
    }

    companion object {

        private const val EXTRA_ORIGIN = "origin"

        fun newInstance(origin: Origin): TradingAnalyticsListFragment {
            return TradingAnalyticsListFragment().apply {
                arguments = bundleOfPairs(EXTRA_ORIGIN to origin)
            }
        }
    }
}
