/*
 * Measurement policy whose layoutBlock picks one of four layouts in b, while the other four
 * overrides forward to shared mi0.a_2 helpers. Blocks 0 and 2 take their children by position and
 * derive the size from their d and e values and a float read from body_remote. Block 1 hands every
 * child to DispatchLambda at the values read from the constraints. Any other block uses only the
 * child with the "text" id and the tab layout paddings. Each branch ends in mi0.a_2.z with a
 * placement object built from the values it computed.
 */
package app.alnotro.ui

import app.dispatch.ActionDispatcher
import app.exd.ui2.PlacementLambda
import account.repository2.DispatchLambda
import app.ui.compose.ConstraintPlacement
import app.ui.compose.TabLayoutDefaults

import app.reflect.k0_2

import ui.layout.r0_2
import ui.layout.s0_2
import ui.layout.t0_2
import ui.layout.u0_2
import ui.layout.u_2

@Suppress("UNCHECKED_CAST")
class FlexibleMeasurePolicy(
    val body_remote: vy1.g_2?,
    val layoutBlock: Int
) : s0_2 {
    override fun b(
        measureScope: u0_2,
        measurables: List<r0_2>,
        constraints: Long
    ): t0_2 {
        return when (layoutBlock) {
            0 -> {
                // Children are taken by position, so blocks 0 and 2 need at least two; index 2 is
                // handled last because its call needs the sum of the first two e values.
                val field = measurables[0].x(
                    p3.b_2.b(p3.a_2.i(constraints), 0, 0, 13)
                )
                val token = measurables[1].x(
                    p3.b_2.b(p3.a_2.i(constraints), 0, 0, 13)
                )
                // In blocks 0 and 2, body_remote must be a Function0 returning a Number; a null
                // value makes this cast throw. It is invoked on every pass, so the float can
                // differ between layouts.
                val instruction =
                    (body_remote as Function0<Number>).invoke().toFloat()
                val layoutWidth = maxOf(field.d, token.d)
                // k0_2.o0 receives the combined e of both children, the float and the first
                // child's e.
                val maxHeight = k0_2.o0(
                    field.e + token.e,
                    instruction,
                    field.e
                )
                // The third child gets the combined e of the first two as an argument, so it can
                // only follow them.
                val submitLabel = measurables[2].x(
                    p3.b_2.b(
                        p3.a_2.i(constraints), 0, field.e + token.e, 5
                    )
                )
                // The offset passed on comes from the first child's e and the difference between
                // the two e values, combined with the same float.
                val submitOffset = k0_2.o0(field.e, instruction, field.e - token.e)
                mi0.a_2.z(
                    measureScope,
                    layoutWidth,
                    maxHeight,
                    PlacementLambda(token, submitOffset, submitLabel, field.e, field, 1)
                )
            }
            // Block 1 sizes itself from p3.a_2.i and p3.a_2.h of the constraints and passes the
            // whole list and this policy to DispatchLambda with code 13.
            1 -> {
                mi0.a_2.z(
                    measureScope,
                    p3.a_2.i(constraints),
                    p3.a_2.h(constraints),
                    DispatchLambda(13, measurables, this)
                )
            }
            // Block 2 repeats block 0 without a third child and hands the result to
            // ActionDispatcher.
            2 -> {
                val value = measurables[0].x(
                    p3.b_2.b(p3.a_2.i(constraints), 0, 0, 13)
                )
                val token = measurables[1].x(
                    p3.b_2.b(p3.a_2.i(constraints), 0, 0, 13)
                )
                val instruction =
                    (body_remote as Function0<Number>).invoke().toFloat()
                val layoutWidth = maxOf(value.d, token.d)
                val maxHeight = k0_2.o0(
                    value.e + token.e,
                    instruction,
                    value.e
                )
                val submitOffset = k0_2.o0(value.e, instruction, value.e - token.e)
                mi0.a_2.z(
                    measureScope,
                    layoutWidth,
                    maxHeight,
                    ActionDispatcher(token, submitOffset, value)
                )
            }
            else -> {
                // Only the child with the "text" layout id is measured.
                val textPlaceable = if ((body_remote as Function2<*, *, *>?) != null) {
                    // first throws NoSuchElementException when no child carries the "text" id, so
                    // a non-null body_remote requires one.
                    measurables.first { androidx.compose.ui.layout.a_2.a(it) == "text" }
                        .x(p3.a_2.b(constraints, 0, 0, 0, 0, 11))
                } else {
                    null
                }
                val layoutWidth = maxOf(textPlaceable?.d ?: 0,  0)
                // Height is the larger of e0(topPadding) and the text's e plus a0(bottomPadding);
                // with no text it is the larger of those two padding values.
                val maxHeight = maxOf(
                    measureScope.e0(app.ui.compose.TabLayoutDefaults.topPadding),
                    0 + (textPlaceable?.e ?: 0) + measureScope.a0(app.ui.compose.TabLayoutDefaults.bottomPadding)
                )
                // Both lookups stay null without a text placeable, and ConstraintPlacement
                // receives them along with the computed width and height.
                val firstLast = textPlaceable?.U(q2.d_2.a)
                val firstLast2 = textPlaceable?.U(q2.d_2.b)
                mi0.a_2.z(
                    measureScope,
                    layoutWidth,
                    maxHeight,
                    ConstraintPlacement(
                        textPlaceable,
                        null,
                        measureScope,
                        layoutWidth,
                        maxHeight,
                        firstLast,
                        firstLast2,
                    )
                )
            }
        }
    }

    /**
     * Every branch here and in h, i and j makes the same call, so layoutBlock does not change
     * them; each forwards this policy to one mi0.a_2 helper.
     */
    override fun d(
        densityScope: u_2,
        measurables: List<*>,
        otherDimension: Int
    ): Int {
        return when (layoutBlock) {
            0 -> mi0.a_2.f(this, densityScope, measurables, otherDimension)
            1 -> mi0.a_2.f(this, densityScope, measurables, otherDimension)
            2 -> mi0.a_2.f(this, densityScope, measurables, otherDimension)
            else -> mi0.a_2.f(this, densityScope, measurables, otherDimension)
        }
    }

    override fun h(
        densityScope: u_2,
        measurables: List<*>,
        otherDimension: Int
    ): Int {
        return when (layoutBlock) {
            0 -> mi0.a_2.m(this, densityScope, measurables, otherDimension)
            1 -> mi0.a_2.m(this, densityScope, measurables, otherDimension)
            2 -> mi0.a_2.m(this, densityScope, measurables, otherDimension)
            else -> mi0.a_2.m(this, densityScope, measurables, otherDimension)
        }
    }

    override fun i(
        densityScope: u_2,
        measurables: List<*>,
        otherDimension: Int
    ): Int {
        return when (layoutBlock) {
            0 -> mi0.a_2.i(this, densityScope, measurables, otherDimension)
            1 -> mi0.a_2.i(this, densityScope, measurables, otherDimension)
            2 -> mi0.a_2.i(this, densityScope, measurables, otherDimension)
            else -> mi0.a_2.i(this, densityScope, measurables, otherDimension)
        }
    }

    override fun j(
        densityScope: u_2,
        measurables: List<*>,
        otherDimension: Int
    ): Int {
        return when (layoutBlock) {
            0 -> mi0.a_2.p(this, densityScope, measurables, otherDimension)
            1 -> mi0.a_2.p(this, densityScope, measurables, otherDimension)
            2 -> mi0.a_2.p(this, densityScope, measurables, otherDimension)
            else -> mi0.a_2.p(this, densityScope, measurables, otherDimension)
        }
    }
}
