/*
 * Gathers unrelated helpers behind one class that implements several interfaces: it converts log
 * breadcrumbs into Sentry breadcrumbs, deletes text around a collapsed cursor in an Editable,
 * reduces a transfer-to-account screen state, sizes card shadow padding, hashes strings, pads a
 * view by a window inset and answers media codec queries. The class keeps no fields, so each
 * method works only from its arguments. In the reducer, each action yields a copied state plus
 * zero or more effects. SendTransfer sets isSending and emits StartTransfer, and a later
 * TransferFailed or TransferSucceeded clears it, so the two action groups must arrive in that
 * order.
 */
package app.database

import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.text.Editable
import android.text.Selection
import android.view.View
import androidx.cardview.widget.CardView
import app.analytics.AnalyticsEvent
import app.breadcrumb.BreadcrumbLevel
import app.breadcrumb.BreadcrumbType
import app.card.CardDrawable
import app.card.CardPadding
import app.core.ViewStateFactory
import app.editor.BatchEditor
import app.logging.LogBreadcrumb
import app.span.RemovableSpan
import com.miralio.features.terminal.impl.presentation.trade.views.factories.PopupTerminalFragmentFactoryImpl
import app.transfer.AccountError
import app.transfer.AmountChanged
import app.transfer.Cancel
import app.transfer.ChooseAccount
import app.transfer.CloseScreen
import app.transfer.InfoClicked
import app.transfer.MaxAmount
import app.transfer.NoOp
import app.transfer.SendTransfer
import app.transfer.ShowInfo
import app.transfer.StartTransfer
import app.transfer.TrackEvent
import app.transfer.TransferAction
import app.transfer.TransferEffect
import app.transfer.TransferFailed
import app.transfer.TransferResult
import app.transfer.TransferSucceeded
import app.transfer.TransferToAccountState
import app.transfer.UserAction
import app.widget.CardHost
import io.sentry.Breadcrumb
import io.sentry.SentryLevel
import io.sentry.config.a_2
import kotlin.coroutines.f_2
import n6.v_2
import store.Reducer
import store.Return
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.OnApplyWindowInsetsListener
import java.security.MessageDigest

class AppHelpers : OnApplyWindowInsetsListener, v_2, f_2, ViewStateFactory, Reducer<TransferToAccountState, TransferAction> {

    companion object {
        /**
         * Copies message and category as they are and maps the type and level enums one to one, so
         * a null type or level on the input leaves the Sentry field null too.
         */
        @JvmStatic
        fun toSentryBreadcrumb(breadcrumb: LogBreadcrumb): Breadcrumb {
            val sentryBreadcrumb = Breadcrumb()
            sentryBreadcrumb.message = breadcrumb.message

            // Each BreadcrumbType becomes a fixed lowercase string, and adding an enum constant
            // makes this exhaustive when fail to compile until it is mapped.
            sentryBreadcrumb.type = when (breadcrumb.type) {
                BreadcrumbType.DEFAULT -> "default"
                BreadcrumbType.DEBUG -> "debug"
                BreadcrumbType.ERROR -> "error"
                BreadcrumbType.NAVIGATION -> "navigation"
                BreadcrumbType.HTTP -> "http"
                BreadcrumbType.INFO -> "info"
                BreadcrumbType.QUERY -> "query"
                BreadcrumbType.TRANSACTION -> "transaction"
                BreadcrumbType.UI -> "ui"
                BreadcrumbType.USER -> "user"
                null -> null
            }

            sentryBreadcrumb.category = breadcrumb.category

            sentryBreadcrumb.level = when (breadcrumb.level) {
                BreadcrumbLevel.DEBUG -> SentryLevel.DEBUG
                BreadcrumbLevel.INFO -> SentryLevel.INFO
                BreadcrumbLevel.WARNING -> SentryLevel.WARNING
                BreadcrumbLevel.ERROR -> SentryLevel.ERROR
                null -> null
            }

            return sentryBreadcrumb
        }

        /**
         * Deletes before/after around the cursor, but only when a RemovableSpan lies in that
         * range, and it widens the deletion to cover every such span whole. It returns true only
         * when it deleted something, so any false return leaves the text untouched.
         */
        @JvmStatic
        fun deleteSurroundingText(
            batchEditor: BatchEditor,
            text: Editable?,
            before: Int,
            after: Int,
            viaKey: Boolean
        ): Boolean {
            // Null text or a negative count is rejected before any index arithmetic.
            if (text == null || before < 0 || after < 0) {
                return false
            }

            var start = Selection.getSelectionStart(text)
            var end = Selection.getSelectionEnd(text)

            if (start == -1 || end == -1) {
                return false
            }

            // Only a collapsed cursor is handled, and a selection that covers any range returns
            // false.
            if (start != end) {
                return false
            }

            // With viaKey the counts are code points, not chars. In "a😀b" the emoji occupies
            // indices 1 and 2, and with the cursor at 3 and before = 1 the loop sees the low
            // surrogate at 2, then the high one at 1, and start becomes 1, so the whole pair goes.
            if (viaKey) {
                // Step back by code points; an unpaired surrogate makes the range invalid (-1)
                start = run {
                    var remaining = Math.max(before, 0)
                    val len = text.length
                    if (start < 0 || len < start || remaining < 0) {
                        return@run -1
                    }
                    var index = start
                    var waitingForHigh = false
                    while (remaining != 0) {
                        index--
                        if (index < 0) {
                            // Running out of text clamps start to 0, unless it stopped halfway
                            // through a pair, which makes the range invalid.
                            return@run if (waitingForHigh) -1 else 0
                        }
                        val c = text[index]
                        if (waitingForHigh) {
                            if (!Character.isHighSurrogate(c)) {
                                return@run -1
                            }
                            remaining--
                            waitingForHigh = false
                        } else if (!Character.isSurrogate(c)) {
                            remaining--
                        } else if (Character.isHighSurrogate(c)) {
                            return@run -1
                        } else {
                            waitingForHigh = true
                        }
                    }
                    index
                }

                // Step forward by code points; an unpaired surrogate makes the range invalid (-1)
                end = run {
                    var remaining = Math.max(after, 0)
                    val len = text.length
                    if (end < 0 || len < end || remaining < 0) {
                        return@run -1
                    }
                    var index = end
                    var waitingForLow = false
                    while (remaining != 0) {
                        if (index >= len) {
                            // Running past the end clamps to the text length, unless a high
                            // surrogate is still waiting for its low half. From cursor 1 in "a😀b"
                            // with after = 1, index moves 1→2→3 and end becomes 3.
                            return@run if (waitingForLow) -1 else len
                        }
                        val c = text[index]
                        if (waitingForLow) {
                            if (!Character.isLowSurrogate(c)) {
                                return@run -1
                            }
                            remaining--
                            index++
                            waitingForLow = false
                        } else if (!Character.isSurrogate(c)) {
                            remaining--
                            index++
                        } else if (Character.isLowSurrogate(c)) {
                            return@run -1
                        } else {
                            index++
                            waitingForLow = true
                        }
                    }
                    index
                }

                if (start == -1 || end == -1) {
                    return false
                }
            } else {
                // Without viaKey the counts are chars and are clamped to the text. With a cursor
                // at 2, before = 5 and after = 1 in a 4-char text, the range is [0, 3].
                start = Math.max(start - before, 0)
                end = Math.min(end + after, text.length)
            }

            // The range only selects candidate spans, and with no RemovableSpan in it nothing is
            // deleted.
            val spans = text.getSpans(start, end, RemovableSpan::class.java)
            if (spans == null || spans.isEmpty()) {
                return false
            }
            // Widens the range to the union with every found span. The range [3, 4] against a span
            // at [0, 6] becomes [0, 6].
            for (span in spans) {
                val spanStart = text.getSpanStart(span)
                val spanEnd = text.getSpanEnd(span)
                start = Math.min(spanStart, start)
                end = Math.max(spanEnd, end)
            }
            start = Math.max(start, 0)
            end = Math.min(end, text.length)

            // The delete runs between the editor's beginBatchEdit and endBatchEdit, so keep any
            // added edits inside this pair.
            batchEditor.beginBatchEdit()
            text.delete(start, end)
            batchEditor.endBatchEdit()

            return true
        }
    }

    /**
     * Returns a new PopupTerminalFragmentFactoryImpl on every call, so no instance is shared
     * between callers.
     */
    override fun createViewState(): Any {
        return PopupTerminalFragmentFactoryImpl()
    }

    /**
     * True only for the exact pair "secure-playback" and "video/avc", and the capabilities
     * argument is not consulted.
     */
    override fun d(
        feature: String,
        mimeType: String,
        capabilities: MediaCodecInfo.CodecCapabilities
    ): Boolean {
        return "secure-playback" == feature && "video/avc" == mimeType
    }

    /**
     * Reports every feature as unsupported regardless of capabilities.
     */
    override fun e(feature: String, capabilities: MediaCodecInfo.CodecCapabilities): Boolean {
        return false
    }

    /**
     * Reads the codec count live from MediaCodecList on each call, and valid indices for a() run
     * from 0 up to this value minus one.
     */
    override fun f(): Int {
        return MediaCodecList.getCodecCount()
    }

    /**
     * Returns the MD5 digest of the UTF-8 bytes as 32 hex characters.
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun md5(data: String): String {
        val digest = MessageDigest.getInstance("MD5")
        digest.update(data.toByteArray(Charsets.UTF_8))
        return digest.digest().toHexString()
    }

    /**
     * Pure state transition that reads only its arguments. NoOp returns the state with no effects,
     * and Cancel closes the screen with the result key and false. AmountChanged keeps
     * isAmountError only while the amount stays the same: an error at 5.0 survives a new 5.0 but
     * clears on 6.0. TransferFailed only clears isSending, so validation errors stay as they were.
     */
    override fun reduce(
        state: TransferToAccountState,
        action: TransferAction
    ): Return<TransferToAccountState, TransferEffect> {
        return when (action) {
            is NoOp -> a_2.j0(state, emptySet())
            is UserAction -> when (action) {
                is Cancel -> a_2.k0(state, CloseScreen(state.arguments.resultKey, false))
                is ChooseAccount -> {
                    val account = action.account
                    // Choosing an account resets accountError to DEFAULT, while choosing null
                    // keeps the previous error and sends no analytics.
                    val newState = state.copy(
                        selectedAccount = account,
                        accountError = if (account != null) AccountError.DEFAULT else state.accountError
                    )
                    if (account != null) {
                        val params = mapOf(
                            "account_number" to account.number.toString(),
                            "account_type" to account.type.value,
                            "platform" to account.server.platform.value
                        )
                        a_2.k0(newState, TrackEvent(AnalyticsEvent("exd_account_selected", params)))
                    } else {
                        a_2.j0(newState, emptySet())
                    }
                }
                is AmountChanged -> a_2.j0(
                    state.copy(
                        amount = action.amount,
                        isAmountError = state.isAmountError && state.amount == action.amount
                    ),
                    emptySet()
                )
                is MaxAmount -> {
                    // The balance fills both the text input and the numeric amount so the two stay
                    // consistent.
                    val maxAmount = state.arguments.balance.amount
                    a_2.j0(state.copy(amountInput = maxAmount, amount = maxAmount), emptySet())
                }
                // The effect carries the new visibility, the inverse of the old flag, which
                // matches the state just stored.
                InfoClicked -> {
                    val newState = state.copy(isInfoVisible = !state.isInfoVisible)
                    a_2.k0(newState, ShowInfo(!state.isInfoVisible))
                }
                SendTransfer -> {
                    // While a send is in flight a repeated SendTransfer changes nothing, so only
                    // one StartTransfer can be outstanding.
                    if (state.isSending) {
                        a_2.j0(state, emptySet())
                    } else {
                        val account = state.selectedAccount
                        val amount = state.amount
                        val accountError =
                            if (account != null) AccountError.DEFAULT else AccountError.ERROR_NOT_SELECTED
                        // The amount must be at least 0.01 and at most the balance. With a balance
                        // of 100, both 0.005 and 100.01 are errors and 100 is accepted.
                        val isAmountError = amount < 0.01 || amount > state.arguments.balance.amount
                        val hasError = accountError != AccountError.DEFAULT || isAmountError
                        // On success only isSending changes, and the old error flags stay. On
                        // failure both error fields are rewritten so the UI shows the current
                        // problems.
                        if (account != null && !hasError) {
                            a_2.k0(
                                state.copy(isSending = true),
                                StartTransfer(account, amount, state.reference)
                            )
                        } else {
                            a_2.j0(
                                state.copy(accountError = accountError, isAmountError = isAmountError),
                                emptySet()
                            )
                        }
                    }
                }
            }
            is TransferResult -> when (action) {
                is TransferFailed -> a_2.j0(state.copy(isSending = false), emptySet())
                // Clears isSending and closes the screen with true.
                TransferSucceeded -> {
                    val newState = state.copy(isSending = false)
                    val arguments = state.arguments
                    val account = state.selectedAccount
                    // The confirmation event is built only when an account is selected, otherwise
                    // null is passed alongside CloseScreen.
                    val trackEvent = if (account != null) {
                        val params = mapOf(
                            "amount" to state.amount.toString(),
                            "available_balance" to arguments.balance.amount.toString(),
                            "account_number" to account.number.toString(),
                            "account_type" to account.type.value,
                            "platform" to account.server.platform.value,
                            "first_time" to arguments.isFirstTransfer.toString()
                        )
                        TrackEvent(AnalyticsEvent("exd_transfer_confirm", params))
                    } else {
                        null
                    }
                    a_2.l0(newState, trackEvent, CloseScreen(arguments.resultKey, true))
                }
            }
        }
    }

    /**
     * Always answers false.
     */
    override fun i(): Boolean {
        return false
    }

    /**
     * Stores maxElevation as the background drawable's radius and syncs its padding flags from the
     * CardView, then sets the host's shadow padding from the resulting radius and shadow size.
     */
    fun setMaxElevation(cardHost: CardHost, maxElevation: Float) {
        val background = cardHost.background as CardDrawable
        val cardView = cardHost.cardView as CardView
        val cardUseCompatPadding = cardView.useCompatPadding
        val cardPreventCornerOverlap = cardView.preventCornerOverlap
        // Rebounding and invalidating happen only when the radius or either flag differs, so a
        // repeated call with the same values does no drawable work.
        if (maxElevation != background.radius ||
            background.useCompatPadding != cardUseCompatPadding ||
            background.preventCornerOverlap != cardPreventCornerOverlap
        ) {
            background.radius = maxElevation
            background.useCompatPadding = cardUseCompatPadding
            background.preventCornerOverlap = cardPreventCornerOverlap
            background.updateBounds(null)
            background.invalidateSelf()
        }
        // Without compat padding the shadow takes no space, so all four sides are zeroed.
        if (!cardView.useCompatPadding) {
            cardHost.setShadowPadding(0, 0, 0, 0)
            return
        }
        val currentBackground = cardHost.background as CardDrawable
        val radius = currentBackground.radius
        val shadowSize = currentBackground.shadowSize
        // Insets are rounded up so the shadow is never clipped. A horizontal inset of 3.2 becomes
        // 4 on both left and right.
        val horizontal = Math.ceil(
            CardPadding.horizontalInset(radius, shadowSize, cardView.preventCornerOverlap).toDouble()
        ).toInt()
        val vertical = Math.ceil(
            CardPadding.verticalInset(radius, shadowSize, cardView.preventCornerOverlap).toDouble()
        ).toInt()
        cardHost.setShadowPadding(horizontal, vertical, horizontal, vertical)
    }

    /**
     * Returns the SHA-256 digest of the UTF-8 bytes as 64 hex characters.
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun sha256(data: String): String {
        val digest = MessageDigest.getInstance("SHA-256")
        digest.update(data.toByteArray(Charsets.UTF_8))
        return digest.digest().toHexString()
    }

    /**
     * Only the bottom padding is replaced from the inset, left, top and right keep their current
     * values, and the same insets object is returned.
     */
    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val insets = windowInsets.a.g(15)
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, insets.d)
        return windowInsets
    }

    /**
     * The index must be in the range given by f(), as this passes it straight to MediaCodecList.
     */
    override fun a(index: Int): MediaCodecInfo {
        return MediaCodecList.getCodecInfoAt(index)
    }
}
