/*
 * Shows chart layers in a RecyclerView and picks one of four row layouts by the layer's type. A
 * list submitted to the adapter is diffed on the thread pool's executor, not the main thread.
 * Trading-signal, HMR and countdown rows collect their state's flow in a coroutine tied to the
 * lifecycle owner. Each row keeps that coroutine in its job, which is cancelled before a rebind
 * starts a new one and again when the row is recycled. Indicator rows are bound once from static
 * data and send clicks and long clicks to the callback fields.
 */
package app.terminal.ui

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.miralio.features.terminal.impl.databinding.ListItemIndicatorBinding
import com.miralio.android.pa.databinding.ListItemIndicatorCountdownBinding
import com.miralio.features.terminal.impl.databinding.ListItemIndicatorHmrBinding
import com.miralio.features.terminal.impl.databinding.ListItemIndicatorTaBinding
import com.miralio.features.terminal.impl.domain.models.Indicator
import com.miralio.features.terminal.impl.domain.models.OnChartLayer
import diffing.LayerDiffCallback
import helpers.UiHelpers
import kotlinx.coroutines.launch
import layermodels.HMRLayerState
import app.terminal.state.IndicatorState
import app.terminal.state.LayerListItem
import app.terminal.state.MarketCloseCountdownLayerState
import app.terminal.state.TradingSignalsState
import text.capitalizeWords
import threading.ThreadPool
import views.visible

class ValtaRoAdapter(
    threadPool: ThreadPool,
    val lifecycleOwner: LifecycleOwner,
    val tradingAnalyticsFormatter: UiHelpers,
) : ListAdapter<LayerListItem, RecyclerView.ViewHolder>(
    AsyncDifferConfig.Builder(LayerDiffCallback(2))
        .setBackgroundThreadExecutor(threadPool.executor)
        .build()
) {

    var tradingSignalsCallback: (TradingSignalsState) -> Unit = {}
    var hmrPeriodsCallback: (HMRLayerState) -> Unit = {}
    var marketClosedCallback: (MarketCloseCountdownLayerState) -> Unit = {}
    /**
     * Default no-op lambdas mean a click or long click before a screen assigns these does nothing.
     */
    var indicatorCallback: (IndicatorState) -> Unit = {}
    var countdownCallback: (RecyclerView.ViewHolder) -> Unit = {}

    /**
     * Returns 0 to 3 by layer subtype, and every other layer falls through to the indicator
     * layout; onCreateViewHolder maps these same constants back to bindings.
     */
    override fun getItemViewType(position: Int): Int {
        val state = getItem(position)
        return when (state.layer) {
            is OnChartLayer.TradingSignals -> ITEM_VIEW_TYPE_TOOLBAR
            is OnChartLayer.HmrPeriods -> ITEM_VIEW_TYPE_MENU
            is OnChartLayer.MarketClosedPeriod -> ITEM_VIEW_TYPE_OVERLAY
            else -> ITEM_VIEW_TYPE_INDICATOR
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.itemView.visible()
        when (holder) {
            is ToolbarViewHolder -> {
                // The cast assumes an item whose layer is TradingSignals is a TradingSignalsState,
                // since the view type was chosen from the layer and not from the item's class.
                val uiModel = getItem(position) as TradingSignalsState
                // Alpha is reset on every bind so a reused view starts fully opaque whatever was
                // set on it before.
                holder.itemView.alpha = 1.0f
                // Cancelling before assigning a new job keeps one collector per row, so a reused
                // holder does not keep rendering the flow of the item it showed before.
                holder.cancelPendingJob()
                val flow = uiModel.flow
                val owner = holder.adapter.lifecycleOwner
                holder.job = owner.lifecycleScope.launch {
                    // Collection runs only while the owner is at least STARTED, is cancelled when
                    // it drops below, and restarts from a fresh collect each time it returns to
                    // STARTED.
                    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        flow.collect { holder.render(it) }
                    }
                }
            }
            is ChartMenuViewHolder -> {
                val uiModel = getItem(position) as HMRLayerState
                holder.itemView.alpha = 1.0f
                holder.cancelPendingJob()
                val flow = uiModel.flow
                val owner = holder.adapter.lifecycleOwner
                holder.job = owner.lifecycleScope.launch {
                    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        flow.collect { holder.render(it) }
                    }
                }
            }
            is MenuItemViewHolder -> {
                val uiModel = getItem(position) as MarketCloseCountdownLayerState
                holder.itemView.alpha = 1.0f
                // Width is forced to 0 on every bind, before the countdown flow renders.
                holder.binding.root.updateLayoutParams { width = 0 }
                holder.cancelPendingJob()
                val flow = uiModel.flow
                val owner = holder.adapter.lifecycleOwner
                holder.job = owner.lifecycleScope.launch {
                    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        flow.collect { holder.render(it) }
                    }
                }
            }
            is SimpleViewHolder -> {
                val uiModel = getItem(position) as IndicatorState
                val adapter = holder.adapter
                holder.itemView.alpha = 1.0f
                val binding = holder.binding
                val root = binding.root
                // Returning true consumes the long press, so the click listener is not also fired;
                // the holder is passed rather than the item.
                root.setOnLongClickListener {
                    adapter.countdownCallback(holder)
                    true
                }
                // The lambda captures this bind's uiModel; a later bind replaces the listener, so
                // a click always reports the item currently shown.
                root.setOnClickListener { adapter.indicatorCallback(uiModel) }
                root.clipToOutline = true
                binding.colorView.imageTintList = ColorStateList.valueOf(uiModel.indicator.color)
                val indicator = uiModel.indicator
                // The when has no else branch, so it must cover every Indicator subtype. For
                // example, a moving average with period 14 gives "MA method, apply, 14, shift"
                // before capitalizeWords; the ParabolicSAR text skips capitalizeWords.
                binding.nameView.text = when (indicator) {
                    is Indicator.MovingAverage ->
                        "MA ${indicator.method}, ${indicator.apply}, ${indicator.period}, ${indicator.shift}"
                            .capitalizeWords()
                    is Indicator.BollingerBands ->
                        "BB ${indicator.apply} ${indicator.period}, ${indicator.shift}, ${indicator.deviations}"
                            .capitalizeWords()
                    is Indicator.ParabolicSAR ->
                        "PS ${indicator.step} ${indicator.maximum}"
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            ITEM_VIEW_TYPE_TOOLBAR -> {
                ToolbarViewHolder(this, ListItemIndicatorTaBinding.inflate(inflater, parent, false))
            }
            ITEM_VIEW_TYPE_MENU -> {
                ChartMenuViewHolder(this, ListItemIndicatorHmrBinding.inflate(inflater, parent, false))
            }
            ITEM_VIEW_TYPE_OVERLAY -> {
                MenuItemViewHolder(this, ListItemIndicatorCountdownBinding.inflate(inflater, parent, false))
            }
            else -> {
                SimpleViewHolder(this, ListItemIndicatorBinding.inflate(inflater, parent, false))
            }
        }
    }

    /**
     * The cast requires all four holder classes to extend BaseViewHolder. Cancelling here stops a
     * detached row from collecting its flow until it is bound again.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as BaseViewHolder).cancelPendingJob()
    }

    companion object {
        private const val ITEM_VIEW_TYPE_TOOLBAR = 0
        private const val ITEM_VIEW_TYPE_MENU = 1
        private const val ITEM_VIEW_TYPE_OVERLAY = 2
        private const val ITEM_VIEW_TYPE_INDICATOR = 3
    }
}
