/*
 * Shows price alerts in a RecyclerView, with sticky headers that group the rows by instrument
 * symbol. setItems replaces the whole list and rebuilds an ordered list of distinct symbols.
 * getHeaderId turns each row's symbol into its index in that list, and both the sticky header
 * library and onBindViewHolder compare these ids to find group boundaries. While bound, header and
 * row holders each subscribe to a live quote or points stream, and they drop the previous
 * subscription before binding again. Clicks go out through two callbacks that can be replaced.
 */
package com.miralio.features.pricealert.impl.list

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.miralio.android.pa.api.model.PriceAlert
import com.miralio.android.uikit.utils.layoutInflater
import com.miralio.android.uikit.utils.setVisible
import com.miralio.commons.core.R
import com.miralio.core.utils.highlight
import com.miralio.core.utils.getColorFromAttr
import com.miralio.core.utils.resolveColorAttribute
import com.miralio.core.utils.toPointFormat
import com.miralio.core.utils.toPriceFormat
import com.miralio.core.utils.toRelativeDateFormat
import com.miralio.core.utils.toTimeFormat
import com.miralio.features.pricealert.impl.databinding.ListItemPriceAlertBinding
import com.miralio.features.pricealert.impl.databinding.ListItemPriceAlertGroupBinding
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Quote
import com.miralio.terminal.connection.utils.InstrumentFormatter
import com.miralio.terminal.connection.utils.toPriceFormat
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.text.SimpleDateFormat
import java.util.Locale

internal class PriceAlertListAdapter(
    private val instrumentFormatter: InstrumentFormatter,
) : RecyclerView.Adapter<PriceAlertListAdapter.ViewHolder>(), StickyRecyclerHeadersAdapter<PriceAlertListAdapter.HeaderViewHolder> {

    private val items: MutableList<PriceAlertModel> = ArrayList()

    /**
     * Distinct symbols in the order they first appear, where a symbol's index is its header id;
     * for example, rows with symbols A, B, A give [A, B], so the rows get ids 0, 1, 0.
     */
    private var symbols: List<String> = emptyList()

    /**
     * Used only to format the expiration date shown in alert rows.
     */
    private val dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())

    /**
     * Both callbacks default to doing nothing, so clicks are ignored until the caller assigns
     * them.
     */
    var onGroupClick: ((Instrument) -> Unit) = {}
    var onItemClick: ((PriceAlertModel) -> Unit) = {}

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * A position past the end has no item and falls back to id 0, the same id as the first symbol.
     */
    override fun getHeaderId(position: Int): Long {
        val item = getItem(position)
        return item?.instrument?.symbol?.let { symbols.indexOf(it).toLong() } ?: 0
    }

    /**
     * Returns null instead of throwing when the position is at or past the end.
     */
    fun getItem(position: Int): PriceAlertModel? {
        return if (position < items.size) {
            items[position]
        } else {
            null
        }
    }

    /**
     * Copies the rows into the adapter's own list, so the caller's list is not kept.
     */
    fun setItems(items: List<PriceAlertModel>) {
        this.items.clear()
        this.items.addAll(items)

        // Rebuilt before the notify below, so every header id read during the rebind comes from
        // the new rows.
        symbols = items
            .asSequence()
            .map { it.instrument.symbol }
            .distinct()
            .toList()

        // There is no diffing, so every row and sticky header is bound again.
        notifyDataSetChanged()
    }

    override fun onBindHeaderViewHolder(holder: HeaderViewHolder, position: Int) {
        val item = getItem(position) ?: return
        holder.populate(item.instrument, item.quote)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = items[position]
        // The last row always ends its group, so position + 1 is only read while it is in range.
        val isLastInGroup = position + 1 >= itemCount || getHeaderId(position) != getHeaderId(position + 1)

        // For example, with header ids 0, 0, 1 the row at position 1 is the last of its group,
        // because the next id differs, so it shows the divider.
        holder.populate(model, isLastInGroup)
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup): HeaderViewHolder {
        return HeaderViewHolder(ListItemPriceAlertGroupBinding.inflate(parent.layoutInflater, parent, false))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ListItemPriceAlertBinding.inflate(parent.layoutInflater, parent, false))
    }

    /**
     * The sticky header library may bind the same holder more than once, so populate must work
     * again on a holder that already holds a subscription.
     */
    inner class HeaderViewHolder(
        private val binding: ListItemPriceAlertGroupBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        private var subscription: Disposable? = null

        @SuppressLint("SetTextI18n")
        fun populate(item: Instrument, quote: Observable<Quote>) {
            // Drops the earlier quote stream so it stops writing prices from another instrument
            // into this reused view.
            subscription?.dispose()

            binding.symbolView.text = instrumentFormatter.getName(item)
            // Each quote formats bid and ask to the instrument's digits and colours bid in the
            // sell colour and ask in the buy colour.
            subscription = quote
                .subscribe { quote ->
                    val bid = quote.bid.toPriceFormat(item.digits)
                    val ask = quote.ask.toPriceFormat(item.digits)
                    binding.quotesView.text = "$bid / $ask"
                        .highlight(
                            bid,
                            getColorFromAttr(
                                itemView.context,
                                com.miralio.android.uikit.R.attr.color_sell_main
                            )
                        )
                        .highlight(
                            ask,
                            getColorFromAttr(
                                itemView.context,
                                com.miralio.android.uikit.R.attr.color_buy_main
                            )
                        )
                }

            // Set again on each bind so the click reports the instrument currently shown.
            itemView.setOnClickListener {
                onGroupClick(item)
            }
        }
    }

    inner class ViewHolder(
        private val binding: ListItemPriceAlertBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Theme colours are looked up once when the holder is created, not on every bind.
         */
        private val dangerColor: Int = resolveColorAttribute(R.attr.dangerColor, itemView.context)
        private val interactiveColor: Int = resolveColorAttribute(R.attr.interactiveColor, itemView.context)
        private val secondaryTextColor: Int = resolveColorAttribute(android.R.attr.textColorSecondary, itemView.context)

        private var subscription: Disposable? = null

        @SuppressLint("SetTextI18n", "CheckResult")
        fun populate(item: PriceAlertModel, isLastInGroup: Boolean) {
            // Executed alerts start no new stream, so after this call the holder keeps only the
            // disposed one.
            subscription?.dispose()

            val alert = item.alert
            binding.repeatView.setVisible(alert.repeat)
            binding.priceView.text = alert.price.toPriceFormat(item.instrument)

            // Executed alerts show the execution time as a relative date and a time on two lines,
            // hide points and expiry, and grey out price and type; if executedAt is null the text
            // is cleared.
            if (alert.executed) {
                binding.executedAtView.setVisible(true)
                binding.pointsView.setVisible(false)
                binding.expirationAt.setVisible(false)
                binding.executedAtView.text = alert.executedAt?.let { "${it.toRelativeDateFormat()}\n${it.toTimeFormat()}" }
                binding.priceView.setTextColor(secondaryTextColor)
                binding.typeView.backgroundTintList = ColorStateList.valueOf(secondaryTextColor)
            }
            else {
                binding.executedAtView.setVisible(false)
                binding.pointsView.setVisible(true)
                // The expiry line is visible only when the alert has an expiration date.
                binding.expirationAt.setVisible(item.alert.expirationAt != null)
                alert.expirationAt?.let {
                    binding.expirationAt.text = itemView.context.getString(
                        com.miralio.features.pricealert.impl.R.string.price_alerts_view_text_valid_until,
                        dateFormat.format(it)
                    )
                }

                // Bid alerts take the danger colour and Ask alerts the interactive colour.
                val color = when (alert.type) {
                    PriceAlert.Type.Bid -> dangerColor
                    PriceAlert.Type.Ask -> interactiveColor
                }
                binding.priceView.setTextColor(color)
                binding.typeView.backgroundTintList = ColorStateList.valueOf(color)

                // A positive point value gets a leading plus, while zero and negative values get
                // no added sign, and the localized points label is added after the number.
                subscription = item.points
                    .subscribe { points ->
                        binding.pointsView.text = "${if (points > 0) "+" else ""}${points.toPointFormat()} ${itemView.context.getString(com.miralio.features.pricealert.impl.R.string.price_alerts_view_label_points)}"
                    }
            }

            // The divider appears only under the last row of each symbol group.
            binding.dividerView.setVisible(isLastInGroup)
            binding.typeView.text = alert.type.getName()

            itemView.setOnClickListener {
                onItemClick(item)
            }
        }
    }
}
