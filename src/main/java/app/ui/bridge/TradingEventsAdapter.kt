/*
 * Paging adapter that shows each string item in one text view. onCreateViewHolder inflates the row
 * layout and builds a DateItemBinding by hand, and onBindViewHolder writes the string at a
 * position into that binding's text view.
 */
package app.ui.bridge

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBindings
import com.miralio.android.pa.R
import databinding.DateItemBinding

class TradingEventsAdapter(diffCallback: DiffUtil.ItemCallback<String>) :
    PagingDataAdapter<String, TradingEventViewHolder>(diffCallback) {

    override fun onBindViewHolder(holder: TradingEventViewHolder, position: Int) {
        // A null item is a placeholder that has not loaded yet, so the row keeps whatever text it
        // already had.
        val item = getItem(position) ?: return
        holder.binding.textView.text = item
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TradingEventViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.list_item_trading_event, parent, false)
        // Throws with the resource name when the layout lacks the textView child, instead of
        // failing later on a null cast.
        val textView = ViewBindings.findChildViewById<View>(v, R.id.textView).let { o ->
            if (o == null) {
                throw NullPointerException(
                    "Missing required view with ID: "
                        + v.resources.getResourceName(R.id.textView)
                )
            }
            o as TextView
        }
        // Assumes the layout root is a ConstraintLayout; any other root type throws
        // ClassCastException.
        val layout = v as ConstraintLayout
        val binding = DateItemBinding(layout, textView, 0)
        return TradingEventViewHolder(binding)
    }
}
