/*
 * Lays out a child that may be wider than its parent and reports a width clamped to the parent's
 * bound. Placement is handed to g0.x0_2 along with the scroller position, cursor and layout
 * provider carried in the data class. The intrinsic-measurement and modifier-chain overrides
 * delegate to shared helpers, with this passed as the modifier.
 */
package app.lambdas2

import kotlin.math.min

data class HorizontalScrollModifier(
    val scrollerPosition: ScrollerPosition,
    val cursorOffset: Int,
    val transformedText: i3.f0_2,
    val textLayoutResultProvider: () -> Any?,
) : q2.e0_2 {
    override fun k(
        measureScope: q2.u0_2,
        measurable: q2.r0_2,
        constraints: Long,
    ): q2.t0_2 {
        // When measurable.q of the constraints' h value is below their i value, the constraints
        // pass through unchanged; otherwise the child is measured with a copy that uses
        // Int.MAX_VALUE as one bound.
        val childConstraints = if (measurable.q(p3.a_2.h(constraints)) < p3.a_2.i(constraints)) {
            constraints
        } else {
            p3.a_2.b(constraints, 0, Int.MAX_VALUE, 0, 0, 13)
        }
        val placeable = measurable.x(childConstraints)
        // Clamping keeps the reported width within the parent: a 500-wide placeable under a bound
        // of 300 reports 300.
        val width = min(placeable.d, p3.a_2.i(constraints))
        return mi0.a_2.z(measureScope, width, placeable.e, g0.x0_2(this, measureScope, placeable, width, 2))
    }

    override fun F0(modifier: t1.r_2): t1.r_2 = qk0.a_2.h(this, modifier)

    /**
     * Applies the operation exactly once, with this as the only element of the fold.
     */
    override fun Y(initial: Any?, operation: Function2<Any?, Any?, Any?>): Any? = operation.invoke(initial, this)

    override fun r0(predicate: Function1<Any?, Any?>): Boolean = qk0.a_2.a(this, predicate)

    override fun g(
        scope: s2.u0_2,
        measurable: q2.r0_2,
        size: Int,
    ): Int = mi0.a_2.h(this, scope, measurable, size)

    override fun i(
        scope: s2.u0_2,
        measurable: q2.r0_2,
        size: Int,
    ): Int = mi0.a_2.l(this, scope, measurable, size)

    override fun j(
        scope: s2.u0_2,
        measurable: q2.r0_2,
        size: Int,
    ): Int = mi0.a_2.o(this, scope, measurable, size)

    override fun p(
        scope: s2.u0_2,
        measurable: q2.r0_2,
        size: Int,
    ): Int = mi0.a_2.e(this, scope, measurable, size)

    /**
     * Replaces the generated toString and uses a different class name, while equals and hashCode
     * still come from the data class over all four properties.
     */
    override fun toString(): String =
        "HorizontalScrollLayoutModifier(scrollerPosition=" + scrollerPosition + ", cursorOffset=" + cursorOffset +
            ", transformedText=" + transformedText + ", textLayoutResultProvider=" + textLayoutResultProvider + ")"
}
