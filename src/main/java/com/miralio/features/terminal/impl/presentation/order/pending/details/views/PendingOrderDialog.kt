/*
 * Shows a pending order's details in a bottom sheet, with a button bar attached as a separate
 * bottom view. onViewCreated sets up insets, the bottom view, outside-touch handling and the sheet
 * setup for the navigation and orientation case. It also applies optional sizing from a
 * DialogBehavior host and shows a progress state, then collects five view model flows from
 * STARTED. updatePopupOffset turns the sheet's position into a pixel offset and passes it to the
 * terminal popup only when the value changes; onDestroyView resets that offset to 0 and removes
 * the "pending_order" banner.
 */
package com.miralio.features.terminal.impl.presentation.order.pending.details.views

import android.content.DialogInterface
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.TIRAMISU
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import analytics4.Origin
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.PopupTerminalFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import androidx.lifecycle.Lifecycle
import com.miralio.core.utils.launchAndCollectIn
import databinding.ButtonsBinding
import app.ui.binding5.PendingOrderDetailsBinding
import dialogeffects.DialogStateCoroutine
import app.ui.dialogs.DialogBehavior
import dimens.fragmentDpToPxInt
import app.dispatch8.ActionDispatcher
import app.feature.flags.enableEdgeToEdgeFragment
import app.feature.flags.isAndroidQOrHigher
import app.wrapper.ObjectDelegate
import velvevio.WrappedFlow
import insets.BottomSheetInsetsListener
import app.ui.keyboard.ListenerHolder
import com.miralio.core.widget.attachBottomView
import labels.orderLabel
import layoutlisteners.HeaderLayoutChangeListener
import app.openorder.dialog.BottomSheetCallback
import app.openorder.dialog.OrderTouchListener
import app.openorder.dialog.PeekHeightLayoutListener
import order.params.OrderEditParams
import app.ui.alerts.MessageBannerManager
import app.ui.alerts.MessagesOverlay
import app.orderedit.OrderArgs
import app.orderedit.OrderEditViewModel
import app.pendingorder.PendingOrderClickListener
import app.pendingorder.PendingOrderDetailsVisibilityCollector
import app.pendingorder.PendingOrderLazyProvider
import app.pendingorder.PendingOrderObserver
import app.binding4.SchemaProvider
import terminal.TerminalPopupHost
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import app.theme5.Formatters
import app.theme5.TouchHandler
import uiutils.isPortraitFragment
import viewbinding.BindingRegistry
import viewext.gone
import viewext.invisible
import viewext.visible
import viewext.visibleIf
import app.base3.MapViewModelFactory
import ui.viewbinding.WidgetViewBinding
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

class PendingOrderDialog : DaggerViewBindingBottomSheetFragment<PendingOrderDetailsBinding>(
    PendingOrderDetailsBinding::class.java.resolveBindingInflater()
), SchemaProvider {

    // Set by ActionDispatcher kind 1 when it inflates the bottom layout in onViewCreated.
    internal lateinit var bottomLayoutBinding: WidgetViewBinding
    @Inject
    internal lateinit var analytics: MapViewModelFactory
    @Inject
    internal lateinit var messagesOverlay: MessagesOverlay
    @Inject
    internal lateinit var orderLoader: ObjectDelegate

    private val viewModel: OrderEditViewModel by viewModels(factoryProducer = PendingOrderLazyProvider(this, 0))
    /**
     * On Android Q and above, the inset theme is used, matching the insets listener that
     * onViewCreated sets under the same check; below Q, the keyboard variant is used.
     */
    override val bottomSheetTheme: Int
        get() = if (isAndroidQOrHigher()) {
            R.style.AppBottomSheetDialogTheme_Inset_NoDim
        } else {
            R.style.AppBottomSheetDialogTheme_NoDim_Keyboard
        }

    /**
     * Starts at 0, so a first computed offset of 0 is never sent to the popup.
     */
    private var lastOffset = 0
    private val popupList = ArrayList<Any>()

    /**
     * Both values are lazy: the first read of .value, in onDestroyView, updatePopupOffset or
     * getSchema, runs the provider.
     */
    private val terminalPopup = lazy(PendingOrderLazyProvider(this, 1))
    private val tradeContent = lazy(PendingOrderLazyProvider(this, 2))

    private val fullDateTimePattern: String = "dd/MM/yyyy, HH:mm:ss"
    private val shortDateFormat: SimpleDateFormat =
        SimpleDateFormat("d MMM HH:mm", Locale.getDefault())

    override fun onDestroyView() {
        super.onDestroyView()
        // Reading terminalPopup here builds it if nothing has read it before. The reset is tagged
        // with the class name string, while updatePopupOffset sends its offsets under
        // "pending_order".
        val popup = terminalPopup.value as TerminalPopupHost?
        if (popup != null) {
            (popup as PopupTerminalFragment).onPopupOffsetChanged(0, PendingOrderDialog::class.toString())
        }
        // Removes the "pending_order" entry from the banner map; the injected overlay must be a
        // MessageBannerManager, or the cast throws.
        val bannerManager = messagesOverlay as MessageBannerManager
        bannerManager.banners.remove("pending_order")
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        parentFragment
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        enableEdgeToEdgeFragment()

        val bottomSheet = requireDialog().findViewById<View>(R.id.container)
        if (isAndroidQOrHigher()) {
            ViewCompat.setOnApplyWindowInsetsListener(bottomSheet, BottomSheetInsetsListener(11, this))
        }

        val dialogRoot = requireBinding().root
        // Must run before any use of bottomLayoutBinding or buttonsLayout further down, because
        // that lateinit is filled only while this bottom view is created; reading it earlier
        // throws UninitializedPropertyAccessException.
        attachBottomView(dialogRoot) { parent -> ActionDispatcher(1, this).invoke(parent) as View }

        // looks for the host among this fragment, its parents and finally the activity
        val touchHandler = run {
            // The nearest TouchHandler up the parent chain wins, with the activity as the
            // fallback; if none is found, no listener is set on touch_outside.
            var current: Fragment? = this
            var result: TouchHandler? = null
            while (current != null) {
                if (current is TouchHandler) {
                    result = current
                    break
                }
                current = current.parentFragment
            }
            result ?: (activity as? TouchHandler)
        }
        if (touchHandler != null) {
            val touchOverlay = requireDialog().findViewById<View>(R.id.touch_outside)
            touchOverlay.setOnTouchListener(OrderTouchListener(touchHandler, 2))
        }

        // With navigation enabled in portrait, loading follows the expanded argument and the chart
        // button is hidden. Every other case sets loading to true and shows the chart button only
        // when navigation is disabled; for example, navigation enabled in landscape lands in the
        // else branch with the chart button hidden.
        if (readArgs().navigationEnabled && isPortraitFragment) {
            behavior2.K(0)
            viewModel.setLoading(readArgs().expanded)
            val headerView = requireBinding().headerLayout
            // When the header already has a valid layout, the peek height is handled on the next
            // global layout of the bottom container; otherwise it waits for the header's own
            // layout change.
            if (headerView.isLaidOut && !headerView.isLayoutRequested) {
                bottomLayoutBinding.bottomContainer.viewTreeObserver.addOnGlobalLayoutListener(
                    PeekHeightLayoutListener(this, headerView, 1)
                )
            } else {
                headerView.addOnLayoutChangeListener(HeaderLayoutChangeListener(10, this))
            }
            buttonsLayout.chartButton.visibleIf(false)
        } else {
            val shouldShowChartButton = !readArgs().navigationEnabled
            viewModel.setLoading(true)
            behavior2.J = true
            buttonsLayout.chartButton.visibleIf(shouldShowChartButton)
        }

        val dialogBehavior = run {
            var current: Fragment? = this
            var result: DialogBehavior? = null
            while (current != null) {
                if (current is DialogBehavior) {
                    result = current
                    break
                }
                current = current.parentFragment
            }
            result ?: (activity as? DialogBehavior)
        }
        // These changes apply only when the host's applyToFragment returns true. The back button
        // is shown, and the bottom layout is sized to sheetWidth (converted from dp to px). Its
        // gravity is the host's gravity combined with BOTTOM, and the handle view is removed.
        if (dialogBehavior != null && dialogBehavior.applyToFragment(this)) {
            buttonsLayout.backButton.visible()
            buttonsLayout.backButton.setOnClickListener(PendingOrderClickListener(this, 4))
            val layoutBottom: LinearLayout = bottomLayoutBinding.root
            val params = layoutBottom.layoutParams as FrameLayout.LayoutParams
            params.width = fragmentDpToPxInt(dialogBehavior.sheetWidth())
            params.gravity = dialogBehavior.gravity or Gravity.BOTTOM
            layoutBottom.layoutParams = params
            requireBinding().handleView.gone()
        }

        // Starting state: the button bar and the scroll content are hidden and the progress view
        // is shown.
        bottomLayoutBinding.root.invisible()
        requireBinding().scrollView.invisible()
        requireBinding().progressView.visible()

        buttonsLayout.deleteButton.setOnClickListener(PendingOrderClickListener(this, 3))

        val buttonsList = buttonsLayout.run {
            listOf(modifyButton, chartButton, closeButton, cancelButton)
        }
        // Lets each button's outline shape clip its drawing.
        buttonsList.forEach { it.clipToOutline = true }

        val orderFlow = viewModel.orderFlow
        // Three flows pass through WrappedFlow with 7, while the message and event flows are
        // collected as they are; all five use STARTED.
        WrappedFlow(orderFlow, 7).launchAndCollectIn(this, Lifecycle.State.STARTED, PendingOrderDetailsVisibilityCollector(this, null, 0))

        behavior2.w(BottomSheetCallback(2, this))

        val detailsFlow = viewModel.detailsFlow
        WrappedFlow(detailsFlow, 7).launchAndCollectIn(this, Lifecycle.State.STARTED, PendingOrderObserver(this, null, 0))

        val stateFlow = viewModel.stateFlow
        WrappedFlow(stateFlow, 7).launchAndCollectIn(this, Lifecycle.State.STARTED, DialogStateCoroutine(this, null, 13))
        viewModel.messageFlow.launchAndCollectIn(this, Lifecycle.State.STARTED, PendingOrderObserver(this, null, 1))
        viewModel.eventFlow.launchAndCollectIn(this, Lifecycle.State.STARTED, PendingOrderObserver(this, null, 2))
    }

    /**
     * Read anew on each access. requireDialog throws when there is no dialog, and the dialog must
     * be a BottomSheetDialog for the cast to work.
     */
    private val behavior2: BottomSheetBehavior<*>
        get() = (requireDialog() as BottomSheetDialog).behavior

    private val buttonsLayout: ButtonsBinding
        get() = bottomLayoutBinding.buttonsLayout

    internal fun updatePopupOffset() {
        // Returns when there is no dialog, so the requireDialog inside behavior2 is never reached
        // and cannot throw.
        dialog ?: return

        val behavior = behavior2
        val peekOffset = if (behavior.f) -1 else behavior.e
        val slideBehavior = behavior2
        val viewRef = slideBehavior.U
        // percentage falls back to -1 when the held view reference is missing or empty.
        val percentage = if (viewRef != null && viewRef.get() != null) {
            slideBehavior.A((slideBehavior.U.get() as View).top)
        } else {
            -1.0f
        }
        val height = requireBinding().root.height
        // Worked numbers with peekOffset 200 and root height 1000: percentage 0.5 gives 200 + 800
        // * 0.5 = 600, percentage -0.5 gives 200 * 0.5 = 100, and the -1 fallback gives 0. toInt
        // truncates any fraction.
        val offset = if (percentage >= 0) {
            peekOffset + (height - peekOffset) * percentage
        } else {
            peekOffset * (1 + percentage)
        }.toInt()

        // lastOffset is updated even in landscape, where nothing is sent, so an offset first seen
        // there is not sent later unless it changes again.
        if (lastOffset != offset) {
            if (isPortraitFragment) {
                val popup = terminalPopup.value as TerminalPopupHost?
                if (popup != null) {
                    (popup as PopupTerminalFragment).onPopupOffsetChanged(offset, "pending_order")
                }
            }
            lastOffset = offset
        }
    }

    /**
     * Builds a new OrderArgs from the arguments on every call. A missing ticket reads as 0,
     * missing booleans read as false, and a missing symbol or init values read as null, but a
     * missing origin makes the !! throw.
     */
    fun readArgs(): OrderArgs {
        val bundle = requireArguments()
        return OrderArgs(
            orderTicket = bundle.getLong("order_ticket"),
            symbol = bundle.getString("symbol"),
            navigationEnabled = bundle.getBoolean("navigation_enabled"),
            initValues = when (SDK_INT >= TIRAMISU) {
                true -> bundle.getSerializable("init_values", OrderEditParams::class.java)
                else -> bundle.getSerializable("init_values") as? OrderEditParams
            },
            expanded = bundle.getBoolean("expanded"),
            origin = when (SDK_INT >= TIRAMISU) {
                true -> bundle.getSerializable("origin", Origin::class.java)
                else -> bundle.getSerializable("origin") as? Origin
            }!!,
        )
    }

    /**
     * Switches the button bar to its control buttons and shows the order label, with the open
     * price formatted to the instrument's digits.
     */
    internal fun bindPriceText(order: Order, instrument: Instrument) {
        buttonsLayout.controlButtons.visible()
        buttonsLayout.confirmButtons.gone()

        requireBinding().instrumentLayout.priceView.text =
            orderLabel(order, requireContext(), Formatters.formatDecimals(order.openPrice, instrument.digits))
    }

    /**
     * The first call builds tradeContent; its value must be a ListenerHolder, or the cast throws.
     */
    override fun getSchema(): ListenerHolder {
        return tradeContent.value as ListenerHolder
    }

    private companion object {
        /**
         * Same cached reflective inflater lookup as in OpenOrdersFragment, sharing
         * BindingRegistry.inflaters keyed by binding class.
         */
        private fun <T> Class<T>.resolveBindingInflater(): (LayoutInflater, ViewGroup?) -> T {
            val inflaters = BindingRegistry.inflaters
            val cached = inflaters[this]
            if (cached != null) {
                @Suppress("UNCHECKED_CAST")
                return cached as (LayoutInflater, ViewGroup?) -> T
            }
            // static inflate(LayoutInflater, ViewGroup, boolean) of the binding class
            val method = getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            val inflater: (LayoutInflater, ViewGroup?) -> T = { layoutInflater, parent ->
                @Suppress("UNCHECKED_CAST")
                method.invoke(null, layoutInflater, parent, false) as T
            }
            inflaters[this] = inflater
            return inflater
        }
    }
}
