/*
 * A RecyclerView adapter that lists chart layers as three kinds of row: trading-signal rows, HMR
 * rows and plain indicator rows. getItemViewType maps each item's layer to a view type,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder casts the item to the
 * state class that row expects. Signal and HMR rows collect a per-item flow in the lifecycle
 * owner's scope while it is at least STARTED, and they restyle the row on each emission; that job
 * is cancelled on rebind and on recycle. Taps are reported through four replaceable callback
 * properties, each a no-op by default.
 */
package com.miralio.features.terminal.impl.presentation.chart.layers.list.views.adapters

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.miralio.android.pa.api.model.TradingAnalytics
import com.miralio.android.uikit.R
import com.miralio.android.uikit.utils.tintByAttr
import com.miralio.android.uikit.utils.visible
import com.miralio.commons.core.R as CoreR
import com.miralio.core.utils.context
import com.miralio.features.signals.api.TradingAnalyticsFormatter
import com.miralio.features.terminal.impl.databinding.ListItemIndicatorBinding
import com.miralio.features.terminal.impl.databinding.ListItemIndicatorHmrBinding
import com.miralio.features.terminal.impl.databinding.ListItemIndicatorTaBinding
import com.miralio.features.terminal.impl.domain.models.Indicator
import com.miralio.features.terminal.impl.domain.models.OnChartLayer
import com.miralio.features.terminal.impl.domain.models.description
import com.miralio.features.terminal.impl.presentation.chart.layers.list.models.HMRLayerState
import com.miralio.features.terminal.impl.presentation.chart.layers.list.models.HMRState
import com.miralio.features.terminal.impl.presentation.chart.layers.list.models.IndicatorState
import com.miralio.features.terminal.impl.presentation.chart.layers.list.models.LayerState
import com.miralio.features.terminal.impl.presentation.chart.layers.list.models.TradingSignalsState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * List diffing goes through AsyncDifferConfig with IndicatorModelDiffCallback, so submitList
 * decides which rows change.
 */
internal class LayersAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val tradingAnalyticsFormatter: TradingAnalyticsFormatter
) : ListAdapter<LayerState, RecyclerView.ViewHolder>(
    AsyncDifferConfig.Builder(IndicatorModelDiffCallback()).build()
) {
    companion object {
    }
    var onClick: (Indicator) -> Unit = {}
    /**
     * Receives the row's holder rather than its data, unlike the other callbacks.
     */
    var onLongClick: (RecyclerView.ViewHolder) -> Unit = {}
    /**
     * Gets null when a signal row is tapped after its flow emitted null.
     */
    var onTcInfoClick: (TradingAnalytics?) -> Unit = {}
    var onHmrClick: (HMRState) -> Unit = {}

    /**
     * These numbers must match the branches in onCreateViewHolder. Any layer other than
     * TradingSignals or HmrPeriods becomes type 2, and onBindViewHolder then casts that item to
     * IndicatorState, so such items must be IndicatorState or binding throws ClassCastException.
     */
    override fun getItemViewType(position: Int): Int = with(getItem(position).layer) {
        when (this) {
            is OnChartLayer.TradingSignals -> 0
            is OnChartLayer.HmrPeriods -> 1
            else -> 2
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Shows the row on every bind, whatever state the reused view was left in.
        holder.itemView.visible()
        when (holder) {
            is TaViewHolder -> holder.populate(getItem(position) as TradingSignalsState)
            is IndicatorViewHolder -> holder.populate(getItem(position) as IndicatorState)
            is HMRViewHolder -> holder.populate(getItem(position) as HMRLayerState)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> TaViewHolder(
                binding = ListItemIndicatorTaBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
            1 -> HMRViewHolder(
                binding = ListItemIndicatorHmrBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
            else -> IndicatorViewHolder(
                binding = ListItemIndicatorBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
        }
    }

    /**
     * The cast holds because all three holders built by onCreateViewHolder extend ViewHolder.
     * Clearing stops a flow from writing into a view that is about to be reused for another item.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as ViewHolder).clear()
    }

    /**
     * The base clear does nothing. IndicatorViewHolder keeps it because it starts no collection.
     */
    open class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        open fun clear() {
        }
    }

    inner class HMRViewHolder(
        private val binding: ListItemIndicatorHmrBinding
    ) : ViewHolder(binding.root) {
        /**
         * The collection started by the last populate call; it is null before the first bind.
         */
        var job: Job? = null
        override fun clear() {
            job?.cancel()
        }

        fun populate(state: HMRLayerState) {
            itemView.alpha = 1.0f

            // Cancels the previous item's collection first, so two flows never update the same
            // view.
            clear()
            val flow = state.flow
            job = lifecycleOwner.lifecycleScope.launch {
                // Collection stops when the owner falls below STARTED and restarts from scratch
                // when it returns. The launched job only finishes when the owner is destroyed or
                // clear cancels it.
                lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    flow.collectLatest { hmrState ->
                        binding.hmrView.tintByAttr(
                            if (hmrState.isHmrNow) {
                                R.attr.color_error_main
                            } else {
                                R.attr.color_text_primary
                            }
                        )

                        // Listeners are set inside the collector so that a tap passes the most
                        // recent hmrState. Until the flow first emits, this bind sets no
                        // listeners.
                        binding.root.setOnLongClickListener {
                            onLongClick.invoke(this@HMRViewHolder)
                            true
                        }

                        binding.root.setOnClickListener {
                            onHmrClick.invoke(hmrState)
                        }
                    }
                }
            }
        }
    }

    /**
     * Binds from the model alone, with no flow, so its listeners capture the model directly.
     */
    inner class IndicatorViewHolder(private val binding: ListItemIndicatorBinding) : ViewHolder(binding.root) {
        fun populate(model: IndicatorState) {
            itemView.alpha = 1.0f
            binding.root.setOnLongClickListener {
                onLongClick.invoke(this)
                true
            }

            binding.root.setOnClickListener {
                onClick.invoke(model.indicator)
            }

            // Clips the row's content to the outline of its background.
            binding.root.clipToOutline = true
            // Tints the swatch with the indicator's own colour.
            binding.colorView.imageTintList = ColorStateList.valueOf(model.indicator.color)
            binding.nameView.text = model.indicator.description
        }
    }

    inner class TaViewHolder(private val binding: ListItemIndicatorTaBinding) : ViewHolder(binding.root) {
        var job: Job? = null
        override fun clear() {
            job?.cancel()
        }

        /**
         * Uses the same collect-while-STARTED pattern as HMRViewHolder, with a nullable
         * TradingAnalytics as each value.
         */
        fun populate(state: TradingSignalsState) {
            itemView.alpha = 1.0f
            clear()
            val flow = state.flow

            job = lifecycleOwner.lifecycleScope.launch {
                lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    flow.collectLatest { tradingAnalytics ->
                        binding.root.setOnLongClickListener {
                            onLongClick.invoke(this@TaViewHolder)
                            true
                        }

                        binding.root.setOnClickListener {
                            onTcInfoClick.invoke(tradingAnalytics)
                        }

                        with(binding.directionView) {
                            // A null value shows "-"; otherwise the formatter supplies the
                            // direction text.
                            text = tradingAnalytics?.let { tradingAnalyticsFormatter.getDirection(tradingAnalytics) }
                                ?: "-"

                            val color = tradingAnalytics?.let {
                                tradingAnalyticsFormatter.getDirectionColor(tradingAnalytics, itemView.context)
                            } ?: binding.context.getColor(CoreR.color.neutral_800)
                            setTextColor(color)
                        }
                    }
                }
            }
        }
    }
}
