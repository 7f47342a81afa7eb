/*
 * Shows a list of price alert models as RecyclerView rows, one row per alert. setItems replaces
 * the whole list and redraws every row. Each ViewHolder then fills its row from one model:
 * executed alerts show when they ran, in grey, while pending alerts show an optional expiry date,
 * a colour for their type and a live points value from the model's stream. Each holder owns a
 * CompositeDisposable that it clears on every bind, so a recycled row stops getting points from
 * the alert it showed before.
 */
package com.miralio.features.pricealert.impl

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.miralio.android.pa.api.model.PriceAlert
import com.miralio.android.uikit.utils.layoutInflater
import com.miralio.android.uikit.utils.setVisible
import com.miralio.core.utils.resolveColorAttribute
import com.miralio.core.utils.toPointFormat
import com.miralio.core.utils.toRelativeDateFormat
import com.miralio.core.utils.toTimeFormat
import com.miralio.features.pricealert.impl.databinding.ListItemPriceAlertBinding
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.utils.toPriceFormat
import io.reactivex.disposables.CompositeDisposable
import java.text.SimpleDateFormat
import java.util.Locale

internal class PriceAlertsAdapter : RecyclerView.Adapter<PriceAlertsAdapter.ViewHolder>() {


    private val items: MutableList<PriceAlertModel> = mutableListOf()

    var instrument: Instrument? = null

    /**
     * Returns null instead of throwing when the position is past the end, for example position 3
     * with 3 items.
     */
    fun getItem(position: Int) = if (position < items.size) items[position] else null

    override fun getItemCount() = items.size

    /**
     * The elements are copied into the adapter's own list, so later changes to the caller's list
     * are not shown until setItems is called again; every row is then redrawn.
     */
    fun setItems(items: List<PriceAlertModel>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.populate(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ListItemPriceAlertBinding.inflate(parent.layoutInflater, parent, false))
    }

    internal class ViewHolder(private val binding: ListItemPriceAlertBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Holds the subscription to the points stream of the item this row is bound to.
         */
        private val disposables = CompositeDisposable()

        private val dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())

        /**
         * The theme colours are resolved once, when the holder is created, and reused for every
         * item it binds.
         */
        private val dangerColor =
            com.miralio.commons.core.R.attr.dangerColor.resolveColorAttribute(itemView.context)
        private val interactiveColor =
            com.miralio.commons.core.R.attr.interactiveColor.resolveColorAttribute(itemView.context)
        private val secondaryTextColor =
            android.R.attr.textColorSecondary.resolveColorAttribute(itemView.context)

        @SuppressLint("SetTextI18n", "CheckResult")
        fun populate(item: PriceAlertModel) {
            // Ends the previous item's points subscription; without this, the old stream would
            // keep writing into this recycled row.
            disposables.clear()
            val alert = item.alert
            binding.repeatView.setVisible(alert.repeat)
            binding.priceView.text = alert.price.toPriceFormat(item.instrument)
            if (alert.executed) {
                binding.executedAtView.setVisible(true)
                binding.pointsView.setVisible(false)
                binding.expirationAt.setVisible(false)
                // If executedAt is null the text becomes null, so the view stays visible but
                // empty.
                val executedDateToDraw = alert.executedAt?.let { dt ->
                    "${dt.toRelativeDateFormat()}\n${dt.toTimeFormat()}"
                }
                binding.executedAtView.text = executedDateToDraw
                binding.priceView.setTextColor(secondaryTextColor)
                binding.typeView.backgroundTintList = ColorStateList.valueOf(secondaryTextColor)
            } else {
                binding.executedAtView.setVisible(false)
                binding.pointsView.setVisible(true)
                binding.expirationAt.setVisible(item.alert.expirationAt != null)
                item.alert.expirationAt?.let { expirationAt ->
                    binding.expirationAt.text =
                        itemView.context.getString(
                            R.string.price_alerts_view_text_valid_until,
                            dateFormat.format(expirationAt)
                        )
                }

                // Bid alerts use the danger colour and Ask alerts the interactive colour; executed
                // alerts use the secondary text colour for both types.
                val color = when (alert.type) {
                    PriceAlert.Type.Bid -> dangerColor
                    PriceAlert.Type.Ask -> interactiveColor
                }
                binding.priceView.setTextColor(color)
                binding.typeView.backgroundTintList = when (alert.type) {
                    PriceAlert.Type.Bid -> ColorStateList.valueOf(dangerColor)
                    PriceAlert.Type.Ask -> ColorStateList.valueOf(interactiveColor)
                }
                // doOnSubscribe adds the subscription to disposables so the next clear() ends it.
                // A positive value gets a leading "+", so 12.5 shows as "+", then its point
                // format, then the points label; zero gets no added sign.
                item.points
                    .doOnSubscribe { disposables.add(it) }
                    .subscribe { points ->
                        binding.pointsView.text =
                            "${if (points > 0.0) "+" else ""}${points.toPointFormat()} ${itemView.context.getString(
                                R.string.price_alerts_view_label_points
                            )}"
                    }
            }
            // The type label is set in both branches.
            binding.typeView.text = alert.type.getName()
        }
    }
}
