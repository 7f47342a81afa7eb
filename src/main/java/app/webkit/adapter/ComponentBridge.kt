/*
 * Wraps one dependency per instance and adapts it to the many interfaces this class implements.
 * Every constructor fixes kind and most store a single object in delegate; each method then casts
 * delegate to the one type it needs, so a method only works on an instance built by the matching
 * constructor, and otherwise the cast throws ClassCastException. A few methods
 * (onApplyWindowInsets, v, w0) branch on kind, while the rest assume one delegate type. Behaviours
 * include preference access, a request wrapper that reclassifies late network errors, WebView
 * provider proxies, layout measurements, a metadata header visitor and a descriptor visitor that
 * picks a property implementation by receiver count.
 */
package app.webkit.adapter

import app.dispatch2.h0_2
import app.dispatch2.p0_2
import app.dispatch2.q0_2
import app.dispatch2.r0_2
import android.content.SharedPreferences
import android.content.res.AssetManager
import android.content.res.Resources
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import functions.j0_2
import app.connection.p_2
import com.miralio.android.pa.R
import com.miralio.commons.network.api.NoOpSslFactory
import com.miralio.features.info.impl.InformationBottomSheetDialogFragment
import com.miralio.features.terminal.impl.presentation.chart.base.views.DisclaimerDialogFragment
import com.miralio.features.terminal.impl.presentation.order.create.viewmodels.factories.u_2
import com.miralio.features.terminal.impl.presentation.order.pending.details.views.PendingOrderDialog
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.PopupTerminalContainerFragment
import com.miralio.valriro.impl.presentation.swapfree.views.fragments.SwapFreeFlowFragment
import com.google.android.gms.tasks.Task
import g22.d0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.errors2.z_2
import mv1.l_2
import app.di8.b0_2
import app.di8.g3_2
import app.di8.h4_2
import app.core2.b8_2
import app.core2.cb_2
import app.core2.lb_2
import app.core2.p9_2
import app.core2.qd
import app.core2.rd
import app.core2.y1_2
import app.support2.a1_2
import app.support2.b1_2
import app.support2.b2_2
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface
import p.c3_2
import app.webmessage.q_2
import app.compose5.d1_2
import app.compose5.g1_2
import app.compose5.i0_2
import app.compose5.j1_2
import app.compose5.k0_2
import app.compose5.m0_2
import app.compose5.s0_2
import app.compose5.u1_2
import codegen.m_2
import ub.v_2
import ub.y_2
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.OnApplyWindowInsetsListener
import wz1.j
import xz1.n_2
import java.io.Serializable
import java.util.concurrent.Callable
import sf.n_2 as LegalDocuments
import y51.b_2 as WebViewThemeSwitcher

/**
 * Class shared by several small adapters; [kind] selects which behaviour applies
 * and [delegate] holds the single wrapped dependency.
 */
class ComponentBridge : l_2, OnApplyWindowInsetsListener, ox1.b_2, b2_2, p.l_2, WebViewThemeSwitcher, q_2, is1.a_2, r50.a_2,
    n_2<Any, Unit>, t02.l_2, ub.q_2, ub.a_2 {
    /**
     * Fixed at construction. The shown branches test only 2, 5, 6 and 28, and any other value
     * takes the else branch of those methods.
     */
    val kind: Int
    /**
     * Stays null only after the no-argument constructor or when a caller passes null; loadWebViews
     * checks for null explicitly, while the other methods fail on the cast.
     */
    var delegate: Any? = null

    constructor() {
        // Leaves delegate null, so only methods that never read delegate can be used on this
        // instance.
        kind = 14
    }

    /**
     * The caller must pair kind with a matching delegate, for example kind 2 with a
     * SwapFreeFlowFragment for the insets handling below.
     */
    constructor(kind: Int, delegate: Any?) {
        this.kind = kind
        this.delegate = delegate
    }

    constructor(sharedPreferences: SharedPreferences) {
        kind = 26
        delegate = sharedPreferences
    }

    /**
     * The drawable provider argument is not stored; delegate becomes a map from report period to
     * drawable id, so "weekly" resolves to the weekly report image.
     */
    constructor(drawableProvider: ma0.a_2) {
        kind = 4
        delegate = mapOf(
            kotlin.Pair("daily", R.drawable.premier_report_daily_image),
            kotlin.Pair("weekly", R.drawable.premier_report_weekly_image),
            kotlin.Pair("monthly", R.drawable.premier_report_monthly_image),
            kotlin.Pair("quarterly", R.drawable.premier_report_quarterly_image),
        )
    }

    /**
     * marker only makes this overload distinct from the drawable constructor and is never read.
     */
    constructor(stringsProvider: ma0.a_2, marker: Byte) {
        kind = 13
        delegate = stringsProvider
    }

    constructor(api: pt0.a_2) {
        kind = 24
        delegate = api
    }

    constructor(coroutineDispatchers: nn.b_2) {
        kind = 16
        delegate = coroutineDispatchers
    }

    /**
     * The built client becomes the delegate. The SSL override is applied only when zaltaRo.d()
     * is true, and it keeps the platform's certificate checks.
     */
    constructor(threadPool: st.a_2, zaltaRo: wm.a_2, noOpSslFactory: NoOpSslFactory) {
        kind = 17
        // The builder takes the thread pool's executor, wrapped by c32.t_2, before c32.k0_2 builds
        // the client from it.
        val builder = j0_2()
        builder.a = c32.t_2((threadPool as tt.b_2).a)
        if ((zaltaRo as xm.a_2).d()) {
            // Variants flagged by zaltaRo use the injected SSL factory, which defers to the platform's trust manager.
            builder.d(noOpSslFactory.createSslSocketFactory(), noOpSslFactory.createTrustManager())
        }
        delegate = c32.k0_2(builder)
    }

    constructor(factory: vy0.b_2) {
        kind = 19
        delegate = factory
    }

    constructor(container: i0_2) {
        kind = 22
        delegate = container
    }

    constructor(
        storageManager: q12.k_2,
        moduleDescriptor: h0_2,
        classDataFinder: h4_2,
        annotationAndConstantLoader: za1.b_2,
        packageFragmentProvider: n02.d_2,
        notFoundClasses: cb_2,
        kotlinTypeChecker: s12.m_2,
        typeAttributeTranslators: at.b_2,
    ) {
        kind = 25
        val builtIns = moduleDescriptor.g
        val jvmBuiltIns = builtIns as? j
        val emptyCollection = kotlin.collections.n0_2.d
        // When the module's built-ins are not of type j, both providers fall back to the defaults
        // in zz1.a_2; otherwise the same J() result fills both roles.
        val additionalClassPartsProvider: zz1.b_2 = jvmBuiltIns?.J() ?: zz1.a_2.b
        val platformDependentDeclarationFilter: zz1.d_2 = jvmBuiltIns?.J() ?: zz1.a_2.d
        // The same storage manager and empty collection are also handed to ci0.h_2, so all
        // components share one storage manager.
        delegate = n12.j(
            storageManager, moduleDescriptor, classDataFinder, annotationAndConstantLoader, packageFragmentProvider,
            c02.d_2.d, t02.f_2.d, emptyCollection, notFoundClasses,
            additionalClassPartsProvider, platformDependentDeclarationFilter,
            z02.g_2.a, kotlinTypeChecker, ci0.h_2(storageManager, emptyCollection), typeAttributeTranslators.a, n12.k_2.h
        )
    }

    /**
     * commit writes synchronously and returns false if the write fails.
     */
    fun putLongPreference(key: String, value: Long): Boolean = (delegate as android.content.SharedPreferences).edit().putLong(key, value).commit()
    /**
     * The boolean from commit is discarded, so a failed removal goes unnoticed by callers.
     */
    fun removePreference(key: String): Unit { (delegate as android.content.SharedPreferences).edit().remove(key).commit() }
    fun hideView(displayFeature: android.view.View): Unit {
        // A detached view is left untouched, but delegate.a(0) runs in both cases.
        if (displayFeature.parent != null) displayFeature.visibility = android.view.View.GONE
        (delegate as mt1.h_2).a(0)
    }
    /**
     * Returns default when the key is absent; SharedPreferences throws ClassCastException if the
     * key holds a non-long value.
     */
    fun getLongPreference(key: String, default: Long): Long = (delegate as android.content.SharedPreferences).getLong(key, default)

    suspend fun initTradingMtuHardFail(name: String, id: Long): Serializable =
        qt0.a_2.a(((delegate as pt0.a_2).b(id, name) as rt0.a_2).a() as rt0.b_2)

    fun loadWebViews(): c3_2 {
        // A missing dependency set fails fast with an IllegalStateException naming pv1.e_2.
        val dependencies = delegate as pv1.e_2?
            ?: throw IllegalStateException(pv1.e_2::class.java.canonicalName + " must be set")
        // Providers are taken from dependencies by index 0, 2, 1 into e, f, g; g stays unwrapped
        // while every other provider goes through lv1.a_2.a.
        val holder = c3_2(25)
        holder.e = lv1.a_2.a(pv1.f_2(dependencies, 0))
        val secondProvider = lv1.a_2.a(pv1.f_2(dependencies, 2))
        holder.f = secondProvider
        val thirdProvider = pv1.f_2(dependencies, 1)
        holder.g = thirdProvider
        // h uses the local providers, while i, j_2 and k read them back from the fields, so e, f
        // and g must be assigned first. The last argument selects variants 3, 2, 0 and 1 in that
        // order.
        holder.h = lv1.a_2.a(nv1.b_2(holder.e as uy1.a_2, secondProvider, thirdProvider, 3))
        holder.i = lv1.a_2.a(nv1.b_2(holder.e as uy1.a_2, holder.f as uy1.a_2, holder.g as pv1.f_2, 2))
        holder.j_2 = lv1.a_2.a(nv1.b_2(holder.e as uy1.a_2, holder.f as uy1.a_2, holder.g as pv1.f_2, 0))
        holder.k = lv1.a_2.a(nv1.b_2(holder.e as uy1.a_2, holder.f as uy1.a_2, holder.g as pv1.f_2, 1))
        return holder
    }

    fun executeRequest(request: j8.h_2, timeout: Int?, first: lb_2, second: lb_2): b8_2 {
        // The clock may return null, in which case no deadline exists and network errors are never
        // turned into timeouts.
        val startTime = du1.b_2.k()
        var remaining: Long? = null
        val timeoutValue: Long? = timeout?.toLong()
        // Point in time after which a network failure counts as a timeout.
        val deadline: Long? = if (startTime != null && timeoutValue != null) timeoutValue + startTime else null
        // The same timeout is passed for both timeout arguments of rd.l.
        val response = (delegate as rd).l(request, timeout, timeout, first, second)
        val body = response.a
        val parsed = qd(body)
        val result: b8_2
        // A null body becomes a network error, which the timing check below may still turn into a
        // timeout.
        if (body == null) {
            result = p9_2(mp1.n_2("Network error. Check your connection or the endpoint URL"))
        } else {
            val error = parsed.c
            // The parsed value counts only when no error was parsed; if both are null the result
            // is a z_2 failure.
            val value = if (error == null) parsed.b else null
            result = if (error == null && value != null) {
                y1_2(value)
            } else {
                p9_2(error ?: z_2(null, 3))
            }
        }
        // Successes return immediately without any timing check.
        if (result is y1_2) {
            return result
        }
        if (result !is p9_2) {
            throw NoWhenBranchMatchedException()
        }
        var failure = result.a as mp1.g_2
        // Only network errors are reclassified. If the failure arrives at 6200 against a deadline
        // of 6000, remaining is -200 and it becomes mp1.d_2; a remaining of exactly 0 keeps it a
        // network error.
        if (failure is mp1.n_2) {
            if (deadline != null) {
                val now = du1.b_2.k()
                if (now != null) {
                    remaining = deadline - now
                }
            }
            if (remaining != null && remaining < 0L) {
                failure = mp1.d_2()
            }
        }
        return p9_2(failure)
    }

    override fun a() {
        // If the controller holds a pending m, its listener is told AUTO before controller.a runs
        // with owner.i; both m and n are cleared afterwards, so the notification happens at most
        // once per pending item.
        val owner = delegate as d_2
        val controller = owner.k
        if (controller.m != null) {
            val listener = controller.n
            if (listener != null) {
                (listener as u_2).n(iv1.q_2.AUTO)
            }
        }
        controller.a(owner.i)
        controller.m = null
        controller.n = null
    }

    override suspend fun b(settings: WebSettings) {
        // Runs on the main dispatcher of the injected coroutine dispatchers.
        delegate as pn.a_2
        withContext(Dispatchers.Main, hv.d_2(settings, null, 27) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * c, j and m all forward to g, so each of those descriptor kinds gets a k0_2 built for it.
     */
    override fun c(descriptor: a02.l_2, data: Unit): Any = g(descriptor, data)

    /**
     * The factory's result is passed through z32.b_2.p so that the returned object implements the
     * boundary interface; getStatics and getWebkitToCompatConverter follow the same pattern.
     */
    override fun createWebView(webView: WebView): WebViewProviderBoundaryInterface =
        z32.b_2.p(
            WebViewProviderBoundaryInterface::class.java,
            (delegate as WebViewProviderFactoryBoundaryInterface).createWebView(webView)
        ) as WebViewProviderBoundaryInterface

    override fun d(view: View): Int {
        val layoutParams = view.layoutParams as b1_2
        // Measures the view with a1_2.E and subtracts its top margin; u adds the bottom margin to
        // a1_2.y in the same way.
        return a1_2.E(view) - layoutParams.topMargin
    }

    override fun e(): q50.d_2 = q50.b_2.a

    override fun f(): Boolean {
        // Resets the u and o values with true and returns false.
        val viewModel = delegate as r50.g_2
        viewModel.u.m(null, true)
        viewModel.o.m(null, true)
        return false
    }

    override fun g(descriptor: xz1.u_2, data: Unit): Any = k0_2(delegate as i0_2, descriptor)

    override fun getStatics(): StaticsBoundaryInterface =
        z32.b_2.p(
            StaticsBoundaryInterface::class.java,
            (delegate as WebViewProviderFactoryBoundaryInterface).statics
        ) as StaticsBoundaryInterface

    override fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface =
        z32.b_2.p(
            WebkitToCompatConverterBoundaryInterface::class.java,
            (delegate as WebViewProviderFactoryBoundaryInterface).webkitToCompatConverter
        ) as WebkitToCompatConverterBoundaryInterface

    override fun h(): Int = (delegate as a1_2).K()

    override fun i(): Array<String> = (delegate as WebViewProviderFactoryBoundaryInterface).supportedFeatures

    override fun j(descriptor: r0_2, data: Unit): Any = g(descriptor, data)

    /**
     * The task argument is ignored; the delegate Callable runs on the calling thread, and any
     * exception it throws propagates.
     */
    override fun k(task: Task<*>): Any? = (delegate as Callable<*>).call()

    override fun l(): Int {
        val layoutManager = delegate as a1_2
        // Returns the manager's o minus H().
        return layoutManager.o - layoutManager.H()
    }

    override fun m(descriptor: q0_2, data: Unit): Any = g(descriptor, data)

    override fun n() {}

    override fun o(name: a12.e_2, value: f12.f_2) {}

    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        when (kind) {
            2 -> {
                // 15: system bars together with the IME
                val insets = windowInsets.a.g(15)
                val errorContent = ((delegate as SwapFreeFlowFragment).L() as r61.a_2).b
                // Only the error content's top and bottom padding change, taken from the insets' b
                // and d; the start and end padding are kept.
                errorContent.setPaddingRelative(errorContent.paddingStart, insets.b, errorContent.paddingEnd, insets.d)
                return windowInsets
            }
            else -> {
                val insets = windowInsets.a.g(15)
                // Only bottom padding follows the inset here, and the insets are returned
                // unconsumed.
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, insets.d)
                val dialog = delegate as PendingOrderDialog
                // If s12.q_2.r(dialog, 80) yields 200 and the bottom inset is 48, the offset
                // reported under "pending_order" is 248.
                val offset = s12.q_2.r(dialog, 80) + insets.d
                (dialog.W() as sw.c_2).a(offset, "pending_order")
                return windowInsets
            }
        }
    }

    override fun p(name: a12.e_2, value: Any?) {
        // Each entry is stored only when its value has the expected type. An unknown "k" id maps
        // to UNKNOWN, an empty "xs" string is ignored, and unlisted names are dropped.
        val header = delegate as u02.d_2
        when (name.b()) {
            "k" -> if (value is Int) {
                val headerKind = u02.a_2.f.get(value) as u02.a_2?
                header.j = headerKind ?: u02.a_2.UNKNOWN
            }
            "mv" -> if (value is IntArray) {
                header.d = value
            }
            "xs" -> if (value is String && value.isNotEmpty()) {
                header.e = value
            }
            "xi" -> if (value is Int) {
                header.f = value
            }
            // The package name entry is ignored.
            "pn" -> {}
        }
    }

    /**
     * The asset opener always builds ob.k_2 with mode 1.
     */
    override fun q(manager: AssetManager, path: String): ob.e_2 = ob.k_2(manager, path, 1)

    /**
     * "d1" and "d2" get nested visitors over this object, with indexes 0 and 1; any other name
     * yields null.
     */
    override fun r(name: a12.e_2): m_2? = when (name.b()) {
        "d1" -> u02.b_2(this, 0)
        "d2" -> u02.b_2(this, 1)
        else -> null
    }

    override fun s(document: LegalDocuments) {
        // The document argument is not read; the view model's q and r receive the fixed values
        // q50.e_2.a and q50.h_2.a.
        val viewModel = delegate as r50.g_2
        viewModel.q.m(null, q50.e_2.a)
        viewModel.r.m(null, q50.h_2.a)
    }

    override fun t(index: Int): View? = (delegate as a1_2).u(index)

    override fun u(view: View): Int {
        val layoutParams = view.layoutParams as b1_2
        return a1_2.y(view) + layoutParams.bottomMargin
    }

    override fun v(instance: Any) {
        // Kind 5 fills an information sheet and kind 6 a popup terminal container; any other kind
        // treats the instance as a disclaimer dialog and takes its two values from a b0_2
        // component.
        when (kind) {
            5 -> (instance as InformationBottomSheetDialogFragment).v = (delegate as ng.k_2).r()
            6 -> {
                val fragment = instance as PopupTerminalContainerFragment
                val component = delegate as g3_2
                fragment.g = component.i()
                // The Q0 provider is queried at injection time, so the fragment keeps the instance
                // current at that moment.
                fragment.h = component.Q0.get() as p_2
            }
            else -> {
                val fragment = instance as DisclaimerDialogFragment
                val component = delegate as b0_2
                fragment.v = component.c()
                fragment.w = component.f()
            }
        }
    }

    override fun w(name: a12.e_2, enumClassId: a12.b_2, enumEntryName: a12.e_2) {}

    /**
     * factory is unused. Kind 28 builds an asset-based loader with this object as its opener; any
     * other kind expects Resources in delegate.
     */
    override fun w0(factory: v_2): ub.p_2 = when (kind) {
        28 -> ub.b_2(0, delegate as AssetManager, this)
        else -> ub.b_2(delegate as Resources, y_2.b)
    }

    /**
     * Always reports that no nested visitor exists.
     */
    override fun x(classId: a12.b_2, name: a12.e_2): t02.l_2? = null

    override fun y(descriptor: p0_2, data: Unit): Any {
        val container = delegate as i0_2
        val contextReceivers = descriptor.q0()
        // -1 when context receivers are present, otherwise the number of receivers.
        val receiverCount = if (contextReceivers.isNotEmpty()) {
            -1
        } else {
            (if (descriptor.w != null) 1 else 0) + (if (descriptor.x != null) 1 else 0)
        }
        // descriptor.i selects between the two implementation families; the count can only be -1,
        // 0, 1 or 2, and each value has a branch in each family.
        if (descriptor.i) {
            when (receiverCount) {
                -1 -> return s0_2(container, descriptor)
                0 -> return m0_2(container, descriptor)
                1 -> return rz1.o0_2(container, descriptor)
                2 -> return rz1.q0_2(container, descriptor)
            }
        } else {
            when (receiverCount) {
                -1 -> return u1_2(container, descriptor)
                0 -> return d1_2(container, descriptor)
                1 -> return g1_2(container, descriptor)
                2 -> return j1_2(container, descriptor)
            }
        }
        throw d0_2("Unsupported property: $descriptor")
    }
}
