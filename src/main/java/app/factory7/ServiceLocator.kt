/*
 * Packs many unrelated jobs into one class: every constructor fills the three untyped slots first,
 * second and third for one role and records that role in kind, and each method casts the slots
 * back to the types its role stored. The roles include a connectivity watcher, an object-pool
 * front, a timed cue list, an audio processor chain, a module and scope registry, a three-value
 * state holder, builders for payment URLs, ECDSA keys and transport contexts, and member injectors
 * that v() selects by kind. Calling a method on an instance built for another role fails at the
 * first cast. The companion holds the timer that the batch-upload instances share, plus stateless
 * helpers for the image and network roles.
 */
package app.factory7

import analytics.AnalyticsTracker
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.webkit.PermissionRequest
import chart.ChartTools
import com.miralio.android.pa.R
import com.miralio.commons.mfp.impl.popup.PopupFragment
import com.miralio.commons.push.service.impl.FcmMessagingService
import com.miralio.android.pa.presentation.base.BaseFragment
import com.miralio.features.aboutapp.impl.presentation.views.AboutAppFragment
import com.miralio.features.auth.passwordrecovery.impl.presentation.views.PasswordRecoveryFragmentFlow
import com.miralio.features.auth.signin.impl.presentation.email.views.ResetPasswordDialog
import com.miralio.features.auth.signin.impl.presentation.flow.SignInFlowFragment
import com.miralio.features.auth.signup.impl.presentation.flow.views.SignUpFlowFragment
import com.miralio.features.chat.impl.presentation.mfp.views.WebChatFragment
import com.miralio.features.countrypicker.impl.presentation.flow.CountryPickerFragmentFlow
import com.miralio.features.entry.impl.presentation.EntryActivity
import com.miralio.features.entry.impl.presentation.flow.views.EntryFlowFragment
import com.miralio.features.exd.impl.presentation.transactions.views.fragments.ExdTransactionsFragment
import com.miralio.features.info.impl.InformationBottomSheetDialogFragment
import com.miralio.features.liveness.impl.presentation.views.LivenessDialogFragment
import com.miralio.features.liveness.impl.presentation.views.LivenessFlowFragment
import com.miralio.features.platforms.split.impl.data.db.SplitPlatformDataBase
import com.miralio.features.platforms.split.impl.data.repositoeis.SplitPlatformRepositoryImpl
import com.miralio.features.welnelia.activation.impl.presentation.flow.ActivationFlowFragment
import com.miralio.features.welnelia.selfactivation.impl.presentation.views.SelfActivationFragment
import com.miralio.features.welnelia.verificator.impl.presentation.views.VerificatorFlowFragment
import com.miralio.features.terminal.impl.presentation.chart.base.views.ChartFragment
import com.miralio.terminal.presentation.order.confirmation.CloseConfirmationDialog
import com.miralio.features.terminal.impl.presentation.order.portfolio.views.MT5NotSupportedFragment
import com.miralio.features.verificator.impl.presentation.views.VerificatorFragment
import com.miralio.pdfviewer.impl.presentation.flow.PdfViewerFragmentFlow
import com.miralio.pdfviewer.impl.presentation.screen.view.PdfViewerFragment
import com.miralio.jalnetra.ui.impl.presentation.view.TradingEventsFragment
import com.miralio.watchlist.presentation.groups.InstrumentGroupsFragment
import com.google.android.recaptcha.internal.ab_2
import com.google.android.recaptcha.internal.b5_2
import com.google.android.recaptcha.internal.bb_2
import com.google.android.recaptcha.internal.c1_2
import com.google.android.recaptcha.internal.d8_2
import com.google.android.recaptcha.internal.db_2
import com.google.android.recaptcha.internal.i8_2
import com.google.android.recaptcha.internal.k5_2
import com.google.android.recaptcha.internal.oc_2
import com.google.android.recaptcha.internal.sb_2
import com.google.android.recaptcha.internal.u7
import com.google.android.recaptcha.internal.v6_2
import com.google.android.recaptcha.internal.ve
import com.google.android.recaptcha.internal.xe_2
import com.google.android.recaptcha.internal.y2_2
import common.DefaultHashFactory
import common.LeverageFormatter
import common.SimpleFactory
import config.AppConfig
import coroutines.AppDispatchers
import coroutines.DefaultDispatcherProvider
import coroutines.DispatcherProvider
import app.measurement.j1_2
import image.o_2
import app.ui.compose2.AccountProvider
import app.ui.compose2.AccountViewModelProvider
import app.ui.compose2.AppComponent
import app.ui.compose2.ChartFragmentSubcomponent
import app.ui.compose2.CloseConfirmationDialogSubcomponent
import app.ui.compose2.CloseConfirmationViewModelFactory
import app.ui.compose2.ExdTransactionsFragmentSubcomponent
import app.ui.compose2.ExdViewModelFactory
import app.ui.compose2.MainActivitySubcomponent
import app.ui.compose2.MappedProvider
import app.push3.ModuleProvider
import app.ui.compose2.Mt5NotSupportedFragmentSubcomponent
import orderform.OrderViewModelProvider
import app.ui.compose2.PdfCacheProvider
import app.ui.compose2.PdfModuleProvider
import app.ui.compose2.PdfViewerViewModelFactory
import app.ui.compose2.SettingsViewModelProvider
import app.ui.compose2.SharingProvider
import account.details.flows.SwitchingProvider
import app.ui.compose2.SwitchingViewModelProvider
import app.ui.compose2.TerminalActivitySubcomponent
import app.ui.compose2.TransactionsRepositoryProvider
import app.ui.compose2.ViewModelProviderSet
import app.size.g_2
import entry.EntryNavigator
import entry.EntryRouter
import exd.ExdFilterViewModel
import exd.ExdTransactionsFormatter
import exd.ExdTransactionsModule
import exd.ExdTransactionsViewModel
import com.miralio.commons.date.api.DateFormatter
import format.DefaultDateFormatter
import format.LocaleSource
import format.formatDate
import image.loader.i_2
import image.loader.k_2
import hmr.HmrPeriod
import hmr.HmrPeriodItem
import hmr.LeverageChange
import tasks.h0_2
import app.compose3.k0_2
import app.compose3.n0_2
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import app.compose.util.l_2
import legal.LegalDocument
import legal.LegalDocumentRepository
import leverage.LeverageProvider
import locale.DefaultLanguageProvider
import app.mfp.MfpUrl
import mfp.MfpUrlRepository
import network.ApiConfig
import network.ApiInterceptor
import network.AuthHeaders
import network.CookieStore
import network.NetworkMonitor
import order.CloseConfirmationModule
import order.CloseConfirmationViewModel
import order.OrderDetailsViewModel
import payment.CaseOperation
import payment.OperationPayment
import payment.PaymentHistory
import payment.PaymentHostProvider
import payment.PaymentModuleProvider
import payment.PaymentUrlFactory
import pdf.PdfFileManager
import pdf.PdfFileStorage
import pdf.PdfRepositoryImpl
import pdf.PdfViewerModule
import app.coroutine.handler.PdfViewerViewModel
import com.miralio.android.pa.domain.model.Platform
import platform.PlatformRepository
import app.push.cache.h_2
import settings.UserSettings
import split.SplitPlatformApi
import split.SplitPlatformInteractor
import time.DateFactories
import com.miralio.commons.date.api.NowDateFactory
import com.miralio.commons.date.impl.NowDateFactoryImpl
import uitext.DateChecks
import uitext.JoinedText
import uitext.RawText
import uitext.UiText
import watchlist.WatchlistRepository
import webview.PermissionRequestHandler
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.URLEncoder
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.security.spec.ECPoint
import java.util.Collections
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.TimeZone
import java.util.Timer
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.ConcurrentHashMap
import kotlin.time.DurationUnit
import kotlin.time.TimeSource

/**
 * Each instance serves only the role its constructor set up. The interfaces bring in the
 * short-named callbacks (a, b, c, d, f, h, m, v, shutdown), and each of these reads only the slots
 * that one particular constructor filled.
 */
class ServiceLocator : ca.e_2, PermissionRequestHandler, jw.a_2, u4.c_2<Any>, ox1.b_2<Any> {
    /**
     * Set once by every constructor. Only v() branches on it: values 22 to 27 pick a named
     * injector, and any other value falls through to the PdfViewerFragment branch.
     */
    val kind: Int

    /**
     * Slots whose types depend on kind. For example, in the load-state role, first, second and
     * third hold the k0_2 values for n0_2 ordinals 0, 1 and 2.
     */
    var first: Any? = null

    var second: Any? = null

    var third: Any? = null

    /**
     * Leaves all three slots null. They must be filled by later assignments, such as
     * setBackendName, before a reader such as buildTransportContext will succeed.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * General form used for roles that need only the raw slot values, such as the injector kinds
     * 22, 25 and 27 that v() reads back.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * The parameters go into the slots out of order: store goes in first and client in second,
     * which is what processItems casts them to. refreshTimer lives in the companion, so only the
     * first instance built this way schedules the i8_2 task, every 30000 ms after a 30000 ms
     * delay. Later instances find the timer already set and add no task of their own.
     */
    constructor(client: c1_2, settings: v6_2, store: c1_2) {
        kind = 5
        second = client
        third = settings
        first = store
        if (refreshTimer == null) {
            refreshTimer = Timer().also { it.schedule(i8_2(0, this), 30000L, 30000L) }
        }
    }

    /**
     * Kind 18 backs onPermissionRequest: first is the fragment and second is the launcher it uses
     * to ask for CAMERA. AndroidX only accepts registerForActivityResult early in a fragment's
     * lifecycle, so this constructor has to run while the fragment is still being set up.
     */
    constructor(fragment: BaseFragment) {
        kind = 18
        first = fragment
        second = fragment.registerForActivityResult(
            androidx.fragment.app.g1_2(2),
            io.sentry.android.replay.capture.p_2(16, this)
        )
    }

    /**
     * Kind 1 backs fetchLabel: dispatchers in first, the document source in second, and the base
     * URL source in third.
     */
    constructor(dispatchers: DispatcherProvider, legalDocumentRepository: LegalDocumentRepository, appConfig: AppConfig) {
        kind = 1
        first = dispatchers
        second = legalDocumentRepository
        third = appConfig
    }

    /**
     * Kind 2 backs buildPaymentUrl. The fingerprint in first becomes the parentFingerPrint value
     * in the generated parameters.
     */
    constructor(fingerprint: String, mfpUrlRepository: MfpUrlRepository, paymentUrlFactory: PaymentUrlFactory) {
        kind = 2
        first = fingerprint
        second = mfpUrlRepository
        third = paymentUrlFactory
    }

    /**
     * Kind 13 keeps the first three arguments in order. flagValues is not stored.
     */
    constructor(flags: oz1.l_2, protoSet: i1.j0_2, entries: bz1.a_2, flagValues: ArrayList<*>) {
        kind = 13
        first = flags
        second = protoSet
        third = entries
    }

    /**
     * Kind 8 backs formatTime, createNotificationItem and buildLeverageLabel. These read the
     * formatter from first, the clock from second and leverage data from third.
     */
    constructor(dateFormatter: DateFormatter, nowDateFactory: NowDateFactory, leverageProvider: LeverageProvider) {
        kind = 8
        first = dateFormatter
        second = nowDateFactory
        third = leverageProvider
    }

    /**
     * Kind 7 backs adjustOptions and resolveOptions, which call a and b on third as i_2. third is
     * picked by SDK level when ha.a_2.a is false: API 26 and 27 get ha.g_2(), and API 28 and up
     * get b6.p_2(4, true). API 25 and below, or any level with the flag set, get b6.p_2(4, false).
     */
    constructor(imageLoader: h_2, systemCallbacks: k_2) {
        kind = 7
        first = imageLoader
        second = systemCallbacks
        val sdk = Build.VERSION.SDK_INT
        third = if (sdk >= Build.VERSION_CODES.O && !ha.a_2.a) {
            if (sdk != Build.VERSION_CODES.O && sdk != Build.VERSION_CODES.O_MR1) b6.p_2(4, true) else ha.g_2()
        } else {
            b6.p_2(4, false)
        }
    }

    /**
     * Kind 9: copies the cue list so later changes by the caller do not affect lookups. second
     * stores the start and end of cue i at indices 2i and 2i+1. third is a sorted copy of the same
     * values, used by a, f and m. For example, cues [0,1000) and [500,1500) give second =
     * [0,1000,500,1500] and third = [0,500,1000,1500].
     */
    constructor(cueInfos: ArrayList<*>) {
        kind = 9
        first = Collections.unmodifiableList(ArrayList(cueInfos))
        val times = LongArray(cueInfos.size * 2)
        second = times
        for (i in cueInfos.indices) {
            val info = cueInfos[i] as e8.c_2
            val start = i * 2
            times[start] = info.b
            times[start + 1] = info.c
        }
        val sortedTimes = times.copyOf(times.size)
        third = sortedTimes
        sortedTimes.sort()
    }

    /**
     * Kind 17 puts one shared state object in all three slots. Kind 19 puts a lock object in first
     * and a queue of capacity 512 in third, leaving second null. Any other kind builds the
     * registry role: first is the q42.a_2 scope registry, second is the ng.j2_2 instance registry,
     * and third is the j1_2 that createScope and createEagerInstances send progress messages to.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            17 -> {
                val state = j8.j0_2.c
                first = state
                second = state
                third = state
            }
            19 -> {
                first = Any()
                third = ArrayBlockingQueue<Any>(512)
            }
            else -> {
                // Both helpers get this instance while it is still being built.
                // createEagerInstances later reads the instance back through ng.j2_2 field e to
                // reach first and third.
                first = q42.a_2(this)
                second = ng.j2_2(this)
                ConcurrentHashMap<Any, Any>()
                HashMap<Any, Any>()
                third = d42.a_2(m42.a_2.NONE, 1)
            }
        }
    }

    /**
     * Kind 4 asks for callbacks about networks with the INTERNET capability. The callback is kept
     * in third because shutdown needs the same object to unregister it, and until then the
     * ConnectivityManager keeps a reference to this instance.
     */
    constructor(connectivityManager: ConnectivityManager, systemCallbacks: k_2) {
        kind = 4
        first = connectivityManager
        second = systemCallbacks
        val callback = ca.f_2(0, this)
        third = callback
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(),
            callback
        )
    }

    /**
     * Kind 21 keeps only the listener registry. registerListener returns without doing anything
     * until first (the listener) and second (a non-empty key) are filled.
     */
    constructor(registry: mv1.f_2, glide: com.bumptech.glide.g_2) {
        kind = 21
        third = registry
    }

    /**
     * Kind 20 backs the pool methods b and d: the pool is in third, the factory that d uses when
     * the pool is empty is in first, and the resetter that b calls on release is in second.
     */
    constructor(pool: u4.e_2<Any>, factory: lc.a_2<Any>, resetter: lc.c_2<Any>) {
        kind = 20
        third = pool
        first = factory
        second = resetter
    }

    /**
     * Kind 15 chains the given processors and then appends the two built here. For example, 3
     * processors give a chain of 5, with silenceSkipping at index 3 and sonic last at index 4. The
     * chain and both appended processors are kept so each can be reached directly.
     */
    constructor(processors: Array<y5.g_2>) {
        kind = 15
        val silenceSkipping = h0_2()
        val sonic = y5.j()
        sonic.c = 1.0f
        sonic.d = 1.0f
        // All four of these fields start as the same y5.e_2.e value, and all three buffer fields
        // share the one empty buffer, until the processor is set up further.
        val notSet = y5.e_2.e
        sonic.e = notSet
        sonic.f = notSet
        sonic.g = notSet
        sonic.h = notSet
        val emptyBuffer: ByteBuffer = y5.g_2.a
        sonic.k = emptyBuffer
        sonic.l = emptyBuffer.asShortBuffer()
        sonic.m = emptyBuffer
        sonic.b = -1
        val chain = arrayOfNulls<y5.g_2>(processors.size + 2)
        first = chain
        System.arraycopy(processors, 0, chain, 0, processors.size)
        second = silenceSkipping
        third = sonic
        chain[processors.size] = silenceSkipping
        chain[processors.size + 1] = sonic
    }

    /**
     * Kind 29 stores the app and activity components. Since v() has no branch for 29, an instance
     * of this kind that reaches v() takes the PdfViewerFragment branch.
     */
    constructor(appComponent: AppComponent, activityComponent: MainActivitySubcomponent) {
        kind = 29
        first = appComponent
        second = activityComponent
    }

    /**
     * Kind 28 prepares the PdfViewerFragment injector. third is the ModuleProvider that v() wraps
     * into the fragment's view-model factory, built once here so every injection reuses it.
     */
    constructor(appComponent: AppComponent, subcomponent: u7, module: PdfViewerModule, fragment: PdfViewerFragment) {
        kind = 28
        first = appComponent
        second = subcomponent
        val fragmentInstance = qx1.e_2.a(fragment)
        val viewModelFactory = PdfViewerViewModelFactory(module, fragmentInstance, 27)
        third = ModuleProvider(
            viewModelFactory,
            subcomponent.j as PdfModuleProvider,
            appComponent.dispatchersProvider,
            subcomponent.e as PaymentModuleProvider,
            subcomponent.k as PdfCacheProvider,
            subcomponent.l as SharingProvider,
            appComponent.httpClientProvider,
            subcomponent.f as PdfModuleProvider
        )
    }

    /**
     * Kind 23 prepares the EntryActivity injector. second points back to this instance, and third
     * is a SwitchingProvider bound to it, which v() registers for EntryFlowFragment in place of an
     * app-component provider.
     */
    constructor(appComponent: AppComponent) {
        kind = 23
        second = this
        first = appComponent
        third = SwitchingProvider(this, 7)
    }

    /**
     * Kind 24: activityComponent and module are used only here to build the
     * SwitchingViewModelProvider in third. Later, v() reads only the app component from first and
     * the subcomponent from second.
     */
    constructor(
        appComponent: AppComponent,
        activityComponent: MainActivitySubcomponent,
        subcomponent: ExdTransactionsFragmentSubcomponent,
        module: ExdTransactionsModule,
        fragment: ExdTransactionsFragment
    ) {
        kind = 24
        first = appComponent
        second = subcomponent
        val fragmentInstance = qx1.e_2.a(fragment)
        val viewModelFactory = ExdViewModelFactory(module, fragmentInstance, 12)
        val accountProvider = subcomponent.accountProvider as AccountProvider
        val mappedProvider = MappedProvider(accountProvider, 22)
        val tradingProvider = activityComponent.tradingProvider
        val dispatchersProvider = appComponent.dispatchersProvider
        val transactionsRepositoryProvider = subcomponent.transactionsRepositoryProvider as TransactionsRepositoryProvider
        val userSettingsProvider = appComponent.userSettingsProvider
        third = SwitchingViewModelProvider(
            viewModelFactory,
            tradingProvider,
            dispatchersProvider,
            transactionsRepositoryProvider,
            userSettingsProvider,
            mappedProvider,
            12
        )
    }

    /**
     * Kind 26: the ViewModelProviderSet in third combines the dialog's own factory with providers
     * from the app and activity components. v() adds it to the dialog's view-model map.
     */
    constructor(
        appComponent: AppComponent,
        activityComponent: MainActivitySubcomponent,
        subcomponent: CloseConfirmationDialogSubcomponent,
        module: CloseConfirmationModule,
        dialog: CloseConfirmationDialog
    ) {
        kind = 26
        first = appComponent
        second = subcomponent
        val dialogInstance = qx1.e_2.a(dialog)
        val viewModelFactory = CloseConfirmationViewModelFactory(module, dialogInstance, 3)
        third = ViewModelProviderSet(
            appComponent.dispatchersProvider,
            viewModelFactory,
            activityComponent.orderProvider,
            activityComponent.moduleProvider,
            appComponent.analyticsTrackerProvider,
            appComponent.userSettingsProvider,
            appComponent.orderSettingsProvider,
            activityComponent.accountProvider,
            activityComponent.instrumentProvider
        )
    }

    /**
     * A null name is rejected with a message right away, so buildTransportContext only reports a
     * missing backendName if this setter was never called.
     */
    fun setBackendName(name: String?) {
        if (name == null) {
            throw NullPointerException("Null backendName")
        }
        first = name
    }

    /**
     * The reverse of setStates: it packs first, second and third as the a, b and c of j8.m0_2. A
     * null slot fails the cast.
     */
    fun buildLoadStates(): j8.m0_2 {
        return j8.m0_2(first as k0_2, second as k0_2, third as k0_2)
    }

    /**
     * A time on the same calendar day as the reference (or as now, when no reference is given) is
     * shown as hours and minutes only. Otherwise the day and month are added. Both checks use the
     * default time zone. For example, a period from 09:00 to 17:00 on one day gives "17:00" for
     * the end, because the end is compared with the start.
     */
    fun formatTime(timeMs: Long, referenceMs: Long?): String {
        val formatter = first as DateFormatter
        val now = DateFactories.now(second as NowDateFactory)
        val date = Date(timeMs)
        val reference = if (referenceMs != null) Date(referenceMs) else null
        val zone = TimeZone.getDefault()
        if (DateChecks.isSameDay(date, reference ?: now)) {
            return formatter.format(date, DateFormatter.Format.HHmm, timezone = zone)
        }
        return formatter.format(date, DateFormatter.Format.dd_MMM_HH_mm, timezone = zone)
    }

    /**
     * Works through the modules returned by l_2.J. Each key in a module's c map is looked up in
     * the ng.j2_2 instance map: b() is called on the instance if one is there, and then the key is
     * removed. Keys that are not present are skipped without error.
     */
    fun unloadModules(modules: List<n42.a_2>) {
        val flattened = l_2.J(modules) as Iterable<n42.a_2>
        val registry = second as ng.j2_2
        for (module in flattened) {
            val instances = registry.f as ConcurrentHashMap<String, l42.b_2>
            for (key in module.c.keys) {
                instances[key as String]?.b()
                instances.remove(key)
            }
        }
    }

    /**
     * Returns the same options object when nothing needs changing, and otherwise a copy with only
     * config and the last field replaced. The online flag h is read while holding the lock on the
     * k_2 object, the same lock updateNetworkState holds when it writes h. A stale flag is
     * therefore never read halfway through an update.
     */
    fun adjustOptions(options: o_2): o_2 {
        var config = options.b
        var networkCachePolicy = options.o
        var changed = false
        if (ir1.a_2.g(config) && !(third as i_2).b()) {
            config = Bitmap.Config.ARGB_8888
            changed = true
        }
        if (options.o.d) {
            val callbacks = second as k_2
            val online = synchronized(callbacks) {
                callbacks.a()
                callbacks.h
            }
            if (!online) {
                networkCachePolicy = da.b_2.DISABLED
                changed = true
            }
        }
        if (changed) {
            return o_2(
                options.a, config, options.c, options.d, options.e, options.f, options.g, options.h,
                options.i, options.j, options.k, options.l, options.m, options.n, networkCachePolicy
            )
        }
        return options
    }

    /**
     * Slots: parameters in first, the public point in second, and the optional ID in third. The
     * point and the parameters' curve go to sb_2.e before any ID check. Variant db_2.n must have
     * no ID, and every other variant must have one. db_2.m and db_2.l build the prefix with
     * oc_2.a(id), db_2.k uses oc_2.b(id), and any other variant throws IllegalStateException.
     */
    @Throws(GeneralSecurityException::class)
    fun buildKey(): xe_2 {
        val parameters = first as ve? ?: throw GeneralSecurityException("Cannot build without parameters")
        val publicPoint = second as ECPoint? ?: throw GeneralSecurityException("Cannot build without public point")
        sb_2.e(publicPoint, parameters.b.b.curve)
        val variant = (first as ve).d
        val noPrefix = db_2.n
        if (variant != noPrefix && third as Int? == null) {
            throw GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement")
        }
        if (variant == noPrefix && third as Int? != null) {
            throw GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement")
        }
        val outputPrefix: com.google.android.recaptcha.internal.l_2
        if (variant == noPrefix) {
            outputPrefix = oc_2.a
        } else if (variant != db_2.m && variant != db_2.l) {
            if (variant != db_2.k) {
                throw IllegalStateException("Unknown EcdsaParameters.Variant: " + (first as ve).d.b)
            }
            outputPrefix = oc_2.b(third as Int?)
        } else {
            outputPrefix = oc_2.a(third as Int?)
        }
        return xe_2(first as ve, second as ECPoint, outputPrefix, third as Int?)
    }

    /**
     * Decodes each item's string and parses the bytes as b5_2. Items that fail either step are
     * skipped and left out of accepted, so the store is not updated for them. An event case of 0
     * throws and stops the whole call. Cases 1 and 2 add their payload to the batch, and case 3 is
     * accepted with nothing added.
     */
    suspend fun processItems(list: List<*>) {
        val store = first as c1_2
        val batch = y2_2.y()
        val accepted = ArrayList<d8_2>()
        for (item in list as List<d8_2>) {
            val event: b5_2
            try {
                val encoded = item.a
                val encoding = bb_2.c
                var bytes: ByteArray
                try {
                    val chars = encoding.b(encoded)
                    // Byte count is bits per character times characters, rounded up to whole
                    // bytes. For example, with d = 5 and 16 characters, (80 + 7) / 8 = 10. The
                    // buffer is trimmed if fewer bytes are written.
                    val maxLength = ((encoding.a.d.toLong() * chars.length + 7L) / 8L).toInt()
                    bytes = ByteArray(maxLength)
                    val written = encoding.e(bytes, chars)
                    if (written != maxLength) {
                        val trimmed = ByteArray(written)
                        System.arraycopy(bytes, 0, trimmed, 0, written)
                        bytes = trimmed
                    }
                } catch (e: ab_2) {
                    throw IllegalArgumentException(e)
                }
                event = b5_2.z(bytes)
            } catch (e: Exception) {
                continue
            }
            val eventCase = event.B()
            if (eventCase == 0) {
                throw NullPointerException()
            }
            when (eventCase - 1) {
                0 -> {
                    val payload = event.w()
                    batch.f()
                    y2_2.z(batch.e as y2_2, payload)
                }
                1 -> {
                    val payload = event.x()
                    batch.f()
                    y2_2.A(batch.e as y2_2, payload)
                }
                2 -> {}
                else -> throw NoWhenBranchMatchedException()
            }
            accepted.add(item)
        }
        val pending = batch.e as y2_2
        // With nothing in the batch, nothing is sent and accepted items are not reported to the
        // store, including items that were only case 3.
        if (pending.x() + pending.w() == 0) {
            return
        }
        // If the client returns true, the accepted items go to store.g. A false result reports
        // nothing, and any exception sends them to store.i instead, so one failed send does not
        // stop the caller's next chunk.
        try {
            val sent = (second as c1_2).d(batch.c() as y2_2)
            if (sent as Boolean) {
                store.g(accepted)
            }
        } catch (e: Exception) {
            store.i(accepted)
        }
    }

    /**
     * Kind 9. Passes the sorted times and timeUs to a6.j0_2.a, and returns -1 whenever the index
     * it gets back is past the end of the sorted array.
     */
    override fun a(timeUs: Long): Int {
        val sortedTimes = third as LongArray
        val index = a6.j0_2.a(sortedTimes, timeUs, false)
        if (index < sortedTimes.size) {
            return index
        }
        return -1
    }

    /**
     * Kind 20 release path: the flag on instance.a() is set to true before the resetter runs, and
     * d() clears it again on checkout. The flag is therefore true while the object sits in the
     * pool. The return value is whatever the pool's b reports.
     */
    override fun b(instance: Any): Boolean {
        if (instance is lc.b_2) {
            instance.a().a = true
        }
        (second as lc.c_2<Any>).c(instance)
        return (third as u4.e_2<Any>).b(instance)
    }

    /**
     * Kind 4. Returns true as soon as any known network reports the INTERNET capability, and false
     * when there are no networks or none have it.
     */
    override fun c(): Boolean {
        val connectivityManager = first as ConnectivityManager
        for (network in connectivityManager.allNetworks) {
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            if (capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                return true
            }
        }
        return false
    }

    /**
     * Kind 20 checkout: takes an object from the pool and falls back to the factory when the pool
     * returns null. In both cases it clears the pooled flag that b() set.
     */
    override fun d(): Any? {
        var instance = (third as u4.e_2<Any>).d()
        if (instance == null) {
            instance = (first as lc.a_2<Any>).e()
            if (Log.isLoggable("FactoryPools", 2)) {
                instance.javaClass.toString()
            }
        }
        if (instance is lc.b_2) {
            instance.a().a = false
        }
        return instance
    }

    /**
     * Kind 9. Both bounds are checked before indexing into the sorted times. For example, with 4
     * times, index 4 fails the check instead of reading past the end.
     */
    override fun f(index: Int): Long {
        val sortedTimes = third as LongArray
        a6.b_2.d(index >= 0)
        a6.b_2.d(index < sortedTimes.size)
        return sortedTimes[index]
    }

    /**
     * Gathers every missing field before throwing, so a call with neither field set reports
     * "Missing required properties: backendName priority". second may be null.
     */
    fun buildTransportContext(): hq1.i_2 {
        var missing = if (first as String? == null) " backendName" else ""
        if (third as eq1.d_2? == null) {
            missing += " priority"
        }
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$missing")
        }
        return hq1.i_2(first as String, second as ByteArray?, third as eq1.d_2)
    }

    /**
     * Kind 9. A cue is active when start <= timeUs < end, using the unsorted pairs in second. Cues
     * that have a line value keep their list order and come first. The rest are sorted by
     * c4.a_2(4) and get lines -1, -2 and so on, with f = 1.
     */
    override fun h(timeUs: Long): List<z5.b_2> {
        val cueInfos = first as List<*>
        val cues = ArrayList<z5.b_2>()
        val unsetLineCues = ArrayList<e8.c_2>()
        for (i in cueInfos.indices) {
            val times = second as LongArray
            val start = i * 2
            if (times[start] <= timeUs && timeUs < times[start + 1]) {
                val info = cueInfos[i] as e8.c_2
                val cue = info.a
                // cues without a line position are stacked in order below
                if (cue.e == -3.4028235E38f) {
                    // The marker is the negative of Float.MAX_VALUE.
                    unsetLineCues.add(info)
                } else {
                    cues.add(cue)
                }
            }
        }
        Collections.sort(unsetLineCues, c4.a_2(4))
        for (i in unsetLineCues.indices) {
            val builder = unsetLineCues[i].a.a()
            builder.e = (-1 - i).toFloat()
            builder.f = 1
            cues.add(builder.a())
        }
        return cues
    }

    /**
     * Kind 21. Returns early when the listener is null or the key is null or empty. Under the lock
     * on registry.b, it creates the set for a new key and adds the listener only once, so calling
     * this again does not register it twice.
     */
    fun registerListener() {
        if (first as kv1.d_2? == null || TextUtils.isEmpty(second as String?)) return
        val registry = third as mv1.f_2
        synchronized(registry.b) {
            val listenersByKey = registry.b as MutableMap<String, MutableSet<kv1.d_2>>
            val key = second as String
            val listeners: MutableSet<kv1.d_2>
            if (listenersByKey.containsKey(key)) {
                listeners = listenersByKey[key] as MutableSet<kv1.d_2>
            } else {
                listeners = HashSet()
                listenersByKey[key] = listeners
            }
            if (!listeners.contains(first as kv1.d_2)) {
                listeners.add(first as kv1.d_2)
            }
        }
    }

    /**
     * Kind 1. The document is read on the io dispatcher, and its path is appended to the legal
     * base URL from the config in third.
     */
    suspend fun fetchLabel(): String {
        val document = withContext((first as DefaultDispatcherProvider).io()) {
            (second as LegalDocumentRepository).getDocument()
        } as LegalDocument?
        return (third as AppConfig).legalBaseUrl() + document?.path
    }

    /**
     * Kind 18. Does nothing once the fragment has no context. Only video-capture resources are
     * handled: they are granted at once if CAMERA is already allowed. Otherwise the request is
     * kept in third, replacing any earlier pending one, and the launcher in second asks for
     * CAMERA. Other resources are neither granted nor denied here.
     */
    override fun onPermissionRequest(request: PermissionRequest) {
        val fragment = first as androidx.fragment.app.k0_2
        if (fragment.context != null) {
            for (resource in request.resources) {
                if (resource == PermissionRequest.RESOURCE_VIDEO_CAPTURE) {
                    if (fragment.requireContext().checkSelfPermission(android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                        request.grant(arrayOf(resource))
                    } else {
                        third = request
                        (second as f.c_2<String>).a(android.Manifest.permission.CAMERA)
                    }
                }
            }
        }
    }

    /**
     * Kind 2. Builds the init URL on the payment host with fixed query values, plus method and
     * pp_currency only when they are non-empty. PaymentHistory adds list=all and CaseOperation
     * adds pp_caseId=1. The result bundles the URL, three fixed section paths, and an afc object
     * holding the fingerprint and the origin domain.
     */
    suspend fun buildPaymentUrl(payment: OperationPayment): iw.c_2 {
        val mfpUrl = (second as MfpUrlRepository).getMfpUrl().first() as MfpUrl
        val factory = third as PaymentUrlFactory
        val host = (factory.hostProvider as PaymentHostProvider).paymentHost()
        val type = payment.type
        val accountId = payment.y()
        val method = payment.method ?: ""
        val path = payment.A()
        val currency = payment.z() ?: ""

        val parser = c32.c0_2()
        parser.f(null, host)
        val urlBuilder = parser.b().f()
        urlBuilder.g(0, 4, "init", false, false)
        urlBuilder.a("lang", (factory.languageProvider as DefaultLanguageProvider).languageCode())
        val pathParam: String
        // Without an explicit path, the value is built already percent-encoded, with %2F for "/"
        // and %3F for "?". The account key depends on type. For example, type "withdrawal" with
        // account 42 gives "%2Fwithdrawal%3Fsource_account=42", and type "deposit" would use
        // destination_account. An explicit path is URL-encoded as UTF-8 instead.
        if (path == null) {
            val accountQuery = if (accountId != null) {
                val accountKey = if (type == "deposit") "destination_account"
                else if (type == "history") "history_accounts"
                else "source_account"
                "%3F$accountKey=$accountId"
            } else null
            pathParam = "%2F$type" + (accountQuery ?: "")
        } else {
            pathParam = URLEncoder.encode(path, Charsets.UTF_8.name())
        }
        urlBuilder.a("path", pathParam)
        urlBuilder.a("origin", mfpUrl.origin())
        urlBuilder.a("platform", "mta")
        urlBuilder.a("isPCIDSSSupported", "true")
        if (method.isNotEmpty()) urlBuilder.a("method", method)
        if (currency.isNotEmpty()) urlBuilder.a("pp_currency", currency)
        if (payment is PaymentHistory) {
            urlBuilder.a("list", "all")
        } else if (payment == CaseOperation) {
            urlBuilder.a("pp_caseId", "1")
        }

        val url = urlBuilder.toString()

        val params = iw.d_2(0)
        params.c(url, "url")
        params.c("/deposit", "depositUrl")
        params.c("/withdrawal", "withdrawalUrl")
        params.c("/history", "historyUrl")

        val afc = if ("".isBlank()) a42.c_2() else a42.c_2("")
        afc.x(a42.c_2.H(null, first as String), "parentFingerPrint")
        afc.x(a42.c_2.H(null, mfpUrl.origin()), "domain")
        params.b(iw.e_2(afc), "afc")

        return iw.c_2(iw.p_2(params.a()))
    }

    /**
     * Kind 9. The count of sorted times, which is twice the number of cues, so f accepts indices
     * from 0 up to this value minus one.
     */
    override fun m(): Int {
        return (third as LongArray).size
    }

    /**
     * Takes a snapshot of the eager factories and clears the map before running them. Each factory
     * therefore runs once per load, and a later call only sees factories added after this one. The
     * time is measured in microseconds and reported in milliseconds, so 2500 µs is logged as "2.5
     * ms".
     */
    fun createEagerInstances() {
        (third as j1_2).N0("Create eager instances ...")
        val mark = TimeSource.Monotonic.markNow()
        val registry = second as ng.j2_2
        val eager = registry.g as ConcurrentHashMap<Any, l42.e_2>
        val instances = arrayListOf(*eager.values.toTypedArray())
        eager.clear()
        val koin = registry.e as ServiceLocator
        val context = ox0.j(koin.third as j1_2, (koin.first as q42.a_2).d, l42.c_2::class, null)
        for (factory in instances) {
            factory.c(context)
        }
        val elapsed = mark.elapsedNow()
        (third as j1_2).N0("Created eager instances in " + elapsed.toDouble(DurationUnit.MICROSECONDS) / 1000.0 + " ms")
    }

    /**
     * Kind 8. isActive includes both ends, while isFinished only turns true after the end. For
     * example, with start 1000 and end 2000, now = 2000 is active and not finished, and now = 2001
     * is finished and not active. The id comes from the period's hashCode, and the filled bell
     * icon marks a subscription.
     */
    suspend fun createNotificationItem(symbol: String, period: HmrPeriod, extraLabels: List<String>, isSubscribed: Boolean): HmrPeriodItem {
        val now = DateFactories.now(second as NowDateFactory)
        val rangeText = RawText(formatTime(period.start, null) + " - " + formatTime(period.end, period.start))
        val leverageText = buildLeverageLabel(symbol, period, extraLabels) as UiText
        val id = period.hashCode().toString()
        val end = period.end
        val start = period.start
        val nowMs = now.time
        val isActive = start <= nowMs && nowMs <= end
        val isFinished = now.time > end
        val iconRes = if (isSubscribed) R.drawable.uikit_icon_bell_filled else R.drawable.uikit_icon_bell
        return HmrPeriodItem(
            symbol,
            period,
            rangeText,
            leverageText,
            isActive,
            isFinished,
            iconRes,
            isSubscribed,
            id
        )
    }

    /**
     * Adds the qualifier to the known definitions before checking for a duplicate id, so a call
     * that throws k5_2 still leaves the qualifier defined. The source is attached only when it is
     * non-null. The new scope gets registry.d through c() before it is stored under scopeId.
     */
    fun createScope(scopeId: String, qualifier: p42.c_2, source: androidx.fragment.app.k0_2?): r42.a_2 {
        val registry = first as q42.a_2
        val scopes = registry.c
        val koin = registry.a
        (koin.third as j1_2).N0("| (+) Scope - id:'$scopeId' q:'$qualifier'")
        val definitions = registry.b
        if (!definitions.contains(qualifier)) {
            (koin.third as j1_2).N0("| Scope '$qualifier' not defined. Creating it ...")
            definitions.add(qualifier)
        }
        if (scopes.containsKey(scopeId)) {
            throw k5_2("Scope with id '$scopeId' is already created", 0)
        }
        val scope = r42.a_2(qualifier, scopeId, false, koin)
        if (source != null) {
            (koin.third as j1_2).N0("|- Scope source set id:'$scopeId' -> $source")
            scope.f = source
        }
        scope.c(registry.d)
        scopes[scopeId] = scope
        return scope
    }

    /**
     * The encoder context is built before the null check, so a null object writes nothing.
     * Encoders are looked up by the object's exact runtime class, so a subclass without its own
     * entry throws bv1.b_2.
     */
    @Throws(IOException::class)
    fun encodeObject(obj: Any?, output: ByteArrayOutputStream) {
        val encoders = first as HashMap<*, *>
        val encoderContext = ev1.f_2(output, encoders, second as HashMap<*, *>, third as bv1.d_2)
        if (obj == null) return
        val encoder = encoders[obj.javaClass] as bv1.d_2?
            ?: throw bv1.b_2("No encoder for " + obj.javaClass.toString())
        encoder.a(obj, encoderContext)
    }

    /**
     * Ordinals 0, 1 and 2 map to first, second and third, matching setState and the a, b, c order
     * used by setStates and buildLoadStates.
     */
    fun getState(loadType: n0_2): k0_2 {
        return when (loadType.ordinal) {
            0 -> first as k0_2
            1 -> second as k0_2
            2 -> third as k0_2
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Kind 4. Unregisters the callback the constructor registered. The platform throws
     * IllegalArgumentException for a callback that is not registered, so this should be called
     * only once per instance.
     */
    override fun shutdown() {
        (first as ConnectivityManager).unregisterNetworkCallback(third as ca.f_2)
    }

    /**
     * Kind 8. Leverage-change ordinals 0, 1 and 2 choose the label text, and the leverage is
     * always formatted for MT5. Extra labels are joined after it with " | ", so extras ["A", "B"]
     * give "label | A | B". With no extras, the single resource text is returned.
     */
    suspend fun buildLeverageLabel(symbol: String, period: HmrPeriod, extraLabels: List<String>): Any {
        val leverageChange = (third as LeverageProvider).getLeverageChange(symbol, period) as LeverageChange
        val labelRes = when (leverageChange.ordinal) {
            0 -> R.string.hmr_periods_view_label_max_leverage
            1 -> R.string.hmr_periods_view_label_leverage
            2 -> R.string.hmr_periods_view_label_leverage_not_affected
            else -> throw NoWhenBranchMatchedException()
        }
        val label = UiText.resource(labelRes, LeverageFormatter.format(period.leverage, Platform.MT5))
        if (extraLabels.isEmpty()) return label
        val parts = listOf(label) + extraLabels.map { RawText(it) }
        return JoinedText(parts, " | ")
    }

    /**
     * Fills the injected fields of o according to kind. The cast of o must match that kind's
     * screen, or it fails.
     */
    override fun v(o: Any) {
        when (kind) {
            // Builds a fresh SplitPlatformRepositoryImpl and interactor for every chart fragment
            // injected, using the DAO, API and dispatchers from the activity and app components.
            22 -> {
                val fragment = o as ChartFragment
                val subcomponent = third as ChartFragmentSubcomponent
                fragment.androidInjector = subcomponent.androidInjector()
                fragment.navigator = AppComponent.navigator(first as AppComponent)
                val activityComponent = second as MainActivitySubcomponent
                MainActivitySubcomponent.initialize(activityComponent)
                fragment.chartTools = ChartTools()
                fragment.viewModelFactory = subcomponent.viewModelFactory()
                val platformRepository = activityComponent.platformRepositoryProvider.get() as PlatformRepository
                val database = activityComponent.splitPlatformDatabaseProvider.get() as SplitPlatformDataBase
                val dao = database.splitPlatformDao()
                android.support.v4.media.session.a_2.x(dao)
                val appComponent = activityComponent.appComponent
                val api = appComponent.splitPlatformApiProvider.get() as SplitPlatformApi
                val dispatchers = appComponent.appDispatchersProvider.get() as AppDispatchers
                val dateFormatter = DefaultDateFormatter(LocaleSource(8))
                val resourceProvider = appComponent.resourceProvider()
                val repository = SplitPlatformRepositoryImpl(dao, api, dispatchers, dateFormatter, resourceProvider)
                val interactorDispatchers = appComponent.appDispatchersProvider.get() as AppDispatchers
                fragment.splitPlatformInteractor = SplitPlatformInteractor(platformRepository, repository, interactorDispatchers)
            }
            // Maps 20 classes to their injector providers. Only EntryFlowFragment uses this
            // instance's SwitchingProvider, and every other class uses one from the app component.
            // The activity's injector and navigator are built from that map.
            23 -> {
                val activity = o as EntryActivity
                val builder = wt1.j0_2.a(20)
                val appComponent = first as AppComponent
                builder.y(LivenessFlowFragment::class.java, appComponent.livenessFlowFragmentInjectorProvider)
                builder.y(LivenessDialogFragment::class.java, appComponent.livenessDialogFragmentInjectorProvider)
                builder.y(SignInFlowFragment::class.java, appComponent.signInFlowFragmentInjectorProvider)
                builder.y(ResetPasswordDialog::class.java, appComponent.resetPasswordDialogInjectorProvider)
                builder.y(WebChatFragment::class.java, appComponent.webChatFragmentInjectorProvider)
                builder.y(ActivationFlowFragment::class.java, appComponent.activationFlowFragmentInjectorProvider)
                builder.y(FcmMessagingService::class.java, appComponent.fcmMessagingServiceInjectorProvider)
                builder.y(PdfViewerFragmentFlow::class.java, appComponent.pdfViewerFragmentFlowInjectorProvider)
                builder.y(VerificatorFragment::class.java, appComponent.verificatorFragmentInjectorProvider)
                builder.y(EntryActivity::class.java, appComponent.entryActivityInjectorProvider)
                builder.y(PasswordRecoveryFragmentFlow::class.java, appComponent.passwordRecoveryFragmentFlowInjectorProvider)
                builder.y(PopupFragment::class.java, appComponent.popupFragmentInjectorProvider)
                builder.y(SelfActivationFragment::class.java, appComponent.selfActivationFragmentInjectorProvider)
                builder.y(SignUpFlowFragment::class.java, appComponent.signUpFlowFragmentInjectorProvider)
                builder.y(TradingEventsFragment::class.java, appComponent.tradingEventsFragmentInjectorProvider)
                builder.y(InformationBottomSheetDialogFragment::class.java, appComponent.informationBottomSheetDialogFragmentInjectorProvider)
                builder.y(VerificatorFlowFragment::class.java, appComponent.verificatorFlowFragmentInjectorProvider)
                builder.y(AboutAppFragment::class.java, appComponent.aboutAppFragmentInjectorProvider)
                builder.y(CountryPickerFragmentFlow::class.java, appComponent.countryPickerFragmentFlowInjectorProvider)
                builder.y(EntryFlowFragment::class.java, third as SwitchingProvider)
                val injectors = builder.h()
                activity.androidInjector = jh0.c_2(injectors)
                activity.entryNavigator = EntryNavigator(appComponent.entryRouterProvider.get() as EntryRouter)
            }
            // The view-model map joins shared subcomponent providers with the
            // SwitchingViewModelProvider built in the constructor. The date formatter comes from
            // the subcomponent's app component, together with a new clock for the transactions
            // formatter.
            24 -> {
                val fragment = o as ExdTransactionsFragment
                val subcomponent = second as ExdTransactionsFragmentSubcomponent
                fragment.androidInjector = subcomponent.androidInjector()
                val viewModels = wt1.j0_2.h(
                    subcomponent.moduleProvider as ModuleProvider,
                    subcomponent.settingsViewModelProvider as SettingsViewModelProvider,
                    subcomponent.accountViewModelProvider as AccountViewModelProvider,
                    ExdTransactionsViewModel::class.java,
                    subcomponent.viewModelProviderSet as ViewModelProviderSet,
                    ExdFilterViewModel::class.java,
                    third as SwitchingViewModelProvider
                )
                fragment.viewModelFactory = vs.c_2(viewModels)
                fragment.analyticsTracker = (first as AppComponent).analyticsTrackerProvider.get() as AnalyticsTracker
                val dateFormatter = AppComponent.dateFormatter(subcomponent.appComponent)
                val nowDateFactory = NowDateFactoryImpl()
                fragment.transactionsFormatter = ExdTransactionsFormatter(dateFormatter, nowDateFactory)
            }
            // Here third is a j8.h_2 subcomponent: e() supplies the injector, f() the view-model
            // factory, and m the watchlist repository.
            25 -> {
                val fragment = o as InstrumentGroupsFragment
                val subcomponent = third as j8.h_2
                fragment.androidInjector = subcomponent.e()
                fragment.viewModelFactory = subcomponent.f()
                fragment.watchlistRepository = (subcomponent.m as qx1.i_2<*>).get() as WatchlistRepository
                fragment.instrumentFormatter = MainActivitySubcomponent.instrumentFormatter(second as MainActivitySubcomponent)
                fragment.userSettings = (first as AppComponent).userSettingsProvider.get() as UserSettings
                fragment.simpleFactory = SimpleFactory(0)
            }
            26 -> {
                val dialog = o as CloseConfirmationDialog
                val subcomponent = second as CloseConfirmationDialogSubcomponent
                dialog.androidInjector = subcomponent.androidInjector()
                val viewModels = wt1.j0_2.h(
                    subcomponent.moduleProvider as ModuleProvider,
                    subcomponent.settingsViewModelProvider as SettingsViewModelProvider,
                    subcomponent.accountViewModelProvider as AccountViewModelProvider,
                    CloseConfirmationViewModel::class.java,
                    subcomponent.orderViewModelProvider as OrderViewModelProvider,
                    OrderDetailsViewModel::class.java,
                    third as ViewModelProviderSet
                )
                dialog.viewModelFactory = vs.c_2(viewModels)
                val appComponent = first as AppComponent
                dialog.navigator = AppComponent.navigator(appComponent)
                dialog.dispatchers = appComponent.dispatchersProvider.get() as DispatcherProvider
            }
            // Here second must be a TerminalActivitySubcomponent and third the
            // Mt5NotSupportedFragmentSubcomponent.
            27 -> {
                val fragment = o as MT5NotSupportedFragment
                fragment.androidInjector = (third as Mt5NotSupportedFragmentSubcomponent).androidInjector()
                fragment.terminalNavigator = TerminalActivitySubcomponent.navigator(second as TerminalActivitySubcomponent)
                fragment.userSettings = (first as AppComponent).userSettingsProvider.get() as UserSettings
            }
            else -> {
                val fragment = o as PdfViewerFragment
                val subcomponent = second as u7
                fragment.androidInjector = subcomponent.m()
                val appComponent = subcomponent.g as AppComponent
                val networkSettings = appComponent.networkSettings
                val context: Context = appComponent.context()
                val networkMonitor = appComponent.networkMonitorProvider.get() as NetworkMonitor
                val authHeaders = appComponent.authHeadersProvider.get() as AuthHeaders
                val apiConfig = appComponent.apiConfigProvider.get() as ApiConfig
                SimpleFactory(28)
                val loggingInterceptor = s32.c_2()
                val client = ModuleProvider.createHttpClient(
                    networkSettings,
                    context,
                    networkMonitor,
                    authHeaders,
                    apiConfig,
                    loggingInterceptor,
                    appComponent.cookieStoreProvider.get() as CookieStore,
                    appComponent.apiInterceptorProvider.get() as ApiInterceptor
                )
                val storageContext = appComponent.context()
                val fileStorage = PdfFileStorage(storageContext, 0)
                val repositoryFactory = SimpleFactory(11)
                val repositoryContext = appComponent.context()
                PdfRepositoryImpl(client, fileStorage, repositoryFactory, repositoryContext)
                DefaultHashFactory()
                val viewModels = wt1.j0_2.e(third as ModuleProvider, PdfViewerViewModel::class.java)
                fragment.viewModelFactory = vs.c_2(viewModels)
                fragment.pdfFileManager = (first as AppComponent).pdfFileManagerProvider.get() as PdfFileManager
                fragment.fileOpener = AppComponent.fileOpener()
            }
        }
    }

    /**
     * Registers each module's definitions through ng.j2_2.k, passing allowOverride on. Eager
     * factories are keyed by the hashCode of factory.a, so a later factory with the same hash
     * replaces the earlier one. Scope qualifiers are registered only after every module's
     * definitions are in, and eager creation runs last.
     */
    fun loadModules(modules: List<n42.a_2>, allowOverride: Boolean, createEager: Boolean) {
        val flattened = l_2.J(modules) as Iterable<n42.a_2>
        val registry = second as ng.j2_2
        for (module in flattened) {
            for (entry in module.c.entries) {
                ng.j2_2.k(registry, allowOverride, entry.key as String, entry.value as l42.b_2)
            }
            val iterator = module.b.iterator()
            while (iterator.hasNext()) {
                val factory = iterator.next() as l42.e_2
                (registry.g as ConcurrentHashMap<Int, l42.e_2>).put(factory.a.hashCode(), factory)
            }
        }
        val scopeRegistry = first as q42.a_2
        for (module in flattened) {
            scopeRegistry.b.addAll(module.d)
        }
        if (createEager) {
            createEagerInstances()
        }
    }

    /**
     * Falls back to ARGB_8888 when transformations are present and the config is not in ha.f_2.a.
     * It also falls back when the config passes ir1.a_2.g but the request may not use hardware or
     * third rejects the size. The request's scale is kept only when both dimensions differ from
     * ea.b_2.e, and FIT is used otherwise.
     */
    fun resolveOptions(request: da.k_2, size: ea.h_2): o_2 {
        val transformations = request.g
        var config = request.e
        if (transformations.isNotEmpty() && !ha.f_2.a.contains(config) ||
            ir1.a_2.g(config) && (!canUseHardware(request, config) || !(third as i_2).a(size))
        ) {
            config = Bitmap.Config.ARGB_8888
        }
        val width = size.a
        val original = ea.b_2.e
        val scale = if (width != original && size.b != original) request.x else g_2.FIT
        // True only when the request allows it, has no transformations, and the chosen config is
        // not ALPHA_8.
        val allowRgb565 = request.m && request.g.isEmpty() && config != Bitmap.Config.ALPHA_8
        return o_2(
            request.a, config, null, size, scale, ha.d_2.a(request), allowRgb565, request.n, null,
            request.i, request.j, request.y, request.o, request.p, request.q
        )
    }

    /**
     * Copies a, b and c into first, second and third, matching the order buildLoadStates reads
     * them back in.
     */
    fun setStates(states: j8.m0_2) {
        first = states.a
        third = states.c
        second = states.b
    }

    fun setState(type: n0_2, state: k0_2) {
        when (type.ordinal) {
            0 -> first = state
            1 -> second = state
            2 -> third = state
            else -> throw NoWhenBranchMatchedException()
        }
    }

    companion object {

        /**
         * Shared by all instances. The kind-5 constructor only creates it while it is null.
         */
        var refreshTimer: Timer? = null

        /**
         * Sends items in batches of at most 20, so 45 items make three calls of 20, 20 and 5. A
         * send error inside one batch is handled there and does not stop the later batches.
         */
        suspend fun processInChunks(locator: ServiceLocator, list: List<*>) {
            for (chunk in list.chunked(20)) {
                locator.processItems(chunk)
            }
        }

        /**
         * For the network that changed, the reported isOnline is trusted instead of querying its
         * capabilities. Every other network is checked for the INTERNET capability. For example,
         * if the changed network goes offline and the only other network lacks INTERNET, online is
         * false.
         */
        fun updateNetworkState(locator: ServiceLocator, network: Network, isOnline: Boolean) {
            val connectivityManager = locator.first as ConnectivityManager
            val online = connectivityManager.allNetworks.any {
                if (it == network) {
                    isOnline
                } else {
                    val capabilities = connectivityManager.getNetworkCapabilities(it)
                    capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                }
            }
            val callbacks = locator.second as k_2
            // Same lock that adjustOptions holds when it reads h. The flag is stored only when
            // callbacks.d.get() returns non-null, and callbacks.b() runs instead when it returns
            // null.
            synchronized(callbacks) {
                val updated = if (callbacks.d.get() as h_2? != null) {
                    callbacks.h = online
                    Unit
                } else null
                if (updated == null) callbacks.b()
            }
        }

        /**
         * For a da.n_2 error, the drawable in request.B is tried first and the A and z pair is the
         * fallback. Any other error uses only the A and z pair. The drawable may end up null.
         */
        fun createErrorResult(request: da.k_2, throwable: Throwable): da.f_2 {
            val drawable: Drawable?
            if (throwable is da.n_2) {
                drawable = ha.d_2.b(request, null, request.B) ?: ha.d_2.b(request, request.A, request.z)
            } else {
                drawable = ha.d_2.b(request, request.A, request.z)
            }
            return da.f_2(drawable, request, throwable)
        }

        /**
         * Configs that fail ir1.a_2.g are always allowed. Otherwise request.l must be true, and
         * then any target that is not fa.a_2 passes. A view target passes only when it is detached
         * or hardware-accelerated, so an attached view without hardware acceleration returns
         * false.
         */
        fun canUseHardware(request: da.k_2, config: Bitmap.Config): Boolean {
            if (ir1.a_2.g(config)) {
                if (request.l) {
                    val target = request.c
                    if (target !is fa.a_2) return true
                    val view = target.e
                    if (!view.isAttachedToWindow || view.isHardwareAccelerated) return true
                }
                return false
            }
            return true
        }
    }
}
