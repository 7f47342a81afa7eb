/*
 * Shows a list of LayerState items in a RecyclerView with three row kinds, picked by the type of
 * each item's layer: trading signals, HMR periods, and a plain indicator row for any other layer.
 * onCreateViewHolder builds a holder for the view type, and onBindViewHolder casts the item to the
 * matching state subclass, so the layer type and the state subclass must agree. The signals and
 * HMR rows collect their state's flow in a coroutine on the lifecycleOwner's scope and keep its
 * Job, so clear() can cancel it when the row is rebound or recycled. User actions go out through
 * four callback properties that default to no-ops.
 */
package com.miralio.terminal.presentation.chart.layers

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.miralio.android.pa.api.model.TradingAnalytics
import com.miralio.android.uikit.R as UiKitR
import com.miralio.android.uikit.utils.tintByAttr
import com.miralio.android.uikit.utils.visible
import com.miralio.commons.core.R
import com.miralio.features.terminal.impl.databinding.ListItemIndicatorBinding
import com.miralio.features.terminal.impl.databinding.ListItemIndicatorHmrBinding
import com.miralio.features.terminal.impl.databinding.ListItemIndicatorTaBinding
import com.miralio.signals.presentation.getDirection
import com.miralio.signals.presentation.getDirectionColor
import com.miralio.terminal.model.Indicator
import com.miralio.terminal.model.OnChartLayer
import com.miralio.terminal.model.getDescription
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

public class LayersAdapter(
    private val lifecycleOwner: LifecycleOwner,
) : ListAdapter<LayerState, RecyclerView.ViewHolder>(AsyncDifferConfig.Builder(IndicatorModelDiffCallback()).build()) {

    /**
     * The lambdas read these properties when the click happens, so assigning a new callback also
     * affects rows already on screen.
     */
    public var onClick: (Indicator) -> Unit = {}
    public var onLongClick: (RecyclerView.ViewHolder) -> Unit = {}
    public var onTcInfoClick: (TradingAnalytics?) -> Unit = {}
    public var onHmrClick: (HMRState) -> Unit = {}

    override fun getItemViewType(position: Int): Int {
        // A TradingSignals layer gives 0, an HmrPeriods layer gives 1, and every other layer gives
        // 2.
        return when (getItem(position).layer) {
            is OnChartLayer.TradingSignals -> VIEW_TYPE_TA
            is OnChartLayer.HmrPeriods -> VIEW_TYPE_HMR
            else -> VIEW_TYPE_INDICATOR
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.itemView.visible()
        // Each cast expects the item's state subclass to match its layer type; a mismatch throws
        // ClassCastException.
        when (holder) {
            is TaViewHolder -> holder.populate(getItem(position) as TradingSignalsState)
            is HMRViewHolder -> holder.populate(getItem(position) as HMRLayerState)
            is IndicatorViewHolder -> holder.populate(getItem(position) as IndicatorState)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // An unknown view type falls through to the plain indicator row.
        return when (viewType) {
            VIEW_TYPE_HMR -> HMRViewHolder(ListItemIndicatorHmrBinding.inflate(layoutInflater, parent, false))
            VIEW_TYPE_TA -> TaViewHolder(ListItemIndicatorTaBinding.inflate(layoutInflater, parent, false))
            else -> IndicatorViewHolder(ListItemIndicatorBinding.inflate(layoutInflater, parent, false))
        }
    }

    /**
     * Every holder this adapter creates extends ViewHolder, so this cast holds and any running
     * collection is cancelled.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as ViewHolder).clear()
    }

    /**
     * Base class that gives each row a clear() hook; it does nothing by default because plain
     * indicator rows start no coroutine.
     */
    public open class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        open fun clear() {
        }
    }

    public inner class IndicatorViewHolder(val binding: ListItemIndicatorBinding) : ViewHolder(binding.root) {

        fun populate(model: IndicatorState) {
            itemView.alpha = 1f
            binding.root.setOnLongClickListener {
                onLongClick(this)
                // Returning true marks the long press as handled, so no plain click follows it.
                return@setOnLongClickListener true
            }
            binding.root.setOnClickListener { onClick(model.indicator) }
            binding.root.clipToOutline = true
            binding.colorView.imageTintList = ColorStateList.valueOf(model.indicator.color)
            binding.nameView.text = model.indicator.getDescription()
        }
    }

    public inner class TaViewHolder(val binding: ListItemIndicatorTaBinding) : ViewHolder(binding.root) {

        /**
         * Holds the running collection, or null before the first bind.
         */
        var job: Job? = null

        override fun clear() {
            job?.cancel()
        }

        fun populate(state: TradingSignalsState) {
            itemView.alpha = 1f
            // Cancels the earlier collection first, so a reused holder never has two coroutines
            // writing into the same views.
            clear()
            job = lifecycleOwner.lifecycleScope.launch {
                // Collection stops when the lifecycle drops below STARTED and restarts from
                // scratch when it returns, until the scope is cancelled.
                lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // The listeners are set again for each emitted value, so a click always passes
                    // the latest result.
                    state.flow.collectLatest { result ->
                        binding.root.setOnLongClickListener {
                            onLongClick(this@TaViewHolder)
                            return@setOnLongClickListener true
                        }
                        binding.root.setOnClickListener { onTcInfoClick(result) }
                        // A null result shows "-" in the neutral colour rather than a direction.
                        binding.directionView.text = result?.getDirection() ?: "-"
                        val color = if (result == null) {
                            ContextCompat.getColor(itemView.context, R.color.neutral_800)
                        } else {
                            getDirectionColor(result, itemView.context)
                        }
                        binding.directionView.setTextColor(color)
                    }
                }
            }
        }
    }

    public inner class HMRViewHolder(val binding: ListItemIndicatorHmrBinding) : ViewHolder(binding.root) {

        var job: Job? = null

        override fun clear() {
            job?.cancel()
        }

        fun populate(state: HMRLayerState) {
            itemView.alpha = 1f
            clear()
            job = lifecycleOwner.lifecycleScope.launch {
                lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Each value sets both the tint and the listeners, so a click hands onHmrClick
                    // the newest HMRState.
                    state.flow.collectLatest { result ->
                        binding.hmrView.tintByAttr(
                            if (result.isHmrNow) {
                                UiKitR.attr.color_error_main
                            } else {
                                UiKitR.attr.color_text_primary
                            },
                        )
                        binding.root.setOnLongClickListener {
                            onLongClick(this@HMRViewHolder)
                            return@setOnLongClickListener true
                        }
                        binding.root.setOnClickListener { onHmrClick(result) }
                    }
                }
            }
        }
    }

    /**
     * These three values must stay distinct, because getItemViewType and onCreateViewHolder use
     * them to pair each item with its holder.
     */
    companion object {
        private const val VIEW_TYPE_INDICATOR = 2
        private const val VIEW_TYPE_TA = 0
        private const val VIEW_TYPE_HMR = 1
    }
}
