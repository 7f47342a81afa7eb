/*
 * Binds WatchListItem rows in a RecyclerView and keeps them updated while they are on screen.
 * createViewHolder inflates the row layout, checks that each child view exists, and wraps them in
 * a binding held by a WatchlistItemViewHolder whose host is this delegate. bindViewHolder sets
 * placeholder text, wires click listeners to the delegate's callback properties and highlights the
 * search query. It then starts one collector per item flow through holder.launchCollector. Jobs
 * are cleared before each bind and on recycle, so a reused holder stops updating views for the
 * item it showed before.
 */
package app.feature2

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.adapter2.AdapterDelegate
import com.miralio.core.widget.recycler.optional.ListItem
import app.support2.BaseViewHolder
import com.miralio.instrument.widget.instrument.InstrumentFlagStateFactory
import app.theme5.resolveThemeColorDefault
import com.miralio.android.pa.R
import com.miralio.commons.ui.xml.widgets.swipe.SwipeLayout
import com.miralio.core.widget.swipe.SwipeLayoutButton
import com.miralio.instrument.widget.SparkLineView
import com.miralio.instrument.widget.instrument.InstrumentFlagView
import databinding.ListItemWatchlistBinding
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import swipe.SwipeStateController
import viewholder.clearViewHolder
import watchlist.WatchListItem
import app.wrapper.ObjectDelegate
import com.miralio.android.uikit.utils.gone
import com.miralio.android.uikit.utils.setVisible

/**
 * The swipe controller and the flag factory and loader are reached through holder.host during
 * binding, so each holder uses the delegate that created it.
 */
class WatchListDelegate(
        private val lifecycleOwner: LifecycleOwner,
        private val swipeViewBinder: SwipeStateController,
        private val instrumentFlagStateFactory: InstrumentFlagStateFactory,
        private val flagLoader: ObjectDelegate,
) : AdapterDelegate<List<ListItem>> {

    /**
     * Read at bind time and trimmed inside highlightMatch, so a new query only affects rows bound
     * after the change.
     */
    var searchQuery: String = ""

    /**
     * When false, rows bound afterwards have swipe dragging locked; rows already bound keep their
     * previous setting.
     */
    var dragEnabled = true

    var onItemClick: (WatchListItem) -> Unit = {}

    /**
     * Receives "FAVORITES" or "CLOSE" as the first argument, depending on which swipe button was
     * tapped.
     */
    var onSwipeAction: (String, WatchListItem) -> Unit = { _, _ -> }

    var onDataChanged: (List<WatchListItem>) -> Unit = {}

    override fun createViewHolder(parent: ViewGroup): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.list_item_watchlist, parent, false)

        // Looks up a required child view, failing with the resource name of the first missing one
        fun <T : View> requireView(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )

        val closeButton = requireView<SwipeLayoutButton>(R.id.closeButton)
        val containerLayout = requireView<ConstraintLayout>(R.id.containerLayout)
        val favoritesButton = requireView<SwipeLayoutButton>(R.id.favoritesButton)
        val flagView = requireView<InstrumentFlagView>(R.id.flagView)
        val highMarginView = requireView<ImageView>(R.id.highMarginView)
        val instrumentView = requireView<AppCompatTextView>(R.id.instrumentView)
        val nameView = requireView<TextView>(R.id.nameView)
        val ordersCountView = requireView<TextView>(R.id.ordersCountView)
        // This view is only checked for presence; its reference is not passed to the binding.
        requireView<TextView>(R.id.ordersLabelView)
        val percentView = requireView<TextView>(R.id.percentView)
        val priceView = requireView<AppCompatTextView>(R.id.priceView)
        val profitGradientView = requireView<View>(R.id.profitGradientView)
        val profitGroup = requireView<Group>(R.id.profitGroup)
        val profitView = requireView<TextView>(R.id.profitView)
        val sparkLine = requireView<SparkLineView>(R.id.sparkLine)
        val swipeLayout = requireView<SwipeLayout>(R.id.swipeLayout)

        // The arguments must follow the binding constructor's parameter order, and the layout root
        // must be a CardView or the cast throws.
        return WatchlistItemViewHolder(
            this,
            ListItemWatchlistBinding(
                view as CardView,
                closeButton,
                containerLayout,
                favoritesButton,
                flagView,
                highMarginView,
                instrumentView,
                nameView,
                ordersCountView,
                percentView,
                priceView,
                profitGradientView,
                profitGroup,
                profitView,
                sparkLine,
                swipeLayout
            )
        )
    }

    override fun bindViewHolder(
        viewHolder: BaseViewHolder,
        data: List<ListItem>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Both casts depend on isForViewType having matched this position to a WatchListItem.
        val item = data[position] as WatchListItem
        val holder = viewHolder as WatchlistItemViewHolder
        val delegate = holder.host
        with(holder.binding) {
            // Swipe state is keyed by the instrument symbol, not the adapter position, so an open
            // row stays open for that instrument when it moves.
            delegate.swipeViewBinder.bindSwipeState(swipeLayout, item.instrument.symbol)

            swipeLayout.setLockDrag(!delegate.dragEnabled)

            var isFavorite = false

            // Cancels collectors left from the previous bind before new ones start; otherwise old
            // flows would keep writing another item's values into these views.
            holder.clearJobs()
            // Listeners are replaced on every bind so that each one captures the item now shown.
            favoritesButton.setOnClickListener {
                delegate.onSwipeAction.invoke(
                    "FAVORITES", item
                )
            }

            closeButton.setOnClickListener {
                delegate.onSwipeAction.invoke(
                    "CLOSE", item
                )
            }
            containerLayout.setOnClickListener {
                delegate.onItemClick.invoke(item)
            }
            with(item.instrument) {
                instrumentView.text = displayName
                nameView.text = this.description
            }
            // Hides the secondary line when the description is the same as the display name.
            nameView.setVisible(nameView.text.toString() != instrumentView.text.toString())

            with(delegate) {
                highlightMatch(
                    instrumentView, searchQuery, holder.itemView.context.resolveThemeColorDefault(
                        android.R.attr.textColorLink
                    )
                )
                highlightMatch(
                    nameView,
                    searchQuery,
                    holder.itemView.context.resolveThemeColorDefault(android.R.attr.textColorLink)
                )
            }

            // The swipe button's selected state follows the item's favorite flow.
            holder.launchCollector(item.favorite) {
                isFavorite = it
                favoritesButton.isSelected = it
            }
            // Both start hidden on each bind; the profit collector below shows profitView once a
            // value arrives.
            closeButton.gone()
            profitGroup.gone()

            holder.launchCollector(item.orders.map { it.size }, {
                ordersCountView.text = it.toString()
            })

            // combine emits only after both flows have produced a value, and then again whenever
            // either one changes.
            holder.launchCollector(
                item.profit.combine(
                    item.hideBalanceEnabled
                ) { profit, hidden -> profit to hidden }
            ) {
                val profit = it.first
                val hidden = it.second
                with(profitView) {
                    val text = StringBuilder()
                    // Zero is blue, positive is green, and negative is red with a leading "-". For
                    // example, a profit of -12.5 shows "-" followed by the formatted 12.5, because
                    // only the absolute value is formatted.
                    val color = when {
                        profit.compareTo(ZERO) == 0 -> R.color.ui_blue_100
                        profit.isPositive() -> R.color.win_green_100
                        else -> R.color.loss_red_100.also {
                            text.append("-")
                        }
                    }.let { resources.getColor(it) }

                    text.append(
                        if (!hidden) {
                            profit.absoluteValue.formatCurrencyAmount(item.instrument.currency)
                        } else {
                            app.currency.currencySymbols(item.instrument.currency)
                        }
                    )

                    setTextColor(color)
                    setVisible(true)
                    this.text = text.toString()
                }
                // Once a profit arrives, the favorites button is hidden for this row.
                favoritesButton.gone()
            }
            holder.launchCollector(item.hasHighMarginRequirements) {
                highMarginView.setVisible(it)
            }
            // Shows the "not available" label until the changes flow emits.
            percentView.text = holder.itemView.context.getString(R.string.watchlist_view_label_na)
            flagView.bindState(
                flagLoader,
                with(instrumentFlagStateFactory) {
                    item.instrument.toFlagState()
                }
            )
            // Clears any sparkline left from the previous item before the candles flow delivers
            // data.
            with(sparkLine) {
                setItems(emptyList())
                setGradientVisible(true)
            }
            holder.launchCollector(item.changes, {
                percentView.text = it
            })
            holder.launchCollector(item.candles, {
                // An empty candle list is ignored, so the line keeps whatever it last showed.
                if (it.isNotEmpty()) {
                    sparkLine.setItems(it.map { it.closePrice.toFloat() })
                }
            })
            priceView.text = holder.itemView.context.getString(R.string.watchlist_view_label_no_data)
            holder.launchCollector(item.quote, {
                // When the last price is 0.0, the ask price is shown instead. For example, last
                // 0.0 and ask 1.2345 displays 1.2345, formatted to the instrument's digits.
                val value = if (it.last == 0.0) it.askPrice else it.last
                priceView.text = value.formatForInstrument(item.instrument.digits)
            })
            holder.launchCollector(item.hasHighMarginRequirements) {
                highMarginView.setVisible(it)
            }
        }
    }

    override fun isForViewType(
        position: Int, data: List<ListItem>
    ): Boolean {
        // Claims every position whose item is a WatchListItem.
        return data[position] is WatchListItem
    }

    override fun onViewDetached(data: List<ListItem>, viewHolder: BaseViewHolder) {}

    override fun onAttachedToRecyclerView(parent: RecyclerView) {
    }

    override fun onViewAttached(data: List<ListItem>, holder: BaseViewHolder) {

    }

    override fun onViewRecycled(
        data: List<ListItem>, viewHolder: BaseViewHolder
    ) {
        // Cancels the row's collectors so that a recycled holder stops receiving updates for its
        // old item.
        clearViewHolder(viewHolder)
        (viewHolder as WatchlistItemViewHolder).clearJobs()
    }

    override fun onDetachedFromRecyclerView(parent: RecyclerView) {
    }

    private companion object {
        /**
         * Highlight text if it match to query;
         */
        private fun highlightMatch(
                view: TextView,
                query: String,
                color: Int
        ) {
            val unitedQuery = query.trim()
            val spannableString = SpannableString(view.text)
            val index = view.text.indexOf(unitedQuery, ignoreCase = true)
            if (index > -1) {
                spannableString.setSpan(
                    ForegroundColorSpan(color),
                    index, index + unitedQuery.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            } else {
                // The fallback runs only for seven-character text containing a slash. It removes
                // the slash and lets a query match across it.
                if (view.text.contains("/") && view.text.length == 7) {
                    val normalizedString = view.text.toString().replace("/", "")
                    val indexNor = normalizedString.indexOf(unitedQuery, ignoreCase = true)
                    // The match must start in the first three characters and end after the third.
                    // For example, "ABC/DEF" with query "CD" gives normalized index 2 and end 4,
                    // which passes.
                    if (indexNor in 0..2 &&
                            indexNor + unitedQuery.length in 4..7) {
                        spannableString.apply {
                            // The first span covers the matched part before the slash, from
                            // indexNor up to 3. The second span starts at 4, after the slash, and
                            // its end is shifted by one to account for the removed slash. In the
                            // example, "C" and "D" are coloured.
                            setSpan(ForegroundColorSpan(color),
                                    indexNor, 3,
                                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                            setSpan(ForegroundColorSpan(color),
                                    4, indexNor + unitedQuery.length + 1,
                                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        }
                    }

                }
            }
            view.text = spannableString
        }
    }
}
