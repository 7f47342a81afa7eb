/*
 * Packs two unrelated callbacks into one function object, chosen by kind. Kind 0 is the per-frame
 * step of a decay fling: it drags a MotionState's height offset and records position and velocity
 * in shared FloatRefs. Kind 1 fills an event row binding with an equity title, a description and a
 * short time, and hides the info view. Each public constructor fixes kind and the order of the
 * three slots, which invoke casts back; both branches return Unit.
 */
package app.topbar

import android.view.View
import app.animation.DecayScope
import app.cymenex.ui.CymeNexEventRowBinding
import app.account.events2.CymeNexState
import app.account.events2.TimedPair
import app.theme5.Formatters
import com.miralio.android.pa.R
import com.miralio.features.cymenex.presentation.summary.audit.views.widgets.VellaToAuditView
import kotlin.jvm.internal.Ref

class AuditLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?
) : Function1<Any?, Any?> {

    /**
     * The slots are swapped relative to the parameters: ref2 is stored in second and the state in
     * third, so first holds the last-value ref and second holds the velocity ref.
     */
    constructor(ref: Ref.FloatRef, topAppBarState: MotionState, ref2: Ref.FloatRef) : this(0, ref, ref2, topAppBarState)

    constructor(view: VellaToAuditView, timedPair: TimedPair, cymeNexState: CymeNexState) : this(1, view, timedPair, cymeNexState)

    override fun invoke(p1: Any?): Any? {
        when (this.kind) {
            0 -> {
                // Moves the bar by each decay step and stops once the bar no longer consumes the delta.
                val ref = this.first as Ref.FloatRef
                val zoomableState = this.third as MotionState
                val ref2 = this.second as Ref.FloatRef
                val find = p1 as DecayScope
                // This is the change since the previous frame, because ref holds the last value
                // seen; a value of 40 after 30 moves the bar by 10.
                val offset = (find.valueState.value as Number).toFloat() - ref.element
                val dragged = zoomableState.heightOffset.floatValue
                zoomableState.updateHeightOffset(dragged + offset)
                // This is how far the bar really moved, which is less than offset when
                // updateHeightOffset clamps at a bound.
                val abs = Math.abs(dragged - zoomableState.heightOffset.floatValue)
                ref.element = (find.valueState.value as Number).toFloat()
                ref2.element = (find.typeConverter.convertFromVector.invoke(find.velocityVector) as Number).toFloat()
                // For example, an offset of 10 when the bar moved only 4 leaves a gap of 6, so the
                // fling ends once the bar hits its limit.
                if (Math.abs(offset - abs) > 0.5f) {
                    find.cancelAnimation()
                }
            }
            else -> {
                val view: View = this.first as VellaToAuditView
                val timedPair = this.second as TimedPair
                val cymeNexState = this.third as CymeNexState
                val binding = p1 as CymeNexEventRowBinding
                binding.title.text = view.context.getString(
                    R.string.feature_stop_out_summary_audit_equity_title,
                    Formatters.formatWithCurrency(timedPair.rate, cymeNexState.currency)
                )
                binding.description.text = view.context.getString(
                    R.string.feature_stop_out_summary_audit_equity_description,
                    Formatters.formatWithCurrency(timedPair.amount, cymeNexState.currency),
                    com.appsflyer.internal.m_2.n("#", cymeNexState.accountName.value)
                )
                binding.date.text = Formatters.formatShortTime(timedPair.time)
                val info: View = binding.info
                info.visibility = View.GONE
            }
        }
        return Unit
    }
}
