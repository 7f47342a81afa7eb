/*
 * Shows the pending orders in a list, with a skeleton over the content while loading and an
 * empty-state layout when there are none. onViewCreated wires up the list and swipe handling,
 * builds and shows the skeleton, then observes pendingState for skeleton and error changes and
 * orders for the list contents. Row clicks open a details dialog, and swipe-to-delete goes through
 * PendingOrdersSwipeCallback, which calls back into deleteOrder.
 */
package com.miralio.android.pa.presentation.order.pending

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerBaseFragment
import com.miralio.android.pa.presentation.order.pending.details.PendingOrderDialog
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_pending_orders.*
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import app.error4.CalendarLoadSuccess
import app.error4.ErrorWithAction
import app.error4.ProfitLossResultLoading
import com.miralio.android.pa.navigation.Navigator
import unnamed.OrderDelegate
import unnamed.OrderModel
import unnamed.PendingOrdersViewModel
import com.miralio.core.presentation.mvvm.ViewModelFactory
import unnamed.bj3
import unnamed.show
import unnamed.zi3

class PendingOrdersFragment : DaggerBaseFragment(R.layout.fragment_pending_orders) {

    @Inject lateinit var factory: ViewModelFactory
    @Inject lateinit var injectedHelper: Navigator

    private val viewModel: PendingOrdersViewModel by viewModels { factory }

    /**
     * Built in onViewCreated for each new view rather than at construction, because it wraps
     * contentLayout, which exists only once the view is created.
     */
    private lateinit var skeleton: bj3

    private fun buildSkeleton(): bj3 =
        zi3.b(contentLayout).apply {
            h(R.color.white)
            i(R.layout.fragment_trading_analytics_list_skeleton)
        }.g()

    /**
     * Runs in the view's lifecycle scope; any exception other than cancellation thrown by the
     * delete is shown as the failed-to-delete message instead of being propagated.
     */
    internal fun deleteOrder(order: OrderModel) {
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                viewModel.delete(order)
            } catch (error: CancellationException) {
                // Cancellation is rethrown so the coroutine still ends when the view's scope is
                // cancelled, rather than showing the delete-failure message.
                throw error
            } catch (error: Throwable) {
                show(requireView(), getString(R.string.open_orders_view_label_error_failed_to_delete))
            }
        }
    }

    private fun setupList() {
        listView.addDelegate(
            OrderDelegate(viewLifecycleOwner).apply {
                setOrderClickAction {
                    // Each click opens a new details dialog for the clicked order, hosted by
                    // childFragmentManager so it belongs to this fragment; no tag is given.
                    PendingOrderDialog.newInstance(it).show(childFragmentManager, null)
                }
            }
        )

        PendingOrdersSwipeCallback(this, listView)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupList()

        skeleton = buildSkeleton()
        skeleton.show()

        viewModel.pendingState.observe(viewLifecycleOwner) {
            when (it) {
                is ErrorWithAction -> handleErrorAction(it)
                is CalendarLoadSuccess -> skeleton.hide()
                // This branch compares by equality rather than with is, and any state matching no
                // branch leaves the skeleton unchanged.
                ProfitLossResultLoading -> skeleton.show()
            }
        }
        viewModel.orders.observe(viewLifecycleOwner) {
            // Every orders emission hides the skeleton, even an empty one and even if pendingState
            // last asked to show it.
            skeleton.hide()

            // The list receives a new mutable copy rather than the observed list itself.
            listView.setData(it.toMutableList())

            // With zero orders the empty-state layout is shown; one or more orders hide it.
            emptyLayout.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
        }
    }
}
