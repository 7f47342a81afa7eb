/*
 * Runs one of 29 numbered actions on a single untyped argument, with the action picked by the
 * constructor's d. Several branches rebuild objects from a positional List, decoding optional
 * nested parts through the e function held by fields of l0_2 or r_2. Other branches register
 * passcode definitions on a receiver, rewrite stored SharedPreferences strings, style a TextView,
 * or run a call between a saved and a restored state. Nothing is kept between calls, so one
 * instance can be reused.
 */
package d3

import android.content.SharedPreferences
import android.widget.TextView
import com.miralio.features.passcode.impl.presentation.flow.PasscodeFragmentFlow
import com.miralio.features.passcode.impl.presentation.views.PasscodeFragment
import passcodedefinitions.PasscodeDefinitions
import passcodeflow.PasscodeFlowComponent
import passcodeflowscoped.PasscodeFlowScopedComponent
import passcodeflowservice.PasscodeFlowService
import passcodefragment.PasscodeFragmentComponent
import passcodescope.PasscodeFlowScopeAction
import app.compose5.r1_2
import tradingsavings.TradingSavingsBenefit
import unnamed.h2_2

/**
 * Runs one of several restore, setup or callback functions, chosen by [d].
 */
class g0_2(@JvmField val d: Int) : Function1<Any?, Any?> {

    /**
     * The argument's expected type depends entirely on d; a mismatched argument fails with
     * ClassCastException at the first cast. Branches without an explicit return yield their last
     * expression, which here is the object they construct.
     */
    override fun invoke(o: Any?): Any? {

        // Any d other than 0 through 28, including negative values, falls to the else branch.
        return when (d) {
            0 -> {
                val list = o as List<*>
                val left = list[0] as o3.f_2
                val right = list[1] as o3.h_2
                val index = list[2] as o3.g_2
                // The result takes the second element's a before the first element's a, and the
                // third element is read but not passed on.
                o3.i_2(right.a, left.a)
            }
            1 -> {
                val list = o as List<*>
                val indexed = list[0] as k_2
                val start = list[2] as Int
                val end = list[3] as Int
                val tag = list[4] as String

                // The ordinal picks both the decoder field and the expected type, for example
                // ordinal 6 with list ["text", 3, 7, "tag"] after the k_2 gives e_2(o0_2("text"),
                // 3, 7, "tag").
                when (indexed.ordinal) {
                    0 -> {
                        val value0 = list[1]
                        val br = l0_2.g
                        val codercls = br.e as Function1<Any?, Any?>
                        // A false or null slot yields null here, and the !! on the next line then
                        // throws NullPointerException, so for ordinals 0 to 5 this slot must hold
                        // an encoded value.
                        val nested = if (value0 == false || value0 == null) null else codercls.invoke(value0) as a0_2
                        e_2(nested!!, start, end, tag)
                    }
                    1 -> {
                        val value0 = list[1]
                        val br = l0_2.h
                        val codercls = br.e as Function1<Any?, Any?>
                        val nested = if (value0 == false || value0 == null) null else codercls.invoke(value0) as m0_2
                        e_2(nested!!, start, end, tag)
                    }
                    2 -> {
                        val value0 = list[1]
                        val br = l0_2.c
                        val codercls = br.e as Function1<Any?, Any?>
                        val nested = if (value0 == false || value0 == null) null else codercls.invoke(value0) as w0_2
                        e_2(nested!!, start, end, tag)
                    }
                    3 -> {
                        val value0 = list[1]
                        val br = l0_2.d
                        val codercls = br.e as Function1<Any?, Any?>
                        val nested = if (value0 == false || value0 == null) null else codercls.invoke(value0) as v0_2
                        e_2(nested!!, start, end, tag)
                    }
                    4 -> {
                        val value0 = list[1]
                        val br = l0_2.e
                        val codercls = br.e as Function1<Any?, Any?>
                        val nested = if (value0 == false || value0 == null) null else codercls.invoke(value0) as t_2
                        e_2(nested!!, start, end, tag)
                    }
                    5 -> {
                        val value0 = list[1]
                        val br = l0_2.f
                        val codercls = br.e as Function1<Any?, Any?>
                        val nested = if (value0 == false || value0 == null) null else codercls.invoke(value0) as s_2
                        e_2(nested!!, start, end, tag)
                    }
                    6 -> {
                        // Ordinal 6 needs no decoder, because its payload is a plain String
                        // wrapped directly.
                        val value0 = list[1] as String
                        e_2(o0_2(value0), start, end, tag)
                    }
                    else -> throw vy1.p_2(0)
                }
            }
            2 -> {
                return w0_2(o as String)
            }
            3 -> {
                return v0_2(o as String)
            }
            4 -> {
                val list = o as List<*>
                val value0 = list[0] as String
                val value1 = list[1]
                val br = l0_2.i
                val codercls = br.e as Function1<Any?, Any?>
                // Unlike the other branches, a missing second slot is allowed here: nested stays
                // null and s_2 is built with it, plus a fixed null third argument.
                val nested = if (value1 == false || value1 == null) null else codercls.invoke(value1) as s0_2
                s_2(value0, nested, null)
            }
            5 -> {
                val list = o as List<*>
                val align = (list[0] as o3.k_2).a
                val direction = (list[1] as o3.m_2).a
                val value2 = list[2]
                val br = l0_2.q
                val codercls = br.e as Function1<Any?, Any?>
                // This slot is tested only for null, not false, so a false value would reach the
                // decoder; a null value makes the !! below throw.
                val nested = if (value2 == null) null else codercls.invoke(value2) as p3.o_2
                val height = nested!!.a
                val value3 = list[3]
                val br1 = l0_2.l
                val codercls1 = br1.e as Function1<Any?, Any?>
                val nested1 = if (value3 == false || value3 == null) null else codercls1.invoke(value3) as o3.q_2
                val value4 = list[4]
                val br2 = r_2.b
                val codercls2 = br2.e as Function1<Any?, Any?>
                val nested2 = if (value4 == false || value4 == null) null else codercls2.invoke(value4) as d0_2
                val value5 = list[5]
                val br3 = l0_2.u
                val codercls3 = br3.e as Function1<Any?, Any?>
                val nested3 = if (value5 == false || value5 == null) null else codercls3.invoke(value5) as o3.i_2
                val value6 = list[6]
                val br4 = r_2.c
                val codercls4 = br4.e as Function1<Any?, Any?>
                val nested4 = if (value6 == false || value6 == null) null else codercls4.invoke(value6) as o3.e_2
                // Of the decoded parts, only the slot 2 and slot 6 results are unwrapped with !!;
                // slots 3, 4, 5 and 8 may stay null and are passed to a0_2 as they are.
                val breakValue = nested4!!.a
                val value7 = list[7] as o3.d_2
                val value8 = list[8]
                val br5 = r_2.d
                val codercls5 = br5.e as Function1<Any?, Any?>
                val nested5 = if (value8 == false || value8 == null) null else codercls5.invoke(value8) as o3.s_2
                a0_2(align, direction, height, nested1, nested2, nested3, breakValue, value7.a, nested5)
            }
            6 -> {
                val list = o as List<*>
                val value0 = list[0]
                // Slot 0 has three outcomes: null leads to a NullPointerException at the !! below,
                // false maps to a2.x_2.g, and an Int is converted through a2.o0_2.c before
                // wrapping.
                val nested = if (value0 == null) null
                    else if (value0 == false) a2.x_2(a2.x_2.g)
                    else a2.x_2(a2.o0_2.c(value0 as Int))
                val first = nested!!.a
                // The same decoder is reused for slots 1 and 7, which must both be non-null for
                // their !! unwraps to succeed.
                val codercls = l0_2.q.e as Function1<Any?, Any?>
                val value1 = list[1]
                val nested1 = if (value1 == null) null else codercls.invoke(value1) as p3.o_2
                val second = nested1!!.a
                val value2 = list[2]
                val br = l0_2.m
                val nested2 = if (value2 == false || value2 == null) null
                    else (br.e as Function1<Any?, Any?>).invoke(value2) as h3.l_2
                // Slots 3, 4 and 6 are passed through without decoding, while slot 5 is never read
                // and a literal null takes its place in the m0_2 call.
                val value3 = list[3] as h3.j?
                val value4 = list[4] as h3.k_2?
                val value6 = list[6] as String?
                val value7 = list[7]
                val nested7 = if (value7 == null) null else codercls.invoke(value7) as p3.o_2
                val seventh = nested7!!.a
                val value8 = list[8]
                val br8 = l0_2.n
                val nested8 = if (value8 == false || value8 == null) null
                    else (br8.e as Function1<Any?, Any?>).invoke(value8) as o3.a_2
                val value9 = list[9]
                val br9 = l0_2.k
                val nested9 = if (value9 == false || value9 == null) null
                    else (br9.e as Function1<Any?, Any?>).invoke(value9) as o3.p_2
                val value10 = list[10]
                val br10 = l0_2.s
                val nested10 = if (value10 == false || value10 == null) null
                    else (br10.e as Function1<Any?, Any?>).invoke(value10) as k3.b_2
                val value11 = list[11]
                val nested11 = if (value11 == null) null
                    else if (value11 == false) a2.x_2(a2.x_2.g)
                    else a2.x_2(a2.o0_2.c(value11 as Int))
                val eleventh = nested11!!.a
                val value12 = list[12]
                val br12 = l0_2.j
                val nested12 = if (value12 == false || value12 == null) null
                    else (br12.e as Function1<Any?, Any?>).invoke(value12) as o3.l_2
                val value13 = list[13]
                val br13 = l0_2.o
                val nested13 = if (value13 == false || value13 == null) null
                    else (br13.e as Function1<Any?, Any?>).invoke(value13) as a2.r0_2
                // The final constant is passed to m0_2 as it stands, together with the fourteen
                // values gathered above in list order.
                m0_2(first, second, nested2, value3, value4, null, value6, seventh, nested8, nested9, nested10, eleventh, nested12, nested13, 49184)
            }
            7 -> {
                val list = o as List<*>
                val value0 = list[0] as Boolean
                val value1 = list[1] as o_2
                // Only the Boolean in slot 0 reaches d0_2; the o_2 cast on slot 1 still fails if
                // that slot holds another type.
                d0_2(value0)
            }
            8 -> {
                o3.e_2(o as Int)
            }
            9 -> {
                val list = o as List<*>
                val value0 = list[0] as o3.r_2
                val value1 = list[1] as Boolean
                o3.s_2(value0.a, value1)
            }
            // Branches 10 and 11 behave identically: each sets the receiver's a flag to true and
            // returns Unit.
            10 -> {
                val receiver = o as x22.h_2
                receiver.a = true
                return Unit
            }
            11 -> {
                val receiver = o as x22.h_2
                receiver.a = true
                return Unit
            }
            12 -> {
                val receiver = o as n42.a_2
                val tagged = p42.c_2(PasscodeFragmentFlow::class)
                // The scope action is handed to r1_2.w before any definition is added, and every
                // definition below uses the same tagged qualifier.
                r1_2.w(PasscodeFlowScopeAction(tagged, receiver))
                val tst = h0_2(5)
                // The first two definitions use the Factory kind and are wrapped with l42.a_2,
                // while the third uses Scoped and is wrapped with l42.d_2 with true; each is
                // passed to receiver.a in turn.
                val reg = j42.a_2(tagged, PasscodeFlowComponent::class, tst, j42.c_2.Factory, emptyList<Any?>())
                val keyed = l42.a_2(reg)
                receiver.a(keyed)
                val tst0 = h0_2(6)
                val reg0 = j42.a_2(tagged, PasscodeFlowService::class, tst0, j42.c_2.Factory, emptyList<Any?>())
                val keyed0 = l42.a_2(reg0)
                receiver.a(keyed0)
                val tst2 = h0_2(7)
                val reg1 = j42.a_2(tagged, PasscodeFlowScopedComponent::class, tst2, j42.c_2.Scoped, emptyList<Any?>())
                val keyed1 = l42.d_2(reg1, true)
                receiver.a(keyed1)
                // The qualifier is recorded in receiver.d only after all three definitions have
                // been added.
                receiver.d.add(tagged)
                return Unit
            }
            13 -> {
                val receiver = o as n42.a_2
                val tagged0 = p42.c_2(PasscodeFragment::class)
                val tst3 = PasscodeDefinitions(13)
                val reg2 = j42.a_2(tagged0, PasscodeFragmentComponent::class, tst3, j42.c_2.Factory, emptyList<Any?>())
                val keyed2 = l42.a_2(reg2)
                receiver.a(keyed2)
                // Unlike branch 12, the single Factory definition is also passed to j42.d_2 along
                // with the receiver, after receiver.a has taken it.
                j42.d_2(receiver, keyed2)
                receiver.d.add(tagged0)
                return Unit
            }
            14 -> {
                with(o as SharedPreferences) {
                    this.getString("language", null)?.let {
                        val e = this.edit()
                        // trim removes every leading and trailing double-quote character, so a
                        // stored "\"en\"" becomes "en"; when the key is absent, no editor is
                        // opened.
                        e.putString("language", it.trim('"'))
                        e.apply()
                    }
                    return@with Unit
                }
            }
            15 -> {
                with(o as SharedPreferences) {
                    // One editor collects all three keys, and commit writes synchronously even
                    // when none of the keys was present.
                    val e = this.edit()
                    for (name in listOf("push_device_id", "push_token", "push_provider")) {
                        this.getString(name, null)?.let {
                            e.putString(name, it.trim('"'))
                        }
                    }
                    e.commit()
                    return@with Unit
                }
            }
            16 -> {
                with(o as SharedPreferences) {
                    this.getString("commons.push.model_name", null)?.let {
                        // Only the text before the first ", OS" is kept, so "Pixel, OS 14" becomes
                        // "Pixel"; values without that marker are left unwritten.
                        val index = it.indexOf(", OS")
                        if (index != -1) {
                            val e = this.edit()
                            e.putString("commons.push.model_name", it.substring(0, index))
                            e.apply()
                        }
                    }
                    return@with Unit
                }
            }
            17 -> {
                val receiver = o as a3.a0_2
                return Unit
            }
            18 -> {
                val receiver = o as a3.a0_2
                return Unit
            }
            19 -> {
                o as ei.d_2
                return true
            }
            20 -> {
                val v = o as fp.b_2
                return Unit
            }
            21 -> {
                val v = o as fp.b_2
                return Unit
            }
            22 -> {
                with(o as s2.o0_2) {
                    val screen = this.d.e
                    // The value from U() is saved before anything changes so the finally block can
                    // hand it back to a0.p_2.G, which runs even when n or this.a() throws.
                    val size = screen.U()
                    screen.o().f()
                    try {
                        ((screen.e as h2_2).e as hs.a_2).o().n(-Float.MAX_VALUE, 0.0f, Float.MAX_VALUE, Float.MAX_VALUE, 1)
                        this.a()
                    } finally {
                        a0.p_2.G(screen, size)
                    }
                    return@with Unit
                }
            }
            23 -> {
                val f = o as Float
                // The Float is passed as the first argument to y.b_2 together with y.c_2.j, null
                // and 12, and that result is wrapped by f1.r_2.
                return f1.r_2(y.b_2(f, y.c_2.j, null, 12))
            }
            24 -> {
                val double = o as Double
                // The conversion is delegated entirely to uw.q_2.q, with the Double and a fixed
                // true.
                return uw.q_2.q(double, true)
            }
            25 -> {
                val receiver = o as TextView
                // The value computed from 8 becomes both the left and right padding, and the value
                // computed from 2 becomes the top and bottom padding, in setPadding's left, top,
                // right, bottom order.
                val offset = s12.q_2.q(receiver, 8)
                val offset0 = s12.q_2.q(receiver, 2)
                receiver.setPadding(offset, offset0, offset, offset0)
                // The text appearance and background are applied after the padding, on the same
                // TextView.
                receiver.setTextAppearance(com.miralio.android.pa.R.style.Text_Caption1)
                receiver.setBackgroundResource(com.miralio.android.pa.R.drawable.round_rect_4dp)
                return Unit
            }
            26 -> {
                val receiver = o as TextView
                return Unit
            }
            27 -> {
                val i = o as Int
                return Unit
            }
            28 -> {
                // As in branch 19, the cast is the only check made: any other type throws, and a
                // matching argument always yields true.
                o as ih.c_2
                return true
            }
            else -> {
                // This branch only checks that the argument is a TradingSavingsBenefit before
                // returning Unit.
                val it = o as TradingSavingsBenefit
                return Unit
            }
        }
    }
}
