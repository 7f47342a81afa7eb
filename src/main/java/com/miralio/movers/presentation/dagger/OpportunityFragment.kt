package com.miralio.movers.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.miralio.android.pa.api.repository.opportunity.OpportunityRepository
import com.miralio.android.uikit.utils.setVisible
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.widget.FlagLoader
import com.miralio.core.widget.adapterdelegate.AdapterDelegate
import com.miralio.features.movers.api.OpportunityOnClickListener
import com.miralio.features.movers.impl.databinding.FragmentOpportunityBinding
import com.miralio.terminal.connection.utils.InstrumentFormatter
import javax.inject.Inject

/**
 * One horizontal row of movers for the filter in the arguments ("filter", read by OpportunityModule),
 * titled by "title". A tap is handed to the fragment that holds the row (OpportunityListFragment, or the
 * Markets tab's MarketFragment), as its OpportunityOnClickListener.
 */
class OpportunityFragment :
    DaggerViewBindingFragment<FragmentOpportunityBinding>(FragmentOpportunityBinding::inflate) {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var flagLoader: FlagLoader

    @Inject
    lateinit var instrumentFormatter: InstrumentFormatter

    @Inject
    lateinit var filter: OpportunityRepository.Params

    private val viewModel: OpportunityViewModel by viewModels { factory }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.listView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.listView.addDelegate(OpportunityDelegate(flagLoader, instrumentFormatter).apply {
            clickListener = { item -> (parentFragment as? OpportunityOnClickListener)?.onOpportunityClick(item.instrument.symbol) }
        } as AdapterDelegate<List<*>>)

        val title = arguments?.getString(EXTRA_TITLE).orEmpty()
        binding.titleView.text = title
        binding.titleView.setVisible(title.isNotEmpty())

        viewModel.data.observe(viewLifecycleOwner) { items ->
            binding.listView.reset(items)
            // A filter without movers shows no empty row.
            binding.containerLayout.setVisible(items.isNotEmpty())
        }
    }

    companion object {
        const val EXTRA_FILTER = "filter"
        const val EXTRA_TITLE = "title"
    }
}
