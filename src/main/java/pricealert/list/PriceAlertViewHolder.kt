/*
 * Row holder whose delegate supplies callbacks and swipe binding; pipsJob is the running pips
 * collection, cancelled on rebind or detach.
 */
package pricealert.list

import androidx.recyclerview.widget.RecyclerView
import app.pricealerts.binding.InstrumentOrderItemBinding
import kotlinx.coroutines.Job

class PriceAlertViewHolder(
    val adapter: PriceAlertItemDelegate,
    val binding: InstrumentOrderItemBinding
) : RecyclerView.ViewHolder(binding.cardView) {

    var pipsJob: Job? = null
}
