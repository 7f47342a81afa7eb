/*
 * Backs a reorderable list of Instrument rows. Each row shows a flag, the name and the
 * description, an image view whose click sends the row's current position to removeCallback, and
 * an image view that hands the holder to dragHelper on touch-down. Callers own the item list and
 * must notify after changing it. Backgrounds are picked by position so the rows look like one
 * rounded block.
 */
package app.coroutines9

import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import elvivik.LambdaDispatcher
import com.miralio.terminal.connection.model.Instrument
import app.cymenex.ui.VellaToItemBinding
import app.support2.PageAdapter
import com.miralio.instrument.widget.instrument.InstrumentFlagStateFactory
import app.view.inflater
import app.wrapper.ObjectDelegate
import com.miralio.android.pa.R
import com.miralio.instrument.widget.instrument.InstrumentFlagView

/**
 * Adapter for watchlist settings page.
 */
class WatchListSettingsAdapter(
    val flagLoader: ObjectDelegate,
    val instrumentFlagStateFactory: InstrumentFlagStateFactory,
) : PageAdapter<WatchListSettingsViewHolder>() {
    /**
     * When null, clicks set in onBindViewHolder do nothing because of the safe call.
     */
    var removeCallback: WatchListRemoveItemHandler? = null
    /**
     * When null, touch-down on a row starts nothing.
     */
    var dragHelper: LambdaDispatcher? = null
    /**
     * Callers replace this list or change it in place and then send the matching notify calls
     * themselves; binding and getItemCount read it directly.
     */
    var items = ArrayList<Instrument>()

    /**
     * Inflates row layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WatchListSettingsViewHolder {
        val view = parent.inflater.inflate(R.layout.list_item_watchlist_settings, parent, false)
        // Id of the first required child that could not be found
        var missingId = R.id.dragView
        // Before each lookup, missingId is set to the id about to be searched, so a failure at any
        // depth reports that exact id. The order is drag, flag, name, remove, symbol.
        val dragView = ViewBindings.findChildViewById<ImageView>(view, R.id.dragView)
        if (dragView != null) {
            missingId = R.id.flagView
            val flagView = ViewBindings.findChildViewById<InstrumentFlagView>(view, R.id.flagView)
            if (flagView != null) {
                missingId = R.id.nameView
                val nameView = ViewBindings.findChildViewById<TextView>(view, R.id.nameView)
                if (nameView != null) {
                    missingId = R.id.removeView
                    val removeView = ViewBindings.findChildViewById<ImageView>(view, R.id.removeView)
                    if (removeView != null) {
                        missingId = R.id.symbolView
                        val symbolView = ViewBindings.findChildViewById<TextView>(view, R.id.symbolView)
                        if (symbolView != null) {
                            // The root is cast without a check, so a layout whose root is not a
                            // ConstraintLayout throws ClassCastException here.
                            val layout = view as ConstraintLayout
                            val binding = VellaToItemBinding(layout, dragView, flagView, nameView, removeView, symbolView, 2)
                            return WatchListSettingsViewHolder(this, binding)
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, if nameView is absent, missingId
        // holds R.id.nameView.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Binds row data.
     */
    override fun onBindViewHolder(holder: WatchListSettingsViewHolder, position: Int) {
        val item = items[position]
        // The listeners read holder.adapterPosition when they fire, not when the row is bound, so
        // after earlier rows are removed they still report the row's current position.
        val adapter = holder.adapter
        val binding = holder.binding
        (binding.headerView as InstrumentFlagView).loadInstrumentFlag(
            adapter.flagLoader,
            adapter.instrumentFlagStateFactory.create(item),
        )
        (binding.detailView as ImageView).setOnClickListener { adapter.removeCallback?.invoke(holder.adapterPosition) }
        (binding.actionView as TextView).text = item.name
        (binding.footerView as TextView).text = item.description
        (binding.contentView as ImageView).setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                // Only ACTION_DOWN starts a drag; move and up events are ignored here.
                adapter.dragHelper?.dispatch(holder)
            }
            // Returning false leaves the touch unconsumed, so the view's own handling still sees
            // it.
            false
        }
        holder.itemView.setBackgroundResource(
            when {
                // A single row gets fully rounded corners. Otherwise the first row is rounded on
                // top, the last on the bottom, and the rest use the middle shape; with 3 items,
                // positions 0, 1 and 2 get top, middle and bottom.
                adapter.items.size == 1 -> R.drawable.bg_rounded_list
                holder.adapterPosition == 0 -> R.drawable.bg_rounded_list_top
                holder.adapterPosition == adapter.items.size - 1 -> R.drawable.bg_rounded_list_bottom
                else -> R.drawable.bg_rounded_list_middle
            }
        )
    }

    /**
     * Returns total rows.
     */
    override fun getItemCount(): Int = items.size
}
