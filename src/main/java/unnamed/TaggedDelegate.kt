/*
 * Bundles many unrelated behaviours behind one class: each instance carries an integer kind and a
 * target object, and every method casts target to the single type it needs, such as Resources for
 * track labels, a Stack for rope balancing, a RequestVector for pending continuations, a
 * MeasurementTaskScheduler for session events or an ImageLoaderRef for memory-cache lookups. The
 * secondary constructors fix the kind for each target type, so a method works only on an instance
 * built around the matching target; otherwise its cast throws ClassCastException. Methods share no
 * state beyond target, though the track-label methods call each other and joinNonEmpty. The
 * companion holds static helpers for HTTP responses, app bootstrap and memory-cache results.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Region
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import account3.AccountMapUseCase
import account4.AccountModel
import analytics.AmplitudeConfig
import app.ui.common.UiUtils
import breadcrumbs.AppHelpers
import bytes.ByteChunk
import bytes.RopeChunk
import calls.ApiCall
import calls.CallFuture
import calls.CallWrapper
import calls.FutureCallback
import checks.StateChecks
import combiners.ArrayCombiner
import common.ByteReader
import common.Checks
import app.core.CodecUtil
import app.core.DispatchTask
import common.ResultConsumer
import completables.ErrorSuppressor
import continuations.RequestContinuation
import cues.CueBuilder
import cues.DisplayCue
import decode.LoadSource
import app.push2.NavigationHolder
import disposables.SubscriptionHandle
import engine.BaseComponent
import engine.DependantComponent
import app.di8.KindedHandler
import app.di8.TerminalComponent
import app.auth.InstrumentValidator
import functions.ValueFunction
import helpers.StringUtils
import app.connection.AccountHolder
import hooks.StateHook
import app.push.cache.ImageLoaderRef
import imageloader.LoadListener
import imageutil.RequestChecks
import intercept.LoadChain
import keys.CacheKeyer
import app.factory7.ServiceLocator
import market.network.AppUtils
import measurement.MeasurementFlags
import measurement.MeasurementSession
import app.measurement.MeasurementTaskScheduler
import media.MimeTypeHelper
import media.TrackFormat
import memory.BitmapEntry
import memory.MemoryCacheKey
import memory.MemoryStore
import memory.WeakEntry
import app.navigation13.AppFeatureHelper
import app.navigation13.ScreenFactory
import observers.CompletionObserver
import operators.CombineOperator
import pipeline.PipelineStage
import pools.PoolDelegate
import com.miralio.features.terminal.impl.presentation.trade.views.factories.PopupTerminalFragmentFactoryImpl
import app.memory.SettingValueReader
import image.DrawableResult
import request.LoadOptions
import request.LoadRequest
import requests.PendingRequest
import app.lazy.ResultFailure
import closedorder.ScreenProvider
import routing.Destination
import routing.ForwardCommand
import com.github.terrakok.cicerone.Command
import scaling.ScaleMath
import scheduling.TaskScheduler
import app.settings.migration.SettingsMigration
import sizing.PixelDimension
import sizing.ScaleMode
import app.size.Size2
import sources.SourceHandle
import app.bridge2.TaskAdapter
import tokens.InstallIdHolder
import uploads.HttpUpload
import app.compat.InsetsListener
import app.compat.InsetsState
import chunkindex.CueDataParser
import chunkindex.CueOutputOptions
import chunkindex.CuesResult
import chunkindex.TimedCues
import vectors.RequestVector
import webvtt.CueInfoBuilder
import webvtt.CueTextParser
import zones.ServerRegion
import com.bumptech.glide.manager.SupportRequestManagerFragment
import com.miralio.android.pa.R
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.PopupTerminalFragment
import com.google.android.gms.internal.measurement.a8_2
import com.google.android.gms.internal.measurement.w6_2
import com.google.android.gms.internal.measurement.x6_2
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Type
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.net.URLConnection
import java.nio.charset.StandardCharsets
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.LinkedHashMap
import java.util.Locale
import java.util.Stack
import java.util.concurrent.CancellationException

/**
 * kind is only read by toString in the shown code; target is a var, so every method acts on
 * whatever object it holds at call time.
 */
class TaggedDelegate(@JvmField val kind: Int, @JvmField var target: Any?) : StateHook, SettingsMigration, CallWrapper, CueDataParser, CompletionObserver, ValueFunction,
    InsetsListener, PipelineStage, SourceHandle {
    /**
     * Builds a default target from the kind alone: 2 gets an empty ByteChunk stack for
     * pushByteString, 5 a RequestVector with 16 slots, 16 a ByteReader for parseCues, 22 null, and
     * any kind not listed an empty Region. For kind 20 the LinkedHashMap made inside also is
     * discarded, so only the NavigationHolder becomes target.
     */
    constructor(kind: Int):this(kind,when(kind) {
        2 -> Stack<ByteChunk>()
        5 -> RequestVector(arrayOfNulls<PendingRequest>(16))
        6 -> PoolDelegate(TaskScheduler.SHARED)
        16 -> ByteReader()
        20 -> NavigationHolder(3).also { LinkedHashMap<Any?, Any?>() }
        22 -> null
        else -> Region()
    })
    companion object {
        // Volatile makes a write from one thread visible to readers on other threads; no shown
        // code assigns it.
        @JvmField
        @Volatile
        var instance: TaggedDelegate? = null

        /**
         * Returns either [HttpURLConnection.getInputStream()] or
         * [HttpURLConnection.getErrorStream] depending on whether an exception is thrown while
         * getting the input stream.
         */
        @kotlin.jvm.JvmStatic
        fun getResponseStream(connection:HttpURLConnection): InputStream {
            try {
                return connection.inputStream
            } catch (_: IOException) {
                // errorStream can be null when the server sent no error body, so callers must
                // handle a null stream on this path.
                return connection.errorStream;
            }
        }
        @JvmStatic private fun createBootstrap(context: Context): AppBootstrap {
            // Double-checked locking: the outer test skips the lock once an instance exists, and
            // the inner test stops a thread that waited on the lock from creating a second
            // TokenManager.
            if (TokenManager.instance == null) {
                synchronized(TokenManager::class.java) {
                    if (TokenManager.instance == null) {
                        try {
                            TokenManager.instance = TokenManager(TokenManager.loadSession(context))
                        } catch (_:Exception) {
                            // A failure while loading the session is handled by
                            // TokenManager.exitApp instead of being thrown to the caller.
                            TokenManager.exitApp(context);
                        }
                    }
                }
            }

            val manager = TokenManager.instance!!
            // The handler is built with kind 18 and passed to FeatureComponent.getInstance; its
            // first field is then read as the InstallId whose store value and holder seed the
            // AppBootstrap.
            val h4 = KindedHandler(context,18)
            val appComponent = FeatureComponent.getInstance(h4, context, manager.session)
            val installId = h4.first as InstallId
            return AppBootstrap(context, InstallIdHolder(installId),installId.store.value,appComponent,manager)
        }
        // Wraps a memory-cache hit in a DrawableResult: the bitmap is drawn with the request
        // context's resources, the source is MEMORY_CACHE, the disk-cache key and sampled flag
        // come from the entry's extras (missing or wrongly typed values become null and false),
        // and the placeholder flag comes from the chain, false when no chain is given.
        @JvmStatic fun createSuccessResult(j2: LoadChain?, k_: LoadRequest, a_: MemoryCacheKey, b_: BitmapEntry): DrawableResult {
            return DrawableResult(
                BitmapDrawable(k_.context.resources, b_.bitmap),
                k_,
                LoadSource.MEMORY_CACHE,
                a_,
                b_.extras["coil#disk_cache_key"] as? String,
                b_.extras["coil#is_sampled"] as? Boolean ?: false,
                j2?.isPlaceholderCached ?: false)
        }
    }
    /**
     * Starts a session at time l in milliseconds: l becomes the timer start, the session id is l /
     * 1000 (l = 5250 gives id 5), that id becomes the current session, the session flag is cleared
     * and an "_s" event carrying the id is logged; nothing happens while the session is not
     * initialized.
     */
    fun onSessionStart(z1:Boolean,l: Long) {
        val e1 = target as MeasurementTaskScheduler
        e1.initialize()
        var d = e1.session as MeasurementSession
        if (d.isInitialized()) {
            val k = d.sessionState
            // Each requireX call checks the component read just before it is used; keep every
            // check paired with its read when reordering steps.
            MeasurementSession.requireSessionState(k)
            k.timer.setStart(l)
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val l1 = d.logger
            MeasurementSession.requireLogger(l1)
            l1.output.logWithTime(elapsedRealtime, "Session started, time")
            val l2 = l / 1000
            val l3: Long = l2
            val s1 = d.eventRecorder
            MeasurementSession.requireEventRecorder(s1)
            s1.setCurrentSession(l, l3, "auto", "_sid")
            val k1 = d.sessionState
            MeasurementSession.requireSessionState(k1)
            k1.flag.set(false)
            val bundle = Bundle()
            bundle.putLong("_sid", l2)
            // "_aib" is added only when the flag is enabled and the caller passed z1 = true;
            // detectForeground always passes false.
            if (d.config.isEnabled(null, MeasurementFlags.AIB_ENABLED) && z1) {
                bundle.putLong("_aib", 1)
            }
            val s2 = d.eventRecorder
            MeasurementSession.requireEventRecorder(s2)
            s2.logEvent(l, bundle, "auto", "_s")
            w6_2.e.d.h() as x6_2
            // With this flag on, a non-empty referrer held in session state is sent as "_ffr" in a
            // separate "_ssr" event at the same time l; TextUtils.isEmpty treats null as empty, so
            // a null referrer logs nothing.
            if (d.config.isEnabled(null, MeasurementFlags.FFR_ENABLED)) {
                val k2 = d.sessionState
                MeasurementSession.requireSessionState(k2)
                val s3 = k2.referrer.get()
                if (!TextUtils.isEmpty(s3)) {
                    val bundle1 = Bundle()
                    bundle1.putString("_ffr", s3)
                    val s4 = d.eventRecorder
                    MeasurementSession.requireEventRecorder(s4)
                    s4.logEvent(l, bundle1, "auto", "_ssr")
                }
            }
        }
    }
    /**
     * Runs, in ascending key order, every callback whose key is greater than i, the version
     * already applied; with keys {1, 2, 3} and i = 1, callback 2 runs, then 3. Sorting is needed
     * because map iteration order need not be ascending.
     */
    override fun onSharedPreferenceChanged(preferences: SharedPreferences, i: Int) {
        val e1 = target as Map<Int, (SharedPreferences) -> Unit>
        val keys = e1.keys.asSequence().filter { it > i }.toMutableList()
        keys.sort()
        for(key in keys) {
           e1[key]?.invoke(preferences)
        }
    }
    /**
     * The single value is wrapped in a one-element array, so a combiner written for an array of
     * inputs can serve one source.
     */
    override fun apply(o:Any?): Any? {
        return ((target as CombineOperator).combiner as ArrayCombiner).apply(arrayOf(o))
    }
    /**
     * Forwards the subscription to the observer held as target, as the kind 19 constructor sets
     * up.
     */
    override fun onSubscribe(c_: SubscriptionHandle) {
        (target as CompletionObserver).onSubscribe(c_)
    }

    /**
     * Builds the label from the language's display name joined with the role-flag label, falling
     * back to the format's label.
     */
    fun getLanguageLabel(p: TrackFormat):String {
        val d = p.language
        val b1 = p.label
        var str = ""
        // Empty languages and "und" get no display name; others are named in CodecUtil's display
        // locale.
        if (!TextUtils.isEmpty(d) && "und" != d) {
            val locale1 = CodecUtil.getDisplayLocale()
            str = Locale.forLanguageTag(d).getDisplayName(locale1)
            if (!TextUtils.isEmpty(str)) {
                try {
                    // Only the first code point is uppercased, using offsetByCodePoints so a
                    // surrogate pair stays whole: "english" becomes "English"; an
                    // IndexOutOfBoundsException leaves str as it was.
                    val offsetByCodePoints = str.offsetByCodePoints(0, 1)
                    str = str.substring(0, offsetByCodePoints).uppercase(locale1) + str.substring(offsetByCodePoints)
                } catch (e: IndexOutOfBoundsException) {
                }
            }
        }
        val joinNonEmpty = joinNonEmpty(str, getRoleFlagsLabel(p))
        // The format's label is used only when both the language name and the role label are
        // empty; a null or empty label then gives "".
        return if (TextUtils.isEmpty(joinNonEmpty)) (if (TextUtils.isEmpty(b1)) "" else b1) else joinNonEmpty
    }

    /**
     * Adds one resource string per role bit: 2 alternate, 4 supplementary, 8 commentary, and any
     * bit of mask 1088 closed captions. Flags 6 give the alternate and supplementary strings
     * joined through the exo_item_list format; flags 0 give "".
     */
    fun getRoleFlagsLabel(p: TrackFormat): String {
        val e1 = target as Resources
        val f = p.roleFlags
        // f and f1 read the same roleFlags value.
        val f1 = p.roleFlags
        var string:String = if ((f and 2) != 0) e1.getString(R.string.exo_track_role_alternate) else ""
        if ((f1 and 4) != 0) {
            string = joinNonEmpty(string, e1.getString(R.string.exo_track_role_supplementary))
        }
        if ((f1 and 8) != 0) {
            string = joinNonEmpty(string, e1.getString(R.string.exo_track_role_commentary))
        }
        return if ((f1 and 1088) != 0) {
            joinNonEmpty(string, e1.getString(R.string.exo_track_role_closed_captions))
        } else string
    }
    /**
     * Hands this parser, the bytes and i1 to StringUtils.parseToResult, which builds the result.
     */
    override fun buildIndex(bs: ByteArray, i:Int,i1: Int): CuesResult {
        return StringUtils.parseToResult(this,bs,i1)
    }
    /**
     * All continuations are copied into an array before any is cancelled; the final size check
     * expects cancelling to empty the vector, so iterating the vector directly while it shrinks
     * would skip or overrun entries.
     */
    fun cancelPendingRequests(e1: CancellationException) {
        val targets: RequestVector<*> = target as RequestVector<*>
        val f: Int = targets.size
        val l_s: Array<RequestContinuation?> = arrayOfNulls<RequestContinuation>(f)
        for (i1 in 0 until f) {
            l_s[i1] = (targets.content[i1] as PendingRequest).continuation
        }
        for (i in 0 until f) {
            l_s[i]!!.cancel(e1)
        }
        // Any request still present after every cancel raises an illegal-state error.
        if (targets.size != 0) StateChecks.illegalState("uncancelled requests present")
    }
    /**
     * Stores a new AccountHolder for the account in the locator's third slot and reads it back for
     * the component; the locator's first and second slots must already hold a DependantComponent
     * and a BaseComponent or the casts throw.
     */
    fun buildEngine(account: AccountModel):TerminalComponent {
        val o_ = AccountHolder(account)
        val e1 = target as ServiceLocator
        e1.third = o_
        val h2_ = Account2(o_)
        val g1 = e1.third as AccountHolder?
            ?: throw IllegalStateException(AccountHolder::class.java.canonicalName + " must be set")
        return TerminalComponent(e1.first as DependantComponent, e1.second as BaseComponent, h2_, AppHelpers(),
            AppUtils(),
            PopupTerminalFragmentFactoryImpl(),
            AppFeatureHelper(),
            ScreenFactory(5),
            AppHelpers(),
            AppUtils(),
            g1)
    }

    override fun getVersion(): Int {
        return 3
    }
    /**
     * Rebalances a rope: balanced chunks go onto a stack whose sizes shrink from bottom to top in
     * steps of the depth table, non-balanced RopeChunks are split and their left and right pushed
     * recursively in order, and any other chunk type is rejected.
     */
    fun pushByteString(e_: ByteChunk) {
        if (e_.isBalanced()) {
            // index of the largest depth length that does not exceed the size
            val i = RopeChunk.minLengthByDepth[Arrays.binarySearch(RopeChunk.minLengthByDepth, e_.size()).let { if(it < 0) -(it + 1) - 1 else it } + 1]
            val e1 = target as Stack<ByteChunk>
            // The binary search gives the floor index k of the size in the table, and i is the
            // entry at k + 1. For a table [1, 2, 3, 5, 8] and size 4 the search returns -4, k
            // becomes 2 and i is 5, so the chunk is pushed as is when the top is at least 5 long.
            if (e1.isEmpty() || e1.peek().size() >= i) {
                e1.push(e_)
                return
            }
            // h1 is the floor entry itself (3 in that example); stacked chunks shorter than it are
            // merged first.
            val h1 = RopeChunk.minLengthByDepth[Arrays.binarySearch(RopeChunk.minLengthByDepth, e_.size()).let { if(it < 0) -(it + 1) - 1 else it }]
            var e: ByteChunk = e1.pop()
            // Merges every stacked chunk shorter than h1 into one rope, putting each popped chunk
            // on the left so byte order is kept.
            while (!e1.isEmpty() && e1.peek().size() < h1) {
                val e_: ByteChunk = e1.pop()
                e = RopeChunk(e_, e)
            }
            // The new chunk goes to the right of the merged prefix, again keeping byte order.
            var rope = RopeChunk(e, e_)
            // Keeps folding the stack top into the growing rope until the top is at least the next
            // table entry above the rope's length, which restores the shrinking-size order before
            // the final push.
            while (!e1.isEmpty()) {
                val i2 = RopeChunk.minLengthByDepth[Arrays.binarySearch(RopeChunk.minLengthByDepth, rope.totalLength).let { if(it < 0) -(it + 1) - 1 else it }+1]
                if (e1.peek().size() >= i2) {
                    e1.push(rope)
                    return
                }
                val e_: ByteChunk = e1.pop()
                rope = RopeChunk(e_, rope)
            }
            e1.push(rope)
        } else if (e_ is RopeChunk) {
            pushByteString(e_.left)
            pushByteString(e_.right)
        } else {
            val currentClassName: String = e_.javaClass.toString()
            // The builder is sized for the class name plus the fixed message text.
            throw IllegalArgumentException(StringUtils.joinParts(StringBuilder(currentClassName.length + 49), "Has a new type of ByteString been created? Found ", currentClassName))
        }
    }
    /**
     * The call is enqueued at once with a callback that completes the returned CallFuture, so the
     * request is already running when the caller gets the future.
     */
    override fun toFuture(d_: ApiCall): Any {
        val i_ = CallFuture(d_)
        d_.enqueue(FutureCallback(i_, 0))
        return i_
    }
    override fun getType(): Type {
        return target as Type
    }
    /**
     * Commands are posted to the holder's handler, not run inline, so they execute later on that
     * handler's thread; the DispatchTask is built with tag 3.
     */
    fun postCommands(vararg commands: Command) {
        val navHolder = target as NavigationHolder
        (navHolder.handler as Handler).post(DispatchTask(3, navHolder, commands))
    }
    /**
     * Reads a setting with SettingValueReader variant 0 under a 1000 ms limit; a ResultFailure
     * from runWithTimeout becomes "", and any other result is cast to String.
     */
    fun getStringPrimary(s1:String):String {
        var str = UiUtils.runWithTimeout(1000L, SettingValueReader(this, s1,0))
        if (str is ResultFailure) {
            str = ""
        }
        return str as String
    }
    /**
     * Same as getStringPrimary, but with reader variant 1.
     */
    fun getStringSecondary(s1:String):String {
        var str = UiUtils.runWithTimeout(1000L, SettingValueReader(this, s1,1))
        if (str is ResultFailure) {
            str = ""
        }
        return str as String
    }
    /**
     * Same as getStringPrimary, but with reader variant 2.
     */
    fun getStringTertiary(s1:String):String {
        var str = UiUtils.runWithTimeout(1000L, SettingValueReader(this, s1,2))
        if (str is ResultFailure) {
            str = ""
        }
        return str as String
    }
    fun loadFromMemoryCache(
        k_: LoadRequest,
        a_: MemoryCacheKey,
        h_: Size2,
        g_: ScaleMode
    ): BitmapEntry? {
        // Returns null at once when the request disallows memory-cache reads.
        if (!(k_.memoryCachePolicy.readEnabled)) return null
        val value = (target as ImageLoaderRef).memoryCacheLazy.value as MemoryStore?
        var b_: BitmapEntry? = null
        if (value != null) {
            // The strong cache is checked first; the weak cache is only consulted on a miss, under
            // its own lock.
            b_ = value.strongCache.get(a_)
            if (b_ == null) {
                val b1 = value.weakCache
                b_ = synchronized(b1) {
                    val list = (b1.cache as LinkedHashMap<*, *>)[a_] as ArrayList<*>?
                    var found: BitmapEntry? = null
                    if (list != null) {
                        // Weak entries whose bitmap has been collected are skipped; the first live
                        // bitmap wins and keeps its extras.
                        for (i in 0 until list.size) {
                            val f_ = list[i] as WeakEntry
                            val bitmap = f_.bitmapRef.get() as Bitmap?
                            val b_1 = if (bitmap != null) BitmapEntry(bitmap, f_.extras) else null
                            if (b_1 != null) {
                                found = b_1
                                break
                            }
                        }
                        // The counter grows on each lookup that finds a list; the post-increment
                        // means cleanUp runs whenever the value before incrementing is 10 or more.
                        if (b1.operationsSinceCleanUp++ >= 10) {
                            b1.cleanUp()
                        }
                    }
                    found
                }
            }
        }
        if (b_ != null) {
            val a1 = b_.bitmap
            // A null bitmap config is treated as ARGB_8888 for the hardware check; a hit is
            // returned only if that check and the size check both pass.
            if (ServiceLocator.canUseHardware(k_, a1.config ?: Bitmap.Config.ARGB_8888) &&
                isCachedMemoryCacheValueValid(k_, a_, h_, g_,a1.width, a1.height, b_.extras["coil#is_sampled"] as? Boolean ?: false)) {
                return b_
            }
        }
        return null
    }
    private fun isCachedMemoryCacheValueValid(
        k_: LoadRequest,
        memoryCacheKey: MemoryCacheKey,
        h_: Size2,
        g_: ScaleMode,
        width: Int,
        height: Int,
        isSampled: Boolean
    ): Boolean {
        // A Size2.ZERO request accepts only bitmaps that were not sampled.
        if (h_ == Size2.ZERO) return !isSampled
        val value = memoryCacheKey.extras["coil#transformation_size"] as String?
        if (value != null) return value == h_.toString()
        val a2 = h_.width
        val b2 = h_.height
        // Non-pixel dimensions become Int.MAX_VALUE, which the exact-size test treats as
        // unbounded.
        val e1 = if (a2 is PixelDimension) a2.px else Int.MAX_VALUE
        val e2 = if (b2 is PixelDimension) b2.px else Int.MAX_VALUE
        val n = ScaleMath.computeScale(width, height, e1, e2, g_)
        val allowInexactSize = RequestChecks.allowInexactSize(k_)
        // With inexact sizes allowed the scale is capped at 1.0, and one dimension within 1 px is
        // enough: width 200 at scale 0.5 against a 100 px target gives |100 - 100| = 0, so it is
        // accepted.
        if (allowInexactSize) {
            val d = n.coerceAtMost(1.0)
            if (Math.abs(e1 - d * width) <= 1.0 || Math.abs(e2 - d * height) <= 1.0) {
                return true
            }
        } else if ((e1 == Int.MIN_VALUE || e1 == Int.MAX_VALUE || Math.abs(e1 - width) <= 1) &&
            (e2 == Int.MIN_VALUE || e2 == Int.MAX_VALUE || Math.abs(e2 - height) <= 1)) {
            return true
        }
        // Otherwise exact mode needs a scale of exactly 1.0, and inexact mode rejects only
        // upscaling a sampled bitmap: n = 2.0 and sampled gives false, n = 2.0 and unsampled gives
        // true.
        return !(n != 1.0 && !allowInexactSize || n > 1.0 && isSampled)
    }
    override fun onApplyWindowInsets(view: View, windowInsets: InsetsState): InsetsState {
        // Reads the insets for type mask 143, sends the bottom inset to the view model's
        // retryTrigger and pads the view on all four sides; the insets are returned unchanged.
        val b_ = windowInsets.impl.getInsets(143)
        val j0_ = (target as PopupTerminalFragment).popupViewModel()
        j0_.retryTrigger.updateState(null, b_.bottom)
        view.setPadding(b_.left, b_.top, b_.right, b_.bottom)
        return windowInsets
    }
    override fun onComplete() {
        (target as CompletionObserver).onComplete()
    }
    override fun onError(e1:Throwable) {
        (target as CompletionObserver).onComplete()
    }
    /**
     * Picks a track type from the sample MIME type; when it is unknown (-1) the type is inferred
     * from codecs, video before audio, then from width or height, then from channel count or
     * sample rate.
     */
    fun getTrackName(p: TrackFormat):String {
        val joinNonEmpty:String
        val e1 = target as Resources
        val mimeType = p.sampleMimeType
        val bitrate = p.bitrate
        val channelCount = p.channelCount
        val height = p.height
        val width = p.width
        val codecs = p.codecs
        var trackType = MimeTypeHelper.getTrackType(mimeType)
        if (trackType == -1) {
            var videoMime: String? = null
            if (codecs != null) {
                for (codec in CodecUtil.splitCodecs(codecs)) {
                    val s2 = MimeTypeHelper.getMediaMimeType(codec)
                    if (s2 != null && MimeTypeHelper.isVideo(s2)) {
                        videoMime = s2
                        break
                    }
                }
            }
            // Video codecs are checked first, so a codecs string listing both video and audio
            // yields type 2.
            trackType = if (videoMime != null) {
                2
            } else {
                var audioMime: String? = null
                if (codecs != null) {
                    for (codec in CodecUtil.splitCodecs(codecs)) {
                        val s4 = MimeTypeHelper.getMediaMimeType(codec)
                        if (s4 != null && MimeTypeHelper.isAudio(s4)) {
                            audioMime = s4
                            break
                        }
                    }
                }
                if (audioMime != null) {
                    1
                } else if (width != -1 || height != -1) {
                    2
                } else if (channelCount != -1 || p.sampleRate != -1) {
                    1
                } else {
                    -1
                }
            }
        }
        if (trackType == 2) {
            // Bitrate is shown in megabits: 2,500,000 becomes 2.5 for the format; -1 for width,
            // height or bitrate drops that part.
            joinNonEmpty = joinNonEmpty(getRoleFlagsLabel(p), if (width == -1 || height == -1) "" else e1.getString(R.string.exo_track_resolution, width, height), if (bitrate == -1) "" else e1.getString(R.string.exo_track_bitrate, bitrate / 1000000.0f))
        } else if (trackType == 1) {
            // 1 is mono, 2 stereo, 6 or 7 5.1 surround, 8 7.1; 3 to 5 and above 8 get the generic
            // surround string, and 0 or less gives nothing.
            val str: String = when (channelCount) {
                in Int.MIN_VALUE..0 -> ""
                1 -> e1.getString(R.string.exo_track_mono)
                2 -> e1.getString(R.string.exo_track_stereo)
                6, 7 -> e1.getString(R.string.exo_track_surround_5_point_1)
                8 -> e1.getString(R.string.exo_track_surround_7_point_1)
                else -> e1.getString(R.string.exo_track_surround)
            }
            joinNonEmpty = joinNonEmpty(getLanguageLabel(p), str, if (bitrate == -1) "" else e1.getString(R.string.exo_track_bitrate, bitrate / 1000000.0f))
        } else {
            joinNonEmpty = getLanguageLabel(p)
        }
        // When every part is empty, falls back to the unknown string, naming the language when it
        // is not blank.
        return joinNonEmpty.ifEmpty {
            val d = p.language
            if (d == null || d.trim { it <= ' ' }.isEmpty()) {
            e1.getString(R.string.exo_track_unknown)
        } else {
                e1.getString(R.string.exo_track_unknown_name, d)
            }
        }
    }
    /**
     * Skips empty parts and folds the rest pairwise through exo_item_list, so ("a", "", "b")
     * formats a with b once; one non-empty part is returned as is, and no parts give "".
     */
    fun joinNonEmpty(vararg ss: String):String {
        var joinedText:String = ""
        for (item in ss) {
            if (!item.isEmpty()) {
                joinedText = if (TextUtils.isEmpty(joinedText))
                    item
                else
                    (target as Resources).getString(R.string.exo_item_list, joinedText, item)
            }
        }
        return joinedText
    }
    override fun reset() {
    }
    fun navigateTo(screen: Destination) {
        // Wraps the destination in a ForwardCommand and posts it through postCommands, so
        // navigation happens later on the handler's thread.
        postCommands(ForwardCommand(screen))
    }
    /**
     * Uses the first registered keyer whose class is assignable from the data's class and that
     * returns a non-null key; if none does, no memory-cache key is made and the method returns
     * null.
     */
    fun resolveMemoryKey(k_: LoadRequest, o: Any, o_: LoadOptions, c_: LoadListener): MemoryCacheKey? {
        val keys = k_.transformations
        val c2 = (target as ImageLoaderRef).registry.keyers
        var dataToKey3: String? = null
        for (index in 0 until c2.size) {
            val tuple = c2[index] as Pair<*, *>
            val keyDecoder = tuple.first as CacheKeyer<Any>
            if ((tuple.second as Class<*>).isAssignableFrom(o.javaClass)) {
                dataToKey3 = keyDecoder.key(o, o_)
                if (dataToKey3 != null) break
            }
        }
        if (dataToKey3 == null) return null
        val parameters = k_.parameters.entryMap
        val identification: Map<String, String> = if (parameters.isEmpty()) {
            emptyMap()
        } else {
            // any parameter entry fails the cast
            if (parameters.entries.iterator().hasNext()) {
                throw ClassCastException()
            }
            LinkedHashMap()
        }
        return if (keys.isEmpty() && identification.isEmpty()) {
            // With no transformations and no parameters, the key carries empty extras.
            MemoryCacheKey(dataToKey3, emptyMap())
        } else {
            val extras = identification.toMutableMap()
            if (keys.isNotEmpty()) {
                // any transformation fails the cast
                if (keys.size > 0) {
                    throw ClassCastException()
                }
                extras["coil#transformation_size"] = o_.size.toString()
            }
            MemoryCacheKey(dataToKey3, extras)
        }
    }

    override fun toString(): String {
        return when (kind) {
            // For kind 13 the target is added to the string as the fragment; other kinds use the
            // default Object string.
            13 -> "${super.toString()}{fragment=${target as SupportRequestManagerFragment}}"
            else ->      super.toString()
        }
    }
    /**
     * Resumes each continuation with Unit in vector order, then empties the vector so none is
     * resumed twice.
     */
    fun resumePendingRequests() {
        val e1 = target as RequestVector<*>
        for (d in 0 until e1.size) {
            val b1 = (e1.content[d] as PendingRequest).continuation
            b1.resumeWith(Result.success(Unit))
        }
        e1.clear()
    }
    @Throws(IOException::class)
    fun createConnection(): HttpUpload {
        val e1 = target as AmplitudeConfig
        // The EU server region selects the EU endpoint; every other region uses the default one.
        val s1: String = if (e1.serverRegion == ServerRegion.EU) {
            "https://api.eu.amplitude.com/2/httpapi"
        } else {
            "https://api2.amplitude.com/2/httpapi"
        }
        val url: URL
        try {
            url = URL(s1)
        } catch (e2: MalformedURLException) {
            // A malformed URL is rethrown as IOException, so callers handle one exception type.
            throw IOException("Attempted to use malformed url: " + s1, e2)
        }
        // The connection is wrapped by FirebasePerfUrlConnection.instrument before use, so the
        // request is measured by Firebase Performance.
        val connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as URLConnection
        val connection1 = connection as HttpURLConnection
        connection1.requestMethod = "POST"
        connection1.setRequestProperty("Content-Type", "application/json; charset=utf-8")
        connection1.setRequestProperty("Accept", "application/json")
        // A JSON POST with output and input enabled, a 15 s connect timeout and a 201 s read
        // timeout; asking for outputStream opens the connection, so connect errors are thrown
        // here.
        connection1.doOutput = true
        connection1.doInput = true
        connection1.connectTimeout = 15000
        connection1.readTimeout = 201000
        val outputStream = connection1.outputStream
        return HttpUpload(connection1, outputStream, this)
    }
    /**
     * Reads boxes from bs between i and i + i1, each with a 4-byte size and a 4-byte type; cue
     * boxes become DisplayCues and other boxes are skipped, then all cues go to h_ as one
     * TimedCues with the same constant for both times.
     */
    override fun parseCues(bs: ByteArray, i: Int, i1: Int, i_: CueOutputOptions, h_: ResultConsumer) {
        val e1 = target as ByteReader
        // The limit is set to i + i1 before moving to i, so reads stop at the end of the slice.
        e1.reset(bs, i + i1)
        e1.setPosition(i)
        val list = ArrayList<DisplayCue>()
        while (e1.bytesLeft() > 0) {
            Checks.checkArgument("Incomplete Mp4Webvtt Top Level box header found.", e1.bytesLeft() >= 8)
            var j2 = e1.readInt()
            // 'vttc' cue box
            if (e1.readInt() == 1987343459) {
                // j2 counts the cue box bytes left after its 8-byte header: a box of size 40
                // leaves 32 for child boxes.
                j2 -= 8
                var sequence: CharSequence? = null
                var a_: CueBuilder? = null
                while (j2 > 0) {
                    Checks.checkArgument("Incomplete vtt cue box header found.", j2 >= 8)
                    val j3 = e1.readInt()
                    val j4 = e1.readInt()
                    j2 -= 8
                    // i3 is the child box body length: a child of size 20 has 12 bytes, decoded as
                    // UTF-8 and then skipped.
                    val i3 = j3 - 8
                    val s1 = String(e1.data, e1.position, i3, StandardCharsets.UTF_8)
                    e1.skipBytes(i3)
                    j2 -= i3
                    // 'sttg' settings box
                    if (j4 == 1937011815) {
                        val g_ = CueInfoBuilder()
                        CueTextParser.parseSettings(s1, g_)
                        a_ = g_.toCueBuilder()
                        // A settings box makes the builder that later takes the text; with several
                        // settings or payload boxes, the last one wins.
                        continue
                    }
                    // 'payl' payload box
                    if (j4 == 1885436268) {
                        sequence = CueTextParser.parseText(null, s1.trim { it <= ' ' }, Collections.EMPTY_LIST)
                    }
                }
                // A cue box without a payload still yields a cue, with empty text.
                if (sequence == null) {
                    sequence = ""
                }
                val b_: DisplayCue
                if (a_ != null) {
                    a_.text = sequence
                    // Text alignment from the settings is cleared before building.
                    a_.textAlignment = null
                    b_ = a_.build()
                } else {
                    val g_ = CueInfoBuilder()
                    g_.text = sequence
                    b_ = g_.toCueBuilder().build()
                }
                list.add(b_)
                continue
            }
            // A non-cue box is skipped by its size minus the 8 header bytes already read.
            j2 -= 8
            e1.skipBytes(j2)
        }
        h_.accept(TimedCues(-9223372036854775807L, -9223372036854775807L, list))
    }
    /**
     * When the session has timed out at the current wall-clock time, the session flag is set; only
     * if the process importance is 100 is a new session started, with z1 = false.
     */
    fun detectForeground() {
        val e1 = target as MeasurementTaskScheduler
        e1.initialize()
        val d = e1.session as MeasurementSession
        val k = d.sessionState
        MeasurementSession.requireSessionState(k)
        if (k.isSessionTimedOut(System.currentTimeMillis())) {
            val k1 = d.sessionState
            MeasurementSession.requireSessionState(k1)
            k1.flag.set(true)
            val info = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(info)
            if (info.importance == 100) {
                val l = d.logger
                MeasurementSession.requireLogger(l)
                l.output.log("Detected application was in foreground")
                onSessionStart(false, System.currentTimeMillis())
            }
        }
    }
    /**
     * Starts the scheduler; if the session has timed out at l, the flag is set, a8_2.a() runs and,
     * with SESSION_RESET on, the session tracker restarts.
     */
    fun resumeSession(z1: Boolean, l: Long) {
        val e1 = target as MeasurementTaskScheduler
        e1.initialize()
        e1.ensureStarted()
        val d = e1.session as MeasurementSession
        val k = d.sessionState
        MeasurementSession.requireSessionState(k)
        if (k.isSessionTimedOut(l)) {
            val k1 = d.sessionState
            MeasurementSession.requireSessionState(k1)
            k1.flag.set(true)
            a8_2.a()
            if (d.config.isEnabled(null, MeasurementFlags.SESSION_RESET)) {
                d.sessionTracker().restart()
            }
        }
        val k1 = d.sessionState
        MeasurementSession.requireSessionState(k1)
        // The timer start becomes l whether or not the session timed out; a session is started
        // only while the flag is set, and onSessionStart clears it.
        k1.timer.setStart(l)
        val k2 = d.sessionState
        MeasurementSession.requireSessionState(k2)
        if (k2.flag.get()) {
            onSessionStart(z1, l)
        }
    }
    /**
     * Each secondary constructor pins the kind for its target type; for example, Resources gets
     * kind 29, the target the track-label methods cast to.
     */
    constructor(target:TaskAdapter):this(4,target)
    constructor(equityFormatter: InstrumentValidator):this(12,equityFormatter)
    constructor(target:ScreenProvider):this(23,target)
    constructor(sentryBreadcrumbFactory:AppHelpers):this(11,sentryBreadcrumbFactory)
    constructor(target:ServiceLocator):this(8,target)
    constructor(getAllAccountsList: AccountMapUseCase):this(26,getAllAccountsList)
    constructor(migrations:Map<*,*>):this(14,migrations)
    constructor(configuration: AmplitudeConfig):this(7,configuration)
    /**
     * The bootstrap is built eagerly, so token and session loading run during construction.
     */
    constructor(context:Context):this(0,createBootstrap(context))
    constructor(resources:Resources):this(29,resources)
    /**
     * The image loader becomes target, as loadFromMemoryCache and resolveMemoryKey require.
     */
    constructor(imageLoader: ImageLoaderRef,builder: ServiceLocator):this(3,imageLoader)
    /**
     * The observer becomes target and receives the forwarded onSubscribe and onComplete calls.
     */
    constructor(c_: ErrorSuppressor, e1: CompletionObserver):this(19, e1)
}
