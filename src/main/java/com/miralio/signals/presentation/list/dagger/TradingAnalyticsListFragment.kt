package com.miralio.signals.presentation.list

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.miralio.android.uikit.utils.setVisible
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.presentation.state.ViewStatus
import com.miralio.core.widget.adapterdelegate.AdapterDelegate
import com.miralio.core.widget.adapterdelegate.ShowMore
import com.miralio.core.widget.adapterdelegate.ShowMoreDelegate
import com.miralio.features.signals.api.ListAnalyticsContext
import com.miralio.features.signals.impl.databinding.FragmentTradingAnalyticsListBinding
import com.miralio.signals.presentation.navigation.SignalsRouter
import com.miralio.terminal.connection.utils.InstrumentFormatter
import javax.inject.Inject

/**
 * The trading analytics for the instrument filter of the ListAnalyticsContext, a page at a time.
 */
class TradingAnalyticsListFragment :
    DaggerViewBindingFragment<FragmentTradingAnalyticsListBinding>(FragmentTradingAnalyticsListBinding::inflate) {

    @Inject
    lateinit var instrumentFormatter: InstrumentFormatter

    @Inject
    lateinit var analyticsContext: ListAnalyticsContext

    @Inject
    lateinit var router: SignalsRouter

    @Inject
    lateinit var factory: ViewModelFactory

    private val viewModel: TradingAnalyticsListViewModel by viewModels { factory }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.listView.addDelegate(TradingAnalyticsDelegate(instrumentFormatter).apply {
            clickListener = { router.toSignalDetailsOrShowCreateNewAccount(requireActivity(), it.id) }
        } as AdapterDelegate<List<*>>)
        binding.listView.addDelegate(ShowMoreDelegate().apply {
            onClickAction = {
                viewModel.nextPage()
                true
            }
        } as AdapterDelegate<List<*>>)

        binding.addInstrumentButton.setOnClickListener { router.toWatchListInstruments(requireActivity()) }
        binding.retryButton.setOnClickListener { viewModel.refresh() }

        viewModel.status.observe(viewLifecycleOwner) { status ->
            binding.errorLayout.setVisible(status is ViewStatus.Error)
        }
        viewModel.data.observe(viewLifecycleOwner, ::showData)
    }

    private fun showData(model: DataModel) {
        when (model) {
            DataModel.EmptyFavorites -> {
                binding.emptyFavoritesLayout.setVisible(true)
                binding.emptyView.setVisible(false)
                binding.listView.reset()
            }
            is DataModel.Data -> {
                binding.emptyFavoritesLayout.setVisible(false)
                binding.emptyView.setVisible(model.list.isEmpty())
                // A full last page means more may follow: the list ends with "show more" then.
                val lastPageSize = (viewModel.status.value as? ViewStatus.Idle)?.items
                val hasMore = lastPageSize != null && lastPageSize == analyticsContext.itemsOnPage
                binding.listView.reset(if (hasMore) model.list + ShowMore else model.list)
            }
        }
    }
}
