/*
 * Bundles many unrelated helpers behind one class, where the integer `type` decides how the three
 * untyped fields are read: fragment dependency injection for several screens, a period view state
 * with leverage and notification button, caption track setup and packet routing, a trimmed line
 * reader with one line of lookahead, code-point sequence matching through a tree with a cached
 * glyph check, encoding from three ten-element long arrays, and small lookups. Each method casts
 * the fields to the types its own constructor stored, so it works only on an instance built by
 * that constructor. Some constructors finish in their bodies because the value they store needs
 * `this`. The companion holds static helpers: a key handler that deletes whole spans, array setup
 * from a source object, per-type initial field values and provider graph builders.
 */
package app.presentation.hmr

import app.core.a0_2
import android.text.Editable
import android.text.Selection
import android.view.Choreographer
import android.view.KeyEvent
import app.instrument.i0_2
import app.instrument.w_2
import app.fenveren.i_2
import app.hmr.m_2
import app.hmr.o_2
import functions.k0_2
import app.valriro.f_2
import com.miralio.android.pa.R
import com.miralio.evririx.impl.presentation.leverage.view.EvriRixFragment
import com.miralio.features.exd.impl.presentation.tiers.views.fragments.SeldeRioTiersFragment
import com.miralio.features.liveness.impl.presentation.views.LivenessFragment
import com.miralio.features.paymentmethodpicker.impl.presentation.demo.payment.DemoPaymentFragment
import com.miralio.features.terminal.impl.presentation.order.portfolio.views.MT5NotSupportedFragment
import com.miralio.valriro.impl.presentation.hmr.FlexibleHmrValriRoFragment
import com.google.android.recaptcha.internal.ad_2
import com.google.android.recaptcha.internal.ob_2
import com.google.android.recaptcha.internal.zc_2
import app.dialog.action.e_2
import app.rewards.d_2
import f8.g0_2
import io.sentry.f6_2
import io.sentry.protocol.t_2
import kotlinx.coroutines.flow.first
import j5.r_2
import j5.v_2
import java.io.BufferedReader
import java.io.IOException
import java.nio.ByteBuffer
import java.util.ArrayDeque
import java.util.Date
import java.util.HashMap
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference
import app.compose.util.l_2
import app.di8.g3_2
import app.di8.k_2
import app.di8.v0_2
import app.di8.x_2
import p.c3_2
import app.compose5.i2_2
import app.bridge3.q0_2
import app.theme5.b0_2
import app.theme5.c0_2
import app.theme5.j
import app.theme5.q_2
import app.theme5.z_2
import wt1.j0_2
import x5.d0_2
import y6.e0_2
import y6.p_2
import app.flow27.o0_2
import z3.h_2

// `type` selects which of the merged behaviours an instance serves; the meaning of
// `first`, `second` and `third` depends on it.
@Suppress("UNCHECKED_CAST")
class HmrPeriodHelper(
    var first: Any?,
    var second: Any?,
    var third: Any?,
    var type: Int,
) : kz1.c_2,
    ox1.b_2 {

    /**
     * Types 4, 5 and 6 get prepared values from the companion's initial* helpers; every other type
     * starts with all three fields null.
     */
    constructor(type: Int) : this(initialFirst(type), initialSecond(type), initialThird(type), type)

    /**
     * Delegating to type 6 first gives the target three fresh ten-element arrays, which
     * `setFromPoint` then fills; it needs those arrays to exist before it writes into them.
     */
    constructor(point: ob_2) : this(6) {
        setFromPoint(point, this)
    }

    /**
     * `copyOf(10)` makes new arrays, so later writes to this instance leave `other` untouched;
     * `other` must itself hold three LongArrays, as type 6 instances do.
     */
    constructor(other: HmrPeriodHelper) : this(
        (other.first as LongArray).copyOf(10),
        (other.second as LongArray).copyOf(10),
        (other.third as LongArray).copyOf(10),
        6,
    )

    /**
     * The field order is not the parameter order: `second` holds the Android version and `third`
     * the non-persistent switcher factory.
     */
    constructor(
        systemPersistentThemeSwitcherFactory: aa0.a_2,
        systemNotPersistentThemeSwitcherFactory: ci0.j,
        currentAndroidVersion: pm.a_2,
    ) : this(systemPersistentThemeSwitcherFactory, currentAndroidVersion, systemNotPersistentThemeSwitcherFactory, 21)

    constructor(
        accountRepository: la1.v_2,
        passwordGenerator: mh.a_2,
        createWelcomeAccountTypeDetailsCase: sw1.c_2,
    ) : this(accountRepository, passwordGenerator, createWelcomeAccountTypeDetailsCase, 13)

    constructor(
        client: k0_2,
        buildConfig: v11.a_2,
        coroutineDispatchers: nn.b_2,
    ) : this(client, buildConfig, coroutineDispatchers, 2)

    constructor(
        getSelectedThemeUseCase: d61.b_2,
        currentAndroidVersion: pm.a_2,
        themeSwitcher: k61.a_2,
    ) : this(getSelectedThemeUseCase, currentAndroidVersion, themeSwitcher, 0)

    constructor(
        factory: np.c_2,
        textProvider: ma0.a_2,
        iconProvider: lp.a_2,
    ) : this(factory, textProvider, iconProvider, 12)

    constructor(
        dateFormatter: od0.e_2,
        reportTitleFactory: kv1.c_2,
        reportIconFactory: kv1.c_2,
    ) : this(dateFormatter, reportTitleFactory, reportIconFactory, 23)

    /**
     * `actionRouter` goes into `second` and `pdfFragmentFactory` into `third`, the reverse of the
     * parameter order.
     */
    constructor(
        routerProvider: eu0.c_2,
        pdfFragmentFactory: gv1.d_2,
        actionRouter: m30.a_2,
    ) : this(routerProvider, actionRouter, pdfFragmentFactory, 20)

    constructor(
        getAccountList: fo.g_2,
        accountCardTerminalProvider: fk.a_2,
        userConfigProvider: kn.b_2,
    ) : this(getAccountList, accountCardTerminalProvider, userConfigProvider, 14)

    constructor(
        accountsRepository: q0_2,
        getRateAppOrdersUseCase: tm0.c_2,
        getProfitInPercentsCalculator: vy0.b_2,
    ) : this(accountsRepository, getRateAppOrdersUseCase, getProfitInPercentsCalculator, 10)

    constructor(
        dateFormatter: tn.a_2,
        nowDateFactory: d_2,
        leverageProvider: ok1.a_2,
    ) : this(dateFormatter, nowDateFactory, leverageProvider, 8)

    constructor(
        notificationFactory: np.c_2,
        nowDateFactory: d_2,
        dateFormatter: tn.a_2,
    ) : this(notificationFactory, nowDateFactory, dateFormatter, 9)

    /**
     * `second` gets one empty output slot per caption format, and `createTracks` fills slot i from
     * format i, so both lists must keep the same length and order.
     */
    constructor(closedCaptionFormats: List<x5.p_2>) : this(
        closedCaptionFormats,
        arrayOfNulls<e0_2>(closedCaptionFormats.size),
        null,
        11,
    ) {
        // The reader is built in the body because it is given `this`; `consume` later casts
        // `third` to this reader, so calling `consume` before this line would fail.
        val reader = zc_2(y81.a_2(28, this))
        third = reader
        reader.v(3)
    }

    /**
     * `second` holds the metadata repository and `third` the glyph checker, which is the layout
     * `process` and `hasGlyph` read.
     */
    constructor(
        metadataRepository: uy.a_2,
        spanFactory: ei0.a_2,
        glyphChecker: j5.c_2,
        emojiAsDefaultStyleExceptions: Set<IntArray>,
    ) : this(spanFactory, metadataRepository, glyphChecker, 19) {
        // Each exception sequence runs through `process` with a limit of one match and
        // `replaceAll` true, so the glyph check is skipped and the callback sees at most one match
        // per sequence; `process` needs a non-empty string, because it reads the code point at
        // index 0 before checking the end.
        if (!emojiAsDefaultStyleExceptions.isEmpty()) {
            for (codePoints in emojiAsDefaultStyleExceptions) {
                val text = String(codePoints, 0, codePoints.size)
                val callback = sw1.c_2(26, text)
                process(text, 0, text.length, 1, true, callback)
            }
        }
    }

    /**
     * `first` starts as an empty AtomicReference, with the two strategy objects in `second` and
     * `third`.
     */
    constructor(
        firstStrategy: io.sentry.android.replay.capture.e_2,
        secondStrategy: io.sentry.android.replay.capture.e_2,
    ) : this(AtomicReference<Any?>(null), firstStrategy, secondStrategy, 17)

    /**
     * `third` is set in the body because the object stored there is built from `this`.
     */
    constructor(listener: q9.k_2) : this(listener, Choreographer.getInstance(), null, 15) {
        third = i5.a_2(this)
    }

    /**
     * `first` is the reader, `second` the queued lines and `third` the lookahead line; null there
     * means nothing is buffered yet.
     */
    constructor(pendingLines: ArrayDeque<String>, reader: BufferedReader) : this(reader, pendingLines, null, 22)

    /**
     * The providers in `third` are built once here and reused by every `v` call of type 28;
     * `first` keeps the fragment itself.
     */
    constructor(appComponent: k_2, component: ng.u_2, fragment: LivenessFragment) : this(
        fragment,
        component,
        i_2(component.g as h10.d_2, appComponent.j4, appComponent.i1, component.i as j61.b_2, appComponent.s, 9),
        28,
    )

    /**
     * The provider graph for type 26 is built once here and stored in `third`; `first` keeps the
     * app component, which `v` later uses for the tiers source.
     */
    constructor(
        appComponent: k_2,
        fragmentComponent: g3_2,
        component: v0_2,
        nowDateFactory: d_2,
        fragment: SeldeRioTiersFragment,
    ) : this(
        appComponent,
        component,
        createAldaRioProviders(appComponent, fragmentComponent, component, nowDateFactory, fragment),
        26,
    )

    /**
     * Type 27 keeps the fragment component in `first`, the screen component in `second` and the
     * providers built here in `third`.
     */
    constructor(appComponent: k_2, fragmentComponent: g3_2, component: c3_2) : this(
        fragmentComponent,
        component,
        i_2(appComponent.j4, appComponent.s, fragmentComponent.b4, fragmentComponent.E3, appComponent.P, 1),
        27,
    )

    constructor(appComponent: k_2, component: x_2, fragment: EvriRixFragment) : this(
        appComponent,
        component,
        createEvriRixProviders(component, fragment),
        24,
    )

    /**
     * For type 25, `first` is the fragment whose arguments `v` reads, `second` the app component
     * and `third` the fragment component; `module` is not stored.
     */
    constructor(
        appComponent: k_2,
        fragmentComponent: g3_2,
        module: js0.a_2,
        fragment: DemoPaymentFragment,
    ) : this(fragment, appComponent, fragmentComponent, 25)

    // Injects the dependencies of the fragment this injector was created for.
    override fun v(instance: Any?) {
        // Types 24 to 28 each inject a different fragment class; any other type falls to the last
        // branch, which casts to MT5NotSupportedFragment, so `v` only works when the instance type
        // matches the type the constructor picked.
        when (this.type) {
            24 -> {
                val fragment = instance as EvriRixFragment
                val component = this.second as x_2
                fragment.h = component.c()
                // The view-model factory is built on each call from component providers plus the
                // provider graph stored in `third` by the EvriRix constructor.
                val viewModelFactory = j0_2.h(
                    component.g as d11.e_2,
                    component.h as a51.j,
                    component.i as i_2,
                    kl.c_2::class.java,
                    component.q as ah1.b_2,
                    ql.b_2::class.java,
                    this.third as nf0.b_2
                )
                fragment.i = vs.c_2(viewModelFactory)
                fragment.j = (this.first as k_2).o.get() as st.a_2
            }
            25 -> {
                val fragment = instance as DemoPaymentFragment
                val fragmentComponent = this.third as g3_2
                fragment.h = fragmentComponent.i()
                val appComponent = this.second as k_2
                val paymentRepository = appComponent.r2.get() as w81.d_2
                // Arguments are read from the fragment captured at construction, not from
                // `instance`; a missing "accountNumber" becomes an empty string rather than null.
                val targetFragment = this.first as DemoPaymentFragment
                val accountNumber: String = targetFragment.requireArguments().getString("accountNumber", "")
                android.support.v4.media.session.a_2.x(accountNumber)
                val accountContext = targetFragment.N()
                android.support.v4.media.session.a_2.x(accountContext)
                val screenTracker = targetFragment.M()
                android.support.v4.media.session.a_2.x(screenTracker)
                // The payment methods and the account repository are each paired with executors
                // fetched separately from the parent component's `l2`, giving two independent
                // `fo.c_2` sources.
                val paymentMethods = fragmentComponent.P0.get() as fg.a_2
                val parentComponent = fragmentComponent.a
                val executors = parentComponent.l2.get() as os.b_2
                val paymentMethodsSource = fo.c_2(paymentMethods, executors)
                val accountRepository = fragmentComponent.h()
                val accountExecutors = parentComponent.l2.get() as os.b_2
                val accountSource = fo.c_2(accountRepository, accountExecutors)
                val paymentFlow = g3_2.f(fragmentComponent)
                val appExecutors = appComponent.l2.get() as os.b_2
                val notificationFactory = np.c_2(appComponent.P.get() as jm.b_2)
                fragment.i = vi0.e_2(
                    paymentRepository,
                    accountNumber,
                    accountContext,
                    screenTracker,
                    paymentMethodsSource,
                    accountSource,
                    paymentFlow,
                    appExecutors,
                    notificationFactory
                )
            }
            26 -> {
                val fragment = instance as SeldeRioTiersFragment
                val component = this.second as v0_2
                fragment.g = component.a()
                val viewModelFactory = j0_2.h(
                    component.q as d11.e_2,
                    component.r as a51.j,
                    component.s as i_2,
                    ed0.d_2::class.java,
                    component.w as ci1.g_2,
                    df0.b_2::class.java,
                    this.third as al0.b_2
                )
                fragment.h = vs.c_2(viewModelFactory)
                // The tiers source comes from the app component stored in `first`, not from the
                // screen component.
                val tiersSource = (this.first as k_2).P5.get() as op.a_2
                fragment.i = dd0.b_2(tiersSource)
            }
            27 -> {
                val fragment = instance as FlexibleHmrValriRoFragment
                val component = this.second as c3_2
                fragment.h = component.j()
                // The value returned by `g3_2.e` is discarded; only the call runs.
                g3_2.e(this.first as g3_2)
                val viewModelFactory = j0_2.g(
                    component.i as d11.e_2,
                    component.j_2 as a51.j,
                    component.k as i_2,
                    f_2::class.java,
                    this.third as i_2
                )
                fragment.i = vs.c_2(viewModelFactory)
            }
            28 -> {
                val fragment = instance as LivenessFragment
                fragment.g = (this.second as ng.u_2).c()
                val viewModelFactory = j0_2.e(this.third as i_2, ph0.d_2::class.java)
                fragment.h = vs.c_2(viewModelFactory)
                // Builds the field from the fragment kept in `first` at construction rather than
                // from `instance`.
                fragment.i = l1.e_2(this.first as LivenessFragment)
            }
            else -> {
                // Reached for every type other than 24 to 28; the three fields must then hold, in
                // reverse order, an `e1.r_2`, an `ng.b0_2` and the app component.
                val fragment = instance as MT5NotSupportedFragment
                fragment.h = (this.third as e1.r_2).f()
                fragment.i = (this.second as ng.b0_2).f()
                fragment.j_2 = (this.first as k_2).P.get() as jm.b_2
            }
        }
    }

    fun consume(timeUs: Long, data: a0_2) {
        // At least 9 readable bytes are needed to read the two `j()` fields and the `w()` field;
        // shorter packets are ignored.
        if (data.a() >= 9) {
            val userDataStartCode = data.j()
            val userDataIdentifier = data.j()
            val userDataTypeCode = data.w()
            // Only data whose start code, identifier and type code all equal these fixed values
            // reaches the caption reader in `third`; anything else is dropped without error.
            if (userDataStartCode == 434 && userDataIdentifier == 1195456820 && userDataTypeCode == 3) {
                (this.third as zc_2).a(timeUs, data)
            }
        }
    }

    suspend fun createViewState(state: e_2, isSubscribed: Boolean): o_2 {
        val leverageProvider = this.third as ok1.a_2
        val nowDateFactory = this.second as d_2
        // Details are shown when there is no period, or when the period's `g` flag is false or
        // null; only an explicit true hides them.
        val showsPeriodDetails = state.e?.g != true
        val now = i2_2.Z(nowDateFactory)
        // Takes just the first value emitted by the leverage provider's flow; `hasUpcomingPeriod`
        // is true when any listed period starts after `now`.
        val periods = l_2.Q(leverageProvider, state.d, true).first() as Iterable<*>
        val hasUpcomingPeriod = periods.firstOrNull { (it as w_2).e > now } != null
        val period = state.e
        // Only a period combined with `state.g` gets a date title, formed as two renderings of the
        // start joined by ", "; otherwise the fixed view title is used.
        val title: c0_2 = if (period != null && state.g) {
            val start = period.e
            b0_2(
                u3.a_2.u(
                    q_2.z(Date(start)),
                    ", ",
                    qk0.a_2.l(this.first as tn.a_2, Date(start), sn.a_2.d_MMMM, null, 12)
                )
            )
        } else {
            z_2(R.string.hmr_period_view_title)
        }
        // The clock is read again here, and the label is picked by where now falls. Example with
        // start 1000 and end 2000: now 1500 gives the current-period label, now 500 the
        // next-period label, now 2500 the plain time label; without `state.f` it is always the
        // time label.
        val periodTime: m_2? = if (period != null && !period.g) {
            val end = period.f
            val start = period.e
            val showsRelativeLabel = state.f
            val currentTime = i2_2.Z(nowDateFactory)
            val labelRes = if (showsRelativeLabel && currentTime <= end && start <= currentTime) {
                R.string.hmr_period_view_label_current_period
            } else if (showsRelativeLabel && currentTime < start) {
                R.string.hmr_period_view_label_next_period
            } else {
                R.string.hmr_period_view_label_time
            }
            val label = z_2(labelRes)
            // The end is formatted against the start rather than against now, so the start acts as
            // the reference date passed to `formatTime`.
            val time = b0_2(u3.a_2.u(formatTime(start, null), " - ", formatTime(end, start)))
            m_2(label, time)
        } else {
            null
        }
        // The leverage row exists for any non-null period, even when the time row was hidden by
        // the period's `g` flag.
        val leverage: m_2? = if (period == null) {
            null
        } else {
            val leverageImpact = leverageProvider.f(state.d, period) as bj1.b0_2
            val labelRes = when (leverageImpact) {
                bj1.b0_2.MaxLeverage -> R.string.hmr_period_view_label_max_leverage
                else -> R.string.hmr_period_view_label_leverage
            }
            val label = z_2(labelRes)
            val maxLeverage = period.d
            // When leverage is not affected, the formatted maximum is placed inside an explanatory
            // text; otherwise the bare value is shown.
            val value: z_2 = if (leverageImpact == bj1.b0_2.LeverageNotAffected) {
                uw.v_2.a(
                    R.string.hmr_period_view_text_leverage_not_affected,
                    arrayOf<c0_2>(x01.e_2.l(maxLeverage, ih.l_2.MT5))
                )
            } else {
                x01.e_2.l(maxLeverage, ih.l_2.MT5)
            }
            m_2(label, value)
        }
        val button: c11.l_2? = if (showsPeriodDetails) {
            val currentTime = i2_2.Z(nowDateFactory)
            // The notify toggle appears only for a period that has not ended at the moment of this
            // read; `isSubscribed` switches both the label and the bell icon between adding and
            // removing.
            val notification = if (period != null && !period.g && currentTime < period.f) {
                val label = z_2(
                    if (isSubscribed) {
                        R.string.hmr_period_view_button_remove_notification
                    } else {
                        R.string.hmr_period_view_button_notify_me
                    }
                )
                val iconRes = if (isSubscribed) R.drawable.uikit_icon_bell_off else R.drawable.uikit_icon_bell
                c11.n_2(label, iconRes, isSubscribed)
            } else {
                null
            }
            // The second argument is true only when `state.h` is set and some period starts after
            // `now`.
            c11.l_2(notification, state.h && hasUpcomingPeriod)
        } else {
            null
        }
        val isVisible = period != null && showsPeriodDetails
        // True only when the period is visible and no listed period starts after `now`.
        val hasNoUpcomingPeriod = period != null && showsPeriodDetails && !hasUpcomingPeriod
        return o_2(title, periodTime, leverage, isVisible, hasNoUpcomingPeriod, button)
    }

    fun createTracks(extractorOutput: p_2, idGenerator: g0_2) {
        // Slots were sized from the caption formats list in the constructor, so index i in both
        // arrays refers to the same channel.
        val outputs = this.second as Array<e0_2?>
        for (i in outputs.indices) {
            idGenerator.a()
            idGenerator.b()
            val output = extractorOutput.q(idGenerator.d, 3)
            val channelFormat = (this.first as List<*>)[i] as x5.p_2
            val mimeType = channelFormat.n
            // Only the two caption MIME types pass; the result and message go to `a6.b_2.c`.
            val isClosedCaption = "application/cea-608" == mimeType || "application/cea-708" == mimeType
            a6.b_2.c("Invalid closed caption MIME type provided: $mimeType", isClosedCaption)
            // The new format takes its id from the generator, a fixed container type and the
            // channel's MIME type, then copies four fields from the caption format.
            val builder = x5.o_2()
            idGenerator.b()
            builder.a = idGenerator.e
            builder.l = d0_2.m("video/mp2t")
            builder.m = d0_2.m(mimeType)
            builder.e = channelFormat.e
            builder.d = channelFormat.d
            builder.J = channelFormat.K
            builder.p = channelFormat.q
            id.a_2.t(builder, output)
            outputs[i] = output
        }
    }

    suspend fun shouldShowRateApp(): Boolean {
        val account = (this.first as q0_2).e() as ih.c_2
        // Returns false early when the account's `m` flag is off, so the order list is never
        // fetched.
        if (!account.m) {
            return false
        }
        val orders = (this.second as tm0.c_2).k() as Iterable<*>
        // True when any order's computed value reaches 3.0. Example: values 1.2 and 3.0 give true,
        // because the check is `>=`.
        return orders.any { (this.third as vy0.b_2).k(account.g, (it as i0_2).n) >= 3.0 }
    }

    fun resolveValue(element: z3.c_2): Float {
        val integerValues = this.first as HashMap<String, *>
        val generatedValues = this.second as HashMap<String, *>
        // For keyed elements, generated values win over integer values when a key is in both maps;
        // a key in neither map, or any other element type, yields 0.
        if (element is h_2) {
            val key = element.c()
            if (generatedValues.containsKey(key)) {
                return (generatedValues[key] as a4.d_2).value()
            }
            if (integerValues.containsKey(key)) {
                return (integerValues[key] as Int).toFloat()
            }
        } else if (element is z3.e_2) {
            return element.g()
        }
        return 0.0f
    }

    fun headerValue(): String {
        val sampled = this.third as Boolean?
        val flags = if (sampled != null && sampled) "01" else "00"
        return "00-" + (this.first as t_2) + "-" + (this.second as f6_2) + "-" + flags
    }

    fun hasGlyph(
        text: CharSequence,
        start: Int,
        end: Int,
        metadata: j5.u_2
    ): Boolean {
        // The low two bits of `metadata.c` cache the answer: 0 means not yet checked, 1 no glyph,
        // 2 glyph present. Example: c = 4 triggers a check; a found glyph stores 4 or 2 = 6, and
        // later calls see 6 and 3 = 2 and return true without checking again.
        if ((metadata.c and 3) == 0) {
            val glyphChecker = this.third as j5.c_2
            val item = metadata.b()
            val offset = item.a(8)
            if (offset != 0) {
                (item.g as ByteBuffer).getShort(offset + item.d)
            }
            // A per-thread StringBuilder is reused and cleared with `setLength(0)`, so concurrent
            // callers on different threads do not share text.
            val builders = j5.c_2.b as ThreadLocal<StringBuilder?>
            if (builders.get() == null) {
                builders.set(StringBuilder())
            }
            val builder = builders.get() as StringBuilder
            builder.setLength(0)
            // Copies only the half-open range from `start` to `end`, which is the matched sequence
            // passed in by `process`.
            for (index in start until end) {
                builder.append(text[index])
            }
            val hasGlyph = glyphChecker.a.hasGlyph(builder.toString())
            // Bit 4 is kept; the low two bits are overwritten with the result.
            val otherFlags = metadata.c and 4
            metadata.c = if (hasGlyph) otherFlags or 2 else otherFlags or 1
        }
        return (metadata.c and 3) == 2
    }

    suspend fun execute(): Any? {
        // The block built from `this` runs with the value returned by the `b()` call on the
        // coroutine dependency stored in `third` by the type 2 constructor.
        return g22.e0_2.M((this.third as pn.a_2).b(), a1.t_2(this, null, 1))
    }

    @Throws(IOException::class)
    fun hasNextLine(): Boolean {
        val pendingLines = this.second as ArrayDeque<String>
        // Lines queued in `pendingLines` are served first and returned as stored, untrimmed and
        // possibly empty.
        if ((this.third as String?) == null) {
            if (!pendingLines.isEmpty()) {
                val line: String = pendingLines.poll()
                this.third = line
                return true
            }
            var trimmed: String
            do {
                val line = (this.first as BufferedReader).readLine()
                this.third = line
                // At end of stream `third` is left null, so later calls try the reader again
                // instead of returning a stale line.
                if (line == null) {
                    return false
                }
                // Reader lines lose leading and trailing characters up to the space character, and
                // blank results are skipped. Example: "  abc \n" is read as "abc".
                trimmed = line.trim { it <= ' ' }
                this.third = trimmed
            } while (trimmed.isEmpty())
        }
        return true
    }

    @Throws(IOException::class)
    fun nextLine(): String {
        if (!hasNextLine()) {
            throw NoSuchElementException()
        }
        val line = this.third as String
        // Clearing the lookahead makes the next `hasNextLine` fetch a new line instead of
        // returning this one again.
        this.third = null
        return line
    }

    fun process(
        text: CharSequence,
        start: Int,
        end: Int,
        maxEmojiCount: Int,
        replaceAll: Boolean,
        callback: j5.m_2
    ): Any? {
        // Matching starts from the root node held by the metadata repository in `second`; `start`
        // must be a valid index because the first code point is read before any bounds check.
        val state = j5.o_2((this.second as uy.a_2).g as r_2)
        var index = start
        var codePoint = Character.codePointAt(text, index)
        var emojiCount = 0
        var keepGoing = true
        // `sequenceStart` is reset to the current index at every `continue@outer`, so each
        // candidate match begins where the previous one ended or was skipped.
        outer@ while (true) {
            val sequenceStart = index
            // Scanning stops at the end of the range, once `maxEmojiCount` matches have been
            // reported, or when the callback returns false.
            while (index < end && emojiCount < maxEmojiCount && keepGoing) {
                val children = state.c.a
                val node: r_2? = if (children == null) null else children.get(codePoint) as r_2?
                val action: Int
                // Outside a match, a missing child resets the state and a found child starts a
                // match with a length count of 1; inside a match a found child moves to it and
                // increments that count.
                if (state.a != 2) {
                    if (node == null) {
                        state.a()
                        action = 1
                    } else {
                        state.a = 2
                        state.c = node
                        state.f = 1
                        action = 2
                    }
                } else if (node != null) {
                    state.c = node
                    state.f++
                    action = 2
                } else if (codePoint == 65038) {
                    state.a()
                    action = 1
                } else if (codePoint != 65039) {
                    val current = state.c
                    // A node with a `b` value ends a match. A single-code-point match is reported
                    // only when `state.b()` allows it; a longer one is always reported.
                    if (current.b != null) {
                        if (state.f == 1) {
                            if (!state.b()) {
                                state.a()
                                action = 1
                            } else {
                                state.d = state.c
                                state.a()
                                action = 3
                            }
                        } else {
                            state.d = current
                            state.a()
                            action = 3
                        }
                    } else {
                        state.a()
                        action = 1
                    }
                } else {
                    action = 2
                }
                state.e = codePoint
                when (action) {
                    1 -> {
                        // Action 1 restarts one code point after `sequenceStart`, not after the
                        // failing position. Example: a failed two-code-point try at index 4 with
                        // BMP characters resumes at index 5; a surrogate pair at index 4 moves to
                        // 6.
                        index = Character.charCount(Character.codePointAt(text, sequenceStart)) + sequenceStart
                        if (index < end) {
                            codePoint = Character.codePointAt(text, index)
                        }
                        continue@outer
                    }
                    2 -> {
                        index += Character.charCount(codePoint)
                        if (index < end) {
                            codePoint = Character.codePointAt(text, index)
                        }
                    }
                    3 -> {
                        // Without `replaceAll`, a sequence the font can already draw is skipped,
                        // and it does not count toward the limit.
                        if (!replaceAll && hasGlyph(text, sequenceStart, index, state.d.b)) {
                            continue@outer
                        }
                        // The callback result decides whether scanning continues, and only
                        // reported matches increase `emojiCount`.
                        keepGoing = callback.e(text, sequenceStart, index, state.d.b)
                        emojiCount++
                        continue@outer
                    }
                }
            }
            // A match still open when the range ends is reported under the same rules as inside
            // the loop: a node with a value, more than one code point or `state.b()` true, room
            // under the limit, and the glyph check unless `replaceAll` is set.
            if (state.a == 2 && state.c.b != null && (state.f > 1 || state.b()) && emojiCount < maxEmojiCount &&
                keepGoing && (replaceAll || !hasGlyph(text, sequenceStart, index, state.c.b))
            ) {
                callback.e(text, sequenceStart, index, state.c.b)
            }
            // The outer loop repeats only through `continue@outer`; reaching this point always
            // returns the callback's result.
            return callback.getResult()
        }
    }

    fun formatTime(time: Long, referenceTime: Long?): String {
        val dateFormatter = this.first as tn.a_2
        val now = id.a_2.n(this.second as d_2)
        val date = Date(time)
        val referenceDate = if (referenceTime != null) Date(referenceTime) else null
        val zone = TimeZone.getDefault()
        // The date is compared with `referenceTime` when given, or with now otherwise; a true
        // result from `j.h` gives the shorter hour-minute pattern, any other result the day, month
        // and time pattern.
        if (j.h(date, referenceDate ?: now)) {
            return qk0.a_2.l(dateFormatter, date, sn.a_2.HHmm, zone, 4)
        }
        return qk0.a_2.l(dateFormatter, date, sn.a_2.dd_MMM_HH_mm, zone, 4)
    }

    // Inverts the z coordinate with a fixed chain of squarings and multiplications, then encodes
    // y with the lowest bit of x stored in the top bit of the last byte.
    fun toBytes(): ByteArray {
        val inverse = LongArray(10)
        val x = LongArray(10)
        val y = LongArray(10)
        val z2 = LongArray(10)
        val z9 = LongArray(10)
        val z11 = LongArray(10)
        val z2to5 = LongArray(10)
        val z2to10 = LongArray(10)
        val z2to20 = LongArray(10)
        val z2to50 = LongArray(10)
        val z2to100 = LongArray(10)
        val t0 = LongArray(10)
        val t1 = LongArray(10)
        // Only `third` is read to build `inverse`; `first` and `second` are combined with it at
        // the end.
        val z = this.third as LongArray
        ad_2.R(z2, z)
        ad_2.R(t1, z2)
        ad_2.R(t0, t1)
        ad_2.r(z9, t0, z)
        ad_2.r(z11, z9, z2)
        ad_2.R(t0, z11)
        ad_2.r(z2to5, t0, z9)
        ad_2.R(t0, z2to5)
        ad_2.R(t1, t0)
        ad_2.R(t0, t1)
        ad_2.R(t1, t0)
        ad_2.R(t0, t1)
        ad_2.r(z2to10, t0, z2to5)
        ad_2.R(t0, z2to10)
        ad_2.R(t1, t0)
        // Each iteration makes two `ad_2.R` calls passing the value between t0 and t1. Example: `2
        // until 10 step 2` runs for i = 2, 4, 6, 8, eight calls, plus the two before it for ten;
        // the value then ends in t1, which is why the next `ad_2.r` reads t1.
        for (i in 2 until 10 step 2) {
            ad_2.R(t0, t1)
            ad_2.R(t1, t0)
        }
        ad_2.r(z2to20, t1, z2to10)
        ad_2.R(t0, z2to20)
        ad_2.R(t1, t0)
        for (i in 2 until 20 step 2) {
            ad_2.R(t0, t1)
            ad_2.R(t1, t0)
        }
        // After the twenty-step run the value sits in t1; the following runs alternate starting
        // arrays, so each `ad_2.r` reads whichever of t0 or t1 the preceding run left last.
        ad_2.r(t0, t1, z2to20)
        ad_2.R(t1, t0)
        ad_2.R(t0, t1)
        for (i in 2 until 10 step 2) {
            ad_2.R(t1, t0)
            ad_2.R(t0, t1)
        }
        ad_2.r(z2to50, t0, z2to10)
        ad_2.R(t0, z2to50)
        ad_2.R(t1, t0)
        for (i in 2 until 50 step 2) {
            ad_2.R(t0, t1)
            ad_2.R(t1, t0)
        }
        ad_2.r(z2to100, t1, z2to50)
        ad_2.R(t1, z2to100)
        ad_2.R(t0, t1)
        for (i in 2 until 100 step 2) {
            ad_2.R(t1, t0)
            ad_2.R(t0, t1)
        }
        ad_2.r(t1, t0, z2to100)
        ad_2.R(t0, t1)
        ad_2.R(t1, t0)
        for (i in 2 until 50 step 2) {
            ad_2.R(t0, t1)
            ad_2.R(t1, t0)
        }
        ad_2.r(t0, t1, z2to50)
        ad_2.R(t1, t0)
        ad_2.R(t0, t1)
        ad_2.R(t1, t0)
        ad_2.R(t0, t1)
        ad_2.R(t1, t0)
        ad_2.r(inverse, t1, z11)
        ad_2.r(x, this.first as LongArray, inverse)
        ad_2.r(y, this.second as LongArray, inverse)
        // The encoded `y` has at least 32 bytes; only the lowest bit of the first byte of `x`'s
        // encoding is kept. Example: an odd first byte gives sign 1, and 1 shl 7 = 128 flips the
        // top bit of byte 31.
        val encoded = ad_2.f0(y)
        val lastByte = encoded[31]
        val sign = ad_2.f0(x)[0].toInt() and 1
        encoded[31] = ((sign shl 7) xor lastByte.toInt()).toByte()
        return encoded
    }

    companion object {

        @JvmStatic
        fun handleDeleteKey(editable: Editable, event: KeyEvent, forwardDelete: Boolean): Boolean {
            // Only a plain delete with no modifier keys and a collapsed cursor is handled; any
            // selection or modifier leaves the key to default handling by returning false.
            if (KeyEvent.metaStateHasNoModifiers(event.metaState)) {
                val selectionStart = Selection.getSelectionStart(editable)
                val selectionEnd = Selection.getSelectionEnd(editable)
                if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                    val spans = editable.getSpans(selectionStart, selectionEnd, v_2::class.java)
                    if (spans != null && spans.isNotEmpty()) {
                        for (span in spans) {
                            val spanStart = editable.getSpanStart(span)
                            val spanEnd = editable.getSpanEnd(span)
                            // A whole span is removed when forward delete sits at its start,
                            // backward delete at its end, or the cursor is strictly inside.
                            // Example for a span from 3 to 7: backspace at 7, forward delete at 3,
                            // or either key at 5 deletes 3 to 7; backspace at 3 does not.
                            if (forwardDelete && spanStart == selectionStart ||
                                !forwardDelete && spanEnd == selectionStart ||
                                selectionStart > spanStart && selectionStart < spanEnd
                            ) {
                                editable.delete(spanStart, spanEnd)
                                // Returns true after the first matching span, so at most one span
                                // is removed per key press.
                                return true
                            }
                        }
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun setFromPoint(point: ob_2, target: HmrPeriodHelper) {
            val source = point.a
            val factor = point.b
            // The source's third array feeds two of the three writes: once with the source's
            // second array into the target's second, and once with `factor` into the target's
            // third.
            ad_2.r(target.first as LongArray, source.first as LongArray, factor)
            val sourceThird = source.third as LongArray
            ad_2.r(target.second as LongArray, source.second as LongArray, sourceThird)
            ad_2.r(target.third as LongArray, sourceThird, factor)
        }

        private fun initialFirst(type: Int): Any? = when (type) {
            // Type 4 starts with a fresh random UUID string passed to `lp.a_2.i`, so every
            // instance gets a different value.
            4 -> lp.a_2.i(UUID.randomUUID().toString())
            // Type 5 stores three string constants in the three fields.
            5 -> "https://www.recaptcha.net/recaptcha/api3" + "/mri"
            6 -> LongArray(10)
            else -> null
        }

        private fun initialSecond(type: Int): Any? = when (type) {
            4 -> c32.i0_2.e
            5 -> "https://www.recaptcha.net/recaptcha/api3" + "/mlg"
            6 -> LongArray(10)
            else -> null
        }

        private fun initialThird(type: Int): Any? = when (type) {
            4 -> ArrayList<Any?>()
            5 -> "https://www.recaptcha.net/recaptcha/api3" + "/mrr"
            6 -> LongArray(10)
            else -> null
        }

        private fun createEvriRixProviders(component: x_2, fragment: EvriRixFragment): nf0.b_2 {
            // The fragment is wrapped once and shared by the arguments provider; the other
            // providers come from the screen component and two chained `py.b_2` wrappers.
            val fragmentInstance = qx1.e_2.a(fragment)
            val argumentsProvider = tf1.a_2(fragmentInstance, 25)
            val constantProvider = u41.d_2(13)
            val mapperProvider = py.b_2(constantProvider, 24)
            val wrappedProvider = py.b_2(mapperProvider, 6)
            val repositoryProvider = component.p as a51.h_2
            val settingsProvider = component.r as h10.d_2
            return nf0.b_2(argumentsProvider, repositoryProvider, wrappedProvider, settingsProvider, 6)
        }

        private fun createAldaRioProviders(
            appComponent: k_2,
            fragmentComponent: g3_2,
            component: v0_2,
            nowDateFactory: d_2,
            fragment: SeldeRioTiersFragment,
        ): al0.b_2 {
            // All providers share the app component's `s` provider as context, and the tier
            // provider wraps the screen component's `u`, so this graph must be built after that
            // component exists.
            val fragmentInstance = qx1.e_2.a(fragment)
            val argumentsProvider = on0.c_2(nowDateFactory, fragmentInstance, 10)
            val mapperProvider = o0_2(fragmentComponent.L2, 19)
            val contextProvider = appComponent.s
            val repositoryProvider = aj0.b_2(contextProvider, fragmentComponent.S3, mapperProvider, 4)
            val trackerProvider = ac0.c_2(contextProvider, appComponent.P, 5)
            val accountProvider = ac0.c_2(contextProvider, appComponent.s3, 7)
            val tierProvider = ac0.c_2(contextProvider, component.u as aj0.b_2, 6)
            val constantProvider = a51.f_2(1)
            // The config provider combines a constant provider with one fragment-level and three
            // app-level providers; the finished graph is stored in `third` and used by `v` type
            // 26.
            val configProvider = a01.c_2(
                1,
                constantProvider,
                fragmentComponent.P2,
                appComponent.j2,
                appComponent.w1,
                appComponent.j1
            )
            return al0.b_2(
                argumentsProvider,
                contextProvider,
                repositoryProvider,
                trackerProvider,
                accountProvider,
                tierProvider,
                configProvider
            )
        }
    }
}
