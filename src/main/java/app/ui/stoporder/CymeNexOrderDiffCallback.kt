package app.ui.stoporder

import app.support2.b_2
import trading.cymenex.CymeNexOrderModel

object CymeNexOrderDiffCallback : b_2() {
    // Whole-model equality.
    override fun b(oldItem: Any, newItem: Any): Boolean {
        // Both casts throw if the list ever holds anything but CymeNexOrderModel.
        return (oldItem as CymeNexOrderModel) == (newItem as CymeNexOrderModel)
    }

    // Same order when the tickets match.
    override fun d(oldItem: Any, newItem: Any): Boolean {
        return (oldItem as CymeNexOrderModel).ticket == (newItem as CymeNexOrderModel).ticket
    }
}
