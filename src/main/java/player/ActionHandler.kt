/*
 * Implements four unrelated callback interfaces on one object, and each callback casts target to a
 * different type. An instance therefore works only for the callback that matches the type target
 * was built with; any other callback throws ClassCastException. value is the single argument every
 * callback passes on, as a dialog argument, a side sheet argument, written data or a Sink update.
 */
package player

import account.query.ComposeUtils
import android.view.View
import app.core.Creator
import app.events.Action
import app.ui.Payload
import app.ui.Sink
import app.views.ViewCommand
import com.miralio.signals.presentation.details.TradingAnalyticsDetailsBottomDialog
import com.google.android.material.sidesheet.SideSheetBehavior
import io.sentry.instrumentation.file.a_2
import io.sentry.instrumentation.file.g_2
import java.io.IOException

/** Shared callback; [kind] selects which listener event [invoke] delivers. */
class ActionHandler(val target: Any, val value: Int, val kind: Int) : Creator,
    ViewCommand, a_2<Int>, Action<Any?> {
    override fun create(o: Any?): Any {
        // The o parameter is ignored; the dialog depends only on value.
        val tradingAnalyticsDetailsBottomDialog: TradingAnalyticsDetailsBottomDialog =
            TradingAnalyticsDetailsBottomDialog()
        // Stores value under "analyticsId", so the dialog receives it as its arguments when
        // recreated.
        tradingAnalyticsDetailsBottomDialog.setArguments(ComposeUtils.bundleOfPairs(Pair("analyticsId", value)))
        return tradingAnalyticsDetailsBottomDialog
    }

    override fun onClick(view: View?): Boolean {
        // The smart cast fails with ClassCastException unless target is a SideSheetBehavior; w is
        // then called with value.
        target as SideSheetBehavior<*>
        target.w(value)
        // Always reports the click as handled.
        return true
    }

    @Throws(IOException::class)
    override fun call(): Int {
        // The cast requires target to be a g_2, whose d receives value; an IOException from the
        // write propagates to the caller.
        target as g_2
        target.d.write(value)
        // Returns 1 whatever was written.
        return 1
    }

    override fun invoke(obj: Any?) {
        when (kind) {
            0 -> {
                // kind 0 requires a PrefsHolder target, and obj must be a Sink that receives value
                // through update.
                target as PrefsHolder
                obj as Sink
                val state = target.state
                obj.update(value)
            }

            else -> {
                // Every kind other than 0 treats target as a Payload and hands it together with
                // value to the Sink's apply.
                target as Payload
                obj as Sink
                obj.apply(target, value)
            }
        }
    }
}
