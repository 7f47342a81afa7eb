/*
 * Serves four list item kinds from one ItemDelegate class, each instance fixed to one kind by the
 * constructor used. isForViewType, onCreateViewHolder and onBindViewHolder all branch on the same
 * viewType, so an instance only matches, creates and binds its own kind. Header, indicator and
 * more-indicators holders keep a reference back to the delegate and read its payload when a flag
 * update or click happens. The analytics kind reads payload directly at click time instead.
 */
package pricealert.list

import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ItemDelegate
import app.benefit.BenefitStatus
import app.binding.DialogButtonsBinding
import app.cache.store.BindingViewHolder
import app.indicators.IndicatorViewHolder
import app.indicators.MoreIndicatorsViewHolder
import app.instrument.state.InstrumentFlagListener
import app.premier.binding.OpenOrderListItemBinding
import app.terminal.binding.IndicatorMenuItemBinding
import app.terminal.chart.ChartActionFunction
import app.ui.order.AppUtils
import com.miralio.android.pa.R
import com.miralio.android.pa.domain.interactor.model.TradingAnalytics
import com.miralio.features.pricealert.impl.presentation.list.models.PriceAlertHeaderItem
import com.miralio.features.terminal.impl.presentation.chart.layers.menu.model.MenuListItem
import com.miralio.features.terminal.impl.presentation.chart.layers.menu.model.MoreIndicatorsMenuItem
import com.miralio.instrument.widget.instrument.InstrumentFlagView
import com.miralio.signals.presentation.common.views.widgets.OpinionView
import java.util.Calendar
import kotlin.text.w_2
import com.miralio.android.uikit.utils.layoutInflater

// viewType selects which kind of list item this delegate handles; payload holds that kind's callback or renderer.
class PriceAlertListDelegate private constructor(
    val viewType: Int,
    var payload: Any?
) : ItemDelegate() {

    /**
     * Analytics instance starting with null payload. Since payload is a var, clicks do nothing
     * until it holds a (TradingAnalytics) -> Unit.
     */
    constructor() : this(3, null)

    constructor(onItemClick: ChartActionFunction) : this(1, onItemClick)

    constructor(flagRenderer: InstrumentFlagListener) : this(0, flagRenderer)

    constructor(onClick: BenefitStatus) : this(2, onClick)

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        // Only 0, 1, 2 and 3 come from the constructors, so else is reached by 3.
        return when (viewType) {
            0 -> {
                items[position] is PriceAlertHeaderItem
            }
            1 -> {
                items[position] is MenuListItem.IndicatorItem
            }
            2 -> {
                items[position] is MoreIndicatorsMenuItem
            }
            else -> {
                items[position] is TradingAnalytics
            }
        }
    }

    override fun onBindViewHolder(position: Int, items: List<Any>, holder: RecyclerView.ViewHolder) {
        when (viewType) {
            // The header shows the symbol name in extra, then the flag goes through the holder to
            // the renderer held as payload.
            0 -> (items[position] as PriceAlertHeaderItem).let { item ->
                ((holder as InstrumentFlagViewHolder).binding).apply {
                    extra.text = item.symbolName
                    holder.onFlagUpdated(secondaryView, item.instrument)
                }
            }
            1 -> {
                val holder = holder as IndicatorViewHolder
                val item = items[position] as MenuListItem.IndicatorItem

                with(holder.binding) {
                    // The payload is cast at click time, when the click happens, not when the row
                    // is bound.
                    root.setOnClickListener {
                        (holder.delegate.payload as ChartActionFunction).invoke(item)
                    }

                    textView.text = item.title.getText(holder.itemView.context)
                }
            }
            2 -> {
                (holder as MoreIndicatorsViewHolder).binding.apply {
                    // The more-indicators entry carries no item; its callback takes no arguments.
                    root.setOnClickListener {
                        (holder.delegate.payload as BenefitStatus).invoke()
                    }

                    // The label comes from a fixed string resource, not from the item.
                    textView.text = holder.itemView.context.getString(R.string.trade_dialog_button_more_indicators)
                }
            }
            else -> {
                val item = (items[position] as TradingAnalytics)
                with((holder as BindingViewHolder).binding) {
                    // The safe cast turns a null payload into a click that does nothing.
                    holder.itemView.setOnClickListener {
                        (payload as? (TradingAnalytics) -> Unit)?.invoke(item)
                    }

                    orderView.text = w_2.g(item.title)
                    // The third argument is the minimum resolution of 60000 ms, one minute. An
                    // item 90 seconds old reads "1 minute ago", and anything under a minute is not
                    // shown in seconds.
                    modifyButton.text = DateUtils.getRelativeTimeSpanString(
                        item.date.time,
                        Calendar.getInstance().timeInMillis,
                        60000L
                    )

                    closeButton.setData(
                        AppUtils.toTrendIndicator(item)
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val view = parent.layoutInflater.inflate(
                    R.layout.list_item_price_alert_group,
                    parent,
                    false
                )
                // Header views are found by id and missing ones throw. The root must be a
                // ConstraintLayout.
                val flagView = findRequiredView<InstrumentFlagView>(view, R.id.flagView)
                val symbolView = findRequiredView<TextView>(view, R.id.symbolView)
                InstrumentFlagViewHolder(
                    this,
                    DialogButtonsBinding(view as ConstraintLayout, flagView, symbolView, 3)
                )
            }
            // Types 1 and 2 inflate the same layout and differ only in holder class and bind
            // logic.
            1 -> IndicatorViewHolder(this, IndicatorMenuItemBinding.inflate(LayoutInflater.from(parent.context)))
            2 -> MoreIndicatorsViewHolder(
                this,
                IndicatorMenuItemBinding.inflate(LayoutInflater.from(parent.context))
            )
            else -> {
                // The analytics row root must be a ConstraintLayout for the cast below.
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_trading_analytics_forecast, parent, false)
                val opinionView = findRequiredView<OpinionView>(view, R.id.opinionView)
                val timeView = findRequiredView<TextView>(view, R.id.timeView)
                val titleView = findRequiredView<TextView>(view, R.id.titleView)
                BindingViewHolder(
                    OpenOrderListItemBinding(view as ConstraintLayout, opinionView, timeView, titleView, 2)
                )
            }
        }
    }
}
