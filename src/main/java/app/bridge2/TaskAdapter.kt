package app.bridge2

import android.app.Application
import android.content.ClipDescription
import android.net.ConnectivityManager
import android.net.Network
import android.net.Uri
import android.os.Build
import android.os.Parcel
import android.util.Log
import android.util.Patterns
import android.view.View
import androidx.collection.z_2
import api.RemoteApi
import cache.SizedCache
import calls.ClientCall
import com.miralio.features.account.executionmode.impl.presetation.information.fragments.MT4AlertInformationExecutionModeFragment
import com.google.android.gms.internal.measurement.o3_2
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import comparators.KeyedComparator
import contentinfo.ContentInfoCompatBase
import databinding.Mt4AlertInformationBinding
import deferred.DeferredValue
import deferred.Deferreds
import encoding.DataEncoder
import encoding.EncodeOptions
import formats.FormatKey
import indexed.IndexedSupplier
import indexed.SuppliedItem
import io.sentry.android.core.o0_2
import `j$`.util.DesugarCollections
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import java.nio.ByteBuffer
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Locale
import java.util.TimeZone
import mappers.DetailsMapper
import netapi.EngineBuilder
import netapi.ProviderBase
import netengine.NetEngine
import netimpl.CheckedRunnable
import netimpl.ConnectionRequest
import netimpl.JavaEngineBuilder
import netimpl.MissingNetworkException
import netimpl.RequestTask
import netimpl.UploadException
import netimpl.UploadSink
import notifications.NotificationBackgroundWrapperFactory
import offers.OfferDepositSingleEventExecutable
import org.chromium.net.impl.JavaCronetProvider
import pagemodels.Page
import pagemodels.PageEntry
import pool.BufferPool
import recaptcha.ParcelCodec
import recaptcha.RecaptchaBaseClient
import recaptcha.RecaptchaBaseService
import recaptcha.RecaptchaCallback
import requests.InitRequest
import responses.DetailsResponse
import responses.PageResponse
import responses.SummaryResponse
import rewind.Rewinder
import risk.RiskIndicatorFactory
import runnables.DispatchRunnable
import streams.FileStreams
import summarymodels.Summary
import summarymodels.SummaryEntry
import tasks.CompletionSource
import tiers.NextQuarterTierUiModelFactoryImpl
import tiers.WrappedTask
import trackingcore.AnalyticsClient
import trackingplugin.TrackingPlugin
import trackingsetup.PluginInitializer
import urls.UrlChecker
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import x4.ContentInfoApi25

class TaskAdapter : OnApplyWindowInsetsListener, DataEncoder, ClientCall, IndexedSupplier, CheckedRunnable, Rewinder {

    // Selects which of the behaviours below this instance provides.
    @JvmField
    var kind: Int

    @JvmField
    val delegate: Any?

    constructor(kind: Int, delegate: Any?) {
        this.kind = kind
        this.delegate = delegate
    }

    constructor(offerDepositSingleEventExecutable: OfferDepositSingleEventExecutable) {
        this.kind = 1
        this.delegate = offerDepositSingleEventExecutable
    }

    constructor(urlChecker: UrlChecker) {
        this.kind = 17
        this.delegate = urlChecker
    }

    constructor(kind: Int) {
        this.kind = kind
        this.delegate = when (kind) {
            5 -> Patterns.EMAIL_ADDRESS.toRegex()
            6 -> SizedCache(500L)
            8 -> z_2<Any?, Any?>(5)
            15 -> o3_2(13)
            else -> Deferreds.create(PluginInitializer.DEFAULT)
        }
    }

    constructor(notificationBackgroundWrapperFactory: NotificationBackgroundWrapperFactory) {
        this.kind = 4
        this.delegate = notificationBackgroundWrapperFactory
    }

    constructor(nextQuarterTierUiModelFactoryImpl: NextQuarterTierUiModelFactoryImpl) {
        this.kind = 16
        this.delegate = nextQuarterTierUiModelFactoryImpl
    }

    constructor(riskIndicatorFactory: RiskIndicatorFactory) {
        this.kind = 11
        this.delegate = riskIndicatorFactory
    }

    constructor(api: RemoteApi) {
        this.kind = 0
        this.delegate = api
    }

    constructor(contentUri: Uri?, description: ClipDescription?, linkUri: Uri?) {
        this.kind = 14
        this.delegate = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            ContentInfoApi25(contentUri, description, linkUri)
        } else {
            ContentInfoCompatBase(contentUri, description, linkUri)
        }
    }

    constructor(application: Application) {
        this.kind = 12

        val providerListBuilder = LinkedHashSet<ProviderBase>()
        val identifier = application.resources.getIdentifier(
            "CronetProviderClassName",
            "string",
            application.packageName
        )
        if (identifier != 0) {
            val name: String? = application.resources.getString(identifier)
            // A provider named in the resources that is not one of the known ones is loaded by reflection.
            if (name != null &&
                name != "com.google.android.gms.net.PlayServicesCronetProvider" &&
                name != "com.google.android.gms.net.GmsCoreCronetProvider" &&
                name != "org.chromium.net.impl.JavaCronetProvider" &&
                name != "org.chromium.net.impl.NativeCronetProvider" &&
                !ProviderBase.addProvider(application, name, providerListBuilder, true)
            ) {
                o0_2.c(
                    "b",
                    "Unable to instantiate Cronet implementation class " +
                            name +
                            " that is listed as in the app string resource file under CronetProviderClassName key"
                )
            }
        }
        ProviderBase.addProvider(application, "com.google.android.gms.net.PlayServicesCronetProvider", providerListBuilder, false)
        ProviderBase.addProvider(application, "com.google.android.gms.net.GmsCoreCronetProvider", providerListBuilder, false)
        ProviderBase.addProvider(application, "org.chromium.net.impl.NativeCronetProvider", providerListBuilder, false)
        ProviderBase.addProvider(application, "org.chromium.net.impl.JavaCronetProvider", providerListBuilder, false)
        val providerList = DesugarCollections.unmodifiableList(ArrayList(providerListBuilder))

        val enabledProviders = ArrayList(providerList)
        if (enabledProviders.isEmpty()) {
            throw RuntimeException(
                "Unable to find any Cronet provider."
                        + " Have you included all necessary jars?")
        }

        if (enabledProviders.isEmpty()) {
            throw RuntimeException(
                "All available Cronet providers are disabled."
                        + " A provider should be enabled before it can be used.")
        }

        Collections.sort(enabledProviders, KeyedComparator(29))

        val androidCronetProvider = enabledProviders[0]
        if (Log.isLoggable(
                "CronetEngine.Builder",
                Log.DEBUG
            )
        ) {
            String.format(
                "Using '%s' provider for creating CronetEngine.Builder.",
                androidCronetProvider
            )
        }

        val androidBuiltinProvider: ProviderBase = androidCronetProvider as JavaCronetProvider
        val engineBuilder = EngineBuilder(JavaEngineBuilder(androidBuiltinProvider.context))

        this.kind = 12
        this.delegate = if (engineBuilder is EngineBuilder) engineBuilder else EngineBuilder(engineBuilder)
    }

    override fun cleanup() = Unit

    override fun rewindAndGet(): Any {
        val e0 = this.delegate as ByteBuffer

        e0.position(0)

        return e0
    }

    override fun accept(p0: Any?, p1: Any?) {
        val client = p0 as RecaptchaBaseClient
        val callbacks = p1 as CompletionSource

        val initRequest = this.delegate as InitRequest

        val callback = RecaptchaCallback(callbacks, 1)
        val service = client.getService() as RecaptchaBaseService

        val data = Parcel.obtain()

        data.writeInterfaceToken("com.google.android.gms.recaptchabase.internal.IRecaptchaBaseService")
        val codecVersion = ParcelCodec.version

        data.writeStrongBinder(callback)
        data.writeInt(1)

        initRequest.writeToParcel(data, 0)
        service.transact(data, 1)
    }

    override fun encode(data: Any, file: File, options: EncodeOptions?): Boolean {
        val stream = data as InputStream
        val byteArrayPool = this.delegate as BufferPool
        var outputStream: OutputStream? = null
        var success: Boolean
        val bytes = byteArrayPool.get(64 * 1024, ByteArray::class.java) as ByteArray
        try {
            outputStream = FileStreams.wrap(FileOutputStream(file), file)
            var read: Int
            while (stream.read(bytes).also { read = it } != -1) {
                outputStream.write(bytes, 0, read)
            }
            outputStream.close()
            success = true
        } catch (e: IOException) {
            success = false
        } finally {
            try {
                outputStream?.close()
            } catch (e: IOException) {
                // Do nothing.
            }
            byteArrayPool.put(bytes)
        }
        return success
    }

    fun applyIf(data: Int, addError: Boolean) {
        val reportHelper = delegate as o3_2
        if (addError)
            reportHelper.c(data)
    }

    fun buildEngine(): NetEngine {
        val engineBuilder = delegate as EngineBuilder

        // Check for implementation version.
        var implVersion = -1
        try {
            val stats = engineBuilder.javaClass.classLoader.loadClass(
                "org.chromium.net.impl.ImplVersion"
            )
            val getApiLevel = stats.getMethod("getApiLevel")
            implVersion = getApiLevel.invoke(null) as Int
        } catch (e: Exception) {
            // The version stays unknown.
        }
        if (implVersion != -1 && implVersion < 26) {
            implVersion++
            o0_2.l(
                "CronetEngine.Builder",
                "The implementation version is lower than the API version."
                        + " Calls to methods added in API "
                        + implVersion
                        + " and newer will likely have no effect."
            )
        }
        return engineBuilder.build()
    }

    fun getDateFormat(pattern: String, locale: Locale, timeZone: TimeZone): SimpleDateFormat {
        @Suppress("UNCHECKED_CAST")
        val cache = delegate as z_2<Any?, Any?>

        val tuple = FormatKey(pattern, locale, timeZone)

        val local = threadLocalFor(cache, tuple)

        val f = local.get() as SimpleDateFormat?

        if (f != null)
            return f

        synchronized(local) {

            // Check whether the value already exists.
            var theF = local.get()

            if (theF == null) {
                val created = SimpleDateFormat(pattern, locale)
                theF = created
                created.timeZone = timeZone
                created.isLenient = false
                local.set(theF)
            }

            return theF as SimpleDateFormat
        }
    }

    override fun get(index: Int): SuppliedItem = delegate as SuppliedItem

    fun getPlugin(amplitude: AnalyticsClient): TrackingPlugin =
        (delegate as DeferredValue).getValue() as TrackingPlugin

    suspend fun loadDetails(key: String?, scope: String?) =
        DetailsMapper.map(
            (delegate as RemoteApi).fetchDetails(scope, key).payload as DetailsResponse
        )

    suspend fun loadPage(
        key: String?,
        scope: String?,
        since: Long?,
        limit: Int,
    ): Page {
        val response = (delegate as RemoteApi).fetchPage(scope, key, since, limit).payload as PageResponse
        val total = response.total
        val entries = response.items.map { entry: PageResponse.Entry ->
            PageEntry(
                entry.key, entry.label, entry.title, entry.code, entry.details,
                entry.value, entry.state, entry.kind, entry.time, entry.note
            )
        }
        return Page(total, entries)
    }

    suspend fun loadSummary(
        key: String?,
        scope: String?,
    ): Summary {
        val response = (delegate as RemoteApi).fetchSummary(scope, key).payload as SummaryResponse
        val count = response.count
        val entries = response.items.map { entry: SummaryResponse.Entry ->
            SummaryEntry(entry.key, entry.value)
        }
        return Summary(entries, count)
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val barInsets = insets.impl.getInsets(15)

        val toolbarView = ((delegate as MT4AlertInformationExecutionModeFragment).requireBinding()
                as Mt4AlertInformationBinding).toolbarView
        toolbarView.setPadding(
            toolbarView.paddingLeft,
            barInsets.top,
            toolbarView.paddingRight,
            toolbarView.paddingBottom
        )

        return insets
    }

    @Throws(IOException::class)
    override fun run() {
        when (kind) {
            19 -> {
                // Writes the buffered upload data to the connection and asks for more until the expected length is reached.
                val sink = delegate as UploadSink
                val outputClosed = sink.outputClosed
                val request = sink.request
                sink.buffer.flip()
                val totalBytes = sink.totalBytes
                if (totalBytes != -1L && totalBytes - sink.writtenBytes < sink.buffer.remaining()) {
                    val message = String.format(
                        Locale.getDefault(),
                        "Read upload data length %d exceeds expected length %d",
                        sink.writtenBytes + sink.buffer.remaining(),
                        sink.totalBytes
                    )
                    val cause = IllegalArgumentException(message)
                    request.failUpload(UploadException("Exception received from UploadDataProvider", cause))
                } else {
                    val startBytes = sink.writtenBytes
                    val buffer = sink.buffer
                    var written = 0
                    while (buffer.hasRemaining()) {
                        written += sink.outputChannel.write(buffer)
                    }
                    sink.outputStream.flush()
                    val newWritten = startBytes + written
                    sink.writtenBytes = newWritten
                    val expected = sink.totalBytes
                    if (newWritten >= expected && expected != -1L) {
                        if (expected == -1L) {
                            if (sink.outputChannel != null && outputClosed.compareAndSet(false, true)) {
                                sink.outputChannel.close()
                            }
                            val executor = request.executor
                            val task = DispatchRunnable(19, request)
                            executor.execute(RequestTask(request, task, 1))
                        } else if (expected == newWritten) {
                            if (sink.outputChannel != null && outputClosed.compareAndSet(false, true)) {
                                sink.outputChannel.close()
                            }
                            val executor = request.executor
                            val task = DispatchRunnable(19, request)
                            executor.execute(RequestTask(request, task, 1))
                        } else {
                            val message = String.format(
                                Locale.getDefault(),
                                "Read upload data length %d exceeds expected length %d",
                                sink.writtenBytes,
                                sink.totalBytes
                            )
                            val cause = IllegalArgumentException(message)
                            request.failUpload(UploadException("Exception received from UploadDataProvider", cause))
                        }
                    } else {
                        sink.buffer.clear()
                        sink.sinkState.set(0)
                        sink.runOnUploadExecutor(WrappedTask(this))
                    }
                }
            }
            else -> {
                // Opens the connection and starts the request unless it has already finished.
                val request = delegate as ConnectionRequest
                val headers = request.headers
                if (request.state.get() != 8) {
                    val url = URL(request.currentUrl)
                    val connection = request.connection
                    var network: Network? = null
                    if (connection != null) {
                        connection.disconnect()
                        request.connection = null
                    }
                    val networkHandle = request.networkHandle
                    if (networkHandle != -1L) {
                        val connectivityManager =
                            request.engine.context.getSystemService("connectivity") as ConnectivityManager
                        for (candidate in connectivityManager.allNetworks) {
                            if (candidate.networkHandle == networkHandle) {
                                network = candidate
                                break
                            }
                        }
                        if (network == null) {
                            throw MissingNetworkException()
                        }
                        request.connection = network.openConnection(url) as HttpURLConnection
                    } else {
                        request.connection =
                            FirebasePerfUrlConnection.instrument(url.openConnection()) as URLConnection as HttpURLConnection
                    }
                    request.connection.setInstanceFollowRedirects(false)
                    if (!headers.containsKey("User-Agent")) {
                        headers.put("User-Agent", request.userAgent)
                    }
                    for ((name, value) in headers) {
                        request.connection.setRequestProperty(name as String, value as String)
                    }
                    if (request.method == null) {
                        request.method = "GET"
                    }
                    request.connection.setRequestMethod(request.method)
                    val uploadProvider = request.uploadProvider
                    if (uploadProvider != null) {
                        val uploadExecutor = request.uploadExecutor
                        val executor = request.executor
                        val openConnection = request.connection
                        request.uploadSink = UploadSink(request, uploadExecutor, executor, openConnection, uploadProvider)
                        val sink = request.uploadSink
                        val firstAttempt = request.urlChain.size == 1
                        sink.runOnUploadExecutor(o3_2(15, sink, firstAttempt))
                    } else {
                        request.connection.connect()
                        val executor = request.executor
                        val task = DispatchRunnable(19, request)
                        executor.execute(RequestTask(request, task, 1))
                    }
                }
            }
        }
    }

    companion object {

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun threadLocalFor(instance: z_2<Any?, Any?>, format: FormatKey): ThreadLocal<Any?> {
            val answerValue: ThreadLocal<Any?>? = instance[format] as ThreadLocal<Any?>?

            return if (answerValue == null) {
                synchronized(instance) {
                    var answerValueAgain: ThreadLocal<Any?>? = instance[format] as ThreadLocal<Any?>?
                    if (answerValueAgain == null) {
                        answerValueAgain = ThreadLocal<Any?>()
                        instance.put(format, answerValueAgain)
                    }
                    answerValueAgain
                }
            } else answerValue
        }
    }
}
