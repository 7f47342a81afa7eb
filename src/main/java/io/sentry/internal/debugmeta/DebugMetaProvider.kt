/*
 * Packs many unrelated behaviours into the class c_2. Each constructor fixes an integer kind in d
 * and fills the two untyped slots e and f with that kind's collaborators. Every method casts e and
 * f to the types it expects, so a method only works on an instance built by the matching
 * constructor; any other instance fails at the first cast. Some methods keep state across calls by
 * writing back into the slots: f() caches its backend table in f, and r() swaps the animated value
 * in f and the running reset task in e. inject() is the only member that branches on d, filling
 * one of several fragment types.
 */
package io.sentry.internal.debugmeta

import account.AccountRepository
import accounts.Account
import accountsprovider.AccountsProvider
import com.miralio.commons.analytics.api.AppAnalytics
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.content.res.Resources
import android.os.BaseBundle
import android.util.SparseArray
import android.util.SparseBooleanArray
import animation.AnimatedValue
import animation.ValueVector
import animation.copyWith
import animation.vectorConverter
import appcontext.ContextProvider
import background.BackgroundWrapperFactory
import benefits.BenefitsFactory
import charts.ChartFormatter
import checks.Checks
import collect.ProviderMaps
import collect.Source
import collect.Sources
import com.miralio.android.pa.R
import com.miralio.evririx.impl.presentation.info.view.LeverageInfoFragment
import com.miralio.features.account.executionmode.impl.presetation.flows.selectflow.fragments.SelectExecutionModeFlowFragment
import com.miralio.features.account.executionmode.impl.presetation.information.fragments.InformationExecutionModeFragment
import com.miralio.features.auth.passwordrecovery.impl.presentation.views.PasswordRecoveryFragment
import com.miralio.features.ralvovo.impl.presentation.views.RalvoVoWebFragment
import com.miralio.features.exd.impl.presentation.transfer.betweenaccounts.views.ExdTransferBetweenAccountsFragment
import com.miralio.features.performance.impl.presentation.benefits.benefit.views.fragments.NegativeBalanceProtectionBenefitFragment
import com.miralio.features.performance.impl.presentation.summary.graphs.orders.views.fragments.TotalOrdersFragment
import com.miralio.features.welnelia.activation.impl.presentation.securitytype.views.SecurityTypeFragment
import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import commonvm.CommonViewModelProvider
import copytradinganalytics.RalvoVoTracker
import copytradingrouting.RalvoVoRouter
import copytradingsettings.RalvoVoSettings
import copytradingurl.RalvoVoUrlFactory
import coroutines.Task
import coroutines.TaskScope
import coroutines.TaskSupport
import coroutines.launch
import delegates.PropertyDelegate
import density.Density
import device.DeviceIdUtils
import app.ui.compose2.AppComponent
import app.ui.compose2.ExdTransferComponent
import app.ui.compose2.ExecutionModeComponent
import app.ui.compose2.FeatureComponent
import app.ui.compose2.FragmentComponent
import app.ui.compose2.TerminalState
import dimens.Thresholds
import dispatch.DispatcherProvider
import dispatchimpl.DefaultDispatcherProvider
import disposables.Disposable
import disposal.DisposableHelper
import errors.LoggingExceptionHandler
import errorvm.ErrorViewModelProvider
import exdmodule.ExdModule
import exdsummary.GetExdSummaryUseCase
import exdtransfer.ExdTransferViewModel
import executionmodeflow.ExecutionModeFlowViewModel
import executionmodeinfo.ExecutionModeInfoViewModel
import executionmodeinfoprovider.ExecutionModeInfoProvider
import executionmodestate.FlowStateHolder
import extractor.ExtractorOutput
import factories.IndexedFactory
import features.FeatureProvider
import filetracing.TracedStreams
import flows.Flow
import flows.firstValue
import flows.stateFlowOf
import formatting.NumberFormatter
import functions.HttpCall
import http.HttpCallback
import okhttp3.Response
import indexedproviders.IndexedProvider
import inject.CachedProvider
import inject.LazyProvider
import inject.ProviderRef
import dagger.android.AndroidInjector
import io.sentry.android.core.o0_2
import io.sentry.k6_2
import io.sentry.s0_2
import io.sentry.u4_2
import com.miralio.evririx.impl.domain.repositories.LeverageRepository
import leverageinfo.LeverageInfoLoader
import leverageinfo.LeverageInfoPresenter
import loaders.ClassLoaderUtils
import loggers.Loggers
import logging.ScopedLogger
import loyalty.LoyaltySnapshot
import mappedproviders.MappedProvider
import mapping.DataMapper
import media.AtomicFileOutputStream
import media.MediaLog
import media.ParsableBitArray
import app.core.ParsableByteArray
import media.PmtReader
import app.core.TimestampAdjuster
import navigation.TabRouter
import navigationvm.NavigationViewModelProvider
import observers.DisposableReference
import onboarding.OnboardingRepository
import orders.OrdersComponent
import passwordform.ChangePasswordForm
import app.account.ChangePasswordApi
import passwordrecovery.PasswordRecoveryComponent
import passwordrecoverymodel.PasswordRecoveryViewModel
import passwordrecoverymodule.PasswordRecoveryModule
import passwordrecoveryvm.PasswordRecoveryViewModelProvider
import performance.PerformanceFactory
import playback.EventTime
import positions.Position
import provision.Provision
import reactive.CompletionObserver
import reflection.PropertyReference
import remoteconfig.RemoteConfig
import rest.RestCall
import rest.RestCallback
import rest.RestResponse
import rest.RestUtils
import app.providers2.RouterProvider
import rxawait.await
import schedulers.SchedulersProvider
import security.SecurityComponent
import securitytype.SecurityTypeViewModelProvider
import securitytypemodel.SecurityTypeViewModel
import settings.Settings
import snapshots.SnapshotSupport
import com.miralio.persistance.keyvalue.KeyValueStorage
import summary.LoyaltyRepository
import summary.SummaryRepository
import summarymodel.Summary
import support.SupportHelper
import tasks.ResetAnimationTask
import terminal.TerminalConnection
import terminal.TerminalConnectionImpl
import transferaccounts.TransferAccountsViewModel
import transferproviders.TransferViewModelProvider
import transferusecases.TransferUseCaseProvider
import ts.SectionPayloadReader
import ts.SectionReader
import ts.TrackIdGenerator
import ts.TsExtractor
import viewed.ViewedEventTask
import com.miralio.core.presentation.mvvm.ViewModelFactory
import webmessages.MessageHandler
import common.FlagSet
import copytradinghost.RalvoVoHostProvider
import executionmodenavigation.ExecutionModeFlowNavigator
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.Serializable
import java.lang.reflect.InvocationTargetException
import java.util.Collections
import java.util.Date
import java.util.Properties

/**
 * Multi-purpose holder whose behaviour is selected by [d]; [e] and [f] keep the state of the selected variant.
 */
class c_2 : a_2, HttpCallback, CompletionObserver, SectionPayloadReader, PropertyDelegate, AndroidInjector<Any> {
    /**
     * Set once by every constructor. inject() is its only reader; the other methods depend on the
     * caller having used the matching constructor.
     */
    @JvmField
    val d: Int

    /**
     * The constructors for kinds 16 and 18 do not set this slot, so it stays null. r() overwrites
     * it with the latest launched reset task.
     */
    @JvmField
    var e: Any? = null

    /**
     * f() replaces a null value here with the backend table it builds. r() replaces the animated
     * value stored here on every accepted drag.
     */
    @JvmField
    var f: Any? = null

    /**
     * Takes the kind first and f before e, which is the reverse of the slot order in the
     * constructor that also takes a Boolean.
     */
    constructor(kind: Int, f: Any?, e: Any?) {
        d = kind
        this.f = f
        this.e = e
    }

    /**
     * Needs no setup, because the extractor and the bit buffer come from the TsExtractor
     * constructor.
     */
    override fun init(timestampAdjuster: TimestampAdjuster, extractorOutput: ExtractorOutput, idGenerator: TrackIdGenerator) {}

    /**
     * Hands the subscription to DisposableHelper.setOnce with the reference held in e. Completion
     * and errors are forwarded separately to the observer in f.
     */
    override fun onSubscribe(disposable: Disposable) {
        DisposableHelper.setOnce(e as DisposableReference, disposable)
    }

    // Registers a section reader for every program map PID listed in the program association table.
    override fun consume(data: ParsableByteArray) {
        val extractor = f as TsExtractor
        val readers = extractor.tsPayloadReaders
        val bitArray = e as ParsableBitArray
        // Table id 0 marks a program association section, and the top bit of the next byte is the
        // section syntax indicator. Any other section is consumed without effect.
        if (data.readUnsignedByte() == 0 && (data.readUnsignedByte() and 0x80) != 0) {
            // Skips the rest of the 8-byte section header after the two bytes already read: the
            // low section-length byte, the 2-byte transport stream id, the version byte and the
            // two section-number bytes.
            data.skipBytes(6)
            // Each program entry is 4 bytes, and integer division drops a partial tail. For
            // example, 12 bytes left gives 3 entries, and so does 13.
            val count = data.bytesLeft() / 4
            for (i in 0 until count) {
                data.readBytes(bitArray.data, 0, 4)
                // The same 4-byte bit buffer is reused for every entry, so it is rewound before
                // the entry is parsed.
                bitArray.setPosition(0)
                val programNumber = bitArray.readBits(16)
                // Skips the 3 reserved bits that sit between the 16-bit program number and the
                // 13-bit PID.
                bitArray.skipBits(3)
                // Program number 0 carries a network PID rather than a program map PID, so no
                // reader is created for it.
                if (programNumber == 0) {
                    bitArray.skipBits(13)
                } else {
                    val pid = bitArray.readBits(13)
                    // A PID that already has a reader is left as it is, so remainingPmts counts
                    // only newly added readers and duplicates in the table change nothing.
                    if (readers.get(pid) == null) {
                        readers.put(pid, SectionReader(PmtReader(extractor, pid)))
                        extractor.remainingPmts++
                    }
                }
            }
            // When the extractor mode is anything but 2, the reader at PID 0 is removed once a
            // table has been parsed, so later association tables are no longer read.
            if (extractor.mode != 2) {
                readers.remove(0)
            }
        }
    }

    /**
     * Reads the sparse boolean array of the FlagSet in e. A flag that is absent from the array
     * reads as false.
     */
    fun d(flag: Int): Boolean {
        return (e as FlagSet).flagArray.get(flag)
    }

    /**
     * Requires the kind-12 constructor. If the summary and its loyalty data are both present,
     * saves one snapshot stamped with the current time, holding the current tier's code and title
     * plus the progress points and target. A null summary or null loyalty saves nothing.
     */
    suspend fun e() {
        val summary = (e as SummaryRepository).getSummary(false) as Summary?
        if (summary != null) {
            val loyalty = summary.loyalty
            if (loyalty != null) {
                val repository = f as LoyaltyRepository
                val date = Date()
                val progress = loyalty.progress
                repository.save(
                    LoyaltySnapshot(date, loyalty.currentTier().code, loyalty.currentTier().title(), progress.points, progress.target)
                )
                return
            }
        }
    }

    /**
     * Maps a backend name to a new instance of the factory class registered for it. On the first
     * call, f is null, so the table is built from the service metadata and then cached in f; later
     * calls only look names up. A name that is not in the table, or any reflection failure,
     * returns null. Requires the kind-16 constructor, which puts the Context in e.
     */
    fun f(name: String): CctBackendFactory? {
        if ((f as Map<*, *>?) == null) {
            val context = e as Context
            var bundle: BaseBundle?
            try {
                val packageManager: PackageManager? = context.packageManager
                if (packageManager == null) {
                    o0_2.l("BackendRegistry", "Context has no PackageManager.")
                    bundle = null
                } else {
                    // Flag 128 is PackageManager.GET_META_DATA, which is needed for the returned
                    // service info to carry its metaData bundle.
                    val serviceInfo: ServiceInfo? = packageManager.getServiceInfo(
                        ComponentName(context, TransportBackendDiscovery::class.java), 128
                    )
                    if (serviceInfo != null) {
                        bundle = serviceInfo.metaData
                    } else {
                        o0_2.l("BackendRegistry", "TransportBackendDiscovery has no service info.")
                        bundle = null
                    }
                }
            } catch (exception: PackageManager.NameNotFoundException) {
                o0_2.l("BackendRegistry", "Application info not found.")
                bundle = null
            }
            val map: Map<String, String>
            if (bundle == null) {
                o0_2.l("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.")
                map = Collections.emptyMap()
            } else {
                val backends = HashMap<String, String>()
                for (key in bundle.keySet()) {
                    val value = bundle.get(key)
                    // Only String values under keys starting with "backend:" count. Each value is
                    // a comma-separated list of names, and each name maps to the text after the
                    // 8-character prefix. For example, key "backend:a.B" with value " x , y" maps
                    // both x and y to "a.B". Blank parts are skipped, and a name listed under two
                    // keys keeps whichever key the set yields last.
                    if (value is String && key.startsWith("backend:")) {
                        val parts = value.split(",")
                        for (part in parts) {
                            val trimmed = part.trim { it <= ' ' }
                            if (!trimmed.isEmpty()) {
                                backends[trimmed] = key.substring(8)
                            }
                        }
                    }
                }
                map = backends
            }
            // The empty map from a failed metadata read is cached too, so the metadata is not read
            // again on later calls.
            f = map
        }
        val className = (f as Map<*, *>)[name] as String?
        if (className != null) {
            try {
                // Instantiates through the declared no-argument constructor. If the class is not a
                // CctBackendFactory, asSubclass throws ClassCastException, which none of the
                // catches below handle, so it reaches the caller.
                return Class.forName(className).asSubclass(CctBackendFactory::class.java)
                    .getDeclaredConstructor().newInstance()
            } catch (exception: ClassNotFoundException) {
                o0_2.m("BackendRegistry", "Class $className is not found.", exception)
                return null
            } catch (exception: IllegalAccessException) {
                o0_2.m("BackendRegistry", "Could not instantiate $className.", exception)
                return null
            } catch (exception: InstantiationException) {
                o0_2.m("BackendRegistry", "Could not instantiate $className.", exception)
                return null
            } catch (exception: NoSuchMethodException) {
                o0_2.m("BackendRegistry", "Could not instantiate $className", exception)
                return null
            } catch (exception: InvocationTargetException) {
                o0_2.m("BackendRegistry", "Could not instantiate $className", exception)
                return null
            }
        }
        return null
    }

    /**
     * Bridges the HTTP callback to the RestCallback in e for the RestCall in f. A parse failure is
     * reported through onFailure. Anything the callback itself throws is printed instead of
     * propagated, unless RestUtils.throwIfFatal rethrows it first.
     */
    override fun onResponse(call: HttpCall, response: Response) {
        val callback = e as RestCallback
        val restCall = f as RestCall
        val parsed: RestResponse
        try {
            parsed = restCall.parseResponse(response)
        } catch (throwable: Throwable) {
            RestUtils.throwIfFatal(throwable)
            try {
                callback.onFailure(restCall, throwable)
            } catch (callbackError: Throwable) {
                RestUtils.throwIfFatal(callbackError)
                callbackError.printStackTrace()
            }
            return
        }
        // Kept outside the parsing try block, so an exception thrown by onResponse is never
        // reported again as a failure.
        try {
            callback.onResponse(restCall, parsed)
            return
        } catch (throwable: Throwable) {
            RestUtils.throwIfFatal(throwable)
            throwable.printStackTrace()
            return
        }
    }

    /**
     * Requires the kind-14 constructor. Suspends until the terminal state is ready, takes the
     * first emission of the positions update flow, and maps each position through the DataMapper
     * in f. A null emission yields an empty list.
     */
    suspend fun h(): Serializable {
        val terminal = e as TerminalConnection
        val state = (terminal as TerminalConnectionImpl).awaitState() as TerminalState
        val updates: Flow = state.positions().updates()
        val list = firstValue(updates) as List<*>?
        @Suppress("UNCHECKED_CAST")
        val positions = (list ?: emptyList<Any?>()) as Iterable<Position>
        // Presizes the list to the collection size when it is known, and otherwise uses a starting
        // capacity of 10.
        val mapped = ArrayList<Any?>(if (positions is Collection<*>) positions.size else 10)
        for (position in positions) {
            mapped.add((f as DataMapper).map(position))
        }
        return mapped
    }

    /**
     * Uses the resources and package name set up by the Context constructor for kinds other than
     * 16. getIdentifier returns 0 for an unknown name, and that case becomes null instead of the
     * exception getString would throw.
     */
    fun i(name: String): String? {
        val packageName = f as String
        val resources = e as Resources
        val identifier = resources.getIdentifier(name, "string", packageName)
        if (identifier == 0) {
            return null
        }
        return resources.getString(identifier)
    }

    /**
     * Property getter paired with n(). The date is stored as epoch milliseconds under the key in
     * f. Both a missing key and a stored 0 read back as null, so the epoch instant itself cannot
     * round-trip. For example, a stored 1000 gives Date(1000).
     */
    fun j(thisRef: Settings, property: PropertyReference): Date? {
        val stored = (e as KeyValueStorage).getLong(f as String, 0L)
        var number: Long? = stored
        if (stored == 0L) {
            number = null
        }
        if (number != null) {
            return Date(number)
        }
        return null
    }

    /**
     * A transport failure skips parsing entirely and goes straight to the callback. Errors thrown
     * by the callback are printed, unless throwIfFatal rethrows them.
     */
    override fun onFailure(call: HttpCall, exception: IOException) {
        try {
            (e as RestCallback).onFailure(f as RestCall, exception)
            return
        } catch (throwable: Throwable) {
            RestUtils.throwIfFatal(throwable)
            throwable.printStackTrace()
            return
        }
    }

    /**
     * Requires the File constructor. If a backup exists, it is taken over the main file: the main
     * file is deleted and the backup renamed into its place, without checking either result. The
     * stream is then opened on the main path.
     */
    @Throws(FileNotFoundException::class)
    fun l(): FileInputStream {
        val file = e as File
        val backup = f as File
        if (backup.exists()) {
            file.delete()
            backup.renameTo(file)
        }
        return TracedStreams.wrap(FileInputStream(file), file)
    }

    /**
     * Suspends until the single returned by the repository completes, and returns its value. A
     * failure of the single is thrown from await.
     */
    suspend fun m(account: Account, form: ChangePasswordForm): Any {
        val single = (e as AccountRepository).changePassword(account.id, form.password)
        val result: Any = single.await()
        return result
    }

    /**
     * Setter paired with j(). Writes the date's epoch milliseconds under the key held in f.
     */
    fun n(thisRef: Settings, property: PropertyReference, date: Date) {
        (e as KeyValueStorage).putLong(f as String, date.time)
    }

    /**
     * Requires the kind-0 constructor. Loads one Properties for each copy of the resource that the
     * class loader in f can find. A RuntimeException only skips that one URL. An IOException,
     * whether from listing the resources or from loading one of them, reaches the outer catch and
     * stops the remaining URLs. Returns null rather than an empty list when nothing loaded.
     */
    override fun o(): List<Properties>? {
        val logger = e as s0_2
        val list = ArrayList<Properties>()
        try {
            val resources = (f as ClassLoader).getResources("sentry-debug-meta.properties")
            while (resources.hasMoreElements()) {
                val url = resources.nextElement()
                try {
                    FirebasePerfUrlConnection.openStream(url).use { stream ->
                        val properties = Properties()
                        properties.load(stream)
                        list.add(properties)
                        logger.q(u4_2.INFO, "Debug Meta Data Properties loaded from %s", url)
                    }
                } catch (exception: RuntimeException) {
                    logger.i(u4_2.ERROR, exception, "%s file is malformed.", url)
                }
            }
        } catch (exception: IOException) {
            logger.i(u4_2.ERROR, exception, "Failed to load %s", "sentry-debug-meta.properties")
        }
        if (list.isEmpty()) {
            logger.q(u4_2.INFO, "No %s file was found.", "sentry-debug-meta.properties")
            return null
        }
        return list
    }

    /**
     * Terminal events go to the observer in f, while the subscription itself went to the reference
     * in e.
     */
    override fun onComplete() {
        (f as CompletionObserver).onComplete()
    }

    override fun onError(error: Throwable) {
        (f as CompletionObserver).onError(error)
    }

    /**
     * Requires the File constructor. Before writing, an existing main file is moved to the backup
     * that l() prefers. If a backup already exists, the main file is deleted instead, so the older
     * backup is kept.
     */
    @Throws(IOException::class)
    fun p(): AtomicFileOutputStream {
        val backup = f as File
        val file = e as File
        if (file.exists()) {
            if (!backup.exists()) {
                if (!file.renameTo(backup)) {
                    MediaLog.w("AtomicFile", "Couldn't rename file $file to backup file $backup")
                }
            } else {
                file.delete()
            }
        }
        // If opening fails, the parent directories are created and the open is tried once more.
        // mkdirs returning false, which includes the case where the directory already exists, ends
        // in an IOException, as does a second failed open.
        try {
            return AtomicFileOutputStream(file)
        } catch (exception: FileNotFoundException) {
            val parentFile = file.parentFile
            if (parentFile == null || !parentFile.mkdirs()) {
                throw IOException("Couldn't create $file", exception)
            }
            try {
                return AtomicFileOutputStream(file)
            } catch (retryException: FileNotFoundException) {
                throw IOException("Couldn't create $file", retryException)
            }
        }
    }

    /**
     * Launches the task in the given scope, passing this instance along with both flows and the
     * event factory.
     */
    fun q(scope: TaskScope, status: Flow, data: Flow, createViewedEvent: Function2<Any?, Any?, Any?>) {
        scope.launch(block = ViewedEventTask(this, status, data, createViewedEvent, null))
    }

    /**
     * Drag handler for the kind-18 instance. A delta at or below the minimum drag threshold in
     * pixels is ignored. Otherwise the previous reset task is cancelled and the value moves down
     * by delta. For example, a running value of 5 with delta 12 becomes 5 − 12 = −7, while an idle
     * value restarts at −12 whatever it was. A new reset task is then launched and kept in e.
     */
    fun r(delta: Float, density: Density, scope: TaskScope) {
        if (delta <= density.toPx(Thresholds.minimumDrag)) {
            return
        }
        // Reads and writes the animation state without registering snapshot read observations.
        val snapshot = SnapshotSupport.currentSnapshot()
        val readObserver = snapshot?.readObserver()
        val previous = SnapshotSupport.enterNonObservable(snapshot)
        try {
            val current = ((f as AnimatedValue).valueState.value as Number).toFloat()
            val job: Task? = e as TaskSupport?
            job?.cancel(null)
            val state = f as AnimatedValue
            if (state.isRunning) {
                f = state.copyWith(current - delta)
            } else {
                f = AnimatedValue(Float.vectorConverter, -delta)
            }
            e = scope.launch(block = ResetAnimationTask(this, null, 20))
        } finally {
            SnapshotSupport.exitNonObservable(snapshot, previous, readObserver)
        }
    }

    /**
     * Fills the target fragment's dependencies according to d, and target must be the fragment
     * type of that kind. Every kind that is not listed, including the kinds used by the other
     * methods, falls into the last branch and is cast to the orders fragment.
     */
    override fun inject(target: Any?) {
        when (d) {
            // Expects the general constructor with the feature component in f and the app
            // component in e. Builds the router from the app's tab router and navigators, and the
            // URL factory from remote config and the feature's host provider.
            22 -> {
                val fragment = target as RalvoVoWebFragment
                val feature = f as FeatureComponent
                fragment.androidInjector = feature.androidInjector()
                val app = e as AppComponent
                val tabRouter = app.tabRouterProvider.get() as TabRouter
                val paymentNavigator = AppComponent.paymentNavigator(app)
                val chatNavigator = AppComponent.chatNavigator(app)
                val kycWizardOpener = app.kycWizardOpener()
                val router = RalvoVoRouter()
                router.tabRouter = tabRouter
                router.paymentNavigator = paymentNavigator
                router.chatNavigator = chatNavigator
                router.kycWizardOpener = kycWizardOpener
                fragment.router = router
                fragment.settings = app.ralvoVoSettingsProvider.get() as RalvoVoSettings
                val appAnalytics = app.appAnalyticsProvider.get() as AppAnalytics
                fragment.analytics = RalvoVoTracker(appAnalytics)
                val remoteConfig = app.remoteConfigProvider.get() as RemoteConfig
                val hostProvider: RalvoVoHostProvider = FeatureComponent.ralvoVoHostProvider(feature)
                fragment.urlFactory = RalvoVoUrlFactory(remoteConfig, hostProvider)
                fragment.navigator = AppComponent.ralvoVoNavigator(app)
                val deviceIdUtils = app.deviceIdUtilsProvider.get() as DeviceIdUtils
                // Forces the lazy device id once and hands the same string to the fragment.
                val deviceId = deviceIdUtils.lazyDeviceId.value as String
                android.support.v4.media.session.a_2.x(deviceId)
                fragment.deviceId = deviceId
                fragment.appContext = ContextProvider.provide(app.applicationModule)
                fragment.formatter = app.formatterProvider.get() as NumberFormatter
                fragment.messageHandler = MessageHandler(28)
                fragment.supportHelper = app.supportHelperProvider.get() as SupportHelper
            }
            // e and f come from the execution-mode constructor. The flow view model uses the
            // indexed provider built there, and the flow navigator is taken from the flow fragment
            // held by the component.
            23 -> {
                val fragment = target as InformationExecutionModeFragment
                val component = e as ExecutionModeComponent
                fragment.androidInjector = component.androidInjector()
                val providers = ProviderMaps.ofEntries(
                    component.commonProvider as CommonViewModelProvider,
                    component.navigationProvider as NavigationViewModelProvider,
                    component.errorProvider as ErrorViewModelProvider,
                    ExecutionModeInfoViewModel::class.java,
                    component.infoProvider as ExecutionModeInfoProvider,
                    ExecutionModeFlowViewModel::class.java,
                    f as IndexedProvider
                )
                fragment.viewModelFactory = ViewModelFactory(providers)
                val flowFragment = component.fragment as SelectExecutionModeFlowFragment
                val flowNavigator: ExecutionModeFlowNavigator = flowFragment.flowNavigator()
                android.support.v4.media.session.a_2.x(flowNavigator)
                fragment.flowNavigator = flowNavigator
            }
            // e and f come from the transfer constructor. The transfer-accounts view model is
            // served by the TransferViewModelProvider assembled there.
            24 -> {
                val fragment = target as ExdTransferBetweenAccountsFragment
                val component = e as ExdTransferComponent
                fragment.androidInjector = component.androidInjector()
                val providers = ProviderMaps.ofEntries(
                    component.commonProvider as CommonViewModelProvider,
                    component.navigationProvider as NavigationViewModelProvider,
                    component.errorProvider as ErrorViewModelProvider,
                    ExdTransferViewModel::class.java,
                    component.accountsProvider as AccountsProvider,
                    TransferAccountsViewModel::class.java,
                    f as TransferViewModelProvider
                )
                fragment.viewModelFactory = ViewModelFactory(providers)
            }
            // Expects the general constructor with the fragment component in f and the app
            // component in e. The repository is read from the app component reached through the
            // fragment component, while the formatter comes from the app component in e.
            25 -> {
                val fragment = target as LeverageInfoFragment
                val component = f as FragmentComponent
                fragment.androidInjector = component.androidInjector()
                val repository = (component.appComponent as AppComponent).leverageRepositoryProvider.get() as LeverageRepository
                val loader = LeverageInfoLoader(repository, 0)
                fragment.presenter = LeverageInfoPresenter(loader)
                fragment.formatter = (e as AppComponent).formatterProvider.get() as NumberFormatter
            }
            26 -> {
                val fragment = target as NegativeBalanceProtectionBenefitFragment
                val component = f as FragmentComponent
                fragment.viewModelFactory = component.viewModelFactory()
                fragment.router = component.benefitsRouter()
                val app = e as AppComponent
                val appAnalytics = app.appAnalyticsProvider.get() as AppAnalytics
                fragment.dispatchers = app.dispatchersProvider.get() as DispatcherProvider
            }
            // Builds a single-entry factory for the view model, using the provider created by the
            // password-recovery constructor.
            27 -> {
                val fragment = target as PasswordRecoveryFragment
                fragment.androidInjector = (e as PasswordRecoveryComponent).androidInjector()
                val providers = ProviderMaps.ofEntry(f as PasswordRecoveryViewModelProvider, PasswordRecoveryViewModel::class.java)
                fragment.viewModelFactory = ViewModelFactory(providers)
            }
            // Builds a single-entry factory for the view model, using the provider created by the
            // security constructor.
            28 -> {
                val fragment = target as SecurityTypeFragment
                fragment.androidInjector = (e as SecurityComponent).androidInjector()
                val providers = ProviderMaps.ofEntry(f as SecurityTypeViewModelProvider, SecurityTypeViewModel::class.java)
                fragment.viewModelFactory = ViewModelFactory(providers)
            }
            else -> {
                val fragment = target as TotalOrdersFragment
                val component = f as OrdersComponent
                fragment.androidInjector = component.androidInjector()
                fragment.viewModelFactory = component.viewModelFactory()
                fragment.appAnalytics = (e as AppComponent).appAnalyticsProvider.get() as AppAnalytics
                fragment.chartFormatter = ChartFormatter(5)
            }
        }
    }

    /**
     * Same as the kind-first constructor, except that it takes e before f.
     */
    constructor(e: Any?, f: Any?, flag: Boolean, kind: Int) {
        d = kind
        this.e = e
        this.f = f
    }

    /**
     * Kind 16 keeps the Context itself in e for the backend lookup in f(). Any other kind stores
     * the Resources in e, and in f the package name that owns a known string resource, which i()
     * then uses for every lookup.
     */
    constructor(context: Context, kind: Int) {
        d = kind
        when (kind) {
            16 -> {
                f = null
                e = context
            }
            else -> {
                Checks.requireNonNull(context)
                val resources = context.resources
                e = resources
                f = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue)
            }
        }
    }

    /**
     * Kind 14, used by h().
     */
    constructor(terminal: TerminalConnection, dataMapper: DataMapper) {
        d = 14
        e = terminal
        f = dataMapper
    }

    constructor(benefitsFactory: BenefitsFactory, backgroundWrapperFactory: BackgroundWrapperFactory) {
        d = 17
        e = benefitsFactory
        f = backgroundWrapperFactory
    }

    constructor(onboardingRepository: OnboardingRepository, getExdSummaryUseCase: GetExdSummaryUseCase) {
        d = 19
        e = onboardingRepository
        f = getExdSummaryUseCase
    }

    /**
     * Kind 12, used by e().
     */
    constructor(summaryRepository: SummaryRepository, loyaltyRepository: LoyaltyRepository) {
        d = 12
        e = summaryRepository
        f = loyaltyRepository
    }

    constructor(routerProvider: RouterProvider, performanceFactory: PerformanceFactory) {
        d = 8
        e = routerProvider
        f = performanceFactory
    }

    /**
     * Kind 20. f starts as a state flow holding false.
     */
    constructor(appAnalytics: AppAnalytics) {
        d = 20
        e = appAnalytics
        f = stateFlowOf(false)
    }

    constructor(accountRepository: AccountRepository, changePasswordApi: ChangePasswordApi) {
        d = 4
        e = accountRepository
        f = changePasswordApi
    }

    /**
     * Kind 6. f becomes the background dispatcher combined with an exception handler whose logger
     * is owned by this instance.
     */
    constructor(connection: TerminalConnection, dispatchers: DispatcherProvider) {
        d = 6
        e = connection
        val defaultTags: Set<*> = ScopedLogger.defaultTags
        val logger = Loggers.forOwner(this)
        f = (dispatchers as DefaultDispatcherProvider).background().plus(LoggingExceptionHandler(logger))
    }

    /**
     * Kind 0, used by o(). This class's own loader is passed through ClassLoaderUtils.orDefault
     * before it is stored.
     */
    constructor(logger: s0_2) {
        d = 0
        val classLoader = c_2::class.java.classLoader
        e = logger
        f = ClassLoaderUtils.orDefault(classLoader)
    }

    /**
     * Kind 18 prepares the idle animated value at 0 that r() reads. It leaves e null, so the first
     * call to r() has no task to cancel. Any other kind gets a new Object in e and an
     * insertion-ordered map in f.
     */
    constructor(kind: Int) {
        d = kind
        when (kind) {
            18 -> {
                val converter = Float.vectorConverter
                val initial = 0.0f
                f = AnimatedValue(
                    converter,
                    initial,
                    converter.convertToVector.invoke(initial) as ValueVector,
                    Long.MIN_VALUE,
                    Long.MIN_VALUE,
                    false
                )
            }
            else -> {
                e = Any()
                f = LinkedHashMap<Any?, Any?>()
            }
        }
    }

    constructor(options: k6_2, sampleRate: Double?) {
        d = 15
        e = options
        f = sampleRate
        val emptyMap: Map<*, *> = Collections.EMPTY_MAP
    }

    /**
     * Kind 1, used by l() and p(). The backup path is the original path with ".bak" appended, so
     * "a/b.dat" pairs with "a/b.dat.bak".
     */
    constructor(file: File) {
        d = 1
        e = file
        f = File(file.path + ".bak")
    }

    /**
     * Kind 21, shared by the getter j() and the setter n().
     */
    constructor(storage: KeyValueStorage, key: String) {
        d = 21
        e = storage
        f = key
    }

    /**
     * Kind 13. Copies, for each key in the flag set, the matching EventTime from source into a new
     * array of the same size. Every key must have a non-null entry in source, or the cast fails.
     */
    constructor(flags: FlagSet, source: SparseArray<*>) {
        d = 13
        e = flags
        val flagArray: SparseBooleanArray = flags.flagArray
        val copy = SparseArray<EventTime>(flagArray.size())
        for (i in 0 until flagArray.size()) {
            val key = flags.keyAt(i)
            val eventTime = source.get(key) as EventTime
            copy.append(key, eventTime)
        }
        f = copy
    }

    constructor(source: Source, values: IntArray) {
        d = 2
        e = Sources.wrap(source)
        f = values
    }

    /**
     * Kind 11. The 4-byte buffer in e holds one program entry at a time while consume() runs.
     */
    constructor(extractor: TsExtractor) {
        d = 11
        f = extractor
        e = ParsableBitArray(ByteArray(4), 4)
    }

    /**
     * Kind 28. Assembles the SecurityTypeViewModelProvider that inject() later places in a
     * single-entry factory.
     */
    constructor(app: AppComponent, component: SecurityComponent) {
        d = 28
        e = component
        val formatterProvider: ProviderRef = app.formatterProvider
        val securitySettingsProvider: ProviderRef = app.securitySettingsProvider
        val securityProvider = IndexedProvider(formatterProvider, securitySettingsProvider, 25)
        val contextProvider = component.contextProvider as ContextProvider
        val appAnalyticsProvider: CachedProvider = app.appAnalyticsProvider
        val dispatchersProvider: ProviderRef = app.dispatchersProvider
        val schedulersProvider: SchedulersProvider = app.schedulersProvider
        val resourcesProvider: ProviderRef = app.resourcesProvider
        f = SecurityTypeViewModelProvider(
            23,
            appAnalyticsProvider as LazyProvider,
            securityProvider as ProviderRef,
            contextProvider as Provision,
            dispatchersProvider as Provision,
            schedulersProvider as Provision,
            resourcesProvider as Provision
        )
    }

    /**
     * Kind 27. The provider is built from the component's module and the app's schedulers.
     */
    constructor(app: AppComponent, component: PasswordRecoveryComponent) {
        d = 27
        e = component
        val module = component.module as PasswordRecoveryModule
        val schedulersProvider: SchedulersProvider = app.schedulersProvider
        f = PasswordRecoveryViewModelProvider(module, schedulersProvider, 3)
    }

    /**
     * Kind 24. Builds the transfer provider from the app's dispatchers, transfer limits and
     * analytics, together with the feature's providers and repository.
     */
    constructor(app: AppComponent, feature: FeatureComponent, component: ExdTransferComponent) {
        d = 24
        e = component
        val dispatchersProvider: ProviderRef = app.dispatchersProvider
        val exdModule = component.exdModule as ExdModule
        val exdFactory = IndexedFactory(dispatchersProvider, exdModule, 8)
        val navigationProvider: NavigationViewModelProvider = feature.navigationViewModelProvider
        val mappedProvider = MappedProvider(navigationProvider, 29)
        val featureProvider: FeatureProvider = feature.featureProvider
        val transferRepositoryProvider: ProviderRef = feature.transferRepositoryProvider
        val useCaseProvider = TransferUseCaseProvider(dispatchersProvider, featureProvider, mappedProvider, transferRepositoryProvider, 0)
        val transferLimitsProvider: IndexedFactory = app.transferLimitsProvider
        val limitsFactory = IndexedFactory(dispatchersProvider, transferLimitsProvider, 9)
        val appAnalyticsProvider: CachedProvider = app.appAnalyticsProvider
        val analyticsFactory = IndexedFactory(dispatchersProvider, appAnalyticsProvider, 7)
        f = TransferViewModelProvider(
            dispatchersProvider as Provision,
            exdFactory as Provision,
            useCaseProvider as Provision,
            limitsFactory as Provision,
            analyticsFactory as Provision,
            2
        )
    }

    /**
     * Kind 23. f pairs the app's analytics provider with the component's flow state holder, for
     * use by the flow view model in inject().
     */
    constructor(app: AppComponent, component: ExecutionModeComponent) {
        d = 23
        e = component
        val appAnalyticsProvider: CachedProvider = app.appAnalyticsProvider
        val flowStateHolder = component.flowStateHolder as FlowStateHolder
        f = IndexedProvider(appAnalyticsProvider, flowStateHolder, 21)
    }
}
