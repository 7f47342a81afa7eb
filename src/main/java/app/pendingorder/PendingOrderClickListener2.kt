/*
 * Two click listeners for the pending-order dialog. The first builds a slow-execution modify
 * message and launches a VellaToOrderTask in the view model's scope. The second opens a delete
 * confirmation dialog with an OrderActionCallback bound to the same order state.
 */
package app.pendingorder

import android.view.View
import androidx.lifecycle.viewModelScope
import app.callback.OrderActionCallback
import app.connection.CoroutineLauncher
import app.orderedit.OrderUiState
import tasks3.VellaToOrderTask
import app.ui.helpers.UiHelpers
import com.miralio.android.pa.R
import com.miralio.features.terminal.impl.presentation.order.pending.details.views.PendingOrderDialog

class PendingOrderClickListener2(
    val dialog: PendingOrderDialog,
    val state: OrderUiState.Data,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val androidContext = dialog.requireContext()
        // The order id fills the string resource's format argument, so the text names the order
        // being modified.
        val message = dialog.getString(R.string.slow_execution_text_modify_order, state.order.id.toString())
        val eq = androidContext.toEq(message)
        with(state.viewModel) { CoroutineLauncher.launch(viewModelScope, scope, null, VellaToOrderTask(this, state, eq, null, 19), 2) }
    }
}

class PendingOrderClickListener3(
    val dialog: PendingOrderDialog,
    val state: OrderUiState.Data,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        UiHelpers.showDeleteConfirmDialog(dialog.requireContext(), OrderActionCallback(7, state))
    }
}
