/*
 * Binds a list row that shows an open-orders counter and a close-all-orders button. bind stores
 * the item, wires the click callback and applies the item's corners. It then starts a coroutine on
 * the main dispatcher that collects the item's count flow into the counter. An attach listener
 * cancels that collection when the row leaves the window and restarts it on reattach, so the
 * counter is only updated while the row is shown.
 */
package com.miralio.account.details.presentation.funds.view.recycler.adapter.viewholders

import android.view.View
import com.miralio.account.details.presentation.funds.models.item.UiItemOrders
import com.miralio.core.widget.recycler.optional.BackgroundWrapperListItem
import com.miralio.core.widget.recycler.optional.ListItem
import com.miralio.core.widget.recycler.optional.renderCorners
import com.miralio.features.account.details.impl.databinding.ItemOrdersFundBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class OrdersAccountFundViewHolder(
    private val binding: ItemOrdersFundBinding,
    private val onCloseOrderClick: () -> Unit
) : AccountFundViewHolder(binding.root) {

    private val scope = CoroutineScope(Dispatchers.Main)
    private var subscriptionJob: Job? = null
    private var currentItem: BackgroundWrapperListItem<*>? = null

    init {
        binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                enableSubscriptions()
            }

            override fun onViewDetachedFromWindow(v: View) {
                disableSubscriptions()
            }
        })
    }

    override fun bind(uiItem: ListItem) {
        // Throws ClassCastException if the adapter passes any other ListItem type.
        val item = uiItem as BackgroundWrapperListItem<*>
        currentItem = item
        binding.closeAllOrdersButton.setOnClickListener {
            onCloseOrderClick()
        }
        item.corners.renderCorners(binding.root)
        subscribeOrdersCount()
    }

    private fun subscribeOrdersCount() {
        // Cancels the previous collector first, so a rebound row is not updated by the item it
        // showed before.
        subscriptionJob?.cancel()
        subscriptionJob = scope.launch {
            currentItem?.let {
                (it.content as UiItemOrders?)?.countModelFlow?.collectLatest {
                    // collectLatest cancels an unfinished handler when a newer count arrives.
                    binding.openedOrdersCounter.setModel(it)
                }
            }
        }
    }

    fun disableSubscriptions() {
        subscriptionJob?.cancel()
    }

    // Resubscribes only if the previous subscription was cancelled
    fun enableSubscriptions() {
        // A null job (never bound) or an active one is left alone; a job whose flow ended on its
        // own is not cancelled, so it is not restarted either.
        if (subscriptionJob?.isCancelled == true) {
            subscribeOrdersCount()
        }
    }
}
