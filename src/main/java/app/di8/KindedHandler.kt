/*
 * Acts as one object for many unrelated roles, chosen by an integer kind fixed at construction.
 * Each secondary constructor sets kind and fills the two untyped slots first and second, and each
 * method later casts those slots back to the types its role expects. The roles include caching hex
 * digests, building location cache keys, adding captcha headers to auth requests, reading and
 * clearing experiment variants, creating extractors through a lazily found constructor, injecting
 * a verification fragment, and finishing a WebSocket handshake by checking the negotiated
 * extensions. No method changes kind, so a method whose role does not match it generally fails at
 * the first cast.
 */
package app.di8

import android.content.Context
import android.location.Location
import android.view.WindowInsetsAnimation
import app.lambda.DispatchLambda
import app.lambda.SwitchingLambda
import app.token.CaptchaAction
import app.token.SigninAction
import app.token.SignupAction
import account.create.DependencyProvider
import com.miralio.features.welnelia.verificator.impl.presentation.views.VerificatorFragment
import com.google.android.gms.tasks.Task
import app.flow.collect2.DelegatingCollector
import recaptcha2.RecaptchaManager
import fv1.Lifecycle2
import ku1.TaskSource
import app.compose.util.CacheLoader
import app.support.AppHelpers
import app.session2.ValueHolder
import app.util3.MiscUtils
import app.coroutines5.CoroutineBranch
import app.experiment2.VariantGson
import app.core2.CacheKey
import app.core2.LocationLocatorModule
import app.core2.LocationPredicate
import oe0.ClientVariantRepository
import app.trigger.SwitchingCollector
import app.trigger.Trigger
import app.factory6.ArgumentsProvider
import app.deposit.DependencyModule
import app.wiring2.CallbackAdapter
import app.adapter3.UpdateParams
import app.adapter3.UpdateResult
import app.adapter3.UpdateUseCase
import verificator.VerificatorViewModel
import app.bridge3.Holder
import unnamed.AppConfig
import unnamed.InstallId
import app.base3.MapViewModelFactory
import wt1.MapBuilderFactory
import ws.SentryLogger
import java.io.IOException
import java.lang.reflect.Constructor
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Multi-purpose handler: [kind] selects which collaborators [first] and [second] hold
 * and which of the members below apply.
 */
class KindedHandler : ox1.b_2, is1.g_2, c32.l_2, n12.f_2, w22.c1_2 {
    /**
     * Picks the role; values set here include 0 (fragment injection), 3, 4 (experiments), 5
     * (report sending), 10 (class lookup), 12, 13 (insets bounds), 14 (computation cache), 16
     * (extension loader), 17 (captcha) and 18. Among the methods only l() and toString() branch on
     * it; the others assume the matching kind.
     */
    val kind: Int
    /**
     * The meaning of each slot depends on kind; both are var so constructors can fill them after
     * delegating to the primary one.
     */
    var first: Any?
    var second: Any?

    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * For kind 15 both slots stay null; every other kind gets, as first, the object that
     * cachedHex() locks and reads, built with 1000L, and second built from MiscUtils(24).
     */
    constructor(kind: Int) : this(kind, null, null) {
        when (kind) {
            15 -> {}
            else -> {
                this.first = i6.z_2(1000L)
                this.second = lc.d_2.a(10, MiscUtils(24))
            }
        }
    }

    /**
     * Kind 0 keeps dependencyFactory in first for v(), and gathers the factory's arguments and
     * module plus seven providers from appComponent into the DependencyProvider that v() passes to
     * the view-model factory.
     */
    constructor(appComponent: AppComponent2, dependencyFactory: DependencyFactory) : this(0, dependencyFactory, null) {
        val argumentsProvider = dependencyFactory.argumentsProvider as ArgumentsProvider
        val dependencyModule = dependencyFactory.dependencyModule as DependencyModule
        val primaryProvider = appComponent.primaryProvider
        val providerFactory = appComponent.providerFactory
        val moduleProvider = appComponent.moduleProvider
        val serviceFactory = appComponent.serviceFactory
        val bindingFactory = appComponent.bindingFactory
        val secondBindingFactory = appComponent.secondBindingFactory
        val secondaryProvider = appComponent.secondaryProvider
        second = DependencyProvider(argumentsProvider, dependencyModule, primaryProvider, providerFactory, moduleProvider, serviceFactory, bindingFactory, secondBindingFactory, secondaryProvider, 4)
    }

    /**
     * Kind 18 stores install-id and config objects built from the context; every other kind stores
     * the context itself in first and leaves second null.
     */
    constructor(context: Context, kind: Int) : this(kind, null, null) {
        if (kind == 18) {
            this.first = InstallId(context)
            second = AppConfig(context)
        } else {
            first = context
            second = null
        }
    }

    constructor(kotlinClassFinder: os.a_2, deserializedDescriptorResolver: t02.e_2) : this(10, kotlinClassFinder, deserializedDescriptorResolver)

    /**
     * Kind 12: the holder gets the source and is registered as a callback on it before being
     * stored, so the link exists once construction ends.
     */
    constructor(source: TaskSource, lifecycle: Lifecycle2) : this(12, null, null) {
        val holder = Holder()
        holder.source = source
        source.addCallback(CallbackAdapter(19, holder))
        this.first = holder
        this.second = lifecycle
    }

    constructor(captchaRepository: RecaptchaManager, sentry: SentryLogger) : this(17, captchaRepository, sentry)

    /**
     * Kind 3: first keeps the state made from the initial trigger. configuration receives a
     * collector bound to that state and must return a j22.j flow, or the cast fails; that flow is
     * combined with a branch owned by this object and wrapped for second.
     */
    constructor(initial: Trigger, configuration: Function1<Any?, Any?>) : this(3, null, null) {
        val state = j22.u_2.c(initial)
        first = state
        val flow = configuration.invoke(DelegatingCollector(state, 16)) as j22.j
        val branch = CoroutineBranch(this, null, 16)
        val transformed = j22.o1_2(flow, branch, 0)
        second = SwitchingCollector(transformed, 0)
    }

    /**
     * Kind 5: the executor goes in first and the controller in second, the reverse of the
     * parameter order; str is not stored.
     */
    constructor(controller: qu1.e_2, executor: Executor, str: String) : this(5, executor, controller)

    constructor(getDebugExperimentUseCase: MiscUtils, clientVariantRepository: ClientVariantRepository) : this(4, getDebugExperimentUseCase, clientVariantRepository)

    /**
     * Kind 14: second starts as an empty concurrent map that c() fills per key.
     */
    constructor(compute: Function2<Any?, Any?, Any?>) : this(14, compute, ConcurrentHashMap<Any, Any>())

    /**
     * Kind 16: the flag in second starts false and turns true once the extension class is found
     * missing.
     */
    constructor(extensionLoader: w4.c_2) : this(16, extensionLoader, AtomicBoolean(false))

    /**
     * Kind 13: first and second hold values taken from the bounds, which toString() prints as
     * lower and upper.
     */
    constructor(bounds: WindowInsetsAnimation.Bounds) : this(13, v4.b1_2.f(bounds), v4.b1_2.e(bounds))

    companion object {
        @JvmStatic
        fun fromLocation(location: Location?, str: String?): CacheKey? {
            // Returns null for a null location or when the predicate check does not give true
            // (false is its default); otherwise it pairs str with the long loaded for the
            // location, 0L by default.
            if (location != null) {
                if (AppHelpers.getOrDefault(CacheLoader.getOrLoad(0L, LocationPredicate(location), 7), false) as Boolean) {
                    return CacheKey(str, (AppHelpers.getOrDefault(CacheLoader.getOrLoad(0L, DispatchLambda(27, location), 7), 0L) as Number).toLong())
                }
            }
            return null
        }
    }

    /**
     * Loads the provider names (an empty list by default) and looks up a location for each. It
     * keeps only the names that fromLocation() turns into a key, in provider order, so the result
     * can be empty.
     */
    fun collectEntries(): ArrayList<CacheKey> {
        val providers = AppHelpers.getOrDefault(CacheLoader.getOrLoad(0L, LocationLocatorModule(this, 0), 7), emptyList<String>()) as List<String>
        val arrayList = ArrayList<CacheKey>()
        for (str in providers) {
            val cacheKey = fromLocation(AppHelpers.getOrDefault(CacheLoader.getOrLoad(0L, SwitchingLambda(11, this, str), 7), null) as Location?, str)
            if (cacheKey != null) {
                arrayList.add(cacheKey)
            }
        }
        return arrayList
    }

    override fun l(o: Any?): Task<*> {
        when (kind) {
            // For kind 5, a null settings object is only logged and answered with is1.j.e(null).
            // Otherwise the task is built from two tasks: one derived from the report sender and
            // one run with the executor held in first.
            5 -> {
                val settings = o as xu1.c_2?
                val reportSender = (second as qu1.e_2).h
                val task: Task<*>
                if (settings == null) {
                    io.sentry.android.core.o0_2.m("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null)
                    task = is1.j.e(null)
                } else {
                    task = is1.j.f(listOf(qu1.h_2.b(reportSender), reportSender.l.m(null, first as Executor)))
                }
                return task
            }
            else -> {
                // Every other kind reads the slots as an update use case and its parameters, and
                // wraps the target, the parameter value and o in an UpdateResult; o must be a
                // non-null Long.
                val useCase = first as UpdateUseCase
                val params = second as UpdateParams
                val l = o as Long
                useCase.javaClass
                val value = params.value
                val longValue = l
                return is1.j.e(UpdateResult(useCase.target, value, longValue))
            }
        }
    }

    /**
     * Returns null when no class data is found for classId; otherwise the resolver in second turns
     * the found data into the result.
     */
    override fun a(classId: a12.b_2): n12.e_2? {
        val classFinder = first as os.a_2
        val resolver = second as t02.e_2
        (resolver.c().g as n12.k_2).javaClass
        val classData = rz1.k2_2.i(classFinder, classId, x02.e_2.g) ?: return null
        d02.c_2.a(classData.a) == classId
        return resolver.g(classData)
    }

    /**
     * Two-level cache. The outer map in second is keyed by a value derived from key, and each
     * entry holds an inner map keyed by the wrapped type list. Later calls with equal keys get the
     * stored wrapper without running the function in first again.
     */
    override fun c(key: oz1.d_2, types: ArrayList<*>): Any? {
        val classCache = second as ConcurrentHashMap<Any, Any>
        val entry = classCache.getOrPut(yr.t_2.J(key)) { w22.b1_2() } as w22.b1_2
        val typeKeys = ArrayList<w22.m0_2>(types.size)
        for (type in types) {
            typeKeys.add(w22.m0_2(type as oz1.z_2))
        }
        // Each type-argument list is computed once; failures are cached as well.
        val result = entry.a.getOrPut(typeKeys) {
            vy1.u_2(
                try {
                    (first as Function2<Any?, Any?, Any?>).invoke(key, types) as s22.a_2?
                } catch (th: Throwable) {
                    s12.a_2.o(th)
                }
            )
        }
        // The wrapper's d field is returned, whether the wrapper came from a result or from a
        // caught throw.
        return (result as vy1.u_2).d
    }

    override fun toString(): String {
        return when (kind) {
            13 -> "Bounds{lower=" + first + " upper=" + second + "}"
            else -> super.toString()
        }
    }

    suspend fun buildCaptchaHeaders(path: String): Map<String, String> = buildMap {
        // Only the first three slash-separated segments pick the action. "auth/login/" splits into
        // auth, login and an empty part and rejoins as "auth/login/", giving SigninAction.
        // "auth/g-signin/extended/x" rejoins as "auth/g-signin/extended". Paths with no match give
        // an empty map.
        val captchaAction: CaptchaAction? = when (path.split("/").take(3).joinToString("/")) {
            "auth/g-signin/" -> SigninAction
            "auth/g-signup/" -> SignupAction
            "auth/g-signin/extended" -> SigninAction
            "auth/login/" -> SigninAction
            "auth/signup/" -> SignupAction
            else -> null
        }

        if (captchaAction == null) {
            return@buildMap
        }
        // If getting the token throws, the error is sent as a sampled event and the map comes back
        // without captcha headers; nothing is rethrown.
        try {
            val captchaToken = (first as RecaptchaManager).executeAction(captchaAction)
            put("X-G-Recaptcha-Platform", "true")
            put("X-G-Recaptcha-Action", captchaToken.action)
            put("X-G-Recaptcha-Token", captchaToken.value)
            put("X-G-Recaptcha-Sitekey", captchaToken.siteKey)
        } catch (th: Throwable) {
            val event = (second as SentryLogger).newEvent()
            event.setCategory("NetworkRequestCaptchaGetting")
            event.setMessage("Cannot get captcha token for request: " + path)
            event.setThrowable(th)
            event.setSampleRate(0.01)
            event.send()
        }
    }

    /**
     * Keys are gathered first and removed in a second loop, so the store is not changed while its
     * key listing is iterated. The prefix match is case-sensitive, and every key must be a String
     * or the cast fails.
     */
    fun clearExpCache() {
        val store = (second as ClientVariantRepository).store
        val all2 = store.getAll2() as Iterable<*>
        val arrayList = ArrayList<String>()
        for (next in all2) {
            if ((next as String).startsWith("exp_cache", false)) {
                arrayList.add(next)
            }
        }
        for (next2 in arrayList) {
            store.remove(next2)
        }
    }

    suspend fun getVariant(key: String): Any? {
        (first as MiscUtils).javaClass
        val repository = second as ClientVariantRepository
        // While a debug state is set, the stored copy is skipped and the variant is always
        // fetched. Otherwise a stored value is returned when present, and fetching happens only
        // when the store has none.
        return if (repository.experimentRepository.debugState.current() != null) {
            repository.fetchVariant(key)
        } else {
            repository.store.get(VariantGson::class.java, key) as ValueHolder? ?: repository.fetchVariant(key)
        }
    }

    /**
     * Feeds key into the digest of an object taken from second, then writes each digest byte as
     * two characters into a shared buffer, high nibble first: byte 0xA7 uses hexChars[10] and then
     * hexChars[7]. The buffer is locked while it is filled and copied, and the returned string
     * spans the whole buffer.
     */
    fun hashToHex(key: nb.d_2): String {
        val pool = second as pv1.e_2
        val container = pool.d() as sb.e_2
        try {
            key.a(container.d)
            val digest = container.d.digest()
            val chars = kc.j.b
            synchronized(chars) {
                for (index in digest.indices) {
                    val b = digest[index]
                    val charIndex = index * 2
                    val hexChars = kc.j.a
                    // Masking with 0xff first keeps a negative byte such as -89 (0xA7) from giving
                    // a negative index.
                    chars[charIndex] = hexChars[(b.toInt() and 0xff) ushr 4]
                    chars[charIndex + 1] = hexChars[b.toInt() and 0xf]
                }
                return String(chars)
            }
        } finally {
            // The object taken from second is passed back in finally, even when hashing throws.
            pool.b(container)
        }
    }

    fun cachedHex(key: nb.d_2): String {
        // The cache in first is locked separately for the read and the write, and hashing runs
        // outside both locks, so two threads that miss together can each hash the same key. The
        // value is written back even on a hit.
        var hex = synchronized(first as i6.z_2) {
            (first as i6.z_2).c(key) as String?
        }
        if (hex == null) {
            hex = hashToHex(key)
        }
        synchronized(first as i6.z_2) {
            (first as i6.z_2).g(key, hex)
        }
        return hex
    }

    /**
     * Fills the fragment's dependency and a view-model factory that builds VerificatorViewModel
     * from the DependencyProvider made by the kind 0 constructor. instance must be a
     * VerificatorFragment.
     */
    override fun v(instance: Any?) {
        val fragment = instance as VerificatorFragment
        fragment.fragmentDependency = (first as DependencyFactory).provideFragmentDependency()
        fragment.viewModelFactory = MapViewModelFactory(MapBuilderFactory.of(second as DependencyProvider, VerificatorViewModel::class.java))
    }

    fun newExtractor(vararg args: Any?): y6.n_2? {
        var constructor: Constructor<*>? = null
        // The lookup runs under the lock on the flag and is repeated on each call until a
        // ClassNotFoundException sets the flag; after that, null is returned at once. Other lookup
        // errors become a RuntimeException, and a failing newInstance becomes an
        // IllegalStateException.
        synchronized(second as AtomicBoolean) {
            if (!(second as AtomicBoolean).get()) {
                try {
                    constructor = (first as w4.c_2).d()
                } catch (e: ClassNotFoundException) {
                    // Remember that the extension is absent so the lookup is not retried.
                    (second as AtomicBoolean).set(true)
                } catch (e: Exception) {
                    throw RuntimeException("Error instantiating extension", e)
                }
            }
        }

        val extractorConstructor = constructor ?: return null
        try {
            return extractorConstructor.newInstance(*args) as y6.n_2
        } catch (e: Exception) {
            throw IllegalStateException("Unexpected error creating extractor", e)
        }
    }

    /**
     * A failed call is reported to the socket in first with no response.
     */
    override fun k(call: c32.k_2, e: IOException) {
        (first as r32.f_2).c(e, null)
    }

    /**
     * Checks the upgrade response, then the extension headers, then starts the socket; each
     * failure is reported to the socket in first.
     */
    override fun g(call: c32.k_2, response: c32.q0_2) {
        val webSocket = first as r32.f_2
        val exchange = response.p
        val streams = try {
            webSocket.a(response, exchange)
            exchange!!.n()
        } catch (e: IOException) {
            webSocket.c(e, response)
            d32.c_2.d(response)
            exchange?.h(-1L, true, true, null)
            return
        }

        // Parse the negotiated extensions; anything not understood marks the response as unexpected.
        val headers = response.i
        var deflateEnabled = false
        var clientNoContextTakeover = false
        var serverNoContextTakeover = false
        var unexpected = false
        var clientMaxWindowBits: Int? = null
        var serverMaxWindowBits: Int? = null
        // Only headers named Sec-WebSocket-Extensions, matched ignoring case, are read, and
        // several such headers feed the same flags.
        for (index in 0 until headers.size) {
            if (!headers.c(index).equals("Sec-WebSocket-Extensions", true)) {
                continue
            }
            val headerValue = headers.g(index)
            var pos = 0
            while (pos < headerValue.length) {
                // extensionEnd bounds one comma-separated extension, and tokenEnd ends its name at
                // the first ';'. In "permessage-deflate; server_no_context_takeover", the name
                // runs up to the ';' and the parameter loop reads the rest.
                val extensionEnd = d32.c_2.h(headerValue, ',', pos, 0, 4)
                val tokenEnd = d32.c_2.f(headerValue, ';', pos, extensionEnd)
                val token = d32.c_2.z(headerValue, pos, tokenEnd)
                pos = tokenEnd + 1
                // A second permessage-deflate, from another list item or header, is unexpected,
                // and so is any other extension name.
                if (token.equals("permessage-deflate", true)) {
                    if (deflateEnabled) {
                        unexpected = true
                    }
                    while (pos < extensionEnd) {
                        val parameterEnd = d32.c_2.f(headerValue, ';', pos, extensionEnd)
                        val equalsAt = d32.c_2.f(headerValue, '=', pos, parameterEnd)
                        val name = d32.c_2.z(headerValue, pos, equalsAt)
                        // value stays null when the parameter has no '=' before its end.
                        val value = if (equalsAt < parameterEnd) d32.c_2.z(headerValue, equalsAt + 1, parameterEnd).trim() else null
                        pos = parameterEnd + 1
                        if (name.equals("client_max_window_bits", true)) {
                            if (clientMaxWindowBits != null) {
                                unexpected = true
                            }
                            // A window-bits parameter needs an integer value; a missing or
                            // non-numeric value, or a repeat, marks the response unexpected.
                            clientMaxWindowBits = value?.toIntOrNull()
                            if (clientMaxWindowBits == null) {
                                unexpected = true
                            }
                        } else if (name.equals("client_no_context_takeover", true)) {
                            if (clientNoContextTakeover) {
                                unexpected = true
                            }
                            // The no-context-takeover flags take no value; giving one or repeating
                            // the flag is unexpected.
                            if (value != null) {
                                unexpected = true
                            }
                            clientNoContextTakeover = true
                        } else if (name.equals("server_max_window_bits", true)) {
                            if (serverMaxWindowBits != null) {
                                unexpected = true
                            }
                            serverMaxWindowBits = value?.toIntOrNull()
                            if (serverMaxWindowBits == null) {
                                unexpected = true
                            }
                        } else if (name.equals("server_no_context_takeover", true)) {
                            if (serverNoContextTakeover) {
                                unexpected = true
                            }
                            if (value != null) {
                                unexpected = true
                            }
                            serverNoContextTakeover = true
                        } else {
                            unexpected = true
                        }
                    }
                    deflateEnabled = true
                } else {
                    unexpected = true
                }
            }
        }

        // The parsed settings are stored on the socket before the check below, even when that
        // check then fails.
        webSocket.d = r32.g_2(deflateEnabled, clientMaxWindowBits, clientNoContextTakeover, serverMaxWindowBits, serverNoContextTakeover, unexpected)
        // Close code 1010 is sent when anything was unexpected, when client_max_window_bits
        // appeared at all, or when server_max_window_bits lies outside 8..15. For example,
        // server_max_window_bits=16 fails and server_max_window_bits=15 passes.
        if (unexpected || clientMaxWindowBits != null || (serverMaxWindowBits != null && serverMaxWindowBits !in 8..15)) {
            synchronized(webSocket) {
                // Pending items in o are dropped under the socket's lock before the close begins.
                webSocket.o.clear()
                webSocket.b(1010, "unexpected Sec-WebSocket-Extensions in response header")
            }
        }

        try {
            // The name joins a prefix, " WebSocket " and a value read through second. Any failure
            // while starting the socket is reported to it with no response.
            val name = d32.c_2.g + " WebSocket " + ((second as mc.w1_2).e as c32.d0_2).i()
            webSocket.d(name, streams)
            webSocket.a.n(webSocket, response)
            webSocket.e()
        } catch (e: Exception) {
            webSocket.c(e, null)
        }
    }
}
