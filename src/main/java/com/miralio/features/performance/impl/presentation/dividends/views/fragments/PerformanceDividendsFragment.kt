package com.miralio.features.performance.impl.presentation.dividends.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import analytics.PerformanceAnalyticsTracker
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import app.ui.performance.FragmentPerformanceDividendsBinding
import app.dividends.ui.DividendsAdapter
import app.dividends.ui.DividendsLoadStateAdapter
import dividends.DividendItemListener
import factory.DividendsLoader
import com.miralio.core.widget.FlagLoader
import inflaters.bindingInflaters
import javax.inject.Inject
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import performance.adapters.LoadStateAdapter
import paging.PagingAdapter
import app.lots.ui.SelectorListAdapter
import tabs.PerformanceTab
import app.switchmap2.DividendsViewModel

internal class PerformanceDividendsFragment :
    DaggerViewBindingFragment<FragmentPerformanceDividendsBinding>(
        // Binding inflate function looked up by reflection once and cached per binding class
        bindingInflaters.getOrPut(FragmentPerformanceDividendsBinding::class.java) {
            val inflateMethod = FragmentPerformanceDividendsBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            val inflateFunction: (LayoutInflater, ViewGroup?) -> FragmentPerformanceDividendsBinding =
                { inflater, container ->
                    inflateMethod.invoke(null, inflater, container, false) as FragmentPerformanceDividendsBinding
                }
            inflateFunction
        } as (LayoutInflater, ViewGroup?) -> FragmentPerformanceDividendsBinding
    ),
    DividendItemListener,
    PerformanceTab {

    @Inject
    lateinit var dividendsLoader: DividendsLoader

    @Inject
    lateinit var flagLoader: FlagLoader

    @Inject
    internal lateinit var analyticsTracker: PerformanceAnalyticsTracker

    // The injected loader acts as the view model factory; injection happens before the view model
    // is first read in onViewCreated.
    private val viewModel by viewModels<DividendsViewModel>(factoryProducer = { dividendsLoader })

    private val pagerState = SelectorListAdapter(
        onSelectorClick = { viewModel.onSelectorClick() },
        onSearchClick = { viewModel.onSearchClick() }
    )

    private val detailsAdapter by lazy {
        DividendsAdapter(flagLoader = flagLoader, listener = this)
    }

    private val loadStateHeader = LoadStateAdapter(2)

    private val loadStateFooter = LoadStateAdapter(1)

    // Retry from the items holder goes through to the paged adapter, so a failed load is retried
    // there.
    private val itemsHolder = DividendsLoadStateAdapter(onAction = { detailsAdapter.retry() })

    private val adapter by lazy {
        PagingAdapter(
            header = loadStateHeader,
            holder = itemsHolder,
            pagedAdapter = detailsAdapter,
            loadStateAdapter = loadStateFooter
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model observes the fragment lifecycle, not the view lifecycle.
        lifecycle.addObserver(viewModel)
        requireBinding().items.setAdapter(adapter)

        // Only true emissions trigger a refresh; false values are dropped.
        val refreshRequests = viewModel.refreshRequests.filter { it }
        val owner = viewLifecycleOwner
        val state = Lifecycle.State.STARTED
        // Collection runs only while the view is at least STARTED. It is cancelled on stop,
        // restarted on start, and ends with the view.
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(state) {
                refreshRequests.collect { detailsAdapter.refresh() }
            }
        }

        val pagingData = viewModel.pagingData
        val pagingOwner = viewLifecycleOwner
        // Kept in its own coroutine because submitData suspends while a PagingData is active and
        // would block the refresh collector.
        pagingOwner.lifecycleScope.launch {
            pagingOwner.repeatOnLifecycle(state) {
                pagingData.collect { detailsAdapter.submitData(it) }
            }
        }

        // The hit is tracked once the fragment reaches RESUMED, once per view creation.
        lifecycleScope.launchWhenResumed {
            analyticsTracker.trackTradingDividendHit()
        }
    }
}
