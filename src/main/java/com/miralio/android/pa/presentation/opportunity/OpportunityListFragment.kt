/*
 * Stacks eight OpportunityFragment rows in one container for a single period. Each row gets a
 * filter that combines its instrument group with this fragment's period, along with its own title.
 * The period comes from the arguments and falls back to DAY.
 */
package com.miralio.android.pa.presentation.opportunity

import android.os.Bundle
import android.view.View
import com.miralio.android.pa.R
import com.miralio.android.pa.domain.model.InstrumentGroup
import com.miralio.android.pa.domain.model.Period
import com.miralio.core.presentation.di.DaggerBaseFragment
import unnamed.InstrumentFilters

class OpportunityListFragment : DaggerBaseFragment(R.layout.fragment_opporunity_list) {
    companion object {
        private const val PERIOD = "period"

        fun newInstance(period: Period): OpportunityListFragment {
            val args = Bundle().apply {
                putSerializable(PERIOD, period)
            }

            val fragment = OpportunityListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The as? cast and the fallback mean a missing or wrongly typed argument gives DAY instead of
     * a crash.
     */
    private val period by lazy {
        arguments?.getSerializable(PERIOD) as? Period ?: Period.DAY
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Children are added only on first creation. After recreation the child fragment manager
        // restores them itself, and adding them again would duplicate every row.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().apply {
                // Add order is display order. Only this first row, the ALL group, keeps the
                // default of no top padding, and the seven rows below it pass true to get the gap.
                add(R.id.containerView, OpportunityFragment.newInstance(InstrumentFilters.Filter(InstrumentGroup.ALL, period), getString(R.string.trading_opportunities_label_most_trending)))
                add(R.id.containerView, OpportunityFragment.newInstance(InstrumentFilters.Filter(InstrumentGroup.MAJORS, period), getString(R.string.assets_view_label_majors), true))
                add(R.id.containerView, OpportunityFragment.newInstance(InstrumentFilters.Filter(InstrumentGroup.METALS, period), getString(R.string.assets_view_label_metal), true))
                add(R.id.containerView, OpportunityFragment.newInstance(InstrumentFilters.Filter(InstrumentGroup.CRYPTO, period), getString(R.string.assets_view_label_cripto), true))
                add(R.id.containerView, OpportunityFragment.newInstance(InstrumentFilters.Filter(InstrumentGroup.EXOTIC, period), getString(R.string.assets_view_label_exotic), true))
                add(R.id.containerView, OpportunityFragment.newInstance(InstrumentFilters.Filter(InstrumentGroup.ENERGIES, period), getString(R.string.assets_view_label_commodities), true))
                add(R.id.containerView, OpportunityFragment.newInstance(InstrumentFilters.Filter(InstrumentGroup.STOCKS, period), getString(R.string.assets_view_label_stocks), true))
                add(R.id.containerView, OpportunityFragment.newInstance(InstrumentFilters.Filter(InstrumentGroup.INDICES, period), getString(R.string.assets_view_label_indices), true))
            }.commit()
        }
    }
}
