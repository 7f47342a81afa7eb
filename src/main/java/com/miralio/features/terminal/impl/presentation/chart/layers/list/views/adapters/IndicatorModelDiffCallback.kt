/*
 * Lets the list's DiffUtil match layer rows by their runtime class plus id.
 */
package com.miralio.features.terminal.impl.presentation.chart.layers.list.views.adapters

import androidx.recyclerview.widget.DiffUtil
import com.miralio.features.terminal.impl.presentation.chart.layers.list.models.LayerState

internal class IndicatorModelDiffCallback : DiffUtil.ItemCallback<LayerState>() {
    override fun areItemsTheSame(old: LayerState, state: LayerState): Boolean {
        // Equal ids on different layer classes count as different items, so each row keeps its own
        // view.
        return old.layer.javaClass == state.layer.javaClass && old.layer.id == state.layer.id
    }

    // Contents are never treated as equal, so matching items are always rebound
    override fun areContentsTheSame(old: LayerState, state: LayerState): Boolean {
        return false
    }
}
