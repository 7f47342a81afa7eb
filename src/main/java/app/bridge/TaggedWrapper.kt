/*
 * Backs many unrelated interface implementations with one class: each instance keeps a kind and a
 * single target, and each method casts target to the type it needs. The shared methods v, toString
 * and the kind-only constructor switch on kind. The other methods each assume one target type: a
 * bounded builder pool, a depth-sorted node set, a JSON request builder, a Binder transaction,
 * metadata visitor callbacks, fragment field injection, error message mapping, a keyboard or focus
 * helper, and a MutableStateFlow setter. Calling a method on an instance built for another target
 * type fails with ClassCastException.
 */
package app.bridge

import android.content.Context
import android.os.Parcel
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.miralio.android.pa.R
import com.miralio.features.aboutapp.impl.presentation.views.AboutAppFragment
import com.miralio.features.terminal.impl.presentation.instrument.spec.views.InstrumentSpecDialogFragment
import com.miralio.features.terminal.impl.presentation.utils.actions.WarningDialogFragment
import com.miralio.premier.impl.presentation.qualification.criteria.view.QualificationCriteriaDescriptionBottomSheet
import com.fingerprintjs.android.fpjs_pro_internal.D0
import kotlinx.coroutines.flow.MutableStateFlow
import java.io.Serializable
import java.util.ArrayDeque
import java.util.UUID
import app.common.events.i0_2
import app.bridge.i_2
import app.di8.b0_2
import app.di8.x2_2
import app.core2.b8_2
import app.core2.g9
import app.core2.l9_2
import app.core2.p0_2
import app.core2.p9_2
import app.core2.t4_2
import app.core2.x9_2
import app.core2.y1_2
import cose.w_2
import s2.f2_2
import s2.m0_2
import app.ui.order.z0_2
import codegen.m_2
import ur1.w0_2
import ur1.x0_2
import ur1.x_2
import app.lazy.p_2
import ww1.n_2
import ww1.r_2
import ww1.t_2
import ww1.u_2
import ww1.v_2
import xz1.n0_2
import xz1.o0_2
import app.json.q_2

open class TaggedWrapper : ox1.b_2, ar1.k_2, xv.b_2, zx1.c_2, lc.a_2, rs1.a_2, n0_2, t02.l_2 {

    // selects which behaviour the shared methods run
    @JvmField
    val kind: Int

    /**
     * The single dependency each method works on; it is fixed at construction.
     */
    @JvmField
    val target: Any?

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * owner is ignored; only target is kept, and kind is set to 8.
     */
    constructor(owner: nr1.a_2, target: w_2) {
        this.kind = 8
        this.target = target
    }

    constructor(gson: n_2) {
        this.kind = 11
        this.target = gson
    }

    constructor(stringsProvider: ci0.j) {
        this.kind = 18
        this.target = stringsProvider
    }

    constructor(profileManager: i0_2) {
        this.kind = 26
        this.target = profileManager
    }

    constructor(api: pt0.b_2) {
        this.kind = 22
        this.target = api
    }

    constructor(routerProvider: eu0.c_2) {
        this.kind = 17
        this.target = routerProvider
    }

    constructor(packageFragment: o02.p_2) {
        this.kind = 23
        this.target = packageFragment
    }

    constructor(stringsProvider: ma0.a_2) {
        this.kind = 24
        this.target = stringsProvider
    }

    constructor(routerProvider: f20.b_2) {
        this.kind = 29
        this.target = routerProvider
    }

    constructor(loginManager: qa1.j) {
        this.kind = 1
        this.target = loginManager
    }

    /**
     * Kinds 20, 21 and 27 create their own target: 20 an f2_2 over s2.q_2.a, 21 an empty
     * ArrayDeque used by acquireBuilder and releaseBuilder, and 27 the result of j22.u_2.c(null).
     * Every other kind takes its target from z0_2.U(this).
     */
    constructor(kind: Int) {
        this.kind = kind
        this.target = when (kind) {
            20 -> f2_2(s2.q_2.a)
            21 -> ArrayDeque<sb.b_2>()
            27 -> j22.u_2.c(null)
            else -> {
                mp.a_2.b
                z0_2.U(this)
            }
        }
    }

    override fun apply(it: Any): Any {
        return (target as gy1.j)
    }

    /**
     * Tags each request with a fresh random UUID. The n_2 target serializes the request into a q_2
     * writer using its runtime class. The resulting tree is converted by c(), and the id is put
     * into its map under "id". The return value pairs the id with that JSON object.
     */
    override fun b(request: Any): aw.h_2 {
        val id = UUID.randomUUID().toString()
        val descriptor = target as n_2
        val data: r_2 = t_2.d
            .takeIf { request == null }
            ?: run {
                val writer = q_2()
                descriptor.n(request, request.javaClass, writer)
                writer.c0()
            }
        val json: u_2 = data.c()
        json.d.put("id", v_2(id))
        return aw.h_2(id, json)
    }

    /**
     * Writes the interface token, a binder that wraps the response, the int 1 and then the
     * builder, before running transaction 1 with flags 0. readException rethrows any error sent
     * back by the remote side. Both parcels are recycled in finally, even when the transaction
     * throws.
     */
    override fun accept(t: Any, u: Any) {
        val builder = (target as w_2)
        val request = t as w0_2
        val response = u as is1.h_2
        val responseBinder = nr1.b_2(response)

        val responseProxy = (request.t() as x0_2)
        val _data = Parcel.obtain()
        _data.writeInterfaceToken(responseProxy.e)
        x_2.a
        _data.writeStrongBinder(responseBinder)
        _data.writeInt(1)
        builder.writeToParcel(_data, 0)
        val _reply = Parcel.obtain()
        try {
            responseProxy.d.transact(1, _data, _reply, 0)
            _reply.readException()
        } finally {
            _data.recycle()
            _reply.recycle()
        }
    }

    override fun e(): Any {
        val transport = target as a1.k_2
        return qb.i_2(transport.f as io.sentry.android.core.util.a_2, transport.g as pv1.e_2)
    }

    override fun w(name: a12.e_2, id: a12.b_2, entry: a12.e_2) {

    }

    /**
     * "version" is stored only when the value is an IntArray. "multifileClassName" stores the
     * value if it is a String and null otherwise. Any other name is ignored.
     */
    override fun p(name: a12.e_2, value: Any?) {
        val version = target as u02.d_2
        when (name.b()) {
            "version" -> if (value is IntArray) {
                version.d = value
            }

            "multifileClassName" -> version.e = value as? String
            else -> {}
        }
    }

    /**
     * Returns a u02.c_2 in mode 0 for "data" and "filePartClassNames", and in mode 1 for
     * "strings"; for any other name it returns null.
     */
    override fun r(name: a12.e_2): m_2? {
        return when (name.b()) {
            "data", "filePartClassNames" -> u02.c_2(this, 0)
            "strings" -> u02.c_2(this, 1)
            else -> null
        }
    }

    /**
     * Injects dependencies from target into the fragment for kinds 3, 4 and 5. Every other kind
     * falls to the WarningDialogFragment branch, so passing a different instance type fails at the
     * cast.
     */
    override fun v(instance: Any) {
        when (kind) {
            3 -> {
                val fragment = instance as AboutAppFragment
                val aboutAppComponent = target as ng.k_2
                fragment.g = aboutAppComponent.r()
                fragment.h = ng.k_2.s()
                fragment.i = v11.a_2(28)
                fragment.j = aboutAppComponent.L4.get() as ur.a_2
                fragment.k = ng.k_2.d(aboutAppComponent)
                fragment.l = aboutAppComponent.r2.get() as w81.d_2
            }

            4 -> {
                val fragment = instance as InstrumentSpecDialogFragment
                val priceSpecificationComponent = target as x2_2
                fragment.u = priceSpecificationComponent.b()
            }

            5 -> {
                val bottomSheet = instance as QualificationCriteriaDescriptionBottomSheet
                val component = target as n12.j
                bottomSheet.v = component.c()
            }

            else -> {
                val warningDialogFragment = instance as WarningDialogFragment

                val warningDialogFragmentComponent = target as b0_2

                warningDialogFragment.u = warningDialogFragmentComponent.c()
                warningDialogFragment.v = warningDialogFragmentComponent.f()
            }
        }
    }

    override fun x(id: a12.b_2, name: a12.e_2): t02.l_2? {
        return null
    }

    override fun a() {
        o0_2.e
    }

    override fun n() {

    }

    override fun o(name: a12.e_2, value: f12.f_2) {

    }

    /**
     * Polls under the pool's lock; when the pool is empty, a new builder is created instead.
     */
    fun acquireBuilder(): sb.b_2 {
        val pool = target as ArrayDeque<sb.b_2>
        val builder = synchronized(pool) {
            pool.poll()
        }
        return builder ?: sb.b_2()
    }

    /**
     * Reports through p2.a_2.b when V() is false, then adds the node to the f2_2 set.
     */
    fun addNode(value: m0_2) {
        if (!value.V()) {
            p2.a_2.b("DepthSortedSet.add called on an unattached node")
        }

        val pool = target as f2_2
        pool.add(value)
    }

    fun errorMessage(throwable: Throwable): mf.b_2 {
        val action = target as ma0.a_2
        return when (throwable) {
            is jb1.b_2 -> messageFor(R.string.pdf_viewer_pdf_does_not_exist)
            is jb1.a_2 -> messageFor(R.string.pdf_viewer_corrupted)
            else -> messageFor(R.string.error_try_later_message)
        }
    }

    /**
     * Asks the search target for up to 100 results for the query and maps each entry's b, c, d and
     * a into a vt0.a_2.
     */
    suspend fun fetchItems(query: String?): Serializable {
        val search = target as pt0.b_2
        val response = (search.a(query, 100) as rt0.a_2).a() as rt0.e_2
        val items = response.a() as Iterable<rt0.e_2.a_2>
        return items.map { vt0.a_2(it.b(), it.c(), it.d(), it.a()) } as Serializable
    }

    fun hideKeyboard() {
        val view = target as View?
        if (view != null) {
            val inputMethodManager = view.context
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Builds the path from l9_2.b.b() and the hash, then reads three longs in order. Each y1_2
     * result moves on to the next read. A p9_2 result is saved in failure, thrown out as g9.d and
     * returned from the catch. Any other result type throws p_2(0). Example: first read gives
     * y1_2(5) and second read gives a p9_2, so that p9_2 is returned. If all three succeed, the
     * result is y1_2(D0(first, second, third)).
     */
    fun loadCachedIds(curl_hash: String): b8_2? {
        val pathResult = unnamed.v_2.r(
            listOf(
                l9_2.b.b(),
                curl_hash,
            )
        )
        if (pathResult is y1_2) {
            val path = pathResult.a as String
            val reader = target as t71.a_2
            // set before g9.d is thrown, so the catch below returns the failed read
            var failure: p9_2? = null
            try {
                val first = t71.a_2.d(reader, path, t4_2.b.b())
                if (first is y1_2) {
                    val firstValue = (first.a as Number).toLong()
                    val second = t71.a_2.d(reader, path, p0_2.b.b())
                    if (second is y1_2) {
                        val secondValue = (second.a as Number).toLong()
                        val third = t71.a_2.d(reader, path, x9_2.b.b())
                        if (third is y1_2) {
                            val thirdValue = (third.a as Number).toLong()
                            return y1_2(D0(firstValue, secondValue, thirdValue))
                        }
                        if (third is p9_2) {
                            failure = third
                            throw g9.d
                        }
                        throw p_2(0)
                    }
                    if (second is p9_2) {
                        failure = second
                        throw g9.d
                    }
                    throw p_2(0)
                }
                if (first is p9_2) {
                    failure = first
                    throw g9.d
                }
                throw p_2(0)
            } catch (e: g9) {
                return failure
            }
        }
        if (pathResult !is p9_2) {
            throw p_2(0)
        }
        return pathResult
    }

    /**
     * The pool keeps at most 10 builders; with 10 already pooled, the builder passed in is
     * dropped.
     */
    fun releaseBuilder(builder: sb.b_2) {
        val pool = target as ArrayDeque<sb.b_2>
        synchronized(pool) {
            if (pool.size < 10) {
                pool.offer(builder)
            }
        }
    }

    fun removeNode(node: m0_2): Boolean {
        if (!node.V()) {
            p2.a_2.b("DepthSortedSet.remove called on an unattached node")
        }

        return (target as f2_2).remove(node)
    }

    /**
     * A non-editor view falls back to whatever view currently has focus, and then to the content
     * view. The posted task runs only if the chosen view has window focus at this moment.
     */
    fun requestFocusSafely() {
        val view = target as View?
        if (view != null) {
            var v: View? = if (!view.isInEditMode && !view.onCheckIsTextEditor()) {
                // Not an editor: use the view that currently has focus
                view.getRootView().findFocus()
            } else {
                view.requestFocus()
                view
            }

            // Fallback to content view if null
            v = v ?: view.getRootView().findViewById<View>(android.R.id.content)

            if (v != null && v.hasWindowFocus()) {
                v.post(ct1.m_2(v, 2))
            }
        }
    }

    /**
     * u3.i_2.c runs only when u3.i_2.i.i accepts replacing null with the wrapped exception;
     * otherwise the call does nothing.
     */
    fun setException(value: Exception) {
        val signal = target as i_2
        if (u3.i_2.i.i(signal, null, u3.d_2(value))) {
            u3.i_2.c(signal)
        }
    }

    /**
     * Skips the write when the value is equal under equals; a StateFlow already ignores equal
     * values, so this check only avoids the assignment.
     */
    fun setValueIfChanged(value: Any?) {
        val lifecycle = target as MutableStateFlow<Any?>
        if (value != lifecycle.value) {
            lifecycle.value = value
        }
    }

    /**
     * Kind 20 delegates to the node set. Kind 23 prints the fragment followed by the keys of the
     * map read from its l property.
     */
    override fun toString(): String {
        return when (kind) {
            20 -> (target as f2_2).toString()
            23 -> {
                val fragment = target as o02.p_2
                "$fragment: " + (k2.c_2.J(fragment.l, o02.p_2.p[0]) as Map<*, *>).keys
            }
            else -> super.toString()
        }
    }

    companion object {
        @JvmField
        var flag: Boolean = false

        /**
         * Builds a message for the string resource via dr1.b_2.f, with the remaining fields left
         * null and the constant 124 passed last.
         */
        @JvmStatic
        fun messageFor(resId: Int): mf.b_2 {
            return mf.b_2(aj.a_2(), dr1.b_2.f(resId), null, null, null, 124)
        }
    }
}
