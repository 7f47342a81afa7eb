/*
 * Runs one of two suspending actions fixed by the constructor used. Mode 0 calls animateBy on a
 * FragmentMembersInjector with the stored float and returns Unit. Mode 1 scrolls a ScrollTarget's
 * node through its scrollByOffset semantics action and returns the vertical amount consumed.
 */
package app.syneRen

import measure.UiHelpers
import offset.OffsetValue
import scroll.ScrollTarget
import semantics.SemanticsActions
import semantics.SemanticsConfigUtils
import semantics.SemanticsProperties

/**
 * Suspending step with two uses: animating an anchored-drag state by a captured amount,
 * or scrolling a node vertically by the given delta and returning the consumed amount.
 */
class SyneRenCoroutine private constructor(
    private val mode: Int,
    private val showFilterBalance: Any,
    private val paymentSystemId: Float,
) {
    constructor(state: FragmentMembersInjector, paymentSystemId: Float) : this(0, state, paymentSystemId)

    constructor(target: ScrollTarget) : this(1, target, 0f)

    suspend fun invokeSuspend(argument: Any?): Any? {
        if (mode == 0) {
            (this.showFilterBalance as FragmentMembersInjector).animateBy(this.paymentSystemId)
            return Unit
        } else {
            val target = this.showFilterBalance as ScrollTarget
            // The argument must be a Number, otherwise the cast throws.
            val delta = (argument as Number).toFloat()
            @Suppress("UNCHECKED_CAST")
            val scrollBy = SemanticsConfigUtils.getOrNull(target.node.config, SemanticsActions.scrollByOffset)
                as (suspend (OffsetValue) -> Any?)?
                ?: throw UiHelpers.missingValue("Required value was null.")
            target.node.config.get(SemanticsProperties.scrollAxisRange)
            // x is 0 and the delta's bits fill the low half, so the scroll request is purely
            // vertical.
            val packed = (0.0f.toRawBits().toLong() shl 32) or (delta.toRawBits().toLong() and 0xffffffffL)
            val result = scrollBy(OffsetValue(packed)) as OffsetValue
            // The low 32 bits of the result hold the consumed y amount.
            return Float.fromBits((result.packedValue and 0xffffffffL).toInt())
        }
    }
}
