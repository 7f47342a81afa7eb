/*
 * Runs one of two transforms, chosen by kind. Kind 0 turns an order, price, index and volume mode
 * into a PartialCloseMode for CloseModeViewModel. Any other kind turns a quote, instrument, price
 * and alert type into a pips label for PriceAlertViewModel. invoke copies its four arguments into
 * a fresh instance and calls invokeSuspend at once, so nothing suspends. The file-level
 * suppression lets the code call throwOnFailure, which is internal to the Kotlin library.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.coroutine2

import app.base3.LifecycleDisposables
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import app.instrument.Quote
import app.lazy.SafeException
import app.pricealert.model.AlertType
import app.pricealert2.PriceAlertViewModel
import app.theme5.Formatters
import app.theme5.Labeled
import app.volume.VolumeMode
import com.miralio.android.pa.R
import fieldstate.PartialCloseMode
import java.io.Serializable
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function5

// Kind 0 updates the partial close mode, any other kind builds the pips label of a price alert
class PipsAlertLambda(
    private val kind: Int,
    private val owner: LifecycleDisposables,
    completion: Continuation<Any?>?,
) : SuspendLambda(5, completion),
    Function5<Any?, Any?, Any?, Any?, Continuation<Any?>?, Any?> {

    /**
     * Both kinds share these fields with different types: data holds an Order or a Quote, extra an
     * Int or an Instrument, and side a VolumeMode or an AlertType.
     */
    private var price: Double = 0.0
    private var data: Any? = null
    private var extra: Serializable? = null
    private var side: Enum<*>? = null

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
        p5: Continuation<Any?>?,
    ): Any? {
        return when (kind) {
            0 -> {
                val order = p1 as Order
                val price = (p2 as Number).toDouble()
                val extra = p3 as Int?
                val side = p4 as VolumeMode
                // The owner cast throws ClassCastException unless a kind 0 instance was built with
                // a CloseModeViewModel.
                val lambda = PipsAlertLambda(0, owner as CloseModeViewModel, p5)
                lambda.data = order
                lambda.price = price
                lambda.extra = extra
                lambda.side = side
                lambda.invokeSuspend(Unit)
            }

            else -> {
                val quote = p1 as Quote
                val instrument = p2 as Instrument
                val price = (p3 as Number).toDouble()
                val alertType = p4 as AlertType
                val lambda = PipsAlertLambda(1, owner as PriceAlertViewModel, p5)
                lambda.data = quote
                lambda.extra = instrument
                lambda.price = price
                lambda.side = alertType
                lambda.invokeSuspend(Unit)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        return when (kind) {
            0 -> {
                val data = data as Order
                val price = price
                val extra = extra as Int?
                val side = side as VolumeMode

                // invoke passes Unit, so this does not throw; it rethrows only when result is a
                // failed Result.
                result.throwOnFailure()

                (owner as CloseModeViewModel).closeModeContext.setValueIfChanged(
                    PartialCloseMode(data.ticket, price, extra, side == VolumeMode.CorrectVolume)
                )
                Unit
            }

            else -> {
                val data = data as Quote
                val extra = extra as Instrument
                val price = price
                val side = side as AlertType

                result.throwOnFailure()

                // Ordinal 0 measures from the bid and ordinal 1 from the ask; any other alert type
                // throws SafeException.
                val basePrice = when (side.ordinal) {
                    0 -> data.bid
                    1 -> data.ask
                    else -> throw SafeException(0)
                }

                // For example, a price of 1.1050 against a bid of 1.1000 with a pip size of 0.0001
                // gives 50 pips; a price below the base gives a negative count.
                val pipDiff = (price - basePrice) / extra.pipSize()
                Labeled.createFromStrings(
                    arrayOf(Formatters.formatOneDecimal(pipDiff)),
                    R.string.price_alert_label_pips,
                )
            }
        }
    }
}
