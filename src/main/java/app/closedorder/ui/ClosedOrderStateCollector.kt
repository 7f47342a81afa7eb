/*
 * Collects closed-order state in a coroutine that follows the owner's lifecycle. It builds the
 * collecting block from the view model and dialog and hands it to repeatOnLifecycle. The call
 * suspends until the lifecycle is destroyed.
 */
package app.closedorder.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.miralio.features.terminal.impl.presentation.order.closed.details.views.ClosedOrderDialog
import com.google.android.recaptcha.internal.h6_2
import provider.FlowTransformer

// Целевое назначение: Повторять сбор состояния для ClosedOrderDialog, пока жизненный цикл не ниже minState.
suspend fun collectClosedOrderState(
    lifecycleOwner: LifecycleOwner,
    minState: Lifecycle.State,
    viewModel: FlowTransformer,
    dialog: ClosedOrderDialog
) {
    val collector = h6_2(viewModel, null, dialog, 9)
    // repeatOnLifecycle starts the block each time the lifecycle reaches minState and cancels it
    // when the lifecycle drops below.
    lifecycleOwner.repeatOnLifecycle(minState, collector)
}
