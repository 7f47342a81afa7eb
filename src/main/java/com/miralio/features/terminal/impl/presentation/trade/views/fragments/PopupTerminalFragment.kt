/*
 * Hosts the popup trading terminal. It inflates its binding through an inflater cached in
 * ViewBindingCache and gets its view model from the injected factory. In onViewCreated it wires
 * window insets, touch-receiver registration, landscape layout of the order buttons, and
 * collectors for the token, screen state, compact terminal info and in-chart order blocks.
 * Terminal-action, dismiss and edge-to-edge calls go to a PopupTerminalDelegate, and touch
 * handling goes to a TouchReceiverRegistry, both owned by this instance. Orientation is set to
 * user-controlled when the view is created and forced back to portrait when the fragment is
 * removed and when its view is destroyed.
 */
package com.miralio.features.terminal.impl.presentation.trade.views.fragments

import account4.AccountModel
import android.app.Dialog
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import backpress.handleBackPress
import charts.TokenDisplayFormat
import cleanup.TouchReceiverCleanup
import com.miralio.features.terminal.utils.DaggerTerminalComponentFragment
import com.google.android.recaptcha.internal.h6_2
import app.ui.binding5.PopupTerminalBinding
import defaults.DefaultsProvider
import dialogs.DialogHost
import dimens.dpToPx
import flows.collectFlow
import flows.collectStateFlow
import flows.collectViewFlow
import injection.ViewModelFactory
import insets.EdgeToEdge
import com.miralio.terminal.connection.model.Instrument
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import listeners.ApplyInsetsListener
import models.PopupTerminalViewModel
import observers.FragmentObserver
import overlay.DefaultMessagesOverlay
import com.miralio.core.presentation.messages.MessagesOverlay
import overlay.OverlayAnchor
import popup.PopupSizeProvider
import com.miralio.navigation.api.BaseRouterProvider
import runnables.PostedAction
import screen.TouchReceiverHost
import screen.TouchReceiverRegistry
import screen.isLandscape
import selection.InstrumentSelectionListener
import terminalui.FragmentFunctionReference
import terminalui.MappedFlow
import terminalui.PopupLayoutChangeListener
import terminalui.PopupTerminalAction
import terminalui.PopupTerminalCollector
import terminalui.PopupTerminalDelegate
import terminalui.PopupTerminalEventCollector
import terminalui.TerminalActionListener
import terminalui.TerminalActionSource
import touch.TouchReceiver
import viewbinding.ViewBindingCache
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject

internal class PopupTerminalFragment : DaggerTerminalComponentFragment<PopupTerminalBinding>(
    // The binding's static "a" inflate method is looked up once and cached per binding class.
    (ViewBindingCache.inflaters[PopupTerminalBinding::class.java] as ((LayoutInflater, ViewGroup?) -> PopupTerminalBinding)?)
        ?: PopupTerminalBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .let { method ->
                val inflate = { inflater: LayoutInflater, parent: ViewGroup? ->
                    method.invoke(null, inflater, parent, false) as PopupTerminalBinding
                }
                /**
                 * The lambda is stored before it is returned, so a later construction finds it in
                 * the map and skips getMethod. Passing false as the third inflate argument keeps
                 * the inflated root unattached to parent.
                 */
                ViewBindingCache.inflaters[PopupTerminalBinding::class.java] = inflate
                inflate
            },
), InstrumentSelectionListener,
    DialogHost,
    TouchReceiverHost,
    OverlayAnchor,
    TerminalActionSource,
    PopupSizeProvider {

    // The viewModels factory lambda below reads this field on first access, so injection must
    // happen before viewModel is touched.
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    internal lateinit var accountModel: AccountModel

    // onDestroyView casts this to DefaultMessagesOverlay and removes its "terminal" entry.
    @Inject
    internal lateinit var messagesOverlay: MessagesOverlay

    // In onAttach its holder is added as an observer of this fragment's lifecycle.
    @Inject
    internal lateinit var routerProvider: BaseRouterProvider

    // Receives the forwarded addTerminalAction, canDismiss and isEdgeToEdge calls, one delegate
    // per fragment instance.
    private val popupDelegate = PopupTerminalDelegate()

    // Backs addTouchReceiver, removeTouchReceiver and handleTouch, so every receiver added through
    // TouchReceiverHost is dispatched from this registry.
    private val touchRegistry = TouchReceiverRegistry()

    val viewModel by viewModels<PopupTerminalViewModel> { viewModelFactory }

    private val defaults by lazy(DefaultsProvider(25))

    // Copy-on-write lets notifyTagChanged iterate while a listener is added or removed without a
    // ConcurrentModificationException.
    private val listeners = CopyOnWriteArrayList<(itemId: Int, tag: String) -> Unit>()

    override fun addTerminalAction(listener: TerminalActionListener) {
        popupDelegate.addTerminalAction(listener)
    }

    override fun onInstrumentSelected(instrument: Instrument, tab: String) {
        // The tab argument is not used, and the instrument goes only to the view model's
        // instrumentSelector.
        viewModel.instrumentSelector.select(instrument)
    }

    override fun canDismiss(fragment: DialogFragment): Boolean {
        return popupDelegate.canDismiss(fragment)
    }

    // Gravity.END places the popup on the trailing edge, which is the right side in left-to-right
    // layouts.
    override val gravity: Int
        get() = Gravity.END

    // A constant 350 returned with no dp-to-px conversion, unlike the dpToPx(50) offset in
    // onViewCreated.
    override val sheetHeight: Int
        get() = 350

    override fun isEdgeToEdge(dialog: Dialog): Boolean {
        return popupDelegate.isEdgeToEdge(dialog)
    }

    override fun handleTouch(view: View, event: MotionEvent): Boolean {
        return touchRegistry.handleTouch(view, event)
    }

    // selectedTab is written before the listeners run, so a listener that reads
    // viewModel.selectedTab already sees the new itemId.
    fun notifyTagChanged(itemId: Int, tag: String) {
        viewModel.selectedTab.value = itemId
        listeners.forEach { it.invoke(itemId, tag) }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Because it is added in onAttach, before onCreate, the router holder receives ON_CREATE
        // and every later event of this fragment.
        lifecycle.addObserver(routerProvider.getHolder())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(FragmentObserver(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()

        (messagesOverlay as DefaultMessagesOverlay).entries.remove("terminal")

        // If no activity is current, the method returns and the orientation is left unchanged;
        // otherwise it is locked to portrait.
        val activity = viewModel.orientationController.activityProvider.currentActivity() ?: return
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onPause() {
        super.onPause()

        val model = viewModel
        // isRemoving is true only while the fragment is being removed, not on an ordinary pause
        // such as going to the background. Only then does orientation reset to portrait here,
        // before onDestroyView does the same.
        if (isRemoving) {
            val activity = model.orientationController.activityProvider.currentActivity() ?: return
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    override fun onResume() {
        super.onResume()
        val model = viewModel
        // On every resume with a selected instrument, a coroutine for its symbol is launched in
        // viewModelScope on model.dispatcher, so it is tied to the view model rather than this
        // view. With nothing selected, nothing is launched.
        val instrument = model.instrumentSelector.selectedInstrument.value
        if (instrument != null) {
            val symbol = instrument.symbol
            model.viewModelScope.launch(model.dispatcher, block = h6_2(model, symbol, null, 11))
        }
    }

    override fun removeTouchReceiver(receiver: TouchReceiver) {
        touchRegistry.removeTouchReceiver(receiver)
    }

    override fun addTouchReceiver(receiver: TouchReceiver) {
        touchRegistry.addTouchReceiver(receiver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val fragmentView = requireView()

        // The insets listener is installed only when EdgeToEdge reports support.
        if (EdgeToEdge.isSupported()) {
            ViewCompat.setOnApplyWindowInsetsListener(fragmentView, ApplyInsetsListener(25, this))
        }

        // The token is collected twice: here mapped and through collectViewFlow, and again below
        // as the raw StateFlow.
        collectViewFlow(this, MappedFlow(viewModel.token, 7), PopupTerminalCollector(this, null, 1))

        // Nearest touch receiver host: this fragment, one of its parents or the activity.
        var hostFragment: Fragment? = this
        // This class implements TouchReceiverHost, so the loop stops at once and host is this
        // fragment. The root view's receiver therefore lands in touchRegistry.
        while (hostFragment != null && hostFragment !is TouchReceiverHost) {
            hostFragment = hostFragment.parentFragment
        }
        val host = (hostFragment ?: activity) as? TouchReceiverHost
        if (host != null) {
            val owner = viewLifecycleOwner
            val receiver = TouchReceiver(requireBinding().root)
            // The receiver is added only while the view lifecycle scope is active. The coroutine
            // launched next in that same scope is given the same host and receiver.
            if (owner.lifecycleScope.isActive) {
                host.addTouchReceiver(receiver)
            }
            owner.lifecycleScope.launch(block = TouchReceiverCleanup(host, receiver, null, 14))
        }

        collectStateFlow(this, viewModel.token, PopupTerminalCollector(this, null, 0))

        // In landscape with a TRADING_VIEW token, button visibility is left untouched and a 50 dp
        // offset, in pixels, is posted to boundsView. Every other path sets the buttons VISIBLE in
        // landscape and GONE in portrait. For example, portrait gives GONE, and landscape with a
        // null or non-TradingView token gives VISIBLE.
        if (isLandscape(this)) {
            val currentToken = viewModel.token.value
            if (currentToken?.tokenDisplayFormat == TokenDisplayFormat.TRADING_VIEW) {
                val boundsView = requireBinding().boundsView
                val offset = dpToPx(this, 50)
                // post defers the action to a later main-thread message instead of running it
                // inside onViewCreated.
                boundsView.post(PostedAction(boundsView, offset, PopupTerminalAction(this, 1), 3))
            } else {
                requireBinding().newOrderButtonsFragment.visibility = if (isLandscape(this)) View.VISIBLE else View.GONE
            }
        } else {
            requireBinding().newOrderButtonsFragment.visibility = if (isLandscape(this)) View.VISIBLE else View.GONE
        }

        requireBinding().newOrderButtonsFragment.addOnLayoutChangeListener(PopupLayoutChangeListener(0, this))

        addTerminalAction(TerminalActionListener(this, 1))

        // Rotation is left to the user, and landscapeMode records the orientation as it was when
        // this view was created.
        run {
            val model = viewModel
            val landscape = isLandscape(this)
            model.orientationController.activityProvider.currentActivity()?.requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_USER
            model.landscapeMode.value = landscape
        }

        // Each screen state is passed to this fragment's setScreenState, whose JVM descriptor
        // takes one ScreenState and returns void.
        collectStateFlow(
            this,
            viewModel.screenState,
            FragmentFunctionReference(
                2,
                this,
                PopupTerminalFragment::class.java,
                "setScreenState",
                "setScreenState(Lcom/miralio/features/terminal/impl/presentation/trade/models/ScreenState;)V",
                4,
                2,
            ),
        )
        collectStateFlow(this, viewModel.compactTerminalInfo, PopupTerminalEventCollector(this, null, 1))
        // compactTerminalInfo is collected as a StateFlow, while inChartOrderBlocks is a plain
        // flow collected with collectFlow.
        collectFlow(this, viewModel.inChartOrderBlocks, PopupTerminalEventCollector(this, null, 0))

        handleBackPress(this, PopupTerminalAction(this, 0))
    }

    // Uses requireView, which throws if read before the view exists or after onDestroyView.
    override val rootView: View
        get() = requireView()
}
