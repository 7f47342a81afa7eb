/*
 * Drives one RecyclerView in one of three modes, fixed by the constructor: lot rows, a bottom list
 * with checkable items, or a single dividends account-and-sort selector row. The viewType field
 * picks the branch in getItemCount, onCreateViewHolder and onBindViewHolder, so every row in one
 * adapter uses the same layout. source and clickListener hold the constructor's arguments untyped
 * and are cast back in each branch, so each mode depends on its own constructor having stored the
 * matching types. data holds the lot list, a copy of the selection or a DividendSelectorModel,
 * depending on the mode.
 */
package app.lots.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.base2.DividendSelectorModel
import app.binding.DialogButtonsBinding
import app.binding3.ActionRouter
import app.dialog.actions.ClickDispatcher
import app.dividends.ui.BindingViewHolder
import app.dividends.ui.SelectorClickListener
import app.lots.UiLot
import app.openorder.dialog.ActionClickListener
import app.performance.dividends.PerformanceDividendsDependencyProvider
import app.premier.binding.OpenOrderListItemBinding
import app.result.layoutInflater
import app.result.setInvisibleOrVisible
import app.slider.MultiLambda
import app.ui.dialogs.BottomListItem
import app.ui.dialogs.ItemViewHolder
import app.wrapper.ObjectDelegate
import com.miralio.android.pa.R
import com.miralio.android.uikit.widgets.buttons.IconButton
import com.miralio.android.uikit.widgets.chip.ChipView
import com.miralio.instrument.widget.instrument.InstrumentFlagView

class SelectorListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the flag loader, the bottom list items or the account-select provider, depending on
     * which constructor ran.
     */
    val source: Any
    /**
     * Holds an ActionRouter, the second provider or a MultiLambda; mode 0 casts it back to
     * ActionRouter when it creates holders.
     */
    val clickListener: Function<*>
    val viewType: Int

    var data: Any? = null

    constructor(
        flagLoader: ObjectDelegate,
        onLotClicked: ActionRouter,
    ) : super() {
        viewType = 0
        source = flagLoader
        clickListener = onLotClicked
        // Starts as an empty list, so the count is 0 until a lot list is assigned.
        data = emptyList<Any>()
    }

    constructor(
        openAccountSelect: PerformanceDividendsDependencyProvider,
        openSortSelect: PerformanceDividendsDependencyProvider,
    ) : super() {
        // This mode leaves data null, so no row is shown until a DividendSelectorModel is
        // assigned.
        viewType = 2
        source = openAccountSelect
        clickListener = openSortSelect
    }

    constructor(
        items: ArrayList<BottomListItem>,
        selection: List<Any>,
        onItemClick: MultiLambda,
    ) : super() {
        viewType = 1
        source = items
        clickListener = onItemClick
        // toMutableList makes a new list, so later changes to the caller's selection list do not
        // reach this adapter.
        data = selection.toMutableList()
    }

    override fun getItemCount(): Int = when (viewType) {
        0 -> (data as List<*>).size
        // The count comes from the full item list, not from the selection, so unselected items are
        // listed too.
        1 -> (source as ArrayList<*>).size
        else -> {
            // Shows at most one selector row: 1 when a model is set, 0 while data is null.
            if ((data as DividendSelectorModel?) != null) {
                1
            } else {
                0
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        when (viewType) {
            0 -> {
                holder as LotViewHolder
                // Every element of data must be a UiLot, or this cast throws.
                val lot = (data as List<*>)[position] as UiLot
                val binding = holder.binding
                (binding.closeButton as InstrumentFlagView).bindState(holder.flagLoader, lot.instrumentFlagState)
                (binding.modifyButton as TextView).text = holder.itemView.context.getString(R.string.premier_view_lots, lot.count)
                (binding.orderView as TextView).text = lot.text
                // A new listener is set on every bind and carries the holder and this lot, so a
                // recycled row reports the lot it now shows.
                holder.itemView.setOnClickListener(ClickDispatcher(29, holder, lot))
            }
            1 -> {
                holder as ItemViewHolder
                val item = (source as ArrayList<*>)[position] as BottomListItem
                // Both the row click and the check view's visibility go through holder.callback;
                // the visibility follows whether item.value is in callback.data.
                val binding = holder.binding
                (binding.rootGroup as LinearLayout).setOnClickListener(ActionClickListener(holder.callback, item, holder, 7))
                (binding.modifyButton as TextView).text = item.name
                (binding.orderView as ImageView).apply {
                    // Shows the icon view only when the item has a drawable, because setting
                    // isVisible to false makes the view GONE.
                    val icon = item.icon
                    setImageDrawable(icon)
                    isVisible = icon != null
                }
                (binding.closeButton as ImageView).setInvisibleOrVisible(!(holder.callback.data as ArrayList<*>).contains(item.value))
            }
            else -> {
                holder as BindingViewHolder
                // Binds nothing while no model is set; getItemCount returns 0 in that case, so
                // this path is not normally reached.
                val controller = (data as DividendSelectorModel?) ?: return
                val binding = holder.binding
                // The chip shows the account label. Both the chip and the sort button get a
                // SelectorClickListener bound to this adapter, with index 0 for the chip and 1 for
                // sort.
                val accountModel = controller.accountModel
                (binding.secondaryView as ChipView).text = accountModel.run {
                    val name = name
                    val number = number
                    // Uses the trimmed name as a caption only when it is non-empty and differs
                    // from the number. For example, name " Main " with number 1234 gives "Main:
                    // #1234", and a null or blank name gives "#1234".
                    val caption = name?.trim()?.toString()?.takeIf { it.isNotEmpty() && it != number }
                    if (caption != null) {
                        "$caption: #$number"
                    } else {
                        "#$number"
                    }
                }
                (binding.secondaryView as ChipView).setOnClickListener(SelectorClickListener(this, 0))
                (binding.extra as IconButton).setOnClickListener(SelectorClickListener(this, 1))
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // Branches on the adapter's own mode and never reads the viewType parameter, so one
        // adapter inflates a single layout for all rows.
        when (this.viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.next_quarter_tier_lot_item, parent, false)
                // Tracks the child being looked up, for the error message.
                var missingId = R.id.icon
                // Looks up children in the order icon, lots, name; the first one that is missing
                // ends the chain.
                val icon = ViewBindings.findChildViewById<InstrumentFlagView>(view, R.id.icon)
                if (icon != null) {
                    missingId = R.id.lots
                    val lots = ViewBindings.findChildViewById<TextView>(view, R.id.lots)
                    if (lots != null) {
                        missingId = R.id.name
                        val name = ViewBindings.findChildViewById<TextView>(view, R.id.name)
                        if (name != null) {
                            // Casts the inflated root to ConstraintLayout, so the layout's root
                            // type must match.
                            val binding = OpenOrderListItemBinding(view as ConstraintLayout, icon, lots, name, 0)
                            return LotViewHolder(
                                onLotClicked = clickListener as ActionRouter,
                                flagLoader = source as ObjectDelegate,
                                binding = binding,
                            )
                        }
                    }
                }
                // Reached only when a lookup returned null. For example, if icon is found but lots
                // is not, missingId is R.id.lots and the message names that resource.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }

            1 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_bottom_list, parent, false)
                // Uses the same lookup chain as the lot branch, for checkView, then imageView,
                // then nameView.
                var missingId = R.id.checkView
                val checkView = ViewBindings.findChildViewById<ImageView>(view, R.id.checkView)
                if (checkView != null) {
                    missingId = R.id.imageView
                    val imageView = ViewBindings.findChildViewById<ImageView>(view, R.id.imageView)
                    if (imageView != null) {
                        missingId = R.id.nameView
                        val nameView = ViewBindings.findChildViewById<TextView>(view, R.id.nameView)
                        if (nameView != null) {
                            val binding = OpenOrderListItemBinding(view as LinearLayout, checkView, imageView, nameView, 1)
                            // Passes the adapter itself to ItemViewHolder; onBindViewHolder later
                            // reads holder.callback.data to set the check view.
                            return ItemViewHolder(
                                adapter = this,
                                binding = binding,
                            )
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }

            else -> {
                val view = parent.layoutInflater.inflate(R.layout.list_item_dividends_selector, parent, false)
                // Needs only two children here; a missing one throws with its resource name.
                var missingId = R.id.accountView
                val accountView = ViewBindings.findChildViewById<ChipView>(view, R.id.accountView)
                if (accountView != null) {
                    missingId = R.id.sort
                    val sort = ViewBindings.findChildViewById<IconButton>(view, R.id.sort)
                    if (sort != null) {
                        // Casts the root to ConstraintLayout, so the selector layout's root must
                        // be one.
                        val binding = DialogButtonsBinding(view as ConstraintLayout, accountView, sort, 4)
                        return BindingViewHolder(
                            binding = binding,
                        )
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
        }
    }
}
