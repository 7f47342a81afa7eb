/*
 * Keeps two untyped slots, primary and secondary, whose contents depend on which constructor built
 * the instance. Each method casts the slots back to the types it expects, so a method works only
 * on an instance made by the matching constructor, and any other pairing fails with a
 * ClassCastException. The AppHandle constructor backs an installation file: dataFile resolves it
 * once, persist writes it and readEntry parses it. The Int constructor prepares either the id map
 * used by idFor or the keyed records shared by setCallback, takeCallback, clearFlag and
 * removeEntry.
 */
package app.support2

import app.usecase.UpdateAccountsAsyncUseCase
import analytics.AnalyticsTracker
import android.os.Bundle
import animation.CallbackInfo
import attributes.AttributeList
import auth.AccountLoginManager
import calls.ApiCall
import calls.GuardedCall
import calls.ResultCallAdapter
import com.google.android.gms.tasks.Task
import components.MemberVisitor
import components.NotificationSkeletonFactory
import core.AppHandle
import descriptors.ClassNameEscaper
import descriptors.MemberSignature
import elements.ListElement
import elements.Spacer
import enhancement.EnhancementRegistry
import enhancement.FunctionBuilder
import enhancement.FunctionEnhancement
import enhancement.TypeQualifiers
import enums.EnumOrdinals
import errors.CallErrorHandler
import formatting.DateFormatter
import installations.InstallationEntry
import json.JsonMap
import json.JsonMapException
import layout.AnchorTarget
import logging.DiagnosticLogger
import mapping.EntryMapper
import messaging.ImmediateExecutor
import messaging.MessengerRpc
import messaging.RegistrationContinuation
import names.Identifier
import navigation.ScreenNavigator
import notifications.NotificationUiFactory
import app.common.events.ProfileManager
import com.miralio.persistance.keyvalue.KeyValueStorage
import tasks.TaskContinuation
import terminal.Terminal
import text.Affixes
import text.Joiner
import com.miralio.commons.date.api.NowDateFactory
import tracing.InputStreamTracer
import tracing.OutputStreamTracer
import app.ui4.LayoutTreeNode
import wallet.CryptoWalletRouter
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.lang.reflect.AccessibleObject
import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

class Wrapper : ResultCallAdapter, TaskContinuation {
    /**
     * Mutable because dataFile fills it lazily, and the logger constructor sets it only once the
     * reflective lookup reaches that point; null means not yet resolved.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Set in every constructor and never reassigned, so its runtime type is fixed by whichever
     * constructor ran.
     */
    @JvmField
    val secondary: Any?

    constructor(messaging: MessengerRpc, extras: Bundle) {
        // Used by then: primary is the RPC to send through, and secondary is the bundle it sends.
        this.primary = messaging
        this.secondary = extras
    }

    constructor(profileManager: ProfileManager, updateAccountsAsyncUseCase: UpdateAccountsAsyncUseCase) {
        this.primary = profileManager
        this.secondary = updateAccountsAsyncUseCase
    }

    constructor(storage: KeyValueStorage, analytics: AnalyticsTracker) {
        this.primary = storage
        this.secondary = analytics
    }

    constructor(terminal: Terminal, navigator: ScreenNavigator) {
        this.primary = terminal
        this.secondary = navigator
    }

    constructor(notificationSkeletonFactory: NotificationSkeletonFactory, notificationUiFactory: NotificationUiFactory) {
        this.primary = notificationSkeletonFactory
        this.secondary = notificationUiFactory
    }

    constructor(loginManager: AccountLoginManager, profileManager: ProfileManager) {
        this.primary = loginManager
        this.secondary = profileManager
    }

    constructor(dateFormatter: DateFormatter, nowDateFactory: NowDateFactory) {
        this.primary = dateFormatter
        this.secondary = nowDateFactory
    }

    // Looks up the private layoutDelegate field reflectively; stays null when it is missing.
    constructor(logger: DiagnosticLogger) {
        this.primary = null
        this.secondary = logger
        try {
            val defaults = LayoutTreeNode.DEFAULTS
            val field: AccessibleObject = LayoutTreeNode::class.java.getDeclaredField("layoutDelegate")
            // primary is assigned before setAccessible runs, so a failure in setAccessible still
            // leaves the field stored here even though it is reported.
            this.primary = field
            field.isAccessible = true
        } catch (e: Exception) {
            // Any exception from the lookup or from setAccessible is only logged, and construction
            // still completes.
            logger.report("Could not find LayoutNode.layoutDelegate field")
        }
    }

    /**
     * Backs adapt and responseType: secondary guards each call and primary does the adapting.
     */
    constructor(errorHandler: CallErrorHandler, delegateAdapter: ResultCallAdapter) {
        this.secondary = errorHandler
        this.primary = delegateAdapter
    }

    constructor(mode: Int) {
        // Mode 3 prepares idFor, with numbers counted from 0. Every other mode prepares the two
        // structures that setCallback, takeCallback, clearFlag and removeEntry cast primary and
        // secondary to.
        when (mode) {
            3 -> {
                this.primary = ConcurrentHashMap<String, Int>()
                this.secondary = AtomicInteger(0)
            }

            else -> {
                this.primary = androidx.collection.g1_2<TrackedItem, TrackedRecord>(0)
                this.secondary = androidx.collection.x_2<TrackedItem>(null)
            }
        }
    }

    constructor(cryptoWalletRouter: CryptoWalletRouter, onClickAllMethods: () -> Unit) {
        this.primary = cryptoWalletRouter
        this.secondary = onClickAllMethods
    }

    /**
     * primary is left null so that dataFile builds the file path on first use.
     */
    constructor(app: AppHandle) {
        this.secondary = app
    }

    // Maps a vertical anchor index to its anchor name.
    constructor(anchorIndex: Int, target: AnchorTarget) {
        this.primary = target
        this.secondary = when (anchorIndex) {
            -2 -> "start"

            -1 -> "end"

            0 -> "left"

            1 -> "right"

            else -> {
                // Any other index is reported under this tag through the call below and falls back
                // to "start", so construction never fails on a bad index.
                val TRACE_TAG = "CCL"
                io.sentry.android.core.o0_2.c(TRACE_TAG, "verticalAnchorIndexToAnchorName: Unknown vertical index")
                "start"
            }
        }
    }

    constructor(mapper: EntryMapper, entries: HashMap<*, *>, others: HashMap<*, *>) {
        this.primary = mapper
        this.secondary = entries
    }

    /**
     * Backs addFunction, where primary supplies the class name that prefixes each registered
     * signature.
     */
    constructor(registry: EnhancementRegistry, className: String) {
        this.secondary = registry
        this.primary = className
    }

    fun setCallback(modifier: TrackedItem, callback: CallbackInfo) {
        // Fetches the key's record, or takes one from the pool and stores it when the key has none
        // yet, so repeated calls reuse the same record.
        val records = primary as androidx.collection.g1_2<TrackedItem, TrackedRecord>
        var selfLock = records.get(modifier)
        if (selfLock == null) {
            selfLock = TrackedRecord.obtain()
            records.put(modifier, selfLock)
        }
        selfLock.callback = callback
        // Bit 8 marks the callback as pending; takeCallback with flag 8 clears the bit and hands
        // the callback back.
        selfLock.flags = selfLock.flags or 8
    }

    fun addFunction(name: String, note: String?, block: (FunctionBuilder) -> Unit) {
        val registry = (secondary as EnhancementRegistry).entries
        val builder = FunctionBuilder(this, name, note)
        // The block fills in parameters, return type and marker on the builder, and these are read
        // only after it returns.
        block(builder)
        val className = primary as String
        val parameters = builder.parameters
        val parameterTypes = parameters.map { it.first as String }
        val returnType = builder.returnType.first as String
        // JVM method descriptor: object types are written as L<name>;
        val descriptor = name + "(" +
            parameterTypes.joinToString(separator = "", transform = ClassNameEscaper.instance) + ")" +
            (if (returnType.length > 1) Affixes.wrap(';', "L", returnType) else returnType)
        // With no parameters, a return type of "java/lang/String" and name "f", the descriptor is
        // "f()Ljava/lang/String;", while a one-character return type such as "V" is kept as is,
        // giving "f()V". The registry key then reads className.f()V.
        val signature = "$className.$descriptor"
        val returnQualifiers = builder.returnType.second as TypeQualifiers
        val parameterQualifiers = parameters.map { it.second as TypeQualifiers }
        // Keyed by the full signature, so the same name with other parameter or return types gets
        // its own entry.
        registry[signature] = FunctionEnhancement(returnQualifiers, parameterQualifiers, builder.marker)
    }

    // Lazily resolves the per-app installation file.
    fun dataFile(): File {
        // Double-checked: the unlocked test skips the lock once the file is known, and the second
        // test inside the lock keeps two threads from both building it.
        if (primary == null) {
            synchronized(this) {
                if (primary == null) {
                    val app = secondary as AppHandle
                    // ensureActive runs before the app's context is read.
                    app.ensureActive()
                    val filesDir = app.context.filesDir
                    // If persistenceKey() returns k, the file is PersistedInstallation.k.json
                    // inside the app's files directory.
                    val fileName = "PersistedInstallation." + (secondary as AppHandle).persistenceKey() + ".json"
                    primary = File(filesDir, fileName)
                }
            }
        }
        // On an instance from another constructor primary is non-null, so the lock is skipped and
        // this cast fails.
        return primary as File
    }

    /**
     * Gives each distinct key a stable number, handed out in order of first request from the
     * counter. Keys a, b, a yield 0, 1, 0.
     */
    fun idFor(keyQualifiedName: String): Int {
        val ids = primary as ConcurrentHashMap<String, Int>
        val compute: (String) -> Int = { (secondary as AtomicInteger).getAndIncrement() }
        // Lock-free fast path for keys that already have a number.
        val existing = ids[keyQualifiedName]
        if (existing != null) {
            return existing
        }
        // On a miss, locking on the map and reading it again means two threads asking for the same
        // new key share one number, and the counter advances only once.
        return synchronized(ids) {
            val current = ids[keyQualifiedName]
            if (current != null) {
                current
            } else {
                val computed = compute(keyQualifiedName)
                ids.putIfAbsent(keyQualifiedName, computed)
                computed
            }
        }
    }

    // Writes to a temp file first, then renames it over the data file.
    fun persist(entry: InstallationEntry) {
        try {
            val json = JsonMap()
            // put takes the value first and the key second. The keys match the ones readEntry
            // reads back.
            json.put(entry.fid, "Fid")
            // Status is stored as its ordinal, the same index that readEntry later looks up.
            json.put(EnumOrdinals.ordinal(entry.status), "Status")
            json.put(entry.authToken, "AuthToken")
            json.put(entry.refreshToken, "RefreshToken")
            json.put(entry.tokenCreationEpochInSecs, "TokenCreationEpochInSecs")
            json.put(entry.expiresInSecs, "ExpiresInSecs")
            json.put(entry.fisError, "FisError")
            val app = secondary as AppHandle
            app.ensureActive()
            // The temp file is created in the same files directory as the data file, so the rename
            // below stays within one directory.
            val file = File.createTempFile("PersistedInstallation", "tmp", app.context.filesDir)
            val stream = OutputStreamTracer.wrap(FileOutputStream(file), file)
            // use closes the stream before the rename is attempted.
            stream.use { it.write(json.toString().toByteArray(Charsets.UTF_8)) }
            // dataFile() also resolves the path if it is still unset. A failed rename throws
            // IOException, which is swallowed below like JSON errors, so the caller gets no sign
            // of failure.
            if (!file.renameTo(dataFile())) {
                throw IOException("unable to rename the tmpfile to PersistedInstallation")
            }
        } catch (e: JsonMapException) {
        } catch (e: IOException) {
        }
    }

    /**
     * Returns the callback selected by flag and clears its bit. Flag 4 selects enterCallback and
     * flag 8 selects callback. For example, with flags 12, taking 8 returns callback and leaves 4;
     * taking 4 afterwards returns enterCallback and frees the record.
     */
    fun takeCallback(type: TrackedItem, flag: Int): CallbackInfo? {
        val records = primary as androidx.collection.g1_2<TrackedItem, TrackedRecord>
        val index = records.indexOfKey(type)
        if (index >= 0) {
            val record = records.valueAt(index)
            if (record != null) {
                val flags = record.flags
                // Returns null unless the requested bit is currently set on the record.
                if ((flags and flag) != 0) {
                    val remaining = flags and flag.inv()
                    record.flags = remaining
                    val info: CallbackInfo?
                    if (flag == 4) {
                        info = record.enterCallback
                    } else {
                        // Only flags 4 and 8 name a callback; asking for any other bit that
                        // happens to be set throws.
                        if (flag != 8) {
                            throw IllegalArgumentException("Must provide flag PRE or POST")
                        }
                        info = record.callback
                    }
                    // 0xc covers bits 4 and 8. Once neither remains, the record is removed,
                    // cleared and returned to the pool; other bits such as 1 do not keep it alive.
                    if ((remaining and 0xc) == 0) {
                        records.removeAt(index)
                        record.flags = 0
                        record.enterCallback = null
                        record.callback = null
                        TrackedRecord.pool.release(record)
                    }
                    return info
                }
            }
        }
        return null
    }

    override fun adapt(call: ApiCall): Any {
        val adapted = (primary as ResultCallAdapter).adapt(GuardedCall(secondary as CallErrorHandler, call))
        return adapted as ApiCall
    }

    override fun responseType(): Type {
        return (primary as ResultCallAdapter).responseType()
    }

    /**
     * If task.o() is false, the task is returned unchanged. Otherwise the Bundle from task.k() is
     * checked, and only when it holds "google.messenger" are the extras sent again through
     * messaging, chained with q on the immediate executor and RegistrationContinuation.
     */
    override fun then(task: Task<*>): Any? {
        val messaging = primary as MessengerRpc
        val extras = secondary as Bundle
        if (!task.o()) {
            return task
        }
        val bundle = task.k() as Bundle?
        return if (bundle != null && bundle.containsKey("google.messenger")) {
            messaging.send(extras).q(ImmediateExecutor.instance, RegistrationContinuation.instance)
        } else {
            task
        }
    }

    /**
     * Reads the whole file in 16384-byte chunks. A missing or unreadable file and malformed JSON
     * both produce an empty map, so every field falls back to its default: null strings, status
     * index 0 and zero times.
     */
    fun readEntry(): InstallationEntry {
        val buffer = ByteArrayOutputStream()
        val chunk = ByteArray(16384)
        val json: JsonMap = try {
            val file = dataFile()
            InputStreamTracer.wrap(FileInputStream(file), file).use { input ->
                while (true) {
                    val read = input.read(chunk, 0, 16384)
                    if (read < 0) {
                        break
                    }
                    buffer.write(chunk, 0, read)
                }
                JsonMap(buffer.toString())
            }
        } catch (e: IOException) {
            JsonMap()
        } catch (e: JsonMapException) {
            JsonMap()
        }
        val fid = json.optString("Fid", null)
        val statusIndex = json.optInt(0, "Status")
        val authToken = json.optString("AuthToken", null)
        val refreshToken = json.optString("RefreshToken", null)
        val tokenCreationEpochInSecs = json.optLong("TokenCreationEpochInSecs", 0L)
        val expiresInSecs = json.optLong("ExpiresInSecs", 0L)
        val fisError = json.optString("FisError", null)
        // The stored ordinal indexes the table from EnumOrdinals.values(5), and a looked-up value
        // of 0 is rejected with a NullPointerException.
        val status = EnumOrdinals.values(5)[statusIndex]
        if (status == 0) {
            throw NullPointerException("Null registrationStatus")
        }
        val missing = if (status == 0) " registrationStatus" else ""
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:" + missing)
        }
        // InstallationEntry takes expiresInSecs before tokenCreationEpochInSecs, the reverse of
        // the order in which they are read above.
        return InstallationEntry(fid, status, authToken, refreshToken, expiresInSecs, tokenCreationEpochInSecs, fisError)
    }

    /**
     * Clears only bit 1, leaving the callbacks and the record itself in place; a key with no
     * record is ignored.
     */
    fun clearFlag(key: TrackedItem) {
        val selfLock = (primary as androidx.collection.g1_2<TrackedItem, TrackedRecord>).get(key) ?: return
        selfLock.flags = selfLock.flags and 1.inv()
    }

    fun removeEntry(key: TrackedItem) {
        val oldItems = secondary as androidx.collection.x_2<TrackedItem>
        // Scans from the last index down and stops at the first identical key. A slot that already
        // holds the marker is left alone, and d is set only when a slot actually changes.
        var i = oldItems.l() - 1
        while (i >= 0) {
            if (key !== oldItems.m(i)) {
                i--
                continue
            }
            val values = oldItems.f
            val oldValue = values[i]
            val deletedMarker = androidx.collection.y_2.a
            if (oldValue !== deletedMarker) {
                values[i] = deletedMarker
                oldItems.d = true
            }
            break
        }
        // The record, if there is one, is reset and returned to the pool, just as takeCallback
        // does when its last callback bit clears.
        val selfLock = (primary as androidx.collection.g1_2<TrackedItem, TrackedRecord>).remove(key)
        if (selfLock != null) {
            selfLock.flags = 0
            selfLock.enterCallback = null
            selfLock.callback = null
            TrackedRecord.pool.release(selfLock)
        }
    }

    /**
     * Joins the name text with the descriptor to form the member key, then returns a visitor tied
     * to this instance and that key.
     */
    fun visitMethod(name: Identifier, desc: String): MemberVisitor {
        val nameString = name.asString()
        val signature = Joiner.join(nameString, desc)
        val memberSignature = MemberSignature(signature)
        return MemberVisitor(this, memberSignature)
    }

    companion object {
        /**
         * An empty list maps to the shared EMPTY instance instead of allocating a new
         * AttributeList.
         */
        @JvmStatic
        fun attributesOf(attributes: List<*>): AttributeList {
            if (attributes.isEmpty()) {
                return AttributeList.EMPTY
            }
            return AttributeList(attributes)
        }

        // Surrounds the elements with spacers: one in front of each element, two at the end.
        @JvmStatic
        fun withSpacers(list: List<ListElement>): ArrayList<ListElement> {
            // Every spacer is this same instance. For input [a, b] the result is [s, s, a, s, b,
            // s, s], always 2n + 3 entries.
            val spacer = Spacer.DEFAULT
            val result = arrayListOf<ListElement>(spacer)
            for (element in list) {
                result.add(spacer)
                result.add(element)
            }
            // With an empty input only these two and the leading spacer remain, giving three
            // spacers.
            result.add(spacer)
            result.add(spacer)
            return result
        }
    }
}
