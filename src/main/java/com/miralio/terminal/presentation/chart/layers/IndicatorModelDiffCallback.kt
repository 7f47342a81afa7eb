package com.miralio.terminal.presentation.chart.layers

import androidx.recyclerview.widget.DiffUtil

internal class IndicatorModelDiffCallback : DiffUtil.ItemCallback<LayerState>() {

    /**
     * Identity needs both the same layer class and the same id, so layers of different kinds
     * sharing an id stay separate items.
     */
    override fun areItemsTheSame(oldState: LayerState, newState: LayerState): Boolean {
        return oldState.layer::class.java == newState.layer::class.java
            && oldState.layer.id == newState.layer.id
    }

    // Contents are always treated as changed, so matching items are rebound every time
    override fun areContentsTheSame(oldState: LayerState, newState: LayerState): Boolean {
        return false
    }

}
