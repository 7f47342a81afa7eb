/*
 * Displays a list of OppositeOrderState items fed by the view model, shows an empty view only when
 * that list is empty, and passes item taps back to the view model's select. The list is set up in
 * onViewCreated before collection starts, so updateItems never runs before the adapter is
 * assigned. Null emissions from the items flow are skipped rather than rendered.
 */
package com.miralio.terminal.presentation.trade.order.close.opposite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.Binding
import com.miralio.core.widget.recycler.DelegationAdapter
import com.miralio.core.widget.recycler.Diffable
import com.miralio.core.widget.recycler.ListDelegationAdapter
import com.miralio.features.terminal.impl.databinding.FragmentOppositeCloseBinding
import com.miralio.features.terminal.impl.presentation.order.open.details.close.opposite.views.delegates.OppositeOrderDelegate
import com.miralio.features.terminal.impl.presentation.order.open.details.close.opposite.models.OppositeOrderState
import com.miralio.features.terminal.impl.presentation.order.open.details.close.opposite.viewmodels.OrderOppositeCloseViewModel
import kotlinx.coroutines.flow.filterNotNull
import javax.inject.Inject

class OrderOppositeCloseFragment : DaggerViewBindingFragment<FragmentOppositeCloseBinding>(
    // The reflective inflate function is cached per binding class
    Binding.inflaters.getOrPut(FragmentOppositeCloseBinding::class.java) {
        /**
         * This looks up the generated static inflate(LayoutInflater, ViewGroup, boolean) by
         * reflection, and the lookup matches only because the primitive boolean type is passed.
         */
        val inflate = FragmentOppositeCloseBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
        val inflateBinding: (LayoutInflater, ViewGroup?) -> FragmentOppositeCloseBinding =
            { layoutInflater, parent ->
                inflate.invoke(null, layoutInflater, parent, false) as FragmentOppositeCloseBinding
            }
        inflateBinding
    } as (LayoutInflater, ViewGroup?) -> FragmentOppositeCloseBinding
) {

    @Inject
    lateinit var factory: ViewModelFactory

    // The view model is created lazily on first access through the injected factory, so injection
    // must finish before viewModel is read.
    private val viewModel by viewModels<OrderOppositeCloseViewModel> { factory }
    private lateinit var adapter: DelegationAdapter<List<Diffable>>

    private fun setupListView() {
        adapter = ListDelegationAdapter(
            OppositeOrderDelegate(viewLifecycleOwner) {
                viewModel.select(it)
            }
        )
        // A fixed size lets RecyclerView skip re-measuring the list itself when the adapter
        // contents change.
        binding.listView.setHasFixedSize(true)
        binding.listView.layoutManager = LinearLayoutManager(requireContext())
        binding.listView.adapter = adapter
    }

    private suspend fun updateItems(list: List<OppositeOrderState>) {
        binding.emptyView.isGone = list.isNotEmpty()
        adapter.setItems(list)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupListView()

        // filterNotNull drops null emissions, so the list keeps its last items instead of being
        // cleared.
        launchAndCollectInStarted(viewModel.itemsFlow.filterNotNull(), ::updateItems)
    }
}
