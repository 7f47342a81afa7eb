package com.miralio.movers.presentation

import account5.Period
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import com.miralio.android.pa.api.model.InstrumentGroup
import com.miralio.android.pa.api.repository.opportunity.OpportunityRepository
import com.miralio.core.presentation.di.DaggerBaseFragment
import com.miralio.features.movers.impl.R
import com.miralio.features.movers.api.OpportunityOnClickListener
import com.miralio.features.terminal.api.data.repositories.SymbolRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The movers of one period: a row (OpportunityFragment) for favourites, for all instruments and for
 * each instrument category. A tap on a mover opens it through the OpportunityRouter.
 */
class OpportunityListFragment : DaggerBaseFragment(R.layout.fragment_opporunity_list), OpportunityOnClickListener {

    class Args(val period: Period)

    @Inject
    lateinit var router: OpportunityRouter

    @Inject
    lateinit var symbolRepository: SymbolRepository

    @Inject
    lateinit var args: Args

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // On recreation the child fragment manager restores the rows itself.
        if (savedInstanceState == null) {
            viewLifecycleOwner.lifecycleScope.launch {
                val categories = symbolRepository.getCategories().filterNotNull()
                addOpportunityFragments(
                    listOf(InstrumentGroup.Favourites, InstrumentGroup.All) +
                        categories.map { InstrumentGroup.CategoryGroup(it) }
                )
            }
        }
    }

    private fun addOpportunityFragments(groups: List<InstrumentGroup>) {
        // The commit runs after a suspending call, so it may come after the state is saved.
        childFragmentManager.commit(allowStateLoss = true) {
            for (group in groups) {
                val fragment = OpportunityFragment()
                fragment.arguments = bundleOf(
                    OpportunityFragment.EXTRA_FILTER to OpportunityRepository.Params(group, args.period),
                    OpportunityFragment.EXTRA_TITLE to title(requireContext(), group),
                )
                add(R.id.containerView, fragment)
            }
        }
    }

    override fun onOpportunityClick(symbol: String) {
        router.onOpportunityClick(requireActivity(), symbol)
    }

    companion object {
        fun getInstance(period: Period): OpportunityListFragment = OpportunityListFragment().apply {
            arguments = bundleOf("period" to period)
        }

        // Known categories get their localized label; any other shows its own name.
        private fun title(context: Context, group: InstrumentGroup): String = when (group) {
            InstrumentGroup.Favourites -> context.getString(R.string.assets_view_label_favorites)
            InstrumentGroup.All -> context.getString(R.string.assets_view_label_all)
            is InstrumentGroup.CategoryGroup -> when (group.category) {
                "Stocks" -> context.getString(R.string.assets_view_label_stocks)
                "Metals" -> context.getString(R.string.assets_view_label_metal)
                "Energies" -> context.getString(R.string.assets_view_label_commodities)
                "Majors" -> context.getString(R.string.assets_view_label_majors)
                "Exotic" -> context.getString(R.string.assets_view_label_exotic)
                "Indices" -> context.getString(R.string.assets_view_label_indices)
                "Crypto" -> context.getString(R.string.assets_view_label_cripto)
                "Minors" -> context.getString(R.string.assets_view_label_minors)
                else -> group.category
            }
        }
    }
}
