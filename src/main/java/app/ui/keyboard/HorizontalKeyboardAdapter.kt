/*
 * Backs the horizontal suggestion strip. The value processor supplies the item count and the
 * numeric value at each position, the formatter turns that value into the row text, and each row's
 * click listener carries the value it shows.
 */
package app.ui.keyboard

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dispatch.SelectionCallback
import app.ui.performance.TwoTextBinding
import com.miralio.android.pa.R
import processing.ValueProcessor

/**
 * Horizontal keyboard suggestions adapter
 * Uses [ValueProcessor] to compute list items
 */
internal class HorizontalKeyboardAdapter(
    val valueProcessor: ValueProcessor,
    private val formatter: (value: Double) -> String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Can be reassigned; starts with a default callback.
     */
    var onItemSelected: (value: Double) -> Unit = SelectionCallback(9)

    override fun getItemCount(): Int {
        return valueProcessor.count
    }

    /**
     * Bind holder at [position]
     * The value is formatted with the holder adapter's [formatter]
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates KeyboardItemHolder instances.
        holder as KeyboardItemHolder
        val itemValue = valueProcessor.getValue(position)
        // Uses the formatter of the adapter that created the holder, which is this adapter.
        holder.binding.secondTextView.text = holder.adapter.formatter(itemValue)
        // The listener is replaced on every bind so a recycled row reports its current value, not
        // the one it showed before.
        holder.itemView.setOnClickListener(KeyboardClickListener(holder.adapter, itemValue))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // The inflated root must be a TextView, or this cast throws.
        val view = layoutInflater.inflate(R.layout.list_item_keyboard_horizontal, parent, false) as TextView
        val adapter = KeyboardItemHolder(this, TwoTextBinding.bind(view))
        return adapter
    }
}
