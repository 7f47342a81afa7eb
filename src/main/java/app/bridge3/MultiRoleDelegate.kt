/*
 * Bundles several unrelated callback roles into one class: each constructor fixes an integer kind
 * and a target object, and each method casts target to the type its own role needs. Calling a
 * method on an instance built for another role therefore fails with a ClassCastException. Among
 * the methods, only build and toString branch on kind; the rest assume the matching target. The
 * roles include building loaders, sending a pending intent through a service parcel, reacting to
 * video frame events, hashing a long into a cache key, tracking a scope stack, publishing values
 * to a calendar view model, parsing and serializing settings, and reading an HTTP response.
 */
package app.bridge3

import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.os.SystemClock
import app.calendar3.CalendarViewModel
import app.calendar3.NewAlertContext
import app.calendar3.ScalarSpec
import app.calendar3.ScalarSpringSpec
import app.calendar3.SpecLookup
import app.signin.ObjectUtils
import app.compose.util.AppHelpers
import app.config.JsonObject
import app.connection.AppConnectionManager
import app.dispatch3.RemoteCall
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import app.flow20.ForwardingFlow
import app.jsbridge.JsCommand
import app.json.Writer
import com.miralio.commons.language.api.repositories.LanguageRepository
import app.loaders.Loader
import app.loaders.LoaderFactory
import app.loaders.LoaderOptions
import app.loaders.LoaderRegistry
import app.loaders.OptionsLoader
import app.loaders.ResourceUriLoader
import app.material.MaterialHolder
import app.media.VideoFormat
import app.options.CacheKeyUpdater
import app.permissions.ResultListenerHolder
import app.player.FrameListener
import app.player.VideoPlayerState
import app.prefs.SharedPrefsHolder
import app.presentation.helpers.UiHelpers
import app.pricealert.ui3.InsetsHandler
import app.push.cache.BitmapLoadContinuation
import app.navigation13.ScreenFactory
import app.reflect.ClassData
import com.miralio.navigation.api.BaseRouterProvider
import app.settings.LegacySettingsTransform
import app.settings.RequestIdFactory
import app.settings.Settings
import app.settings.SettingsTransform
import app.signin.AccountComponent
import app.signin.ParcelWriter
import app.signin.ResultCallback
import app.signin.ServiceProxy
import app.size.ImageSizeResolver
import app.taskresult.CompletionSource
import app.bridge.RunnableTask
import app.text.Strings
import app.urlrequest.CallbackTask
import app.urlrequest.HttpRequestTask
import app.urlrequest.InputStreamChannel
import util.optional.Optional2
import app.util4.CachedToken
import app.util4.StoreKey
import app.util4.TokenStore
import coil.compose.AsyncImagePainter
import com.miralio.android.pa.TraderApp
import net.http.codec.Http1Codec
import unnamed.SettingValue
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.Serializable
import java.nio.Buffer
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.AbstractMap
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap

// Shared implementation; kind selects which role an instance plays and what target holds.
class MultiRoleDelegate(val kind: Int, val target: Any) : ImageSizeResolver, LoaderFactory, RemoteCall, FrameListener, CacheKeyUpdater, SpecLookup, InsetsHandler, JsCommand {

    constructor(permissionsImpl: ResultListenerHolder) : this(3, permissionsImpl) {

    }

    /**
     * Keeps the router returned by the provider at construction time, not the provider itself.
     */
    constructor(routerProvider: BaseRouterProvider) : this(25, routerProvider.getRouter()) {

    }

    constructor(material: MaterialHolder) : this(21, material) {

    }

    constructor(kotlinJvmBinaryClass: ClassData) : this(1, kotlinJvmBinaryClass) {

    }

    constructor(languageRepository: LanguageRepository) : this(22, languageRepository) {

    }

    /**
     * Builds one ScalarSpringSpec per value of the alert context, all sharing width and
     * angleInDegrees; get later indexes this array, so valid indices run from 0 to count() - 1.
     */
    constructor(screenFactory: NewAlertContext, width: Float, angleInDegrees: Float) : this(18,

            Array<ScalarSpringSpec>(screenFactory.count()) { index ->
                ScalarSpringSpec(width, angleInDegrees, screenFactory.valueAt(index))
            }

    ) {

    }

    constructor(rateAppTerminalConnectionProvider: ScreenFactory) : this(16, rateAppTerminalConnectionProvider) {

    }

    /**
     * Writes three things into the parcel obtained from the service proxy: the pending intent, a
     * ResultCallback binder wrapping promise, and the caller's package name. It then passes the
     * parcel and 2 back to the proxy. The receiving side reads parcel values in write order, so
     * reordering these writes changes what it gets.
     */
    override fun accept(t: Any?, u: Any?) {
        val pendingIntent = target as PendingIntent
        val accountComponent = t as AccountComponent
        val promise = u as CompletionSource

        ObjectUtils.requireNonNull(pendingIntent, "PendingIntent must be specified.")

        val connectionHolder = accountComponent.getService() as ServiceProxy
        val resultListenerWrapper = ResultCallback(promise, 0)
        val packageName = accountComponent.context.packageName

        val parcel = connectionHolder.H()
        ParcelWriter.writeParcelable(parcel, pendingIntent)
        ParcelWriter.writeBinder(parcel, resultListenerWrapper)
        parcel.writeString(packageName)
        connectionHolder.J(parcel, 2)

    }

    constructor(json: JsonObject) : this(23, json) {

    }

    override fun onFormatChanged(format: VideoFormat?) {

    }

    /**
     * Kinds 6, 7, 15 and 26 each get a fresh container suited to their methods: a deque for the
     * scope stack, a view model, an 8-byte buffer and a map. Any other kind, including 4, gets
     * LoaderOptions(7).
     */
    constructor(kind: Int) : this(kind, when (kind) {
        6 -> ArrayDeque<Any>(16)
        // Starts out holding the empty value.
        7 -> CalendarViewModel().apply {
            this.valueRef.lazySet(Optional2.EMPTY)
        }
        // Eight bytes hold exactly one Long, which update writes at position 0.
        15 -> ByteBuffer.allocate(8)
        26 -> HashMap<Any, Any>(10)
        else -> LoaderOptions(7)
    }) {

    }

    /**
     * Kind 4 wraps the LoaderOptions target. Every other kind treats target as Resources and
     * chains to the registry's Uri-to-InputStream loader, so a target that is not Resources fails
     * the cast here.
     */
    override fun build(registry: LoaderRegistry): Loader {

        return when (kind) {
            4 -> OptionsLoader(1, target as LoaderOptions)
            else -> ResourceUriLoader(target as Resources, registry.getLoader(Uri::class.java, InputStream::class.java))
        }

    }

    /**
     * Does nothing until a surface is attached. With a surface, it posts a task only if the
     * dispatcher has a handler, but marks the first frame as rendered in both cases.
     */
    override fun onFirstFrame() {

        val player = target as VideoPlayerState
        val surface = player.surface

        if (surface != null) {

            val dispatcher = player.eventDispatcher
            val handler = dispatcher.handler

            if (handler != null) {

                // The timestamp is taken before posting, so the posted task carries the time the
                // frame arrived rather than the time it runs.
                val elapsedRealtime = SystemClock.elapsedRealtime()
                handler.post(io.sentry.android.core.y_2(dispatcher, surface, elapsedRealtime, 2))
            }

            player.firstFrameRendered = true
        }

    }

    /**
     * The call on the owner and the lookup run together under the token store's monitor, so no
     * other holder of that lock can change the store between them. Returns null when the store has
     * no entry for the key; otherwise the entry is wrapped in a CachedToken.
     */
    fun findCachedEntry(): CachedToken? {

        val firebaseInstanceId = target as com.google.firebase.messaging.p_2
        val tokenStore = firebaseInstanceId.h as TokenStore

        val entry = synchronized(tokenStore) {
            firebaseInstanceId.g(true)
            tokenStore.getEntry((firebaseInstanceId.f as StoreKey).key)
        }
        return if (entry != null) CachedToken(entry) else null
    }

    /**
     * An index outside the array built by the kind-18 constructor throws
     * ArrayIndexOutOfBoundsException.
     */
    override fun get(index: Int): ScalarSpec? {

        return (target as Array<ScalarSpringSpec>)[index]
    }

    /**
     * The target is only cast, not used. The config comes from the app component's terminal
     * connection, which must be an AppConnectionManager. A null app component throws at the !!
     * operator.
     */
    suspend fun loadTerminalConfig(): Serializable? {

        (target as ScreenFactory)

        val traderApp = TraderApp.instance
        val appComponent = AppHelpers.getAppComponent()!!

        val connectionManager = appComponent.terminalConnection()

        val terminalConfig = (connectionManager as AppConnectionManager).loadConfig()

        return terminalConfig.value as Serializable?
    }

    /**
     * Feeds the key bytes into the digest, then the long as 8 big-endian bytes. Example: value 1
     * appends 00 00 00 00 00 00 00 01 after bytes.
     */
    override fun update(bytes: ByteArray, value: Any?, digest: MessageDigest) {

        val longValue = value as Long
        digest.update(bytes)

        // The key buffer is shared, so writing and reading it must not interleave.
        val buffer = target as ByteBuffer
        synchronized(buffer) {
            (buffer as Buffer).position(0)
            digest.update(buffer.putLong(longValue).array())
        }
    }

    override fun onRenderEnd() {

        val vps = target as VideoPlayerState
        vps.renderCallback?.onRenderEvent()
    }

    /**
     * Calls prepare before reading application. apply makes the new value visible in memory at
     * once, but writes it to disk asynchronously.
     */
    fun setBooleanPreference(key: String, value: Boolean) {

        val prefsHolder = target as SharedPrefsHolder
        prefsHolder.prepare()

        val context = prefsHolder.application as Application
        val sharedPreferences = context.getSharedPreferences("com.google.firebase.inappmessaging", Context.MODE_PRIVATE)
        val edit = sharedPreferences.edit()

        edit.putBoolean(key, value)
        edit.apply()
    }

    /**
     * Only reacts once a surface exists; before that, render start is ignored.
     */
    override fun onRenderStart() {

        val vps = target as VideoPlayerState
        if (vps.surface != null) {

            vps.updateRenderState(0, 1)
        }
    }

    /**
     * An empty stack reads as 0. The top element stays on the stack.
     */
    fun peekScope(): Long {

        val deque = target as ArrayDeque<Long>

        return if (deque.isEmpty()) 0 else deque.peek()
    }

    /**
     * Matching scopes pass. A mismatch throws only when the top is -1 or -2; any other mismatched
     * top returns silently. Example: expecting 5 with top 7 returns, while expecting 5 with top -1
     * throws an IOException naming both values.
     */
    @Throws(IOException::class)
    fun expectScope(expectedScope: Long) {

        val stackScope = peekScope()

        if (stackScope != expectedScope) {
            if (stackScope != -1L && stackScope != -2L) return

            val message = Strings.builderOf(expectedScope, "expected non-string scope or scope ", " but found ")
                    .append(stackScope)
                    .toString()

            throw IOException(message)
        }
    }

    /**
     * Emits only when the value differs from the current one, so repeated equal values produce
     * nothing. Null is wrapped as EMPTY. When there is no current optional, a null value compares
     * equal and is not emitted.
     */
    fun publishValue(value: Any?) {

        val subject = target as CalendarViewModel
        val optional = subject.currentValue() as Optional2<Any?>?

        if (value != optional?.value) {

            val o = if (value == null) Optional2.EMPTY else Optional2(value)
            subject.onNext(o)
        }
    }

    /**
     * Version 3 decodes with RequestIdFactory. Any other version logs a warning and falls back to
     * LegacySettingsTransform. Either transform receives the UiHelpers target together with the
     * JSON.
     */
    fun parseSettings(json: Writer): Settings {

        val version = json.getInt("settings_version")
        val versionedSettingsDecoder: SettingsTransform

        when (version) {
            3 -> versionedSettingsDecoder = RequestIdFactory()
            else -> {

                io.sentry.android.core.o0_2.d("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + version + ". Using default settings values.", null)
                versionedSettingsDecoder = LegacySettingsTransform()
            }
        }

        return versionedSettingsDecoder.transform(target as UiHelpers, json)
    }

    /**
     * An empty stack passes. Any scope still open throws, with the stack size and top scope in the
     * message.
     */
    @Throws(IOException::class)
    fun verifyScopeClosed() {

        val deque = target as ArrayDeque<*>

        if (!deque.isEmpty()) {

            throw IOException("data item not completed, stackSize: " + deque.size + " scope: " + peekScope())
        }
    }

    /**
     * The lock is this delegate's monitor, so other code touching the map must hold the same
     * monitor to be excluded. Entries are written under their string keys in HashMap iteration
     * order.
     */
    @Synchronized
    fun toSettingsMap(): Writer {

        val settings = Writer()

        @Suppress("UNCHECKED_CAST")
        val entries = target as HashMap<String, SettingValue>
        for ((key, value) in entries) {

            settings.put(value.asJsonValue(), key)
        }

        return settings
    }

    /**
     * Turns a finished connection into response info, then either follows a redirect or hands a
     * body channel to the callback's executor. Returns at once when no connection is set.
     */
    @Throws(IOException::class)
    override fun run() {

        val connectionHttp1 = target as HttpRequestTask
        val oHttpClient = connectionHttp1.callback
        val httpURLConnection = connectionHttp1.connection

        if (httpURLConnection == null) return

        val headerEntries = ArrayList<AbstractMap.SimpleEntry<String, String>>()

        // Stays http/1.1 unless the platform reports the selected transport in a header.
        var protocol = "http/1.1"
        var i = 0

        // Walks header indexes until getHeaderFieldKey returns null. Headers whose names start
        // with X-Android are left out of the list. The selected-transport header, matched ignoring
        // case, sets protocol instead.
        while (true) {

            val headerFieldKey = httpURLConnection.getHeaderFieldKey(i) ?: break

            if ("X-Android-Selected-Transport".equals(headerFieldKey, true)) {
                protocol = httpURLConnection.getHeaderField(i)
            }

            if (!headerFieldKey.startsWith("X-Android")) {
                headerEntries.add(AbstractMap.SimpleEntry(headerFieldKey, httpURLConnection.getHeaderField(i)))
            }
            i++
        }

        val responseCode = httpURLConnection.responseCode

        // Copies the URL chain and wraps the header list as unmodifiable, so later changes to
        // either do not alter the stored info.
        val responseInfo = Http1Codec(ArrayList(connectionHttp1.urlChain), responseCode, httpURLConnection.responseMessage, Collections.unmodifiableList(headerEntries), protocol)

        connectionHttp1.responseInfo = responseInfo

        // For a 3xx response with a location header, calls changeState(1, 2, ...) with a task
        // carrying the first location and stops. A 3xx without that header continues as a normal
        // response.
        if (responseCode >= 300 && responseCode < 400) {

            val locations = responseInfo.getHeaders()["location"]

            if (locations != null) {

                val str = locations[0] as String
                connectionHttp1.changeState(1, 2, RunnableTask(14, connectionHttp1, str))
                return
            }
        }

        connectionHttp1.beginResponse()

        // For 400 and above, the body comes from errorStream, which may be null and then leaves
        // responseChannel null. File streams use their own channel; other streams are wrapped in
        // InputStreamChannel.
        if (responseCode >= 400) {

            val errorStream: InputStream? = httpURLConnection.errorStream
            val fileChannel = when (errorStream) {
                null -> null
                is FileInputStream -> errorStream.channel
                else -> InputStreamChannel(errorStream)
            }

            connectionHttp1.responseChannel = fileChannel

            oHttpClient.execute(CallbackTask(oHttpClient))
            return
        }

        // Success bodies read inputStream, which can throw IOException; run declares it for this
        // reason.
        val inputStream = httpURLConnection.inputStream

        connectionHttp1.responseChannel = when (inputStream) {
            is FileInputStream -> inputStream.channel
            else -> InputStreamChannel(inputStream)
        }

        oHttpClient.execute(CallbackTask(oHttpClient))
    }

    /**
     * For kind 23, the string itself is the JavaScript command, embedding the JSON target in a
     * setHostConfig call. Other kinds fall back to the default Object string.
     */
    override fun toString(): String {

        return when(kind) {

            23 -> {

                "window.mfp.setHostConfig(${target as JsonObject})"
            }
            else -> {
                super.toString()
            }
        }
    }

    /**
     * Starts the suspend block directly on the given continuation, without a dispatcher. It
     * returns the first element of a ForwardingFlow over the painter's value, or
     * COROUTINE_SUSPENDED when it must wait; in that case the result arrives later through the
     * continuation.
     */
    override fun collectImageState(continuation: BitmapLoadContinuation): Any? {

        val drawSize = (target as AsyncImagePainter).i

        return suspend { ForwardingFlow(drawSize, 6).first() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }


}
