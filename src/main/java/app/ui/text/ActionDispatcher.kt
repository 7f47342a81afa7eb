/*
 * Acts as a single Function1 that adapts an untyped argument for a wrapped callback, and branch
 * chooses the cast and the conversion. Most branches cast the argument, often wrap it in a typed
 * action or event, pass it to the callback and return Unit. Branches 0, 1, 2, 17, 24 and the
 * fallback return something else, and branch 4 always throws. A cast throws ClassCastException
 * when the argument is not the type that branch expects.
 */
package app.ui.text

import android.view.MotionEvent
import androidx.fragment.app.k0_2
import benefits.BenefitItem
import app.ui.compose.p3_2
import failures.Failures
import forms.BooleanAction
import app.ui.actions.FormTypeSelectedUiAction
import app.ui.actions.MotionEventAction
import forms.PositiveIntAction
import app.theme5.Labeled
import numberinput.NumberEntered
import options.FirstOptionSelected
import options.SecondOptionSelected
import partners.BlockedPartner
import app.profile2.ClickOnBenefitEvent
import app.profile2.SelectPartner
import app.profile2.SelectWalletOption
import app.exd.state.OpenProgram
import app.exd.state.ShowCampaignAction
import app.currency.QueryAction
import r1.f_2
import r1.i_2
import r1.k_2
import sheets.SheetState
import signals.FragmentSignal
import signals.SignalSource
import valueinput.ValueEntered
import wallets.WalletOption

/**
 * Adapts incoming values for [callback]; [branch] selects the conversion.
 */
class ActionDispatcher(
    private val branch: Int,
    private val callback: Function1<Any?, Any?>,
) : Function1<Any?, Any?> {

    /**
     * The source argument is ignored, and the branch is fixed at 6.
     */
    constructor(callback: Function1<Any?, Any?>, source: SignalSource) : this(6, callback)

    override fun invoke(param: Any?): Any? {
        when (branch) {
            0 -> {
                // Reports whether the given function equals this adapter's callback.
                val function = param as Function1<*, *>
                return function == callback
            }
            1 -> {
                // The callback sees the value first, then the same value is returned unchanged.
                callback(param)
                return param
            }
            2 -> {
                val paramSheetValue = param as p3_2
                return callback(
                    when (paramSheetValue.ordinal) {
                        0 -> SheetState.Hidden
                        1 -> SheetState.Expanded
                        2 -> SheetState.PartiallyExpanded
                        else -> throw NoWhenBranchMatchedException()
                    },
                ) as Boolean
            }
            3 -> {
                val paramStr = param as String
                callback(QueryAction(paramStr))
                return Unit
            }
            // Never returns; it throws what Failures.forValue builds from the argument.
            4 -> throw Failures.forValue(param)
            5 -> {
                // A null value is dropped, so the callback only ever gets a number.
                val paramDouble = param as Double?
                if (paramDouble != null) {
                    callback(paramDouble)
                }
                return Unit
            }
            6 -> {
                // The cast only checks the type; the callback always gets FragmentSignal.
                param as k0_2
                callback(FragmentSignal)
                return Unit
            }
            7 -> {
                val paramPartner = param as BlockedPartner
                callback(SelectPartner(paramPartner))
                return Unit
            }
            8 -> {
                val str = param as String
                // Empty text clears the value with null. Text such as 12a is not a Long and is
                // ignored, while 42 is passed as 42L.
                if (str.isEmpty()) {
                    callback(null)
                } else {
                    str.toLongOrNull()?.let { callback(it) }
                }
                return Unit
            }
            9 -> {
                callback(OpenProgram(param as String))
                return Unit
            }
            10 -> {
                callback(ShowCampaignAction(param as Int))
                return Unit
            }
            11 -> {
                callback(ClickOnBenefitEvent(param as BenefitItem))
                return Unit
            }
            12 -> {
                // Only indices 0 and 1 map to an option; any other index is ignored.
                when (param as Int) {
                    0 -> callback(FirstOptionSelected)
                    1 -> callback(SecondOptionSelected)
                }
                return Unit
            }
            13 -> {
                // Unlike branch 5, a null value is passed on.
                callback(param as Double?)
                return Unit
            }
            14 -> {
                callback(ValueEntered(param as Double))
                return Unit
            }
            15 -> {
                val paramList = param as List<*>
                // An empty list sends nothing, and of a non-empty list only the first element is
                // passed.
                if (paramList.isNotEmpty()) {
                    callback(paramList.first())
                }
                return Unit
            }
            16 -> {
                callback(param as Double)
                return Unit
            }
            17 -> {
                val result = callback(param as i_2) as f_2
                // Holding the lock on k_2.c makes the read and the write of k_2.d one step for
                // threads that lock on the same object; the callback's result is then returned.
                synchronized(k_2.c) {
                    k_2.d = k_2.d.i(result.g())
                }
                return result
            }
            18 -> {
                callback(SelectWalletOption(param as WalletOption))
                return Unit
            }
            19 -> {
                callback(NumberEntered(param as Double))
                return Unit
            }
            20 -> {
                val paramInput = param as Int
                // Zero and negative values are dropped: 0 sends nothing, while 3 sends
                // PositiveIntAction(3).
                if (paramInput > 0) callback(PositiveIntAction(paramInput))
                return Unit
            }
            21 -> {
                val paramBoolean = param as Boolean
                callback(BooleanAction(paramBoolean))
                return Unit
            }
            22 -> {
                val paramLabeled = param as Labeled
                callback(FormTypeSelectedUiAction(paramLabeled))
                return Unit
            }
            23 -> {
                val paramMotionEvent = param as MotionEvent
                callback(MotionEventAction(paramMotionEvent))
                return Unit
            }
            24 -> {
                // Returns the callback's result unchanged.
                return callback(param as Long)
            }
            else -> {
                val paramMotionEvent = param as MotionEvent
                // Any branch not listed above lands here. Only down, up, move and cancel events
                // reach the callback, and true is returned for every event, forwarded or not.
                when (paramMotionEvent.action) {
                    MotionEvent.ACTION_DOWN,
                    MotionEvent.ACTION_UP,
                    MotionEvent.ACTION_MOVE,
                    MotionEvent.ACTION_CANCEL -> callback(paramMotionEvent)
                }
                return true
            }
        }
    }
}
