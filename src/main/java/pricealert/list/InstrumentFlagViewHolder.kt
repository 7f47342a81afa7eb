/*
 * Holds a price alert group header row and forwards each flag update to the listener that its
 * creating delegate keeps as payload.
 */
package pricealert.list

import androidx.recyclerview.widget.RecyclerView
import app.binding.DialogButtonsBinding
import com.miralio.terminal.connection.model.Instrument
import app.instrument.state.InstrumentFlagListener
import com.miralio.instrument.widget.instrument.InstrumentFlagView

class InstrumentFlagViewHolder(
    delegate: PriceAlertListDelegate,
    val binding: DialogButtonsBinding
) : RecyclerView.ViewHolder(binding.root), InstrumentFlagListener {

    /**
     * The listener is read once, when the holder is built. The cast succeeds only for delegates
     * made with the InstrumentFlagListener constructor, which is viewType 0.
     */
    val flagRenderer: InstrumentFlagListener = delegate.payload as InstrumentFlagListener

    override fun onFlagUpdated(view: InstrumentFlagView, instrument: Instrument) {
        flagRenderer.onFlagUpdated(view, instrument)
    }
}
