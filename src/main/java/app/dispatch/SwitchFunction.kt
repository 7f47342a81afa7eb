/*
 * Implements many unrelated two-argument functions in one class, with the constructor's kind
 * fixing which when branch every invoke call runs. Each branch casts its second argument, and
 * often its first, to the type it expects, so pairing a kind with the wrong argument types throws
 * ClassCastException. Branches build an analytics event, return a ChartColorsState with one color
 * replaced, read a single field, or pack an object's fields into a list, where many fields go
 * through d3.l0_2.a together with the first argument. Any kind outside 0 to 28 runs the final
 * branch.
 */
package app.dispatch

import app.analytics6.AnalyticsEvent
import app.analytics9.SlideDirection
import app.exd.state.EventAnalytics
import app.model2.Campaign
import app.ui.state.ChartColorsState
import app.ui.state.ColorToken
import ui.support.OptionsFlowFactory

/** Several two-argument lambdas in one class; [kind] selects which body runs. */
class SwitchFunction(val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p0: Any?, p1: Any?): Any? = when (kind) {
        0 -> (p1 as a0.j2_2).a.j()
        1 -> {
            val p0 = p0 as Campaign; p1 as SlideDirection
            // Sends the campaign's id2 as program_id_shown and the slide direction's value as
            // direction under the event name exd_program_swipe.
            EventAnalytics(AnalyticsEvent("exd_program_swipe", mapOf(Pair("program_id_shown", p0.id2), Pair("direction", p1.value))))
        }
        2 -> {
            // Both casts only check the argument types; a mismatch throws before a fresh
            // OptionsFlowFactory(0) is returned.
            p0 as r42.a_2; p1 as o42.a_2; OptionsFlowFactory(0)
        }
        // Branches 3 to 8 each return the state's copy with exactly one color replaced by the
        // token passed as the second argument.
        3 -> (p0 as ChartColorsState).copy(barsUptrendColor = p1 as ColorToken)
        4 -> (p0 as ChartColorsState).copy(barsDowntrendColor = p1 as ColorToken)
        5 -> (p0 as ChartColorsState).copy(lineColor = p1 as ColorToken)
        6 -> (p0 as ChartColorsState).copy(candlesUptrendColor = p1 as ColorToken)
        7 -> (p0 as ChartColorsState).copy(candlesDowntrendColor = p1 as ColorToken)
        8 -> (p0 as ChartColorsState).copy(hollowCandlesColor = p1 as ColorToken)
        9 -> (p1 as d1.o3_2).c()
        10 -> {
            val scope = p0 as q1.l_2
            val value = p1 as d3.g_2
            listOf<Any?>(value.e, d3.l0_2.a(value.d, d3.l0_2.a, scope))
        }
        11 -> (p1 as o3.l_2).a
        12 -> {
            p0 as q1.l_2
            val value = p1 as o3.p_2
            listOf(value.a, value.b)
        }
        13 -> {
            val scope = p0 as q1.l_2
            val value = p1 as o3.q_2
            listOf<Any?>(
                d3.l0_2.a(p3.o_2(value.a), d3.l0_2.q, scope),
                d3.l0_2.a(p3.o_2(value.b), d3.l0_2.q, scope)
            )
        }
        14 -> (p1 as h3.l_2).d
        15 -> {
            val scope = p0 as q1.l_2
            val value = p1 as d3.t_2
            listOf<Any?>(value.a, d3.l0_2.a(value.b, d3.l0_2.i, scope))
        }
        16 -> (p1 as o3.a_2).a
        17 -> {
            val scope = p0 as q1.l_2
            val value = p1 as List<d3.e_2>
            // Converts element by element, keeping order and size, so an empty list yields an
            // empty list.
            List(value.size) { i -> d3.l0_2.a(value[i], d3.l0_2.b, scope) }
        }
        18 -> {
            p0 as q1.l_2
            // For example a packed value of 0x0000000500000003 yields [5, 3]; each half is
            // reinterpreted as a signed Int, so a half of 0xFFFFFFFF becomes -1.
            val value = p1 as d3.t0_2
            // upper and lower 32 bits of the packed range
            listOf(((value.a shr 32).toInt()), (value.a and 0xFFFFFFFFL).toInt())
        }
        19 -> {
            val scope = p0 as q1.l_2
            val value = p1 as a2.r0_2
            listOf<Any?>(
                d3.l0_2.a(a2.x_2(value.a), d3.l0_2.p, scope),
                d3.l0_2.a(z1.a_2(value.b), d3.l0_2.r, scope), value.c
            )
        }
        20 -> {
            p0 as q1.l_2
            val value = p1 as p3.o_2?
            if (value != null && p3.o_2.a(value.a, p3.o_2.c)) false else {
                listOf(
                    p3.o_2.c(value!!.a),
                    p3.p_2(p3.o_2.b(value.a))
                )
            }
        }
        21 -> {
            p0 as q1.l_2
            // Otherwise the high 32 bits become the first Float and the low 32 bits the second, by
            // bit reinterpretation rather than numeric conversion; high bits of 0x3F800000 give
            // 1.0f.
            val value = p1 as z1.a_2?
            // both packed halves are NaN: the unspecified offset
            if (value != null && z1.a_2.b(value.a, 9205357640488583168L)) false else {
                listOf<Any>(
                    Float.fromBits((value!!.a shr 32).toInt()),
                    Float.fromBits((value.a and 0xffffffffL).toInt())
                )
            }
        }
        22 -> {
            val scope = p0 as q1.l_2
            val value = p1 as k3.b_2
            val list = value.d
            List(list.size) { i -> d3.l0_2.a(list[i], d3.l0_2.t, scope) }
        }
        23 -> (p1 as k3.a_2).a.toLanguageTag()
        24 -> {
            p0 as q1.l_2
            val value = p1 as o3.i_2
            listOf<Any?>(
                o3.f_2(value.a),
                o3.h_2(value.b),
                o3.g_2()
            )
        }
        25 -> {
            val scope = p0 as q1.l_2
            val entry = p1 as d3.e_2
            val data = entry.a
            // Picks a tag from the payload's runtime type, checked in this order; any other
            // payload type throws UnsupportedOperationException. This local kind shadows the
            // class's kind inside the branch.
            val kind = when (data) {
                is d3.a0_2 -> d3.k_2.Paragraph
                is d3.m0_2 -> d3.k_2.Span
                is d3.w0_2 -> d3.k_2.VerbatimTts
                is d3.v0_2 -> d3.k_2.Url
                is d3.t_2 -> d3.k_2.Link
                is d3.s_2 -> d3.k_2.Clickable
                is d3.o0_2 -> d3.k_2.String
                else -> throw UnsupportedOperationException()
            }
            // The list holds the tag, then the payload converted with the selector matching that
            // tag (String payloads use field a directly), then the entry's b, c and d.
            listOf<Any?>(
                kind, when (kind) {
                    d3.k_2.Paragraph -> d3.l0_2.a(data as d3.a0_2, d3.l0_2.g, scope)
                    d3.k_2.Span -> d3.l0_2.a(data as d3.m0_2, d3.l0_2.h, scope)
                    d3.k_2.VerbatimTts -> d3.l0_2.a(data as d3.w0_2, d3.l0_2.c, scope)
                    d3.k_2.Url -> d3.l0_2.a(data as d3.v0_2, d3.l0_2.d, scope)
                    d3.k_2.Link -> d3.l0_2.a(data as d3.t_2, d3.l0_2.e, scope)
                    d3.k_2.Clickable -> d3.l0_2.a(data as d3.s_2, d3.l0_2.f, scope)
                    d3.k_2.String -> (data as d3.o0_2).a
                },
                entry.b, entry.c, entry.d
            )
        }
        26 -> {
            val scope = p0 as q1.l_2
            val value = p1 as d3.s_2
            listOf<Any?>(value.a, d3.l0_2.a(value.b, d3.l0_2.i, scope))
        }
        27 -> (p1 as d3.w0_2).a
        28 -> (p1 as d3.v0_2).a
        else -> {
            // Lists nine items in field order a to i, several converted through d3.l0_2.a with
            // distinct selectors, with the first argument passed as scope to each of those calls.
            val scope = p0 as q1.l_2
            val value = p1 as d3.a0_2
            listOf<Any?>(
                o3.k_2(value.a),
                o3.m_2(value.b),
                d3.l0_2.a(p3.o_2(value.c), d3.l0_2.q, scope),
                d3.l0_2.a(value.d, d3.l0_2.l, scope),
                d3.l0_2.a(value.e, d3.r_2.b, scope),
                d3.l0_2.a(value.f, d3.l0_2.u, scope),
                d3.l0_2.a(o3.e_2(value.g), d3.r_2.c, scope),
                o3.d_2(value.h),
                d3.l0_2.a(value.i, d3.r_2.d, scope)
            )
        }
    }
}
