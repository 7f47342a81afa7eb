/*
 * Adapts one dependency at a time to many unrelated interfaces: `kind` tags the dependency and
 * `value` holds it. Each secondary constructor fixes the kind for its argument type. Each
 * interface method casts `value` to the type it needs, so calling a method on an instance built
 * around a different dependency throws ClassCastException. The ByteBuffer-backed reader methods
 * share the buffer's position, and `run` keeps its connection state on the session object. The
 * companion `transform` mutates its two arrays in place. It is the only code here that uses
 * neither `kind` nor `value`.
 */
package app.adapter3

import android.content.res.AssetFileDescriptor
import android.content.res.AssetManager
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import app.analytics.AnalyticsEventsBridge
import app.bits.BitBlend
import app.bits.BitCombine
import app.bits.BitSpan
import app.chartdata.ChartEntry
import app.chartdata.EntryDataSet
import app.chartdata.RadialChartData
import app.charts.RadialChart
import app.chartutils.ChartUtils
import closedorder.ScreenProvider
import app.compose5.AppUtils
import app.constants.ClassLiteral
import app.datasets.ChartDataSet
import app.descriptors.ClassSymbol
import app.details.DetailsHelpers
import app.events.EmitterSource
import app.exd2.ExdSummaryRepository
import app.fetcher.AssetPathFetcher
import app.flow25.Fetcher
import app.flow14.PushSignatureSigner
import app.graph.NeighborProvider
import app.highlight.ChartHighlight
import app.highlight.HighlightProvider
import app.http.HttpStatusException
import app.bits.IndexMath
import app.inject.InstanceFactory
import app.inject.InstanceProvider
import app.insets.CompatInsetsHandler
import app.io.ConnectionChannel
import app.io.ThrowingRunnable
import app.iotask.ChannelTask
import app.listener.EventListenerAdapter
import app.loader.AndroidResourceLoader
import app.loader.AssetFetcherFactory
import app.loader.DataLoader
import app.loader.LoaderFactory
import app.loader.LoaderRegistry
import app.locale.LocaleProvider
import app.mapping.ClassMapper
import app.mask.BitMask
import app.model2.ExdSummary
import app.navigation13.AppFeatureHelper
import app.partner2.PartnerApi
import app.reader.ByteReader
import app.reader.EndOfStreamException
import registration.RegistrationService
import unnamed.TokenStore
import app.series.ValueSource
import app.session4.SessionManager2
import app.stream.Emitter
import app.symbols.ClassRef
import app.symbols.SymbolName
import analytics4.EventSink
import app.types.TypeRef
import app.visitor.ArgumentVisitor
import app.visitor.ArrayArgumentVisitor
import app.visitoradapter.ArrayVisitorAdapter
import java.io.IOException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.channels.Channels
import java.nio.charset.StandardCharsets
import unnamed.AccountHolder
import unnamed.AccountInfo
import app.compat.WindowInsetsAnimationHandler

/**
 * `kind` is read only by `createLoader` in this class. `value` is nullable and mutable, and the
 * View constructor replaces it after delegating.
 */
class ServiceAdapter @JvmOverloads constructor(
    @JvmField val kind: Int,
    @JvmField var value: Any? = null,
) : InstanceFactory, EmitterSource, ArgumentVisitor, LoaderFactory, AssetFetcherFactory, HighlightProvider,
    NeighborProvider, ByteReader, ThrowingRunnable, ValueSource {

    /**
     * Each single-argument constructor from here down stores its argument as `value` under a fixed
     * kind number, except the View constructor, which stores a derived handler.
     */
    constructor (welneLiaVerificator: PushSignatureSigner) : this(23, welneLiaVerificator)

    constructor (loginManager: SessionManager2) : this(24, loginManager)

    constructor (localeProvider: LocaleProvider) : this(5, localeProvider)

    constructor (stringsProvider: DetailsHelpers) : this(22, stringsProvider)

    constructor (repository: ExdSummaryRepository) : this(26, repository)

    constructor (registrationManager: RegistrationService) : this(17, registrationManager)

    constructor (analytics: EventSink) : this(14, analytics)

    constructor (api: PartnerApi) : this(4, api)

    constructor (routerProvider: ScreenProvider) : this(19, routerProvider)

    constructor (changeNameAlertFactory: AppFeatureHelper) : this(13, changeNameAlertFactory)

    constructor (processor: TokenStore) : this(25, processor)

    /**
     * `value` ends up holding an insets handler built around the view, not the view itself. API 30
     * (R) and above get WindowInsetsAnimationHandler, and older releases get CompatInsetsHandler.
     * Both receive the same leading argument 28.
     */
    constructor (view: View) : this(12) {
        value = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val handler = WindowInsetsAnimationHandler(28, view)
            handler.view = view
            handler
        } else {
            CompatInsetsHandler(28, view)
        }
    }

    constructor (buffer: ByteBuffer) : this(18, buffer) {
        // The order is set on the buffer object itself, so it also governs multi-byte getters that
        // other holders of the same buffer call. `readUInt16` assembles its bytes by hand.
        buffer.order(ByteOrder.BIG_ENDIAN)
    }

    override fun get(): Any {
        // Requires the provider's result to be a Component, and wraps it in a new ComponentHolder
        // on every call.
        val component = (value as InstanceProvider).get()
        return ComponentHolder(component as Component)
    }

    @Throws(EndOfStreamException::class)
    override fun readUInt16(): Int {
        // Big-endian: the first byte read becomes the high byte, so bytes 0x12 then 0x34 give
        // 0x1234 = 4660. Kotlin evaluates the left operand first, which fixes this order. If only
        // one byte remains, that byte is consumed before EndOfStreamException is thrown.
        return (readUInt8().toInt() shl 8) or readUInt8().toInt()
    }

    override fun indexOf(target: Double): Int {
        // Works with `getValue`, which also negates, to expose the store as a sign-flipped series.
        // If the store holds 5.0, `getValue` reports -5.0, and `indexOf(-5.0)` searches the store
        // for 5.0.
        return (value as TokenStore).indexOf(-target)
    }

    /**
     * Maps a touch point to a slice index on a radial chart. Points farther from the centre than
     * the radius give null.
     */
    override fun findHighlight(x: Float, y: Float): ChartHighlight? {
        val chart = value as RadialChart
        if (chart.distanceToCenter(x, y) > chart.radius) {
            return null
        }
        val angle = chart.getAngleForPoint(x, y)
        // The angle is taken relative to the chart's rotation and then wrapped into [0, 360). With
        // angle 30 and rotation 270, the result -240 becomes 120.
        var rotation = angle / 1.0f - chart.rotationAngle
        @Suppress("UNUSED_VARIABLE")
        val metrics: DisplayMetrics? = ChartUtils.displayMetrics
        while (rotation < 0.0f) {
            rotation += 360.0f
        }
        val normalized = rotation % 360.0f
        var index = 0
        // Picks the first slice whose draw angle exceeds the normalized angle, treating
        // `drawAngles` as ascending. With [90, 180, 360] and 120 this gives index 1. If no entry
        // exceeds the angle, the index becomes -1 and the result is null.
        while (true) {
            val angles = chart.drawAngles
            if (index >= angles.size) {
                index = -1
                break
            }
            if (angles[index] > normalized) {
                break
            }
            index++
        }
        if (index < 0) {
            return null
        }
        // The data set with the most entries bounds the valid index range.
        val dataSets = chart.data.dataSets
        val largest: ChartDataSet?
        if (dataSets != null && !dataSets.isEmpty()) {
            var candidate = dataSets[0] as ChartDataSet
            // The comparison is strict, so on a tie the earliest data set with the largest count
            // is kept.
            for (item in dataSets) {
                val current = item as ChartDataSet
                if ((current as EntryDataSet).entries.size > (candidate as EntryDataSet).entries.size) {
                    candidate = current
                }
            }
            largest = candidate
        } else {
            largest = null
        }
        if (index >= (largest as EntryDataSet).entries.size) {
            return null
        }
        // The entry is read from the chart data's `dataSet()`, not from `largest`. `largest` only
        // bounds the index.
        val entry: ChartEntry = (chart.data as RadialChartData).dataSet().entryAt(index)
        return ChartHighlight(index, entry.value(), x, y, 0, 1)
    }

    @Throws(EndOfStreamException::class)
    override fun readUInt8(): Short {
        val buffer = value as ByteBuffer
        if (buffer.remaining() < 1) {
            throw EndOfStreamException()
        }
        // Masking with 0xff turns the signed byte into 0..255, so a stored -1 reads as 255. When
        // the buffer is empty it throws without moving the position.
        return (buffer.get().toInt() and 0xff).toShort()
    }

    suspend fun loadLoyalty(flag: Boolean): Any? {
        // A null summary yields null rather than an exception.
        val summary = (value as ExdSummaryRepository).loadSummary(flag) as ExdSummary?
        return summary?.loyalty
    }

    /**
     * Returns the account's `expiresAt`, or null when there is no account or no expiry. The arrays
     * passed to `transform` are not used for the result.
     */
    fun getExpiresAt(): Long? {
        val account: AccountInfo? = (value as AccountHolder).account
        if (account != null) {
            val expiresAt = account.expiresAt
            if (expiresAt != null) {
                val first = byteArrayOf()
                transform(first, byteArrayOf())
                val charset = StandardCharsets.UTF_8
                String(first, charset).intern()
                val second = byteArrayOf()
                transform(second, byteArrayOf())
                String(second, charset).intern()
                return expiresAt
            }
        }
        return null
    }

    override fun getCount(): Int {
        // Delegates unchanged. Only `indexOf` and `getValue` flip signs.
        return (value as TokenStore).getCount()
    }

    override fun getValue(index: Int): Double {
        return -(value as TokenStore).getValue(index)
    }

    /**
     * Any completed request counts as existing, and its response is discarded. HTTP 404 maps to
     * false, every other HttpStatusException is rethrown, and other exceptions propagate
     * untouched.
     */
    suspend fun checkExists(identifier: String): Boolean {
        try {
            (value as PartnerApi).request(identifier)
            return true
        } catch (error: HttpStatusException) {
            if (error.code != 404) {
                throw error
            }
            return false
        }
    }

    /**
     * Same shape as `getExpiresAt`: returns the account title, or null when either the account or
     * the title is missing.
     */
    fun getTitle(): String? {
        val account: AccountInfo? = (value as AccountHolder).account
        if (account != null) {
            val title = account.title
            if (title != null) {
                val first = byteArrayOf()
                transform(first, byteArrayOf())
                val charset = StandardCharsets.UTF_8
                String(first, charset).intern()
                val second = byteArrayOf()
                transform(second, byteArrayOf())
                String(second, charset).intern()
                return title
            }
        }
        return null
    }

    /**
     * The emitter, which may be null, is wrapped in a new EventListenerAdapter and registered
     * under the "fiam" key. The handle returned by the connector is stored on the bridge,
     * replacing whatever handle it held before.
     */
    override fun subscribe(emitter: Emitter?) {
        val bridge = value as AnalyticsEventsBridge
        val connector = bridge.connector
        val listener = EventListenerAdapter()
        listener.emitter = emitter
        bridge.handle = connector.registerListener("fiam", listener)
    }

    /**
     * `visitEnd`, `visitClassLiteral`, `visit` and `visitEnum` ignore their input. Only
     * `visitArray` hands back a visitor.
     */
    override fun visitEnd() {
    }

    override fun visitClassLiteral(name: SymbolName?, literal: ClassLiteral?) {
    }

    override fun visit(name: SymbolName?, argument: Any?) {
    }

    override fun buildFetcher(manager: AssetManager?, path: String?): Fetcher {
        return AssetPathFetcher(manager, path, 0)
    }

    /**
     * Only an array argument whose name string equals the literal compared here gets an
     * ArrayVisitorAdapter wrapping this object. Every other name returns null, so its elements are
     * not visited.
     */
    override fun visitArray(name: SymbolName): ArrayArgumentVisitor? {
        if ("" == name.asString()) {
            return ArrayVisitorAdapter(this, 2)
        }
        return null
    }

    @Throws(IOException::class)
    override fun run() {
        // The connection is opened lazily: only while `session.channel` is null. Output is enabled
        // before `connect()`, the stream is fetched after it, and both the stream and a
        // WritableByteChannel over it are stored on the session for later calls. Every call, first
        // or not, resets the counter to 0 before dispatching a ChannelTask around this adapter.
        val session = value as ConnectionChannel
        val connection = session.connection
        if (session.channel == null) {
            connection.doOutput = true
            connection.connect()
            val output = connection.outputStream
            session.outputStream = output
            session.channel = Channels.newChannel(output)
        }
        session.counter.set(0)
        session.dispatch(ChannelTask(this))
    }

    override fun skip(count: Long): Long {
        val buffer = value as ByteBuffer
        // The skip is clamped to what remains: with 10 bytes left and a count of 25, it moves 10
        // and returns 10.
        val skipped = Math.min(buffer.remaining().toLong(), count).toInt()
        (buffer as Buffer).position(buffer.position() + skipped)
        return skipped.toLong()
    }

    override fun visitEnum(name: SymbolName?, enumClass: ClassRef?, entryName: SymbolName?) {
    }

    override fun createLoader(registry: LoaderRegistry?): DataLoader {
        // Kind 7 expects an AssetManager and passes this object as the fetcher factory. Every
        // other kind expects Resources and needs a non-null registry, since the `!!` throws
        // NullPointerException on null. The registry supplies the Uri to AssetFileDescriptor
        // loader.
        when (kind) {
            7 -> return AndroidResourceLoader(0, value as AssetManager, this)
            else -> return AndroidResourceLoader(
                value as Resources,
                registry!!.loaderFor(Uri::class.java, AssetFileDescriptor::class.java)
            )
        }
    }

    override fun visitAnnotation(name: SymbolName?, classRef: ClassRef?): ArgumentVisitor? {
        // Returning null makes the caller skip nested annotation arguments.
        return null
    }

    /**
     * Returns the class symbols of a node's direct supertypes, in supertype order, without
     * removing duplicates.
     */
    override fun neighbors(node: Any?): Iterable<*> {
        val mapper = value as ClassMapper
        val supertypes: Collection<*> = (node as ClassSymbol).typeConstructor().supertypes()
        val result = ArrayList<ClassSymbol>()
        for (item in supertypes) {
            val type = item as TypeRef
            val classifier = type.constructorRef().declaration()
            var mapped: ClassSymbol? = null
            // Supertypes whose declaration is null, or whose original is not a ClassSymbol, are
            // dropped. A class the mapper does not know (map returns null) is kept unmapped.
            val original = classifier?.original()
            val classSymbol = if (original is ClassSymbol) original else null
            if (classSymbol != null) {
                mapped = mapper.map(classSymbol)
                if (mapped == null) {
                    mapped = classSymbol
                }
            }
            if (mapped != null) {
                result.add(mapped)
            }
        }
        return result
    }

    companion object {
        // Keyed in-place byte transform driven by a flattened state machine.
        @JvmStatic
        fun transform(data: ByteArray, key: ByteArray) {
            val source = data
            lateinit var keyBytes: ByteArray
            var state = 1516727821
            var tailIndex = 0
            var position = 0
            var tailCount = 0
            lateinit var buffer: ByteArray
            while (true) {
                // `masked` and `blended` depend only on `state`, so each state value always
                // selects the same branch.
                val masked = (state and 0x1000000) * (state or 0x1000000) +
                    (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val blended = BitBlend.blend(
                    0x26cc2060 and masked.inv() and shifted,
                    shifted,
                    masked,
                    (masked or 0x26cc2060) and shifted
                )
                val folded = (blended xor 0x264c5215) + (blended and 0x264c5215) * 2
                state = -365117735
                var flag = 1
                // Unmatched dispatch values do nothing in the `when` and fall through to the reset
                // at the bottom of the loop.
                when ((folded.inv() + (folded or 1) * 2) xor 0x3962f1ef) {
                    -1896910703 -> {
                        val length = buffer.size
                        val negTail = 0 - tailIndex
                        // `(a xor b) + (a and b) * 2` equals `a + b`, so `target` is `length -
                        // tailIndex`. With length 10 and tailIndex 2 it is 8.
                        val target = (length xor negTail) + (length and negTail) * 2
                        val current = keyBytes[target]
                        val size = buffer.size
                        val tail = 0 - negTail
                        val combined = tail or size
                        val other = keyBytes[IndexMath.offset(tail, 2, combined, size xor tail xor combined)]
                        // `2 * (a or b) - (a xor b)` equals `a + b`, so the key byte at `target`
                        // has the other key byte added to it, truncated to 8 bits.
                        keyBytes[target] = ((2 * (other.toInt() or current.toInt()).toByte()).toByte() -
                            (other.toInt() xor current.toInt()).toByte()).toByte()
                        state = -746753280
                        continue
                    }

                    -1725904394 -> {
                        // This is the count of bytes left after the whole 4-byte groups: a size of
                        // 10 leaves 2.
                        tailCount = buffer.size % 4
                        val current = tailCount.toLong()
                        val limit = 1L
                        // The comparison yields -1, 0 or 1, and `ushr 31` keeps only the sign bit,
                        // so the test passes only when current < limit. For example, 0 against 1
                        // gives -1, and -1 ushr 31 is 1.
                        if ((((if (current < limit) -1 else if (current == limit) 0 else 1) ushr 31) and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }

                    -1399959314 -> {
                        val highIndex = BitBlend.blend(
                            0xb82b9fa4.toInt() and position,
                            position,
                            3,
                            0xb82b9fa7.toInt() and position
                        )
                        // Reads the four key bytes at `position`, `midLowIndex`, `midHighIndex`
                        // and `highIndex` into one int, with the byte at `position` as the lowest.
                        // The data bytes are then combined the same way.
                        val keyHigh = keyBytes[highIndex].toInt()
                        val keyHighMixed = (keyHigh and 0x1000000) * (keyHigh or 0x1000000) +
                            (keyHigh and 0xfeffffff.toInt()) * (keyHigh.inv() and 0x1000000)
                        val previous = position - 1
                        val midHighIndex = previous - (position or 0xfffffffd.toInt())
                        val keyMidHigh = keyBytes[midHighIndex].toInt() and 0xff
                        val keyMidHighMixed = keyMidHigh * (keyMidHigh.inv() and 0x10000)
                        val keyUpper = BitCombine.combine(
                            keyMidHighMixed,
                            keyHighMixed,
                            1,
                            (-1 - keyMidHighMixed) or (-1 - keyHighMixed)
                        )
                        val midLowIndex = previous - (position or 0xfffffffe.toInt())
                        val keyMidLow = keyBytes[midLowIndex].toInt() and 0xff
                        val keyMidLowMixed = keyMidLow * (keyMidLow.inv() and 0x100)
                        val keyUpperThree = keyMidLowMixed - 1 - (keyUpper.inv() or keyMidLowMixed)
                        val keyLow = keyBytes[position].toInt() and 0xff
                        val keyWord = BitCombine.combine(
                            keyUpperThree,
                            keyLow,
                            1,
                            (-1 - keyUpperThree) or (-1 - keyLow)
                        )
                        val dataHigh = buffer[highIndex].toInt()
                        val dataHighMixed = (dataHigh and 0x1000000) * (dataHigh or 0x1000000) +
                            (dataHigh and 0xfeffffff.toInt()) * (dataHigh.inv() and 0x1000000)
                        val dataMidHigh = buffer[midHighIndex].toInt() and 0xff
                        val dataUpper = ((dataMidHigh * (dataMidHigh.inv() and 0x10000)) and dataHighMixed.inv()) +
                            dataHighMixed
                        val dataMidLow = buffer[midLowIndex].toInt() and 0xff
                        val dataMidLowMixed = dataMidLow * (dataMidLow.inv() and 0x100)
                        val dataUpperThree = ((dataMidLowMixed.inv() or 0x3652d953 or dataUpper) -
                            ((dataMidLowMixed and 0x3652d953) or dataUpper)).inv()
                        val dataLow = buffer[position].toInt() and 0xff
                        val dataWord = ((dataUpperThree.inv() or 0x557285b4 or dataLow) -
                            ((dataUpperThree and 0x557285b4) or dataLow)).inv()
                        val keyWordDouble = keyWord.toDouble()
                        // Every comparison with NaN is false, so the expression yields 1, `ushr
                        // 31` gives 0, and `shiftedKey` equals `keyWord`.
                        val shiftedKey = keyWord shl
                            ((if (keyWordDouble < Double.NaN) -1 else if (keyWordDouble == Double.NaN) 0 else 1) ushr 31)
                        val adjusted = -1254002618 - ((shiftedKey and 2) or (-1672003491 - shiftedKey))
                        // `a + b - 2 * (a and b)` equals `a xor b`, so the data word is XORed with
                        // the adjusted key word.
                        val mixedWord = adjusted + dataWord - (adjusted and dataWord) * 2
                        // The result is written back in the same byte order it was read: lowest
                        // byte at `position`, highest at `highIndex`.
                        buffer[position] = mixedWord.toByte()
                        buffer[midLowIndex] = (mixedWord ushr 8).toByte()
                        buffer[midHighIndex] = (mixedWord ushr 16).toByte()
                        buffer[highIndex] = (mixedWord ushr 24).toByte()
                        // Applies the same add identity, so `position` advances by exactly 4: 4
                        // becomes 0 + 8 = 8.
                        position = (position xor 4) + (position and 4) * 2
                        val length = buffer.size
                        val negRemainder = 0 - buffer.size % 4
                        val current = position.toLong()
                        val limit = BitSpan.span(
                            (length and 2) or BitMask.mask(negRemainder, length),
                            negRemainder * 3
                        ).toLong()
                        val below = ((if (current < limit) -1 else if (current == limit) 0 else 1) ushr 31) and 1
                        state = if (below != 0) -1605440657 else -365117735
                        if (below != 0) {
                            continue
                        }
                        state = -169475207
                        continue
                    }

                    -1135475043 -> {
                        return
                    }

                    180635757 -> {
                        val length = data.size
                        val negRemainder = 0 - data.size % 4
                        // The left side reduces to `length - length % 4`, the number of bytes in
                        // whole words. A length of 3 gives 0, so the word loop is skipped. A
                        // length of 10 gives 8.
                        if ((length xor negRemainder.inv()) + (length or negRemainder) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        state = if (flag != 0) -1605440657 else -365117735
                        if (flag == 0) {
                            state = -169475207
                        }
                        // The arrays are bound and `position` zeroed only here, so this branch
                        // must run before any branch that indexes them.
                        keyBytes = key
                        buffer = source
                        position = 0
                        continue
                    }

                    511524454 -> {
                        val length = buffer.size
                        val negTail = 0 - tailIndex
                        val tail = 0 - negTail
                        val sizeForData = buffer.size
                        // Both this read index and the key index work out to `size - tailIndex`.
                        val current = buffer[(sizeForData or negTail) * 2 - (sizeForData xor negTail)]
                        val sizeForKey = buffer.size
                        val keyByte = keyBytes[(negTail xor sizeForKey) + (sizeForKey and negTail) * 2]
                        // `(k - c) + 2 * (~k and c)` equals `k xor c`, so the trailing data byte
                        // is XORed with the key byte at the same index. The write index, `length -
                        // tail`, is that same slot.
                        buffer[(length xor tail) - (length.inv() and tail) * 2] = ((keyByte - current).toByte() +
                            (2 * (keyByte.toInt().inv() and current.toInt()).toByte()).toByte()).toByte()
                        tailCount = AppUtils.reduce(tailIndex, 3, tailIndex.inv() * 2)
                        val index = tailIndex.toLong()
                        val limit = 2L
                        if ((((if (index < limit) -1 else if (index == limit) 0 else 1) ushr 31) and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }

                    961838909 -> {
                        val length = buffer.size
                        val negTail = 0 - tailCount
                        val probe = keyBytes[(length or negTail) - (0x9dab291 and negTail.inv() and length) +
                            ((negTail or 0x9dab291) and length)].toDouble()
                        if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = 1093626513
                        }
                        if (flag != 0) {
                            state = -746753280
                        }
                        // The tail index used by the two tail branches is taken from `tailCount`
                        // here.
                        tailIndex = tailCount
                        continue
                    }

                    else -> {
                    }
                }
                // Branches that do not `continue` land here and restart the dispatch from this
                // fixed state.
                state = -365117735
            }
        }
    }
}
