/*
 * Adds three suspend helpers on top of a WebSocketClient: a request and response round trip, a
 * trading password change (an extension on ChangePasswordViewModel), and opening an order from a
 * deep link (an extension on OpenOrderDeeplinkAction). sendRequest starts waiting for the reply
 * before the send is launched, then suspends until the parsed result arrives. changeAlnoTro runs
 * the submission and the close-all check at the same time, then shows a success or error message
 * on the main thread. openOrderDeeplink checks the params and builds an OrderSignal from them. It
 * then either starts the order flow on an account or shows a warning dialog.
 */
package app.handlers

import account4.AccountModel
import app.deeplink.order.InvalidParams
import app.deeplink.order.Mt5AccountRequired
import app.deeplink.order.NoAccounts
import app.deeplink.order.OpenOrderDeeplinkAction
import app.deeplink.order.showWarningDialog
import app.password.change.ChangePasswordViewModel
import com.miralio.android.pa.R
import feedback.successMessage
import icons.ErrorIcon
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.NoConnectionException
import notifications.Message
import signals.OrderSignal
import text.TextSource
import trading.PasswordChangeRequest
import app.ui4.BaseActivity
import java.lang.reflect.Type

class OrderActionCoroutine(private val client: WebSocketClient) {

    suspend fun sendRequest(
        scope: CoroutineScope,
        request: Any,
        isSubscribed: Boolean,
        type: Type
    ): Any? {
        val requestId = client.requestFactory.create(request)
        // Only subscribed requests are registered with the client; every request still gets an id
        // and is sent.
        if (isSubscribed) {
            client.registerRequest(request)
        }
        // UNDISPATCHED runs parseResponse in the current thread up to its first suspension.
        // Anything it sets up before suspending is therefore in place before the send below is
        // launched.
        val deferred = scope.async(start = CoroutineStart.UNDISPATCHED) {
            client.parseResponse(requestId, type)
        }

        // The send runs in the client's own scope, so cancelling the caller's scope after this
        // point does not cancel the send.
        client.scope.launch {
            client.send(requestId)
        }

        // Returns whatever parseResponse yields. A failure inside parseResponse is rethrown here.
        return deferred.await()
    }

    suspend fun ChangePasswordViewModel.changeAlnoTro(
        scope: CoroutineScope,
        request: PasswordChangeRequest
    ) {
        try {
            // A null change ends the call silently, with no message and no log.
            val change = createChange(request) ?: return
            val submission = scope.async(dispatchers.background()) { submitChange(change) }
            val closeCheck = scope.async(dispatchers.background()) { shouldCloseAll(request, change) }
            // Both jobs run concurrently on the background dispatcher. Awaiting the submission
            // first means a failed submission reaches the catch before the close-all result is
            // read.
            submission.await()
            val closeAll: Boolean = closeCheck.await()
            // The form is closed only after both jobs finish without throwing.
            form.closeable.close()
            val message = successMessage()
            withContext(Dispatchers.Main) { showMessage(message) }
            if (closeAll) {
                router.closeAll()
            }
        } catch (throwable: Throwable) {
            // NoConnectionException gets the no-network text. Any other throwable gets the
            // try-later text.
            val errorMessage = if (throwable is NoConnectionException) {
                Message(ErrorIcon(), TextSource.fromResource(R.string.error_no_network_message))
            } else {
                Message(ErrorIcon(), TextSource.fromResource(R.string.error_try_later_message))
            }
            withContext(Dispatchers.Main) { showMessage(errorMessage) }
            // The failure is logged only after the error message has been shown.
            val event = logger.event()
            event.tag("AlnoTroChanging")
            event.message("Could not change trading password")
            event.throwable(throwable)
            event.send()
        }
    }

    suspend fun OpenOrderDeeplinkAction.openOrderDeeplink(
        params: MutableMap<String, String>,
        activity: BaseActivity,
        openedAccountModel: AccountModel?,
        isMt5: Boolean,
    ) {
        val signalId = params["id"]
        // The order type is parsed only when an id is present.
        val orderType = if (signalId != null) parseOrderType(params) else null
        val signal = if (signalId != null && orderType != null) {
            // These numeric fields are optional. A missing or unparsable value becomes null and
            // does not make the signal invalid.
            val signalPrice = params["price"]?.toDoubleOrNull()
            val takeProfit = params["tp"]?.toDoubleOrNull()
            val stopLoss = params["sl"]?.toDoubleOrNull()
            // Times come in seconds and are kept in milliseconds
            val time = params["time"]?.toLongOrNull()?.let { it * 1000L }
            // For example, expiration=60 becomes 60000.
            val expiration = params["expiration"]?.toLongOrNull()?.let { it * 1000L }
            val priceTo = params["price_to"]?.toDoubleOrNull()
            val priceFrom = params["price_from"]?.toDoubleOrNull()
            OrderSignal(signalId, orderType, signalPrice, takeProfit, stopLoss, priceFrom, priceTo, time, expiration)
        } else {
            null
        }
        // For example, "eurusd" becomes "EURUSD".
        val instrument = params["instrument"]?.uppercase()
        // A missing id, an unparsable order type or a missing instrument all lead to the same
        // invalid-params tracking and dialog.
        if (signal == null || instrument == null) {
            trackSignalOpened(params, InvalidParams)
            showWarningDialog(
                activity,
                R.string.new_order_action_warning_title_invalid,
                R.string.new_order_action_warning_text_invalid,
                R.string.new_order_action_warning_button_close,
            )
            return
        }
        // The lambda captures the checked inputs, so the flow can run now or later from
        // onMt5AccountRequired.
        val orderFlow: (AccountModel) -> Unit = { account ->
            launchOrderFlow(activity, params, isMt5, instrument, signal, account)
        }
        // When an account is already open, it is used directly; no lookup, tracking or dialog
        // happens.
        if (openedAccountModel != null) {
            orderFlow(openedAccountModel)
            return
        }
        val accountModels = accountRepository.getAccounts()
        val empty = accountModels.isEmpty()
        // The tracked outcome is NoAccounts for an empty list and Mt5AccountRequired otherwise.
        trackSignalOpened(params, if (!empty) Mt5AccountRequired else NoAccounts)
        if (empty) {
            showWarningDialog(
                activity,
                R.string.new_order_action_warning_title_no_accounts,
                R.string.new_order_action_warning_text_no_accounts,
                R.string.new_order_action_warning_button_create_account,
            ) { openAccountCreation() }
        } else {
            showWarningDialog(
                activity,
                R.string.new_order_action_warning_title_mt5_required,
                R.string.new_order_action_warning_text_mt5_required,
                if (isMt5) {
                    R.string.new_order_action_warning_button_change_account
                } else {
                    R.string.new_order_action_warning_button_create_account
                },
            ) { onMt5AccountRequired(isMt5, activity, orderFlow) }
        }
    }

}
