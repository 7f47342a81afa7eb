/*
 * Implements six coroutine bodies as one state machine. Each constructor fixes kind and stores its
 * arguments in the shared fields firstArg, secondArg, thirdArg, stringArg, longArg and receiver.
 * create copies those fields into a fresh instance of the same kind, invoke calls create and then
 * invokeSuspend, and invokeSuspend branches on kind and then on label. Every body advances label
 * before a call that may return COROUTINE_SUSPENDED, so a later resume re-enters invokeSuspend and
 * continues after that call. Kind 2 starts a kind 1 instance for each flagged entry and merges
 * their results, while kinds 3 and 4 rethrow failures as o6_2.
 */
package app.tasks

import app.tasks.o_2
import app.tasks.q1_2
import app.tasks.u_2
import app.tasks.v_2
import app.tasks.w_2
import com.google.android.recaptcha.internal.a4_2
import com.google.android.recaptcha.internal.f4_2
import com.google.android.recaptcha.internal.f8_2
import com.google.android.recaptcha.internal.g4_2
import com.google.android.recaptcha.internal.h7_2
import com.google.android.recaptcha.internal.i5_2
import com.google.android.recaptcha.internal.i7_2
import com.google.android.recaptcha.internal.j3_2
import com.google.android.recaptcha.internal.j5_2
import com.google.android.recaptcha.internal.j7_2
import com.google.android.recaptcha.internal.k0_2
import com.google.android.recaptcha.internal.l0_2
import com.google.android.recaptcha.internal.l7_2
import com.google.android.recaptcha.internal.m5_2
import com.google.android.recaptcha.internal.m8_2
import com.google.android.recaptcha.internal.n6_2
import com.google.android.recaptcha.internal.n8_2
import com.google.android.recaptcha.internal.o6_2
import com.google.android.recaptcha.internal.o8_2
import com.google.android.recaptcha.internal.p3_2
import com.google.android.recaptcha.internal.q7_2
import com.google.android.recaptcha.internal.q8_2
import com.google.android.recaptcha.internal.v6_2
import com.google.android.recaptcha.internal.z3_2
import com.google.android.recaptcha.internal.z6_2
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Several suspend lambdas sharing one class; [kind] selects which body runs.
 */
class TaskCoroutine : az1.i_2, Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the state machine: 0 on the first run, then set by each body just before a
     * step that may suspend, so the next invokeSuspend call takes result as that step's value.
     */
    @JvmField
    var label: Int = 0

    /**
     * Set to 0 through 5 by the constructor that was used; create and invokeSuspend treat any
     * value other than 0 to 4 as kind 5.
     */
    @JvmField
    val kind: Int

    /**
     * Var because kind 4 gets it from create's value, rewrites it between steps and clears it
     * before its last step; the other kinds set it once in the constructor.
     */
    @JvmField
    var firstArg: Any? = null

    /**
     * Passed to every kind; kind 0 does nothing when it is empty, and kind 2 writes it into the
     * merged result.
     */
    @JvmField
    val stringArg: String

    /**
     * Long passed through to every kind; kind 0 also reads it as a packed value.
     */
    @JvmField
    val longArg: Long

    /**
     * This field and thirdArg hold objects whose types depend on kind, so each read casts back to
     * the type its constructor stored; reading them under another kind fails with
     * ClassCastException.
     */
    @JvmField
    val secondArg: Any?

    @JvmField
    val thirdArg: Any?

    @JvmField
    var receiver: Any? = null

    /**
     * Kind 3 stores service in firstArg and config in secondArg, the reverse of the parameter
     * order; create's kind 3 branch reads them back in that same layout.
     */
    constructor(
        longValue: Long,
        config: k0_2,
        service: l7_2,
        options: o8_2,
        text: String,
        completion: yy1.c_2<*>?,
    ) : super(2, completion) {
        kind = 3
        firstArg = service
        stringArg = text
        longArg = longValue
        secondArg = config
        thirdArg = options
    }

    /**
     * Kind 0 is the only constructor that sets receiver itself; the others receive it, or firstArg
     * for kind 4, from the value passed to create.
     */
    constructor(
        source: o_2,
        text: String,
        longValue: Long,
        previous: d3.t0_2,
        manager: q1_2,
        density: i3.s_2,
        completion: yy1.c_2<*>?,
    ) : super(2, completion) {
        kind = 0
        receiver = source
        stringArg = text
        longArg = longValue
        firstArg = previous
        secondArg = manager
        thirdArg = density
    }

    constructor(
        group: m5_2,
        text: String,
        target: f8_2,
        options: j3_2,
        longValue: Long,
        completion: yy1.c_2<*>?,
    ) : super(2, completion) {
        kind = 2
        firstArg = group
        stringArg = text
        secondArg = target
        thirdArg = options
        longArg = longValue
    }

    /**
     * Leaves firstArg and receiver null; create puts its value into firstArg, and the body reads
     * that as its scope.
     */
    constructor(
        client: q7_2,
        longValue: Long,
        text: String,
        settings: ut1.c_2,
        completion: yy1.c_2<*>?,
    ) : super(2, completion) {
        kind = 4
        secondArg = client
        longArg = longValue
        stringArg = text
        thirdArg = settings
    }

    /**
     * Built by create and also directly by the kind 2 body, with a null completion, once for each
     * selected entry.
     */
    constructor(
        target: f8_2,
        entry: j5_2,
        text: String,
        options: j3_2,
        longValue: Long,
        completion: yy1.c_2<*>?,
    ) : super(2, completion) {
        kind = 1
        firstArg = target
        secondArg = entry
        stringArg = text
        thirdArg = options
        longArg = longValue
    }

    constructor(
        text: String,
        payload: a4_2,
        properties: p3_2,
        service: l7_2,
        longValue: Long,
        completion: yy1.c_2<*>?,
    ) : super(2, completion) {
        kind = 5
        stringArg = text
        firstArg = payload
        secondArg = properties
        thirdArg = service
        longArg = longValue
    }

    /**
     * Returns a new instance of the same kind with the same arguments and the given completion, so
     * this instance is not changed. Kinds 2, 3 and 5 put value into receiver, kind 4 puts it into
     * firstArg, and kinds 0 and 1 ignore it.
     */
    override fun create(value: Any?, completion: yy1.c_2<*>): yy1.c_2<Unit> {
        when (kind) {
            0 -> {
                val source = receiver as o_2
                val previous = firstArg as d3.t0_2
                val manager = secondArg as q1_2
                val density = thirdArg as i3.s_2
                return TaskCoroutine(source, stringArg, longArg, previous, manager, density, completion)
            }
            1 -> {
                val target = firstArg as f8_2
                val entry = secondArg as j5_2
                val options = thirdArg as j3_2
                val longValue = longArg
                return TaskCoroutine(target, entry, stringArg, options, longValue, completion)
            }
            2 -> {
                val group = firstArg as m5_2
                val target = secondArg as f8_2
                val options = thirdArg as j3_2
                val longValue = longArg
                val task = TaskCoroutine(group, stringArg, target, options, longValue, completion)
                // The kind 2 body passes this value as the scope when it starts each kind 1 child.
                task.receiver = value
                return task
            }
            3 -> {
                val service = firstArg as l7_2
                val config = secondArg as k0_2
                val options = thirdArg as o8_2
                val task = TaskCoroutine(longArg, config, service, options, stringArg, completion)
                task.receiver = value
                return task
            }
            4 -> {
                val client = secondArg as q7_2
                val settings = thirdArg as ut1.c_2
                val task = TaskCoroutine(client, longArg, stringArg, settings, completion)
                // Kind 4 uses firstArg for the scope because its body uses receiver as a separate
                // slot for the target of a pending step.
                task.firstArg = value
                return task
            }
            else -> {
                val service = thirdArg as l7_2
                val payload = firstArg as a4_2
                val properties = secondArg as p3_2
                val task = TaskCoroutine(stringArg, payload, properties, service, longArg, completion)
                task.receiver = value
                return task
            }
        }
    }

    /**
     * Kinds 0 to 2 require the first argument to be a g22.b0_2 and kinds 3 to 5 a q8_2. The body
     * then runs on the fresh copy with Unit as result and label 0.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0, 1, 2 -> (create(p1 as g22.b0_2, p2 as yy1.c_2<*>) as TaskCoroutine).invokeSuspend(Unit)
        else -> (create(p1 as q8_2, p2 as yy1.c_2<*>) as TaskCoroutine).invokeSuspend(Unit)
    }

    /**
     * A label of 0 runs a body from the start. Any other label resumes after the step that
     * suspended, with result as that step's value. Labels a body does not expect either throw
     * (kind 0) or fall into one of its resume paths.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0 -> {
                val density = thirdArg as i3.s_2
                val manager = secondArg as q1_2
                val suspended = COROUTINE_SUSPENDED
                val state = label
                val text = stringArg
                val outcome: Any?
                if (state != 0) {
                    if (state != 1) {
                        // Kind 0 only uses labels 0 and 1, so any other label means resume was
                        // called before the body was started.
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    s12.a_2.w(result)
                    outcome = result
                } else {
                    s12.a_2.w(result)
                    val source = receiver as o_2
                    label = 1
                    val owner = source as w_2
                    val packed = longArg
                    // Example: an empty text, or a packed value for which d3.t0_2.c returns true,
                    // gives a null outcome; the body then returns Unit and does not touch manager.
                    outcome = if (text.length != 0 && !d3.t0_2.c(packed)) {
                        val block = v_2(packed, owner, text, null)
                        // label is already 1 here, so if this call suspends, the resume reads its
                        // value from result and goes straight to the offset handling.
                        g22.e0_2.M(owner.a, u_2(owner, block, null), this)
                    } else {
                        null
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val offset = outcome as d3.t0_2?
                if (offset != null) {
                    val raw = offset.a
                    // raw packs two Ints: the high 32 bits and the low 32 bits each go through
                    // density.i and are recombined by d3.r_2.b. For example, raw
                    // 0x0000000500000007 sends 5 and 7 to density.i.
                    val updated = d3.r_2.b(density.i((raw shr 32).toInt()), density.i((raw and 0xffffffffL).toInt()))
                    // manager is updated only when the new value differs from previous (firstArg),
                    // manager's current text still equals stringArg, and manager.b is still the
                    // density object stored at construction. Otherwise the value is dropped.
                    if (!d3.t0_2.a(updated, firstArg as d3.t0_2) && manager.m().a.e == text && density === manager.b) {
                        manager.c.invoke(q1_2.e(manager.m().a, updated))
                        manager.v = d3.t0_2(updated)
                    }
                }
                return Unit
            }
            1 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                val target: f8_2
                val outcome: Any?
                if (state != 0) {
                    if (state != 1) {
                        s12.a_2.w(result)
                        return result
                    }
                    target = receiver as f8_2
                    s12.a_2.w(result)
                    outcome = result
                } else {
                    s12.a_2.w(result)
                    target = firstArg as f8_2
                    val entry = secondArg as j5_2
                    val options = thirdArg as j3_2
                    // target is kept in receiver across a possible suspension at label 1 and
                    // restored from there on resume, then cleared once it has been read.
                    receiver = target
                    label = 1
                    val block = i5_2(entry, stringArg, options, longArg, null)
                    outcome = n8_2(block)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val wrapper = outcome as n8_2
                receiver = null
                label = 2
                val scope: q8_2 = target.a
                // wrapper.a is called as a two-argument function with target.a and this coroutine
                // as continuation. Its value, or COROUTINE_SUSPENDED, is returned directly.
                val next = (wrapper.a as Function2<Any?, Any?, Any?>).invoke(scope, this)
                return if (next !== suspended) next else suspended
            }
            2 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                s12.a_2.w(result)
                val outcome: Any?
                if (state != 0) {
                    outcome = result
                } else {
                    // receiver holds the value passed to create for kind 2.
                    val scope = receiver as g22.b0_2
                    val deferreds = ArrayList<g22.h0_2>()
                    for (entry in (firstArg as m5_2).a as List<j5_2>) {
                        // Only entries whose a flag is true get a child: a kind 1 TaskCoroutine
                        // started through g22.e0_2.g with scope and the constant 3. The handles
                        // are collected in list order.
                        if (entry.a) {
                            val target = secondArg as f8_2
                            val options = thirdArg as j3_2
                            deferreds.add(g22.e0_2.g(scope, null, TaskCoroutine(target, entry, stringArg, options, longArg, null), 3))
                        }
                    }
                    val pending = deferreds.toTypedArray()
                    val copy = pending.copyOf()
                    label = 1
                    // With no selected entries the body does not wait and merges an empty list, so
                    // the result carries only stringArg.
                    outcome = if (copy.isEmpty()) {
                        emptyList<Any?>()
                    } else {
                        g22.e_2(copy).a(this)
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val results = outcome as List<vy1.u_2>
                // The output is built fresh: h sets stringArg, each remaining value is added with
                // b in the order of results, and c produces the final a4_2.
                val builder: z3_2 = a4_2.w()
                builder.h(stringArg)
                for (entry in results) {
                    val value = entry.d
                    // failed results are skipped
                    if (value !is vy1.t_2) {
                        builder.b(value as a4_2)
                    }
                }
                return builder.c() as a4_2
            }
            3 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                // scope is assigned only on label 0. The resume path never reads it, because it
                // only uses result.
                lateinit var scope: q8_2
                if (state == 0) {
                    s12.a_2.w(result)
                    scope = receiver as q8_2
                }
                try {
                    val outcome: Any?
                    if (state != 0) {
                        s12.a_2.w(result)
                        outcome = result
                    } else {
                        // The work is built from service, scope, text, the long, config and
                        // options, then run through m8_2 with the constant 6 by calling a(scope,
                        // this).
                        val block = j7_2(firstArg as l7_2, scope, stringArg, longArg, secondArg as k0_2, thirdArg as o8_2, null)
                        label = 1
                        outcome = m8_2(6, block, null).a(scope, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    return outcome as i7_2
                } catch (e: o6_2) {
                    throw e.a()
                } catch (e: Exception) {
                    throw o6_2(n6_2.v0, n6_2.b, e.message, 8).a()
                }
            }
            4 -> {
                val client = secondArg as q7_2
                val suspended = COROUTINE_SUSPENDED
                val state = label
                // The locals are rebuilt from the fields on each entry: firstArg holds scope while
                // the steps run, and receiver holds the target only while label 1 is pending.
                var scope: q8_2? = null
                var target: q8_2? = null
                if (state == 0) {
                    s12.a_2.w(result)
                    scope = firstArg as q8_2
                } else if (state == 1) {
                    target = receiver as q8_2
                    scope = firstArg as q8_2
                } else if (state == 2 || state == 3) {
                    scope = firstArg as q8_2
                }
                try {
                    // The four steps run in order. A fresh start runs all of them, while a resume
                    // at label n skips finished steps through the state checks and takes result as
                    // the value of the last finished step.
                    var step: Any? = result
                    if (state != 0) {
                        s12.a_2.w(result)
                    } else {
                        val longValue = longArg
                        firstArg = scope
                        receiver = scope
                        label = 1
                        val block = h7_2(client, longValue, null, 1)
                        step = n8_2(block)
                        if (step === suspended) {
                            return suspended
                        }
                        target = scope
                    }
                    if (state <= 1) {
                        val wrapper = step as n8_2
                        firstArg = scope
                        receiver = null
                        label = 2
                        step = (wrapper.a as Function2<Any?, Any?, Any?>).invoke(target, this)
                        if (step === suspended) {
                            return suspended
                        }
                    }
                    if (state <= 2) {
                        // The second step's value must be a Number. It is converted to Long and
                        // combined with client.e, stringArg, the settings' a and client.c to build
                        // the third step's block.
                        val longValue = (step as Number).toLong()
                        val limits: v6_2 = client.e
                        val name = (thirdArg as ut1.c_2).a
                        val properties: p3_2? = client.c
                        firstArg = scope
                        label = 3
                        val block = z6_2(longValue, limits, stringArg, name, properties, null)
                        step = n8_2(block)
                        if (step === suspended) {
                            return suspended
                        }
                    }
                    if (state <= 3) {
                        val wrapper = step as n8_2
                        // firstArg is cleared before the final step; a resume at label 4 skips
                        // every step and reads only result.
                        firstArg = null
                        label = 4
                        step = (wrapper.a as Function2<Any?, Any?, Any?>).invoke(scope, this)
                        if (step === suspended) {
                            return suspended
                        }
                    }
                    // A resume at label 4 lands here directly: result is cast to g4_2, and its z
                    // value is returned.
                    return (step as g4_2).z()
                } catch (e: o6_2) {
                    // Unlike kind 3, an o6_2 is rethrown as is, and any other Exception is wrapped
                    // with n6_2.K and thrown without conversion through a().
                    throw e
                } catch (e: Exception) {
                    throw o6_2(n6_2.v0, n6_2.K, e.message, 8)
                }
            }
            else -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                val scope: q8_2
                val step: Any?
                if (state != 0) {
                    // Label 2 means the final call suspended, so result is the response and is
                    // returned cast to g4_2.
                    if (state != 1) {
                        s12.a_2.w(result)
                        return result as g4_2
                    }
                    scope = receiver as q8_2
                    s12.a_2.w(result)
                    step = result
                } else {
                    s12.a_2.w(result)
                    scope = receiver as q8_2
                    val payload = firstArg as a4_2
                    val properties = secondArg as p3_2
                    // Each field of the request is set the same way: f is called on the builder,
                    // then a static f4_2 setter writes into builder.e. The fields are set in turn
                    // to scope.c.c, stringArg, the properties' C and B values, and payload.
                    val key = scope.c.c
                    val builder: l0_2 = f4_2.w()
                    builder.f()
                    f4_2.B(builder.e as f4_2, key)
                    builder.f()
                    f4_2.x(builder.e as f4_2, stringArg)
                    val first = properties.C()
                    builder.f()
                    f4_2.y(builder.e as f4_2, first)
                    val second = properties.B()
                    builder.f()
                    f4_2.z(builder.e as f4_2, second)
                    builder.f()
                    f4_2.A(builder.e as f4_2, payload)
                    val request = builder.c() as f4_2
                    val service = thirdArg as l7_2
                    receiver = scope
                    label = 1
                    // The call is built from service, longArg, the request and the constant 6,
                    // then wrapped in m8_2 with the constant 28.
                    val block = a0.e_2(service, longArg, request, null, 6)
                    step = m8_2(28, block, null)
                    if (step === suspended) {
                        return suspended
                    }
                }
                val wrapper = step as m8_2
                // receiver is cleared before the last call, because that call gets scope from the
                // local.
                receiver = null
                label = 2
                val response = wrapper.a(scope, this)
                if (response === suspended) {
                    return suspended
                }
                return response as g4_2
            }
        }
    }
}
