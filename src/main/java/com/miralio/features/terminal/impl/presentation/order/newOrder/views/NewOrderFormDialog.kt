/*
 * Shows the new-order form as a Compose dialog and turns NewOrderFormViewModel flows into UI:
 * order-open states become warning, requote or error prompts, open results go to the nearest
 * OrderResultListener and then the message overlay, and form events notify the nearest
 * OrderFormListener. onCreateView binds the view model and sets its tablet flag before composing,
 * while onViewCreated sets up the window, finds the hosts and starts every collector. Either the
 * view model's closeEvent or the base view model's closeEvents dismisses the dialog.
 */
package com.miralio.features.terminal.impl.presentation.order.newOrder.views

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.miralio.core.presentation.di.DaggerBaseDialogFragment
import com.miralio.features.terminal.impl.presentation.order.create.models.OpenResult
import com.miralio.features.terminal.impl.presentation.order.create.models.OrderOpenState
import com.google.firebase.messaging.x_2
import app.compose2.createComposeView
import order.confirmation.OpenRequoteAttrs
import confirmation.showRequoteDialog
import dialoghost.DialogHost
import dialogstyle.applyDialogStyle
import app.flow13.CoroutineDispatchers
import errors.OrderWarningException
import errors.RequoteException
import flows.collectWithLifecycle
import insets.enableEdgeToEdge
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import com.miralio.core.presentation.messages.MessagesOverlay
import app.terminal.actions.NewOrderFormViewModel
import observers.collectEvents
import orderform.OrderFormListener
import screen.OrderResultListener
import screen.isTablet
import tracking.CrashlyticsTracker
import app.base3.MapViewModelFactory
import warnings.showWarningDialog

class NewOrderFormDialog : DaggerBaseDialogFragment() {

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    @Inject
    lateinit var messagesOverlay: MessagesOverlay

    @Inject
    lateinit var messagesFactory: x_2

    @Inject
    lateinit var coroutineDispatchers: CoroutineDispatchers

    @Inject
    lateinit var tracker: CrashlyticsTracker

    private val viewModel: NewOrderFormViewModel by viewModels { viewModelFactory }

    /**
     * Builds a message from the result's order and instrument, and a null message shows nothing.
     * With result.flag set, the message goes onto the activity's decor view and closeEvent is
     * emitted, which the collector in onViewCreated turns into dismiss(). Otherwise the message is
     * shown through the overlay and the dialog stays open.
     */
    private suspend fun showMessages(result: OpenResult) {
        val message =
            messagesFactory.l(this@NewOrderFormDialog, result.order, result.instrument)
        message?.let {
            if (result.flag) {
                messagesOverlay.showOn(requireActivity().window.decorView, message)
                viewModel.closeEvent.tryEmit(Unit)
            } else {
                messagesOverlay.show(message)
            }
        }
    }

    /**
     * Only one prompt appears per state because each branch returns. A warning error opens a
     * dialog whose confirmation hands the same state to confirmWarning. A requote error opens a
     * requote dialog wired to acceptRequote or onRequoteRejected. Any other error is passed to
     * messagesFactory.k and shown.
     */
    fun setOpenOrderState(state: OrderOpenState) {
        val error = state.error
        if (error is OrderWarningException) {
            requireContext().showWarningDialog(state.warning) {
                viewModel.confirmWarning(state)
            }
            return
        }
        if (error is RequoteException) {
            requireContext().showRequoteDialog(
                OpenRequoteAttrs(
                    state.side,
                    state.symbol,
                    state.digits,
                    state.price,
                    { viewModel.acceptRequote(state) },
                    { state.onRequoteRejected() },
                ),
                coroutineDispatchers,
            )
            return
        }
        messagesOverlay.show(messagesFactory.k(requireContext(), state.error))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyDialogStyle()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModel.fragmentBinder.bind(this)
        // Set before createComposeView so the first composition already reads the device type.
        viewModel.formState.isTablet.value = isTablet()
        return createComposeView(true) {
            NewOrderForm(viewModel)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        enableEdgeToEdge()
        // Clears the default window background so only the Compose content shows, and lets the
        // window resize when the keyboard opens instead of being covered.
        dialog?.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }

        // Nearest parent fragment implementing DialogHost, else the activity if it does
        var dialogHostParent: Fragment? = this
        // The walk starts at this dialog and climbs parentFragment. For example, if fragment A
        // holds B and B holds this dialog, and only A is a DialogHost, A is chosen. If no fragment
        // matches, the activity is tried, giving null when it is not a DialogHost either.
        while (dialogHostParent != null && dialogHostParent !is DialogHost) {
            dialogHostParent = dialogHostParent.parentFragment
        }
        val dialogHost = (dialogHostParent ?: activity) as? DialogHost
        dialogHost?.onDialogCreated(requireDialog())

        collectWithLifecycle(viewModel.closeEvent) {
            dismiss()
        }
        collectWithLifecycle(viewModel.openOrderState, ::setOpenOrderState)

        // Nearest parent fragment implementing OrderResultListener, else the activity if it does
        var resultListenerParent: Fragment? = this
        while (resultListenerParent != null && resultListenerParent !is OrderResultListener) {
            resultListenerParent = resultListenerParent.parentFragment
        }
        val resultListener = (resultListenerParent ?: activity) as? OrderResultListener
        // The listener is resolved once, before collection starts, and each result reaches it
        // before showMessages, which may close the dialog.
        collectWithLifecycle(viewModel.openResults) { result ->
            resultListener?.onOrderResult(result)
            showMessages(result)
        }

        // Nearest parent fragment implementing OrderFormListener, else the activity if it does
        var formListenerParent: Fragment? = this
        while (formListenerParent != null && formListenerParent !is OrderFormListener) {
            formListenerParent = formListenerParent.parentFragment
        }
        val formListener = (formListenerParent ?: activity) as? OrderFormListener
        val notifyFormListener: () -> Unit = { formListener?.onOrderFormChanged() }
        // catch runs only for upstream failures: the listener is still notified once, then the
        // flow completes without rethrowing.
        collectWithLifecycle(viewModel.formEvents.catch { notifyFormListener() }) {
            notifyFormListener()
        }

        // A second close path, from the base class's view model, scoped to the view lifecycle.
        baseViewModel.closeEvents.collectEvents(viewLifecycleOwner) {
            dismiss()
        }
    }
}
