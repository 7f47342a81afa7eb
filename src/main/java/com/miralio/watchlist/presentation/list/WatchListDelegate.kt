/*
 * Binds each WatchListItem row of a RecyclerView list. Name, description, flag and swipe setup are
 * written once per bind. The item's flows (alerts, favorite, orders, profit, candles, quote,
 * balance hiding) are then observed in the lifecycle owner's scope while it is at least STARTED,
 * so views update live. Every collection job is kept in the holder's job list and cancelled on
 * rebind and on recycle, so a reused view never receives updates from an earlier item.
 */
package com.miralio.watchlist.presentation.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.miralio.android.uikit.utils.gone
import com.miralio.android.uikit.utils.setVisible
import com.miralio.android.uikit.utils.tintBackgroundByColor
import com.miralio.core.utils.forceLTR
import com.miralio.core.utils.getChangeColor
import com.miralio.core.utils.getColorByAttr
import com.miralio.core.utils.getColorFromAttr
import com.miralio.core.utils.getProfitColor
import com.miralio.core.utils.hideContent
import com.miralio.core.utils.showHighlight
import com.miralio.core.utils.toChangeColorFormatWithArrow
import com.miralio.core.utils.toProfitFormat
import com.miralio.core.widget.FlagLoader
import com.miralio.core.widget.adapterdelegate.AbsAdapterDelegate
import com.miralio.core.widget.swipe.SwipeViewBinder
import com.miralio.features.watchlist.impl.R
import com.miralio.features.watchlist.impl.databinding.ListItemWatchlistBinding
import com.miralio.instrument.widget.instrument.InstrumentFlagStateFactory
import com.miralio.terminal.connection.utils.InstrumentFormatter
import com.miralio.terminal.connection.utils.toPriceFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

internal class WatchListDelegate(
    private val lifecycleOwner: LifecycleOwner,
    private val swipeViewBinder: SwipeViewBinder,
    private val formatter: InstrumentFormatter,
    private val instrumentFlagStateFactory: InstrumentFlagStateFactory,
    private val flagLoader: FlagLoader
) : AbsAdapterDelegate<List<Any?>>() {

    /**
     * Read once per bind by populate for highlighting, so a new query only shows on rows bound
     * after the change.
     */
    var query: String = ""
    /**
     * Applied at bind time as setLockDrag(!swipeEnabled); rows already on screen keep their lock
     * until rebound.
     */
    var swipeEnabled: Boolean = true
    /**
     * The click listeners read these callback properties when clicked, so replacing a callback
     * also affects rows that are already bound.
     */
    var onClick: (WatchListItem) -> Unit = {}
    /**
     * Receives the favorite state last emitted by the item's favorite flow, or false if none has
     * been emitted yet, together with the item.
     */
    var onFavoriteClick: (Boolean, WatchListItem) -> Unit = { _, _ -> }
    var onCloseClick: (WatchListItem) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolder(
            ListItemWatchlistBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    /**
     * Cancelling the jobs here stops a recycled holder's collectors from writing into views that
     * will be reused for another item.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is ViewHolder) {
            holder.clear()
        }
    }

    override fun isForViewType(items: List<Any?>, position: Int): Boolean {
        return items[position] is WatchListItem
    }

    override fun onBindViewHolder(
        items: List<Any?>,
        position: Int,
        holder: RecyclerView.ViewHolder
    ) {
        // These casts hold only when the adapter routes to this delegate positions accepted by
        // isForViewType and holders created by onCreateViewHolder.
        val viewHolder = holder as ViewHolder
        val model = items[position] as WatchListItem

        viewHolder.populate(model)
    }

    private inner class ViewHolder(
        val binding: ListItemWatchlistBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        var item: WatchListItem? = null
        /**
         * One job per observed flow of the current bind; populate empties the list before adding
         * new ones.
         */
        val jobs = mutableListOf<Job>()

        /**
         * Finished jobs are skipped, and the list is emptied so it does not grow across rebinds.
         */
        fun clear() {
            jobs.forEach { if (it.isActive) it.cancel() }
            jobs.clear()
        }

        // Collects the latest values while the lifecycle is at least STARTED; the job is cancelled by clear()
        fun <T> Flow<T>.observe(block: CoroutineScope.(T) -> Unit) {
            // The stored job is the outer launch, so cancelling it also ends repeatOnLifecycle and
            // the collectLatest inside it. When the lifecycle drops below STARTED, collection
            // stops, and it starts again from a fresh collect when the lifecycle returns to
            // STARTED.
            jobs.add(
                lifecycleOwner.lifecycleScope.launch {
                    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        collectLatest {
                            block(it)
                        }
                    }
                }
            )
        }

        fun populate(model: WatchListItem) {
            // Passes the swipe layout to the binder with the instrument symbol as its key.
            swipeViewBinder.bind(binding.swipeLayout, model.instrument.symbol)

            binding.swipeLayout.setLockDrag(!swipeEnabled)
            // Shared by the favorite observer, which writes it, and the favorites button listener,
            // which reads it, so a click reports the latest known state.
            var favorite = false
            item = model
            // Runs before any observe call in this method, so only the new model's flows are
            // collected.
            clear()
            binding.containerLayout.setOnClickListener {
                onClick(model)
            }
            binding.closeButton.setOnClickListener {
                binding.swipeLayout.close(false)
                onCloseClick(model)
            }
            binding.favoritesButton.setOnClickListener {
                binding.swipeLayout.close(true)
                onFavoriteClick(favorite, model)
            }
            binding.instrumentView.text = formatter.getName(model.instrument)
            binding.nameView.text = formatter.getDescription(model.instrument)
            // The description is hidden when its text equals the name, which avoids showing the
            // same string twice.
            binding.nameView.setVisible(binding.nameView.text.toString() != binding.instrumentView.text.toString())
            binding.instrumentView.showHighlight(
                query,
                itemView.context.getColorFromAttr(android.R.attr.textColorLink)
            )
            binding.nameView.showHighlight(
                query,
                itemView.context.getColorFromAttr(android.R.attr.textColorLink)
            )
            // Views driven by flows are reset first, so a reused row does not show the previous
            // item's state before the first emission arrives.
            binding.priceAlertView.gone()
            model.alerts.observe { binding.priceAlertView.setVisible(it) }
            model.favorite.observe {
                favorite = it
                // The icon and label show the action a tap performs: a favorite gets the star_off
                // icon and the remove text.
                binding.favoritesButton.setIcon(
                    if (it) {
                        com.miralio.android.uikit.R.drawable.uikit_icon_star_off
                    } else {
                        com.miralio.android.uikit.R.drawable.uikit_icon_star
                    }
                )
                binding.favoritesButton.setText(
                    if (it) {
                        R.string.watchlist_view_button_remove
                    } else {
                        R.string.watchlist_view_button_add
                    }
                )
            }
            binding.closeButton.gone()
            binding.profitGroup.gone()
            // Only the size of each orders emission is used. Example: 0 orders hides the close
            // button and the profit group; 1 shows "close"; 3 shows "close all" with "3" as the
            // count.
            model.orders.map { it.size }
                .observe { count ->
                    binding.closeButton.isVisible = count > 0
                    binding.profitGroup.isVisible = count > 0
                    binding.closeButton.setText(
                        if (count > 1) {
                            R.string.watchlist_view_button_close_all
                        } else {
                            R.string.watchlist_view_button_close
                        }
                    )
                    binding.ordersCountView.text = count.toString()
                }
            // combine emits only after both profit and hideBalanceEnabled have emitted once; until
            // then profitGroup's content keeps its previous text. A profit of exactly 0 takes the
            // profit label and the success tint.
            combine(
                model.profit,
                model.hideBalanceEnabled,
                ::Pair
            ).observe { (profit, hideProfitEnabled) ->
                binding.profitView.text = itemView.context.getString(
                    if (profit >= 0) {
                        R.string.watchlist_view_label_profit
                    } else {
                        R.string.watchlist_view_label_loss
                    },
                    "${profit.toProfitFormat(itemView.context).forceLTR()} ${model.currency}"
                )
                // When balances are hidden, the text uses the primary text colour and the gradient
                // uses the default background, so the sign is not revealed by colour.
                binding.profitView.setTextColor(
                    if (hideProfitEnabled) {
                        itemView.getColorByAttr(com.miralio.android.uikit.R.attr.color_text_primary)
                    } else {
                        profit.getProfitColor(itemView.context)
                    }
                )
                binding.profitGradientView.tintBackgroundByColor(
                    binding.root.getColorByAttr(
                        if (hideProfitEnabled) {
                            com.miralio.android.uikit.R.attr.color_background_default
                        } else if (profit >= 0) {
                            com.miralio.android.uikit.R.attr.color_success_ultralight
                        } else {
                            com.miralio.android.uikit.R.attr.color_error_ultralight
                        }
                    )
                )
            }
            model.hasHighMarginRequirements.observe {
                binding.highMarginView.isVisible = it
            }

            // A dash is shown until candles with at least one entry arrive.
            binding.percentView.text = "–"
            binding.flagView.render(
                flagLoader,
                instrumentFlagStateFactory.create(model.instrument)
            )
            binding.sparkLine.items = emptyList()
            binding.sparkLine.gradientVisible = true
            // A null or empty candle list hides the sparkline but leaves percentView with the dash
            // or its last value.
            model.candles.observe { candles ->
                if (candles != null && candles.list.isNotEmpty()) {
                    val dailyChange = candles.dailyChange
                    binding.percentView.text =
                        dailyChange.toChangeColorFormatWithArrow(itemView.context)
                    binding.sparkLine.setVisible(true)
                    binding.sparkLine.setColor(dailyChange.getChangeColor(itemView.context))
                    binding.sparkLine.items = candles.list
                    // With a null range, setTimeRange is not called.
                    candles.range?.let {
                        binding.sparkLine.setTimeRange(it.lower, it.upper)
                    }
                } else {
                    binding.sparkLine.setVisible(false)
                }
            }
            binding.priceView.text = null
            // A null quote or null bid clears the price text.
            model.quote.observe {
                binding.priceView.text =
                    it?.bid?.toPriceFormat(model.instrument)
            }
            // hideBalanceEnabled is collected here separately from the combined observer above;
            // both act on profitView, one hiding the content and the other setting its text and
            // colour.
            model.hideBalanceEnabled.observe {
                binding.profitView.hideContent(it)
            }
        }
    }
}
