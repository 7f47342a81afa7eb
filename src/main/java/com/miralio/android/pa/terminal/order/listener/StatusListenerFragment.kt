/*
 * Shows a short-lived banner for trading events that a view model reports: new buy or sell orders,
 * other placed orders, closed regular orders with their profit or loss, and a dropped connection.
 * Three LiveData streams feed handlers that fill messageText, tint messageView and call
 * showMessage. showMessage fades the banner in and schedules a main-thread runnable that fades it
 * out after three seconds. The connection handler instead keeps the banner up, with no timed hide,
 * until a Connected state arrives. The binding exists only between onCreateView and onDestroyView,
 * and any pending hide is cancelled when the view is destroyed.
 */
package com.miralio.android.pa.terminal.order.listener

import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerBaseFragment
import com.miralio.android.pa.terminal.data.order.Order
import javax.inject.Inject
import kotlin.math.abs
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import unnamed.ConnectionState
import unnamed.StatusListenerBinding
import unnamed.StatusViewModel
import com.miralio.android.pa.terminal.utils.toSymbolFormat
import com.miralio.core.presentation.mvvm.ViewModelFactory
import unnamed.formatMoney
import unnamed.formatPrice
import unnamed.formatVolume
import unnamed.hide
import com.miralio.android.uikit.utils.setVisible
import unnamed.show

class StatusListenerFragment : DaggerBaseFragment() {
    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var accountModel: AccountModel

    private val viewModel: StatusViewModel by viewModels { factory }

    private val handler = Handler(Looper.getMainLooper())

    /**
     * Runs on the main looper; the isAdded check skips the hide when the fragment is no longer
     * attached.
     */
    private val hideMessageRunnable = Runnable {
        if (isAdded) {
            hideMessage()
        }
    }

    /**
     * Each colour is resolved on first use, so it needs an attached context then, and is cached
     * for the fragment's lifetime.
     */
    private val successColor: Int by lazy { ContextCompat.getColor(requireContext(), R.color.c_alert_success) }
    private val infoColor: Int by lazy { ContextCompat.getColor(requireContext(), R.color.c_alert_info) }
    private val greyColor: Int by lazy { ContextCompat.getColor(requireContext(), R.color.grey_e7e7e7) }

    private var binding: StatusListenerBinding? = null

    /**
     * A profit of exactly 0 takes the loss string. The amount is always shown as an absolute
     * value, so the sign comes only from the string choice: a profit of -12.5 gives the loss text
     * with 12.5.
     */
    private fun formatClosedOrderMessage(order: Order): CharSequence {
        val message =
            if (order.profit > 0) getString(
                R.string.live_order_view_label_new_close_profit,
                formatVolume(order.volume),
                order.symbol.toSymbolFormat(),
                formatMoney(abs(order.profit), accountModel.currency)
            ) else getString(
                R.string.live_order_view_label_new_close_loss,
                formatVolume(order.volume),
                order.symbol.toSymbolFormat(),
                formatMoney(abs(order.profit), accountModel.currency)
            )

        // The formatted string is parsed as HTML, so any markup it holds is rendered as styled
        // text.
        return Html.fromHtml(message)
    }

    private fun buildBuyMessage(order: Order): CharSequence {
        val part1 = getString(
            R.string.live_order_view_label_new_buy,
            order.volume.toString(),
            order.symbol.toSymbolFormat(),
            formatPrice(order.price, order.symbol)
        )
        // The commission line is added only when the commission is not exactly 0.0.
        val part2 = if (order.commission != 0.0) {
            getString(
                R.string.live_order_view_label_commission,
                formatMoney(abs(order.commission), accountModel.currency)
            )
        } else null
        // With a commission of -1.2 the result is part1, then <br>, then the commission text
        // showing 1.2. With no commission it is part1 alone.
        val delim = part2?.let { "<br>$it" } ?: ""
        return Html.fromHtml("$part1$delim")
    }

    /**
     * Builds the same text as buildBuyMessage, but with the sell string.
     */
    private fun buildSellMessage(order: Order): CharSequence {
        val part1 = getString(
            R.string.live_order_view_label_new_sell,
            order.volume.toString(),
            order.symbol.toSymbolFormat(),
            formatPrice(order.price, order.symbol)
        )
        val part2 = if (order.commission != 0.0) {
            getString(
                R.string.live_order_view_label_commission,
                formatMoney(abs(order.commission), accountModel.currency)
            )
        } else null
        val delim = part2?.let { "<br>$it" } ?: ""
        return Html.fromHtml("$part1$delim")
    }

    private fun buildPlacedMessage(): CharSequence {
        return getString(R.string.live_order_view_label_order_placed)
    }

    private fun showClosedOrder(order: Order) {
        // Closed orders that are not regular produce no banner.
        if (order.isRegular) {
            binding!!.messageText.text = formatClosedOrderMessage(order)
            binding!!.messageView.backgroundTintList = ColorStateList.valueOf(successColor)
            showMessage()
        }
    }

    /**
     * Starts a one-second fade to alpha 0 and then hides messageView. It is reached from the
     * delayed runnable and from the Connected branch.
     */
    private fun hideMessage() {
        val duration = 1000L
        binding!!.messageView.animate().alpha(0f).setDuration(duration).start()
        binding!!.messageView.hide()
    }

    private fun showNewOrder(order: Order) {
        // BUY and SELL get detailed text on the info tint. Every other type gets the generic
        // placed text on the success tint.
        when (order.type) {
            Order.Type.BUY -> {
                binding!!.messageText.text = buildBuyMessage(order)
                binding!!.messageView.backgroundTintList =
                    ColorStateList.valueOf(infoColor)
            }
            Order.Type.SELL -> {
                binding!!.messageText.text = buildSellMessage(order)
                binding!!.messageView.backgroundTintList =
                    ColorStateList.valueOf(infoColor)
            }
            else -> {
                binding!!.messageText.text = buildPlacedMessage()
                binding!!.messageView.backgroundTintList =
                    ColorStateList.valueOf(successColor)
            }
        }

        showMessage()
    }

    private fun handleConnectionState(state: ConnectionState) {
        // Any state other than Connected shows the grey reconnecting banner, and Connected hides
        // it.
        if (state != ConnectionState.Connected || state is ConnectionState.Reconnecting) {
            binding!!.messageText.setText(R.string.live_order_view_text_reconnecting)
            binding!!.messageView.backgroundTintList =
                ColorStateList.valueOf(greyColor)

            // stays visible until the state changes again
            showMessage(autoHide = false)
        } else {
            hideMessage()
        }
    }

    private fun showMessage(autoHide: Boolean = true) {
        // Alpha is reset to 0 before showing, so the fade-in always starts from invisible, even if
        // a banner is already on screen.
        binding!!.messageProgressView.setVisible(false)
        binding!!.messageView.alpha = 0f
        binding!!.messageView.show()
        val duration = 1000L
        binding!!.messageView.animate().alpha(1f).setDuration(duration).start()
        // Dropping any pending hide first stops an earlier message's timer from cutting this one
        // short. A new timer is set only when autoHide is true.
        handler.removeCallbacks(hideMessageRunnable)
        if (autoHide) {
            handler.postDelayed(hideMessageRunnable, 3000L)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = StatusListenerBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling here stops the runnable from reaching hideMessage after the binding is set to
        // null.
        handler.removeCallbacks(hideMessageRunnable)
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The banner stays hidden until the first event arrives.
        binding!!.messageView.hide()

        // The observers are bound to viewLifecycleOwner, so they stop before onDestroyView sets
        // the binding to null.
        viewModel.newOrders().observe(viewLifecycleOwner) { showNewOrder(it) }
        viewModel.closedOrders().observe(viewLifecycleOwner) { showClosedOrder(it) }
        viewModel.connectionState().observe(viewLifecycleOwner) { handleConnectionState(it) }
    }
}
