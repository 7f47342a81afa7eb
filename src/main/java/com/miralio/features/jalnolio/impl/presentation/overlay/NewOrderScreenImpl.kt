package com.miralio.features.jalnolio.impl.presentation.overlay

import android.view.View
import android.view.Window
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.features.jalnolio.api.presentation.overlay.JalnoLioOverlay
import com.miralio.features.jalnolio.impl.R
import com.miralio.features.jalnolio.impl.presentation.tooltips.TooltipsHolder
import com.miralio.features.jalnolio.impl.presentation.tooltips.createTextTooltip
import javax.inject.Inject

/**
 * One tooltip per anchor, shown one at a time in the order of [STEPS]: the first step whose anchor
 * is set, whose moment has come and that was not closed. Nothing shows until the screen hands
 * over its window, that is, after its views are laid out.
 */
internal class NewOrderScreenImpl @Inject constructor(
    private val tooltipsHolder: TooltipsHolder,
    // TutorialHintDisplayedEvent has no step for these hints, so nothing is sent.
    private val appAnalytics: AppAnalytics,
) : JalnoLioOverlay.NewOrderScreen {

    override var window: Window? = null
        set(value) {
            field = value
            update()
        }

    private val anchored = mutableSetOf<String>()

    /** Steps closed with their close button; clear() brings them back. */
    private val closed = mutableSetOf<String>()

    private var buySellShown = false

    private var orderFormOpened = false

    private var orderCreated = false

    override fun setInstrumentAnchor(view: View) {
        addTextTooltip(TAG_INSTRUMENT, view, R.string.demo_tutorial_tooltip_text_instrument, closeButtonVisible = true)
    }

    override fun setBuySellButtonsAnchor(view: View) {
        addTextTooltip(TAG_BUY_SELL, view, R.string.demo_tutorial_tooltip_text_buy_sell)
    }

    override fun onBuySellShow() {
        buySellShown = true
        update()
    }

    override fun onBuySellHidden() {
        buySellShown = false
        update()
    }

    override fun onOrderFormOpened() {
        orderFormOpened = true
        update()
    }

    override fun onOrderFormClosed() {
        orderFormOpened = false
        update()
    }

    override fun onOrderCreated() {
        orderCreated = true
        update()
    }

    override fun setVolumeAnchor(view: View) {
        addTextTooltip(TAG_VOLUME, view, R.string.demo_tutorial_tooltip_text_volume, closeButtonVisible = true)
    }

    override fun setTakeProfitAnchor(view: View) {
        addTextTooltip(TAG_TAKE_PROFIT, view, R.string.demo_tutorial_tooltip_text_take_profit, closeButtonVisible = true)
    }

    override fun setConfirmAnchor(view: View) {
        addTextTooltip(TAG_CONFIRM, view, R.string.demo_tutorial_tooltip_text_confirm)
    }

    override fun setShowOrdersAnchor(view: View, onShowOrdersClick: () -> Unit) {
        addTextTooltip(
            TAG_SHOW_ORDERS, view, R.string.demo_tutorial_tooltip_text_show_orders,
            closeButtonVisible = true, onClose = onShowOrdersClick,
        )
    }

    override fun clear() {
        closed.clear()
        orderCreated = false
        update()
    }

    private fun addTextTooltip(
        tag: String,
        view: View,
        textRes: Int,
        closeButtonVisible: Boolean = false,
        onClose: () -> Unit = {},
    ) {
        tooltipsHolder.add(
            tag = tag,
            anchorView = view,
            tooltip = view.context.createTextTooltip(
                textRes = textRes,
                closeButtonVisible = closeButtonVisible,
                onCloseClick = {
                    closeStep(tag)
                    onClose()
                }
            )
        )
        anchored += tag
        update()
    }

    private fun closeStep(tag: String) {
        closed += tag
        update()
    }

    private fun isDue(tag: String): Boolean = when (tag) {
        TAG_INSTRUMENT -> orderFormOpened && !orderCreated
        TAG_BUY_SELL -> buySellShown && !orderCreated
        TAG_VOLUME, TAG_TAKE_PROFIT, TAG_CONFIRM -> orderFormOpened && !buySellShown && !orderCreated
        TAG_SHOW_ORDERS -> orderCreated
        else -> false
    }

    private fun update() {
        val current = if (window == null) null
        else STEPS.firstOrNull { it in anchored && it !in closed && isDue(it) }
        STEPS.forEach { tag ->
            if (tag == current) tooltipsHolder.show(tag) else tooltipsHolder.hide(tag)
        }
    }

    companion object {
        private const val TAG_INSTRUMENT = "new_order_instrument"
        private const val TAG_BUY_SELL = "new_order_buy_sell"
        private const val TAG_VOLUME = "new_order_volume"
        private const val TAG_TAKE_PROFIT = "new_order_take_profit"
        private const val TAG_CONFIRM = "new_order_confirm"
        private const val TAG_SHOW_ORDERS = "new_order_show_orders"

        private val STEPS = listOf(TAG_INSTRUMENT, TAG_BUY_SELL, TAG_VOLUME, TAG_TAKE_PROFIT, TAG_CONFIRM, TAG_SHOW_ORDERS)
    }
}
