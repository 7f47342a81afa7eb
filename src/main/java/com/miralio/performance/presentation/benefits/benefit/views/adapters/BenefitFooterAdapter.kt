package com.miralio.performance.presentation.benefits.benefit.views.adapters

import android.view.View
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.miralio.android.uikit.utils.layoutInflater
import com.miralio.features.performance.R

/**
 * Footer row of the benefit history: shown while the history is loading.
 */
class BenefitFooterAdapter : LoadStateAdapter<BenefitFooterAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState) =
        ViewHolder(parent.layoutInflater.inflate(R.layout.list_item_performance_benefit_footer, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, loadState: LoadState) = Unit

    override fun displayLoadStateAsItem(loadState: LoadState): Boolean = loadState is LoadState.Loading

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
