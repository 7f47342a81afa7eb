/*
 * A paged dividend history screen whose items view uses one PagingAdapter combining a selector
 * row, a load-state header, an empty-state row, the paged dividend rows and a load-state footer.
 * The view model supplies two flows: selectorModel with the chosen account and sort, and history
 * with the paged data. Each flow is collected in its own coroutine while the view is at least
 * STARTED. Taps on the selector row open the account or sort dialog once the view is resumed, and
 * the results return through onSelect and the SORT_RESULT fragment result to the view model.
 * Tapping a dividend opens the details dialog.
 */
package com.miralio.features.performance.impl.presentation.dividends.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import app.ui.performance.FragmentPerformanceDividendsBinding
import com.miralio.features.performance.impl.presentation.dividends.models.DividendHistoryItem
import com.miralio.features.performance.impl.presentation.dividends.models.DividendSelectorModel
import com.miralio.features.performance.impl.presentation.dividends.models.DividendSortTypeModel
import com.miralio.features.performance.impl.presentation.dividends.viewmodels.PerformanceDividendsViewModel
import com.miralio.features.performance.impl.presentation.dividends.views.adapters.DividendsHistoryAdapter
import com.miralio.features.performance.impl.presentation.dividends.views.adapters.DividendsHistoryEmptyAdapter
import com.miralio.features.performance.impl.presentation.dividends.views.adapters.DividendsHistorySelectorAdapter
import com.miralio.core.widget.FlagLoader
import com.miralio.core.utils.Binding
import com.miralio.performance.presentation.account.views.fragments.PerformanceSelectAccountsDialog
import com.miralio.performance.presentation.dividends.views.fragments.PerformanceDividendDetailsDialog
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import performance.adapters.PagingLoadStateAdapter
import paging.PagingAdapter

internal class PerformanceDividendsFragment :
    DaggerViewBindingFragment<FragmentPerformanceDividendsBinding>(
        // Binding inflate function looked up by reflection once and cached per binding class
        Binding.inflaters.getOrPut(FragmentPerformanceDividendsBinding::class.java) {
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
    PerformanceSelectAccountsDialog.OnSelectAccountListener {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var flagLoader: FlagLoader

    // The injected factory makes the view model; injection happens before the view model is
    // first read in onViewCreated.
    private val viewModel by viewModels<PerformanceDividendsViewModel>(factoryProducer = { factory })

    // The selector row's callbacks go through showWhenResumed, so a tap made while the view is
    // paused opens its dialog only after it resumes.
    private val pagerState = DividendsHistorySelectorAdapter(
        openAccountSelect = { showWhenResumed(::showSelectAccountDialog) },
        openSortSelect = { showWhenResumed(::showSortDialog) }
    )

    // Built on first use, and flagLoader is read through a lambda each time it is needed rather
    // than captured when the adapter is built.
    private val detailsAdapter by lazy {
        DividendsHistoryAdapter(flagLoader = { flagLoader }, onSelect = ::onDividendClick)
    }

    private val loadStateHeader = PagingLoadStateAdapter(2)

    private val loadStateFooter = PagingLoadStateAdapter(1)

    // The empty row shows once the history has ended with no items.
    private val itemsHolder = DividendsHistoryEmptyAdapter(historyItemCount = { detailsAdapter.itemCount })

    // Lazy, so the combined adapter, and through it detailsAdapter, is first built when
    // onViewCreated sets it.
    private val adapter by lazy {
        PagingAdapter(
            selector = pagerState,
            header = loadStateHeader,
            holder = itemsHolder,
            pagedAdapter = detailsAdapter,
            loadStateAdapter = loadStateFooter
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model observes the fragment's own lifecycle, not the view lifecycle.
        lifecycle.addObserver(viewModel)
        // The adapter is a fragment field, so the same instance is set again on the new items view
        // each time the view is recreated.
        requireBinding().items.setAdapter(adapter)

        // The chosen sort comes back from the sort dialog, shown in this fragment's child manager.
        childFragmentManager.setFragmentResultListener(SORT_RESULT, viewLifecycleOwner) { _, bundle ->
            BundleCompat.getParcelable(bundle, SORT_RESULT, DividendSortTypeModel::class.java)
                ?.let(viewModel::selectSortType)
        }

        val selectorModel = viewModel.selectorModel
        val owner = viewLifecycleOwner
        val state = Lifecycle.State.STARTED
        // Collection stops when the view drops below STARTED and restarts when it starts again,
        // and each emission replaces the selector row's item.
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(state) {
                selectorModel.collect { pagerState.item = it }
            }
        }

        val pagingData = viewModel.history
        val pagingOwner = viewLifecycleOwner
        // Kept in its own coroutine because submitData suspends while a PagingData is active and
        // would block the selector collector.
        pagingOwner.lifecycleScope.launch {
            pagingOwner.repeatOnLifecycle(state) {
                // Each new PagingData replaces the previous one in detailsAdapter.
                pagingData.collect { detailsAdapter.submitData(it) }
            }
        }
    }

    override fun onSelect(account: AccountModel?) {
        // The dividends list needs one account, so a selection without one changes nothing.
        if (account != null) viewModel.selectAccount(account)
    }

    private fun onDividendClick(item: DividendHistoryItem.DividendItem) {
        // Passes the tapped item's dividend and instrument model and shows the dialog in the child
        // manager with no tag.
        PerformanceDividendDetailsDialog.newInstance(item.dividend, item.instrumentModel)
            .show(childFragmentManager, null)
    }

    // The dialogs open once the view is resumed and the first selection is known.
    private fun showWhenResumed(show: (DividendSelectorModel) -> Unit) {
        // Suspends until the view lifecycle is resumed, then takes the first value selectorModel
        // gives this new collector and hands it to show. If the view is destroyed first, the
        // coroutine is cancelled and no dialog opens.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            show(viewModel.selectorModel.first())
        }
    }

    private fun showSelectAccountDialog(model: DividendSelectorModel) {
        // All-accounts selection is disabled, which matches onSelect ignoring a null account.
        PerformanceSelectAccountsDialog.getInstance(model.accountModel, allAccountsEnabled = false)
            .show(childFragmentManager, null)
    }

    private fun showSortDialog(model: DividendSelectorModel) {
        PerformanceDividendsSortDialog().apply {
            // Hands the sort dialog the current sort type as its argument under SORT_RESULT.
            arguments = Bundle().apply { putParcelable(SORT_RESULT, model.sortTypeModel) }
        }.show(childFragmentManager, null)
    }

    private companion object {
        /**
         * Used as the sort dialog's argument key, the fragment result key and the result bundle's
         * entry key.
         */
        const val SORT_RESULT = "dividends_sort_result"
    }
}
