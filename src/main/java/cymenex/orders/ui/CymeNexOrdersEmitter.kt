/*
 * Reacts to flow values for the orders fragment. With kind 0, each non-null order is tracked in
 * analytics and opened in a closed-order details screen through the router host's navigator. With
 * any other kind, the refresh state of combined paging load states switches the error layout and
 * the progress indicator.
 */
package cymenex.orders.ui

import android.view.View
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import analytics4.Event
import com.miralio.terminal.connection.model.Order
import closedorder.OrderDetailsAction
import closedorder.ScreenProvider
import com.miralio.features.cymenex.presentation.orders.views.fragments.CymeNexOrdersFragment
import com.google.android.material.datepicker.n_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class CymeNexOrdersEmitter(
    scope: CoroutineScope,
    private val fragment: CymeNexOrdersFragment,
    private val kind: Int,
) : FlowCollector<Any?> {

    // 0 opens the selected order, anything else shows the paging refresh state
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Null orders pass the nullable cast and are ignored.
                val order = value as Order?
                if (order != null) {
                    val viewModel = fragment.viewModel
                    viewModel.analytics.track(
                        Event("stop_out_summary_order_details_viewed"),
                    )
                    // The view model's mutable state is reset to null before navigation.
                    viewModel.mutableState.value = null
                    val router = fragment.router
                    (router.host as ScreenProvider).navigator().open(
                        "CLOSED_ORDER",
                        OrderDetailsAction(router, order),
                    )
                }
            }

            else -> {
                // Any value other than CombinedLoadStates throws ClassCastException here, and only
                // the refresh state is read, not append or prepend.
                when ((value as CombinedLoadStates).refresh) {
                    is LoadState.Error -> {
                        val binding = fragment.binding
                        val errorLayout = binding.errorLayout
                        val errorButton = binding.errorButton
                        val progress = binding.progress
                        val listener = n_2(11, fragment)
                        // On error, the spinner is hidden and the retry button gets its listener
                        // before the error layout is shown.
                        progress.visibility = View.GONE
                        errorButton.setOnClickListener(listener)
                        errorLayout.visibility = View.VISIBLE
                    }

                    is LoadState.Loading -> {
                        fragment.binding.errorLayout.visibility = View.GONE
                        fragment.binding.progress.visibility = View.VISIBLE
                    }

                    is LoadState.NotLoading -> {
                        // A finished load hides both the error layout and the spinner.
                        fragment.binding.errorLayout.visibility = View.GONE
                        fragment.binding.progress.visibility = View.GONE
                    }
                }
            }
        }
    }
}
