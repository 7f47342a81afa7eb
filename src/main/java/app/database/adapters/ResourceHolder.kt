/*
 * Gathers many unrelated behaviours into one class: each constructor sets kind and fills the three
 * untyped slots primary, secondary and tertiary, and each method casts those slots to the types it
 * needs. A method works only when the slots hold those types, whether set by the matching
 * constructor or through the public fields; otherwise a cast throws ClassCastException. One group
 * records change operations: the short overrides append an opcode and its integer operands to
 * primary and object arguments to secondary, and applyChanges later replays that buffer in the
 * same order against an applier. Other kinds cover an HTTPS request, RSA key building, a
 * properties file, layout measurement, window layout updates, date checks and dependency injection
 * into screens. The methods v and checkStoryVisibility pick their branch by kind.
 */
package app.database.adapters

import app.dispatch.g1_2
import app.dispatch.p_2
import app.core.g0_2
import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.net.Uri
import android.text.TextUtils
import androidx.collection.d0_2
import androidx.collection.n0_2
import androidx.window.layout.x_2
import com.miralio.features.countrypicker.impl.presentation.views.CountryPickerFragment
import com.miralio.features.entry.impl.presentation.EntryFragment
import com.miralio.features.exd.impl.presentation.transfer.toaccount.views.ExdTransferToAccountFragment
import com.miralio.features.kyc.impl.presentation.onboarding.view.KycOnboardingFragment
import com.miralio.features.platforms.split.impl.data.db.SplitPlatformDataBase
import com.miralio.features.terminal.impl.presentation.order.open.details.views.Mt4OpenOrderDialog
import com.miralio.movers.presentation.OpportunityListFragment
import com.miralio.premier.impl.presentation.market.views.PremierMarketReportFragment
import com.miralio.signals.presentation.list.TradingAnalyticsListFragment
import com.google.android.recaptcha.internal.a9_2
import com.google.android.recaptcha.internal.c1_2
import com.google.android.recaptcha.internal.l_2
import com.google.android.recaptcha.internal.n6_2
import com.google.android.recaptcha.internal.o6_2
import com.google.android.recaptcha.internal.oc_2
import com.google.android.recaptcha.internal.rf_2
import com.google.android.recaptcha.internal.sf_2
import com.google.android.recaptcha.internal.uf_2
import com.google.android.recaptcha.internal.y8_2
import account.t_2
import d22.j
import d22.u_2
import app.syneRen.r_2
import f8.c0_2
import kotlinx.coroutines.CoroutineScope
import g22.d2_2
import g22.m_2
import androidx.compose.runtime.State
import app.compose3.h_2
import app.common.events.i0_2
import kotlin.collections.CollectionsKt
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.text.StringsKt
import kotlin.text.w_2
import nb.g_2
import app.di8.g3_2
import app.di8.l2_2
import app.di8.v0_2
import qb.a0_2
import app.compose5.i2_2
import s2.m0_2
import app.model2.q_2
import account5.h0_2
import app.bridge3.q0_2
import app.order.y_2
import unnamed.d1_2
import unnamed.v_2
import market.network.k_2
import app.dispatch15.i_2
import x5.o_2
import y6.e0_2
import app.flow27.o0_2
import app.coroutine11.f_2
import java.io.File
import java.io.FileOutputStream
import java.math.BigInteger
import java.security.GeneralSecurityException
import java.util.Date
import java.util.Properties
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.locks.ReentrantLock

// kind selects which of the merged behaviours an instance implements
class ResourceHolder : cc.b_2, c0_2, h1.c_2, ox1.b_2 {

    /**
     * Set once by the constructor; v and checkStoryVisibility branch on it, while every other
     * method assumes the slots already hold the types it casts to.
     */
    @JvmField
    val kind: Int

    /**
     * Untyped slot whose meaning depends on kind, for example the opcode buffer for kind 13, the
     * logger for kind 17 or the injection component for kinds 22 to 25.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second untyped slot; for kinds 8, 13 and 17 it holds a reused object (measure, argument
     * buffer, Properties) that methods mutate in place.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Third untyped slot, often a value built once in the constructor and read later by v, such as
     * the factory object for kinds 22 to 29.
     */
    @JvmField
    var tertiary: Any? = null

    /**
     * Leaves all three slots null, so any method called before the public fields are assigned hits
     * a null cast or a null check.
     */
    constructor() {
        kind = 6
    }

    /**
     * Stores the values with no checks. This is the only constructor that accepts an arbitrary
     * kind, so it is how an instance for a branch such as v's kind 26 can be made.
     */
    constructor(primary: Any?, secondary: Any?, tertiary: Any?, kind: Int) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    /**
     * Kind 7 feeds the first branch of checkStoryVisibility, which invokes tertiary as a suspend
     * function returning the last shown date.
     */
    constructor(shouldShowStoryUseCase: i_2, nowDateFactory: f52.d_2, getLastShownDate: suspend () -> Date?) {
        kind = 7
        primary = shouldShowStoryUseCase
        secondary = nowDateFactory
        tertiary = getLastShownDate
    }

    /**
     * Kind 18 holds an i_2 built from the context plus two separate Paint objects, so the two can
     * be configured independently.
     */
    constructor(context: Context) {
        kind = 18
        primary = i_2(context, 26)
        secondary = Paint()
        tertiary = Paint()
    }

    /**
     * Kind 17 backs setPropertyValue and saveProperties. The Properties object starts empty, and
     * the target file sits in directory with a name derived from fileNameWithoutExtension and
     * ".properties".
     */
    constructor(directory: File, fileNameWithoutExtension: String, logger: ua.a_2?) {
        kind = 17
        primary = logger
        secondary = Properties()
        tertiary = File(directory, u3.a_2.t(fileNameWithoutExtension, ".properties"))
    }

    /**
     * Kind 11 serves loadRecentOrders, which reads primary, and loadEligibleItems, which reads
     * secondary; tertiary holds the date factory.
     */
    constructor(rateAppOrders: wr1.d_2, accountsRepository: q0_2, nowDateFactory: f52.d_2) {
        kind = 11
        primary = rateAppOrders
        secondary = accountsRepository
        tertiary = nowDateFactory
    }

    constructor(benefitsRepository: ck0.a_2, swapFreeRepository: nm1.b_2, coroutineDispatchers: nn.b_2) {
        kind = 9
        primary = benefitsRepository
        secondary = swapFreeRepository
        tertiary = coroutineDispatchers
    }

    /**
     * Kind 15 serves confirmCodeRequest, which reads primary as the date repository, secondary as
     * the password repository and tertiary as the clock.
     */
    constructor(
        alnoTroDateRepository: sw1.c_2,
        alnoTroRepository: io.sentry.internal.debugmeta.c_2,
        dateFactory: f52.d_2
    ) {
        kind = 15
        primary = alnoTroDateRepository
        secondary = alnoTroRepository
        tertiary = dateFactory
    }

    /**
     * Kind 12 serves the default branch of checkStoryVisibility; the slot order (summary, loyalty,
     * clock) must match the casts there.
     */
    constructor(summaryRepository: mb0.i0_2, loyaltyRepository: mb0.v_2, nowDateFactory: f52.d_2) {
        kind = 12
        primary = summaryRepository
        secondary = loyaltyRepository
        tertiary = nowDateFactory
    }

    /**
     * The arguments are stored in swapped order, resolver into primary and kotlinClassFinder into
     * secondary. Any caller reading the slots must follow this order, not the parameter order.
     */
    constructor(kotlinClassFinder: os.a_2, resolver: t02.e_2) {
        kind = 3
        primary = resolver
        secondary = kotlinClassFinder
        tertiary = ConcurrentHashMap<Any, Any>()
    }

    constructor(profileManager: i0_2, languageRepository: hp.a_2, experimentManager: lo.a_2) {
        kind = 21
        primary = profileManager
        secondary = languageRepository
        tertiary = experimentManager
    }

    /**
     * Both secondary and tertiary are built from the same database instance as primary, so all
     * three slots refer to one database.
     */
    constructor(database: SplitPlatformDataBase) {
        kind = 0
        primary = database
        secondary = a_2(database)
        tertiary = b_2(database, 0)
    }

    /**
     * The format built here is handed to the output in a() and replaced in c() whenever the offset
     * changes.
     */
    constructor(sampleMimeType: String) {
        kind = 10
        val builder = o_2()
        builder.l = x5.d0_2.m("video/mp2t")
        builder.m = x5.d0_2.m(sampleMimeType)
        primary = x5.p_2(builder)
    }

    /**
     * tertiary is filled before the two caller-supplied slots; the constructor does not check
     * context or locationManager for null.
     */
    constructor(context: Context?, locationManager: LocationManager?) {
        kind = 14
        tertiary = i.k0_2()
        primary = context
        secondary = locationManager
    }

    /**
     * Kind 8 supports collectVisibleWidgets (widget list in primary), measure (one reused measure
     * object in secondary) and solveLinearSystem (root in tertiary).
     */
    constructor(root: d4.e_2) {
        kind = 8
        primary = ArrayList<Any?>()
        secondary = e4.b_2()
        tertiary = root
    }

    /**
     * tertiary keeps the value of state.d at construction time; hasChanged compares the state's
     * current value against this snapshot and then walks up the parent chain.
     */
    constructor(state: h3.t_2, parent: ResourceHolder?) {
        kind = 19
        primary = state
        secondary = parent
        tertiary = state.d
    }

    constructor(context: Context, name: String?, callback: a9.c_2) {
        kind = 1
        primary = context
        secondary = name
        tertiary = callback
    }

    /**
     * Kind 13 is the operation recorder: primary receives opcodes and integer operands, secondary
     * receives object arguments, and applyChanges reads both back in lockstep.
     */
    constructor(node: Any?) {
        kind = 13
        primary = d0_2()
        secondary = n0_2()
        tertiary = node
    }

    /**
     * Kind 2 backs onLayoutChanged; the lock guards the WeakHashMap, whose entries go away once
     * their Activity is no longer strongly referenced.
     */
    constructor(callbackInterface: androidx.window.layout.w_2) {
        kind = 2
        primary = callbackInterface
        secondary = ReentrantLock()
        tertiary = WeakHashMap<Activity, androidx.window.layout.e0_2>()
    }

    /**
     * Builds the factory for v's kind-23 branch once here, so every injection reuses the same
     * object.
     */
    constructor(
        component: ng.k_2,
        module: com.miralio.features.terminal.impl.presentation.order.create.viewmodels.factories.u_2
    ) {
        kind = 23
        primary = component
        secondary = module
        tertiary = f41.a0_2(
            lc1.b_2(component.H, 17),
            component.s3,
            component.s,
            component.u4,
            component.k4,
            component.G,
            tp.b_2(component.n, 17),
            module.m as tf1.a_2,
            tp.b_2(component.j1, 2),
            component.j1,
            component.w1,
            component.r4,
            component.R1,
            tp.b_2(component.n, 26),
            component.P
        )
    }

    /**
     * Kind 22 builds its factory from module.j and a search provider; v reads it back as aj0.b_2
     * when filling a CountryPickerFragment.
     */
    constructor(component: ng.k_2, module: d1_2) {
        kind = 22
        primary = component
        secondary = module
        val searchProvider = ac0.c_2(component.s1, component.W1, 4)
        tertiary = aj0.b_2(module.j as a51.g_2, searchProvider, component.s, 20)
    }

    /**
     * parent, fragmentModule and fragment are used only to build tertiary and are not kept; v's
     * kind-24 branch reads only primary, secondary and tertiary.
     */
    constructor(
        component: ng.k_2,
        parent: g3_2,
        module: v0_2,
        fragmentModule: x01.g_2,
        fragment: ExdTransferToAccountFragment
    ) {
        kind = 24
        primary = component
        secondary = module
        tertiary = o71.d_2(
            on0.c_2(fragmentModule, qx1.e_2.a(fragment), 27),
            component.s,
            rq0.e_2(component.s, component.P, 7),
            rq0.e_2(component.s, module.u as aj0.b_2, 8),
            sr0.b_2(component.s, nc0.f_2(parent.K3, 0), component.s3, 1)
        )
    }

    /**
     * Kind 25 builds the factory v uses for KycOnboardingFragment; module.n must be an aj0.b_2 or
     * this constructor throws.
     */
    constructor(component: ng.k_2, module: kt1.k_2) {
        kind = 25
        primary = component
        secondary = module
        tertiary = nf0.b_2(component.Y0, component.j4, component.i1, module.n as aj0.b_2, 14)
    }

    /**
     * Kind 29 has no case of its own in v, so it reaches v's else branch, which casts primary to
     * g3_2 and fills a TradingAnalyticsListFragment.
     */
    constructor(component: ng.k_2, parent: g3_2, module: com.bumptech.glide.f_2) {
        kind = 29
        primary = parent
        secondary = module
        val cachedProvider = qx1.k_2.a(a51.h_2(20, component.f))
        tertiary = bx.d_2(
            parent.Q0,
            module.m as qx1.i_2,
            parent.q1,
            parent.q4,
            parent.p1,
            component.Y0,
            component.S2,
            cachedProvider,
            component.P,
            5
        )
    }

    /**
     * primary holds the fragment given here, and v's kind-27 branch reads the "period" argument
     * from this stored fragment, not from the instance it is injecting.
     */
    constructor(
        parent: g3_2,
        module: com.miralio.features.terminal.impl.presentation.order.create.viewmodels.factories.u_2,
        factoryModule: js0.a_2,
        fragment: OpportunityListFragment
    ) {
        kind = 27
        secondary = parent
        tertiary = module
        primary = fragment
    }

    /**
     * primary takes parentModule rather than component; v's kind-28 branch depends on this when it
     * reads parentModule's fields.
     */
    constructor(component: ng.k_2, parent: g3_2, parentModule: r_2, module: h_2, marketModule: ma0.a_2) {
        kind = 28
        primary = parentModule
        secondary = module
        val reportProvider = in0.u_2(
            cf.b0_2(component.d2, 29),
            pc.b_2(component.s2, 1),
            pc.b_2(marketModule, component.V0, 18),
            12
        )
        tertiary = d11.e_2(
            parent.J4,
            component.s,
            ad1.d_2(reportProvider, 0),
            ad1.d_2(reportProvider, 1),
            parent.K4,
            qd1.a_2(o0_2(component.j2, 26), 0),
            r70.b_2(component.r2, 12),
            f60.m_2(component.P, 5)
        )
    }

    /**
     * Thin wrapper over sendHttpRequest that fixes the method to POST and sends only a
     * Content-Type header for the protobuf body.
     */
    suspend fun postProtobuf(url: String, body: ByteArray?): Any? =
        sendHttpRequest(url, "POST", body, p_2.z("Content-Type", "application/x-protobuffer"))

    /**
     * Validates in a fixed order: parameters present, modulus present, modulus bit length equal to
     * parameters.a, then ID presence consistent with the variant. The first failed check throws
     * GeneralSecurityException; the prefix is chosen only after all checks pass.
     */
    @Throws(GeneralSecurityException::class)
    fun buildRsaKey(): uf_2 {
        if (primary as sf_2? == null) {
            throw GeneralSecurityException("Cannot build without parameters")
        }
        val modulus = secondary as BigInteger? ?: throw GeneralSecurityException("Cannot build without modulus")
        // BigInteger.bitLength counts bits up to the highest set bit, so 2^2047 + 1 gives 2048 and
        // passes only if parameters.a is 2048.
        val bitLength = modulus.bitLength()
        val parameters = primary as sf_2
        val modulusSize = parameters.a
        if (bitLength != modulusSize) {
            throw GeneralSecurityException(
                mi0.a_2.G("Got modulus size ", ", but parameters requires modulus size ", bitLength, modulusSize)
            )
        }
        val variant = parameters.c
        val noPrefix = rf_2.e
        // Variant rf_2.e must have no ID in tertiary and every other variant must have one; the
        // two checks reject both mismatches.
        if (variant != noPrefix && tertiary as Int? == null) {
            throw GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement")
        }
        if (variant == noPrefix && tertiary as Int? != null) {
            throw GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement")
        }
        // Prefix choice: rf_2.e gives oc_2.a with no ID, rf_2.d and rf_2.c give oc_2.a(id), rf_2.b
        // gives oc_2.b(id), and any other variant throws IllegalStateException.
        val outputPrefix: l_2 = if (variant == noPrefix) {
            oc_2.a
        } else if (variant != rf_2.d && variant != rf_2.c) {
            if (variant != rf_2.b) {
                throw IllegalStateException("Unknown RsaSsaPkcs1Parameters.Variant: ${(primary as sf_2).c}")
            }
            oc_2.b(tertiary as Int?)
        } else {
            oc_2.a(tertiary as Int?)
        }
        return uf_2(primary as sf_2, secondary as BigInteger?, outputPrefix, tertiary as Int?)
    }

    /**
     * Before any request starts, the URL must be non-empty, use exactly the scheme "https", have a
     * non-empty host and pass w_2.q against at least one entry of config.d. Otherwise the method
     * throws o6_2 with n6_2.q.
     */
    suspend fun sendHttpRequest(
        url: String,
        method: String,
        body: ByteArray?,
        headers: Map<String, String>
    ): Any? {
        val errorCode = n6_2.w0
        val config = primary as c1_2
        val uri = Uri.parse(url)
        if (!TextUtils.isEmpty(uri.toString()) && "https" == uri.scheme && !TextUtils.isEmpty(uri.host)) {
            val uriString = uri.toString()
            val allowedUrls = config.d as ArrayList<String>
            // Each entry of config.d is tested with w_2.q and the third argument false; the
            // request goes out once any entry matches.
            if (allowedUrls.any { w_2.q(uriString, it, false) }) {
                try {
                    // The lambda starts the request and returns cancellable.r(), so the coroutine
                    // resumes only when the a9_2 callback completes the cancellable with a result
                    // or an error.
                    return suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                        val cancellable = m_2(1, f_2.b(continuation))
                        cancellable.s()
                        val engine = secondary as rz1.l_2
                        val callback = a9_2(cancellable)
                        val executor = tertiary as ExecutorService
                        // The same secondary object is cast both to rz1.l_2 and to y32.d_2, so it
                        // must be of both types.
                        val cronetEngine = engine as y32.d_2
                        val builder = y32.p_2(url, callback, executor, cronetEngine)
                        builder.c(method)
                        for ((key, value) in headers) {
                            builder.a(key, value)
                        }
                        if (body != null) {
                            // The body goes through rz1.l_2.k and is uploaded on the same executor
                            // that runs the callbacks; a null body sends the request without one.
                            builder.d(rz1.l_2.k(body), executor)
                        }
                        // The thread id is truncated to Int before it is stored in builder.j next
                        // to the flag in builder.i.
                        val threadId = Thread.currentThread().id.toInt()
                        builder.i = true
                        builder.j = threadId
                        val request = builder.b()
                        // The request starts before cancellable.u registers y8_2(request), and
                        // both happen before r() decides whether to suspend.
                        request.v()
                        cancellable.u(y8_2(request))
                        cancellable.r()
                    }
                } catch (e: o6_2) {
                    // An o6_2 passes through unchanged; a d2_2 becomes n6_2.c and any other
                    // Exception becomes n6_2.x, all under errorCode n6_2.w0.
                    throw e
                } catch (e: d2_2) {
                    throw o6_2(errorCode, n6_2.c, e.message, 8)
                } catch (e: Exception) {
                    throw o6_2(errorCode, n6_2.x, e.message, 8)
                }
            }
        }
        throw o6_2(errorCode, n6_2.q, null, 12)
    }

    /**
     * Must run before c(), because c() casts secondary to the adjuster and tertiary to the output
     * that this method sets. idGenerator.a() and b() are called before d is read for the output
     * id.
     */
    override fun a(timestampAdjuster: g0_2, extractorOutput: y6.p_2, idGenerator: f8.g0_2) {
        secondary = timestampAdjuster
        idGenerator.a()
        idGenerator.b()
        val output = extractorOutput.q(idGenerator.d, 5)
        tertiary = output
        output.e(primary as x5.p_2)
    }

    /**
     * BitmapDrawable resources go through the bitmap transcoder in secondary, with a null bitmap
     * passed on as null; bc.c_2 drawables go to tertiary; any other drawable yields null.
     */
    override fun b(resource: a0_2, options: g_2): a0_2? {
        val drawable = resource.get() as Drawable
        if (drawable is BitmapDrawable) {
            val bitmapTranscoder = secondary as ba.g_2
            val bitmap = drawable.bitmap
            val bitmapPool = primary as rb.a_2
            return bitmapTranscoder.b(if (bitmap != null) xb.c_2(bitmap, bitmapPool) else null, options)
        }
        if (drawable is bc.c_2) {
            return (tertiary as cc.e_2).b(resource, options)
        }
        return null
    }

    override fun c(data: a6.a0_2) {
        a6.b_2.k(secondary as g0_2)
        val adjuster = secondary as g0_2
        // Reads the adjuster under its own lock. When c is not the sentinel the time is c + b, for
        // example 1000 + 500 gives 1500; otherwise d() supplies it.
        val sampleTimeUs = synchronized(adjuster) {
            val lastTimeUs = adjuster.c
            if (lastTimeUs != -9223372036854775807L) lastTimeUs + adjuster.b else adjuster.d()
        }
        val offsetUs = (secondary as g0_2).e()
        // When either value equals the sentinel the data is neither measured nor written, so
        // nothing reaches the output for this call.
        if (sampleTimeUs != -9223372036854775807L && offsetUs != -9223372036854775807L) {
            val format = primary as x5.p_2
            // When the offset differs from format.s, a rebuilt format carrying the offset replaces
            // primary and is sent to the output before any sample data.
            if (offsetUs != format.s) {
                val builder = format.a()
                builder.r = offsetUs
                val updated = x5.p_2(builder)
                primary = updated
                (tertiary as e0_2).e(updated)
            }
            // The size is read once and used both to copy the data and to describe the sample, so
            // the two always agree.
            val size = data.a()
            (tertiary as e0_2).a(size, data)
            (tertiary as e0_2).d(sampleTimeUs, 1, size, 0, null)
        }
    }

    /**
     * Records opcode 5 with one operand and one argument; applyChanges replays it as
     * applier.d(index, instance).
     */
    override fun d(index: Int, instance: Any?) {
        val operations = primary as d0_2
        operations.b(5)
        operations.b(index)
        (secondary as n0_2).g(instance)
    }

    /**
     * Records opcode 1 with no operand and one argument, replayed as applier.e(node).
     */
    override fun e(node: Any?) {
        (primary as d0_2).b(1)
        (secondary as n0_2).g(node)
    }

    /**
     * Records opcode 8, which applyChanges replays by reading applier.g, adding it to the reused
     * nodes and calling applier.f().
     */
    override fun f() {
        (primary as d0_2).b(8)
    }

    /**
     * Records opcode 3 followed by three operands, replayed as applier.g(from, to, count) in that
     * order.
     */
    override fun g(from: Int, to: Int, count: Int) {
        val operations = primary as d0_2
        operations.b(3)
        operations.b(from)
        operations.b(to)
        operations.b(count)
    }

    /**
     * Records opcode 2 followed by two operands, replayed as applier.h(index, count).
     */
    override fun h(index: Int, count: Int) {
        val operations = primary as d0_2
        operations.b(2)
        operations.b(index)
        operations.b(count)
    }

    /**
     * Builds the widget request from key/value pairs (values first, keys second), the style, an
     * experiments object and two named handlers. The feature state comes from tertiary and the
     * country and language from primary and secondary.
     */
    suspend fun createTerminationWidget(scope: CoroutineScope, onPopup: j0.w_2, onFallback: km0.a_2): iw.g_2 {
        val experimentManager = tertiary as lo.a_2
        val kycGroup = experimentManager.i(lo.d_2.AB_KYC_TERMINATION)
        val termination = experimentManager.e(lo.d_2.TERMINATION)
        val context = iw.d_2(0)
        context.c("termination-widget", "id")
        context.c("termination", "scope")
        context.c("mtaButton", "module")
        val profile = y_2.P(primary as i0_2)
        context.c(profile?.f, "country")
        context.c("android", "platform")
        context.c((secondary as jp.a_2).b(), "language")
        context.c("Android", "webView")
        val params = iw.p_2(context.a())
        // Stays "" when the experiment group is null, so "ab_termination_kyc_phase" is always
        // written, possibly with an empty value.
        var userGroup = ""
        val style = if (StringsKt.L("")) a42.c_2() else a42.c_2("")
        style.x(a42.c_2.H(null, "16px"), "padding")
        style.x(a42.c_2.H(null, "var(--c-background-default)"), "background")
        style.x(a42.c_2.H(null, "0px"), "padding")
        val styles = iw.m_2(iw.e_2(style))
        val data = if (StringsKt.L("")) a42.c_2() else a42.c_2("")
        val experiments = if (StringsKt.L("")) a42.c_2() else a42.c_2("")
        val group = kycGroup.b
        if (group != null) {
            userGroup = group
        }
        // Only the .a of each wrapped value is stored in experiments, and experiments is then
        // nested under the "experiments" key of data.
        val groupValue = v_2.B(g1_2(userGroup, 6))
        experiments.x(groupValue.a, "ab_termination_kyc_phase")
        val enabled = termination.d()
        val featureValue = v_2.B(iw.b_2(0, enabled))
        experiments.x(featureValue.a, "feature-termination")
        val experimentsValue = iw.e_2(experiments)
        k_2(experimentsValue)
        data.x(experimentsValue.a, "experiments")
        val meta = iw.l_2(iw.e_2(data))
        val widgetConfig = iw.c_2(params, styles, meta, 8)
        val appearance = iw.a_2(31)
        // Event names map to handlers: "POPUP" invokes onPopup and "USE_FALLBACK" invokes
        // onFallback.
        val handlers = kotlin.collections.d0_2.j(
            arrayOf(
                gw.b_2("POPUP", n81.e_2(0, onPopup, null)),
                gw.b_2("USE_FALLBACK", hv.d_2(onFallback, null, 12))
            )
        )
        return iw.g_2(scope, widgetConfig, null, null, appearance, handlers, 44)
    }

    /**
     * Records opcode 0 with no operands or arguments, replayed as applier.j().
     */
    override fun j() {
        (primary as d0_2).b(0)
    }

    /**
     * Returns an empty list without loading any orders when the account's m flag is false.
     */
    suspend fun loadEligibleItems(): List<Any?> {
        val account = (secondary as q0_2).e()
        if (!account.m) {
            return emptyList()
        }
        // loadRecentOrders yields a lazy sequence, and u_2.s turns it into the list tested below.
        val orders = u_2.s(loadRecentOrders())
        // Nothing is eligible when there are no orders or when the element picked by
        // CollectionsKt.R has status CymeNex. Otherwise an order must satisfy d() or e(), and also
        // h().
        if (orders.isNotEmpty() && (CollectionsKt.R(orders) as bj1.i0_2).u != bj1.g_2.CymeNex) {
            // Keeps the original order of the list; an order qualifies with d() or e() true and
            // h() true.
            val eligible = ArrayList<Any?>()
            for (item in orders) {
                val order = item as bj1.i0_2
                if ((order.d() || order.e()) && order.h()) {
                    eligible.add(item)
                }
            }
            return eligible
        }
        return emptyList()
    }

    /**
     * Pushes block before value, and applyChanges pops them in the same order; swapping these two
     * lines would hand the value to the block slot.
     */
    override fun l(value: Any?, block: Function2<*, *, *>) {
        (primary as d0_2).b(7)
        val arguments = secondary as n0_2
        arguments.g(block)
        arguments.g(value)
    }

    /**
     * Records opcode 6 with one operand and one argument; applyChanges reads both to keep the
     * buffers aligned but does not call the applier.
     */
    override fun m(index: Int, instance: Any?) {
        val operations = primary as d0_2
        operations.b(6)
        operations.b(index)
        (secondary as n0_2).g(instance)
    }

    /**
     * Empty, so it records nothing.
     */
    override fun n() {}

    /**
     * Accounts with m set go through the repository's m; other accounts call t on the repository's
     * e and return h0_2.e. In both cases the current time in milliseconds is then saved under
     * "LAST_CONFIRMATION_CODE_REQUEST_DATE".
     */
    suspend fun confirmCodeRequest(account: ih.c_2, details: ed.a_2): h0_2 {
        val passwordRepository = secondary as io.sentry.internal.debugmeta.c_2
        val result = if (account.m) {
            passwordRepository.m(account, details)
        } else {
            du1.b_2.n((passwordRepository.e as uf.b_2).t(account.d, details.d))
            h0_2.e
        }
        // The timestamp is taken after the request path finishes and is saved even when result is
        // h0_2.e.
        val now = id.a_2.n(tertiary as f52.d_2)
        val dateRepository = primary as sw1.c_2
        fd.a_2(now)
        (dateRepository.e as vr.a_2).putLong("LAST_CONFIRMATION_CODE_REQUEST_DATE", now.time)
        return result
    }

    /**
     * The kind-7 branch returns a Boolean; every other kind takes the loyalty branch, which
     * returns a popup description or null.
     */
    suspend fun checkStoryVisibility(): Any? {
        when (kind) {
            7 -> {
                val shouldShow = (primary as i_2).j()
                if (!shouldShow) {
                    return false
                }
                val now = id.a_2.n(secondary as f52.d_2)
                // With no stored date the story shows right away.
                val lastShownDate = (tertiary as suspend () -> Date?).invoke() ?: return true
                // Whole hours by integer division: 23 h 59 min is 86,340,000 ms, which gives 23
                // and false, while exactly 24 h gives true.
                return (now.time - lastShownDate.time) / 3600000L >= 24L
            }
            else -> {
                val dateFactory = tertiary as f52.d_2
                val loyaltyRepository = secondary as mb0.v_2
                // When the summary or its loyalty part is null the method returns null and stores
                // nothing.
                val summary: q_2? = (primary as mb0.i0_2).a(false)
                if (summary != null) {
                    val loyalty = summary.s
                    if (loyalty != null) {
                        val tiers = loyalty.e
                        val currentTier = loyalty.f
                        val stored = loyaltyRepository.b.d(
                            jb0.c_2::class.java,
                            "EXD_STORED_LOYALTY_POPUP_STATE_KEY"
                        ) as jb0.c_2?
                        val state = if (stored != null) {
                            tb0.e_2(
                                Date(stored.a()),
                                stored.c(),
                                stored.b(),
                                Date(stored.e()),
                                Date(stored.d())
                            )
                        } else {
                            null
                        }
                        // A change is computed only when a state was stored earlier and its tier
                        // still appears in tiers; on the first run state is null, so the code
                        // falls through and stores a fresh state.
                        val change: oa0.l_2? = if (state != null) {
                            val storedTierId = state.b
                            val storedIndex = tiers.indexOfFirst { it.d == storedTierId }
                            val currentIndex = tiers.indexOfFirst { it.d == currentTier.d }
                            val tier = loyalty.h()
                            if (storedIndex != -1) {
                                val now = id.a_2.n(dateFactory)
                                // sameStart is true when i2_2.M gives 0 between the stored period
                                // start and the current tier's start.
                                val sameStart = i2_2.M(state.d, currentTier.e) == 0L
                                val periodDays = i2_2.M(currentTier.e, currentTier.f)
                                val daysSinceShown = i2_2.M(state.a, now)
                                val elapsed = currentTier.b(now)
                                val freeze = loyalty.h().e("tier_freeze")
                                val freezeDuration = freeze?.j?.d
                                // isFrozen holds when the freeze duration, converted with DAYS, is
                                // within 1 of i2_2.M from the current tier's start to now.
                                val isFrozen = freezeDuration != null &&
                                    Math.abs(
                                        e22.b_2.k(freezeDuration.d, e22.e_2.DAYS).toInt() -
                                            i2_2.M(currentTier.e, now)
                                    ) <= 1L
                                // Every outcome requires the time since the last display to be at
                                // most the period length.
                                if (daysSinceShown <= periodDays) {
                                    // Maintained takes priority when the stored tier is still the
                                    // loyalty tier, the stored flag is false and tier.h() holds.
                                    if (storedTierId == tier.d && !state.c && tier.h()) {
                                        oa0.l_2.Maintained
                                    } else if (!sameStart && elapsed >= periodDays / 3) {
                                        // Index comparison: stored 1 to current 0 gives Downgrade,
                                        // equal indices with isFrozen give TierFreeze, 1 to 2
                                        // gives Upgrade and 1 to 3 gives FastUpgrade.
                                        if (currentIndex < storedIndex) {
                                            oa0.l_2.Downgrade
                                        } else if (currentIndex == storedIndex && isFrozen) {
                                            oa0.l_2.TierFreeze
                                        } else if (currentIndex == storedIndex + 1) {
                                            oa0.l_2.Upgrade
                                        } else if (currentIndex > storedIndex) {
                                            oa0.l_2.FastUpgrade
                                        } else {
                                            null
                                        }
                                    } else {
                                        null
                                    }
                                } else {
                                    null
                                }
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                        // When a change is found the description is returned at once and the
                        // stored state is left as it was.
                        if (change != null) {
                            val tier = loyalty.h()
                            val tierId = tier.d
                            val tierName = tier.e
                            val periodEnd = currentTier.g
                            val badge = tier.f
                            val badgeTitle = badge?.d
                            val badgeDescription = badge?.e
                            // The first and last flags compare tier ids with the ends of tiers;
                            // both are false when tiers is empty.
                            val isFirstTier = tiers.firstOrNull()?.d == tierId
                            val isLastTier = (CollectionsKt.Y(tiers) as tb0.g_2?)?.d == tierId
                            return oa0.m_2(
                                change,
                                tierId,
                                tierName,
                                badgeTitle,
                                badgeDescription,
                                periodEnd,
                                isFirstTier,
                                isLastTier
                            )
                        }
                        // Reached only when no change is found: the current tier and period are
                        // stored with today's date, so the next call compares against this state.
                        val today = Date()
                        loyaltyRepository.c(
                            tb0.e_2(today, loyalty.h().d, loyalty.h().h(), currentTier.e, currentTier.f)
                        )
                    }
                }
                return null
            }
        }
    }

    /**
     * The window is [now - 604,800,000 ms, now], that is 7 * 86,400,000, taken from the orders
     * source in primary.
     */
    suspend fun loadRecentOrders(): Sequence<Any?> {
        val now = Date()
        val weekAgo = Date(now.time - 7 * 86400000L)
        val orders = (primary as wr1.d_2).g(weekAgo, now)
        // The predicate fl0.a_2 receives this holder; the filtered result is then passed to j
        // together with the comparator.
        val filtered = u_2.i(CollectionsKt.J(orders as Iterable<*>), fl0.a_2(this))
        val comparator = a52.v_2(13)
        return j(filtered, comparator)
    }

    /**
     * Returns true when the state's value is not equal to the snapshot in tertiary. With equal
     * values the answer comes from the parent chain, so an unchanged root with no parent gives
     * false and a change anywhere up the chain gives true.
     */
    fun hasChanged(): Boolean {
        if ((primary as State<*>).value == tertiary) {
            val parent = secondary as ResourceHolder?
            if (parent == null || !parent.hasChanged()) {
                return false
            }
        }
        return true
    }

    /**
     * Fills the shared measure object from the widget, lets measurer.b compute the result, then
     * copies it back into the widget. Because secondary is reused, calls must not overlap.
     */
    fun measure(measureStrategy: Int, widget: d4.d_2, measurer: e4.c_2): Boolean {
        val measure = secondary as e4.b_2
        val behaviors = widget.q0
        val matchConstraints = widget.u
        measure.a = behaviors[0]
        measure.b = behaviors[1]
        measure.c = widget.r()
        measure.d = widget.l()
        measure.i = false
        measure.j = measureStrategy
        // For each axis, behaviour 3 together with a positive widget.X and match constraint 4
        // switches that axis to 1 before measuring.
        val horizontalMatch = measure.a == 3
        val verticalMatch = measure.b == 3
        val horizontalUseRatio = horizontalMatch && widget.X > 0.0f
        val verticalUseRatio = verticalMatch && widget.X > 0.0f
        if (horizontalUseRatio && matchConstraints[0] == 4) {
            measure.a = 1
        }
        if (verticalUseRatio && matchConstraints[1] == 4) {
            measure.b = 1
        }
        // measure.i is reset to false above, so the return value shows only what this measurer.b
        // call set.
        measurer.b(widget, measure)
        widget.S(measure.e)
        widget.N(measure.f)
        widget.F = measure.h
        widget.J(measure.g)
        // j is reset to 0 after the call, so the strategy passed in does not stay in the shared
        // object.
        measure.j = 0
        return measure.i
    }

    fun onLayoutChanged(activity: Activity, newLayout: androidx.window.layout.e0_2) {
        val lastKnownLayouts = tertiary as WeakHashMap<Activity, androidx.window.layout.e0_2>
        val lock = secondary as ReentrantLock
        // The lock covers only the compare and store; callbacks run after it is released, so a
        // listener that re-enters this method cannot deadlock on it.
        lock.lock()
        try {
            // Compared with equals, so a layout equal to the last one for this activity is dropped
            // without notifying anyone.
            if (newLayout == lastKnownLayouts[activity]) {
                return
            }
            lastKnownLayouts[activity] = newLayout
        } finally {
            lock.unlock()
        }
        val callback = primary as androidx.window.layout.w_2
        // The CopyOnWriteArrayList iterates a snapshot, so listeners added or removed during
        // dispatch do not break the loop. Only wrappers whose activity field matches receive the
        // layout.
        for (wrapper in (callback.b as androidx.window.layout.y_2).b as CopyOnWriteArrayList<x_2>) {
            if (wrapper.a != activity) {
                continue
            }
            wrapper.c = newLayout
            wrapper.b.accept(newLayout)
        }
    }

    /**
     * Replays the recorded opcodes in order. Each opcode consumes a fixed number of operands from
     * primary and arguments from secondary: 1, 5 and 6 take one argument, 7 takes two, 2 takes two
     * operands and 3 takes three. applier.n() runs in every case, even after an error.
     */
    fun applyChanges(applier: l2_2, tracker: cz0.i_2) {
        val operations = primary as d0_2
        // The size is read once, so operations recorded while replay runs are not replayed in this
        // pass.
        val size = operations.b
        val arguments = secondary as n0_2
        val reusedNodes = n0_2()
        try {
            var index = 0
            var argumentIndex = 0
            try {
                while (index < size) {
                    when (operations.a(index++)) {
                        0 -> applier.j()
                        1 -> applier.e(arguments.b(argumentIndex++))
                        // Operands are read left to right by index++; with buffer [3, 0, 2, 1],
                        // opcode 3 calls applier.g(0, 2, 1) and index ends at 4.
                        2 -> applier.h(operations.a(index++), operations.a(index++))
                        3 -> applier.g(operations.a(index++), operations.a(index++), operations.a(index++))
                        4 -> applier.q()
                        5 -> applier.d(operations.a(index++), arguments.b(argumentIndex++))
                        6 -> {
                            // bottom-up inserts are not applied, only consumed
                            operations.a(index++)
                            arguments.b(argumentIndex++) as m0_2
                        }
                        7 -> {
                            val block = arguments.b(argumentIndex++) as Any?.(Any?) -> Unit
                            applier.l(arguments.b(argumentIndex++), block)
                        }
                        // The node is taken from applier.g before applier.f(), and is collected in
                        // reusedNodes for the error report; b() is called only when the tracker's
                        // k accepts it.
                        8 -> {
                            val node = applier.g
                            if (node is h1.j && (tracker.j as j1.b_2).k(node)) {
                                node.b()
                            }
                            reusedNodes.g(node)
                            applier.f()
                        }
                        else -> {}
                    }
                }
                // When fewer arguments were read than were recorded, h1.u_2.c is called with a
                // mismatch message.
                if (argumentIndex != arguments.b) {
                    h1.u_2.c("Applier operation size mismatch")
                }
                // Clearing arguments and setting the operation count to 0 lets the same buffers be
                // reused for the next recording.
                arguments.i()
                operations.b = 0
            } catch (e: Exception) {
                // Any failure is wrapped in h1.l_2 together with both buffers, the collected nodes
                // and the index reached, so the state at failure stays available.
                throw h1.l_2(arguments, reusedNodes, operations, index, e)
            }
        } finally {
            applier.n()
        }
    }

    /**
     * Fills the given instance according to kind; instance must be the screen type that branch
     * casts to. Kinds 22 to 28 have their own branches and every other kind, including 29, falls
     * to the TradingAnalyticsListFragment branch.
     */
    override fun v(instance: Any?) {
        when (kind) {
            22 -> {
                // The factories are looked up from the aj0.b_2 built in the kind-22 constructor
                // and wrapped by vs.c_2.
                val fragment = instance as CountryPickerFragment
                fragment.h = (secondary as d1_2).k()
                val factories = wt1.j0_2.e(tertiary as aj0.b_2, f80.a_2::class.java)
                fragment.i = vs.c_2(factories)
                fragment.j = (primary as ng.k_2).P2.get() as fp.d_2
            }
            23 -> {
                // The factory map pairs y90.g_2 with module.l and s90.e_2 with the f41.a0_2 built
                // in the kind-23 constructor.
                val fragment = instance as EntryFragment
                val module =
                    secondary as com.miralio.features.terminal.impl.presentation.order.create.viewmodels.factories.u_2
                fragment.g = module.e()
                val factories = wt1.j0_2.d(
                    y90.g_2::class.java,
                    module.l as t_2,
                    s90.e_2::class.java,
                    tertiary as f41.a0_2
                )
                fragment.h = vs.c_2(factories)
                val component = primary as ng.k_2
                fragment.i = component.B1.get() as yo.d_2
                component.s.get() as nn.b_2
            }
            24 -> {
                // Besides the module's three fields, the map adds ed0.d_2 with module.w and
                // uf0.a_2 with the o71.d_2 built in the constructor.
                val fragment = instance as ExdTransferToAccountFragment
                val module = secondary as v0_2
                fragment.g = module.a()
                val factories = wt1.j0_2.h(
                    module.q as d11.e_2,
                    module.r as a51.j,
                    module.s as bo1.i_2,
                    ed0.d_2::class.java,
                    module.w as ci1.g_2,
                    uf0.a_2::class.java,
                    tertiary as o71.d_2
                )
                fragment.h = vs.c_2(factories)
                ng.k_2.d(primary as ng.k_2)
            }
            25 -> {
                // ng.k_2.l runs before the factories are built; the factory map then pairs wg0.d_2
                // with the nf0.b_2 built in the kind-25 constructor.
                val fragment = instance as KycOnboardingFragment
                val module = secondary as kt1.k_2
                fragment.g = module.c()
                val component = primary as ng.k_2
                ng.k_2.l(component)
                component.i1.get() as i0_2
                val factories = wt1.j0_2.h(
                    module.k as d11.e_2,
                    module.l as a51.j,
                    module.m as bo1.i_2,
                    ug0.a_2::class.java,
                    module.o as py.b_2,
                    wg0.d_2::class.java,
                    tertiary as nf0.b_2
                )
                fragment.h = vs.c_2(factories)
            }
            26 -> {
                // tertiary must be an ng.b0_2 and secondary a g3_2 here; no dedicated constructor
                // in this class sets kind 26.
                val dialog = instance as Mt4OpenOrderDialog
                dialog.v = (tertiary as ng.b0_2).f()
                dialog.w = (secondary as g3_2).Q0.get() as cj1.p_2
                val component = primary as ng.k_2
                dialog.x = ng.k_2.j(component)
                component.P.get() as jm.b_2
            }
            27 -> {
                val fragment = instance as OpportunityListFragment
                fragment.g =
                    (tertiary as com.miralio.features.terminal.impl.presentation.order.create.viewmodels.factories.u_2)
                        .h()
                val module = secondary as g3_2
                val ordersProvider = module.Q0.get() as cj1.p_2
                val instrumentsProvider = module.n()
                fragment.h = o8.d2_2(ordersProvider, instrumentsProvider)
                val formatter = module.a.p.get() as yr.j
                fragment.i = wy0.g_2(ml1.f_2(formatter))
                // A fragment with no arguments gives a null period, and the cast to sf.y_2 then
                // decides whether s81.m_2 receives null or throws.
                val arguments = (primary as OpportunityListFragment).arguments
                val period = arguments?.getSerializable("period")
                fragment.j = s81.m_2(period as sf.y_2)
            }
            // The builder is created with 6 and gets exactly six entries, four from parentModule,
            // one from module and the d11.e_2 built in the kind-28 constructor.
            28 -> {
                val fragment = instance as PremierMarketReportFragment
                val module = secondary as h_2
                fragment.g = module.d()
                val builder = wt1.j0_2.a(6)
                val parentModule = primary as r_2
                builder.y(tg1.k_2::class.java, parentModule.h as d11.e_2)
                builder.y(pm0.a_2::class.java, parentModule.i as a51.j)
                builder.y(ue0.c_2::class.java, parentModule.j_2 as bo1.i_2)
                builder.y(uo0.k_2::class.java, parentModule.k as uo0.l_2)
                builder.y(jw0.h_2::class.java, module.q as ci1.g_2)
                builder.y(td1.b_2::class.java, tertiary as d11.e_2)
                fragment.h = vs.c_2(builder.h())
            }
            else -> {
                // secondary must be a com.bumptech.glide.f_2 and primary a g3_2, which matches the
                // kind-29 constructor.
                val fragment = instance as TradingAnalyticsListFragment
                val module = secondary as com.bumptech.glide.f_2
                fragment.h = module.o()
                fragment.i = (module.m as qx1.i_2).get() as uf1.a_2
                fragment.j = g3_2.c(primary as g3_2)
                val factories = wt1.j0_2.h(
                    module.j as d11.e_2,
                    module.k as a51.j,
                    module.l as bo1.i_2,
                    uf1.j::class.java,
                    module.n as cc0.g_2,
                    uf1.v_2::class.java,
                    tertiary as bx.d_2
                )
                fragment.k = vs.c_2(factories)
            }
        }
    }

    /**
     * Each call rewrites the whole properties file, so setting n keys in a row writes the file n
     * times.
     */
    fun setPropertyValue(key: String, value: String) {
        (secondary as Properties).setProperty(key, value)
        saveProperties()
    }

    fun saveProperties() {
        val file = tertiary as File
        try {
            // use closes the stream even when store throws. Any Throwable is caught and logged
            // through primary if one was given, otherwise it is dropped silently, so callers never
            // see a save failure.
            yr.t_2.B(FileOutputStream(file), file).use { stream ->
                (secondary as Properties).store(stream, null)
            }
        } catch (e: Throwable) {
            (primary as ua.a_2?)?.a(
                "Failed to save property file with path " + file.absolutePath +
                    ", error stacktrace: " + vy1.f_2.b(e)
            )
        }
    }

    fun solveLinearSystem(layout: d4.e_2, pass: Int, width: Int, height: Int) {
        val minWidth = layout.c0
        val minHeight = layout.d0
        // The minimums are zeroed around the S and N calls and then restored; a negative value
        // such as -5 comes back as 0, while values of 0 or more return unchanged.
        layout.c0 = 0
        layout.d0 = 0
        layout.S(width)
        layout.N(height)
        if (minWidth < 0) {
            layout.c0 = 0
        } else {
            layout.c0 = minWidth
        }
        if (minHeight < 0) {
            layout.d0 = 0
        } else {
            layout.d0 = minHeight
        }
        // The pass is set on the root in tertiary, which need not be the layout argument, before
        // Z() runs on that root.
        val root = tertiary as d4.e_2
        root.u0 = pass
        root.Z()
    }

    /**
     * Refills the list in primary with the container's children whose horizontal or vertical
     * behaviour equals 3, in child order, then sets the container's t0.b flag to true.
     */
    fun collectVisibleWidgets(container: d4.e_2) {
        val widgets = primary as ArrayList<Any?>
        // The list is cleared first, so widgets from an earlier container do not carry over.
        widgets.clear()
        val size = container.r0.size
        for (index in 0 until size) {
            val widget = container.r0[index] as d4.d_2
            val behaviors = widget.q0
            if (behaviors[0] == 3 || behaviors[1] == 3) {
                widgets.add(widget)
            }
        }
        container.t0.b = true
    }

    /**
     * A single static slot shared by all callers; it stays null until assigned, and nothing here
     * synchronizes access to it.
     */
    companion object {
        @JvmField
        var instance: ResourceHolder? = null
    }
}
