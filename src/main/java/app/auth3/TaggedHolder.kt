package app.auth3

import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.IBinder
import android.os.Messenger
import android.os.RemoteException
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.account.Account
import app.activity.CurrentActivityProvider
import com.miralio.balancehiding.api.HideBalanceContext
import app.config.UserConfigProvider
import app.crypto.PublicKeyCoder
import app.error.ErrorBody
import app.error.ErrorParser
import app.config.JsonObject
import app.kyc.KycWizardOpener
import app.listener.StateListener
import app.market.Market
import app.ralsarex.RalsaRexFragmentHost
import app.push.PushKeysRepository
import app.security.SecuritySettingsNavigator
import app.state.StateHolder
import app.strings.StringsProvider
import app.usecase.UpdateAccountsAsyncUseCase
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import io.sentry.android.core.o0_2
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.lang.reflect.Type
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.nio.charset.StandardCharsets
import java.util.HashMap
import `j$`.util.DesugarCollections
import `j$`.util.Objects
import `j$`.util.concurrent.ConcurrentHashMap
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import unnamed.CodedException
import unnamed.InstallId
import unnamed.KeyStoreKeyManager
import unnamed.KeyStoreProvider
import unnamed.Keys
import unnamed.LoadState

/**
 * Holds two values whose meaning depends on [tag]; each tag selects which of the
 * implemented callbacks and helpers apply.
 */
internal class TaggedHolder(val tag: Int, var first: Any?, var second: Any?) :
    OnCompleteListener<Any?>,
    e52.f_2<Any?, Any?>,
    ar1.k_2<Any?, Any?>,
    w22.n1_2<Any?>,
    e52.g_2<Any?>,
    xb.l_2,
    StateHolder,
    StateListener {

    constructor(tag: Int, second: Any?) : this(tag, null, second)

    constructor(tag: Int, first: Any?, flag: Boolean) : this(tag, first, null)

    @Throws(RemoteException::class)
    constructor(binder: IBinder) : this(17, null, null) {
        val interfaceDescriptor = binder.interfaceDescriptor
        if (Objects.equals(interfaceDescriptor, "android.os.IMessenger")) {
            first = Messenger(binder)
            second = null
        } else {
            if (!Objects.equals(interfaceDescriptor, "com.google.android.gms.iid.IMessengerCompat")) {
                o0_2.l("MessengerIpcClient", "Invalid interface descriptor: " + interfaceDescriptor)
                throw RemoteException()
            }
            second = xq1.g_2(binder)
            first = null
        }
    }

    constructor(name: String?, client: dr1.b_2?, extra: xl.a_2?) : this(25, client, name)

    constructor(installId: InstallId) : this(26, null, installId) {
        val encoded = byteArrayOf()
        InstallId.decode(encoded, byteArrayOf())
        val charset = StandardCharsets.UTF_8
        val flags: ByteArray
        if (!installId.contains(String(encoded, charset).intern())) {
            flags = ByteArray(2)
        } else {
            val storedEncoded = byteArrayOf()
            InstallId.decode(storedEncoded, byteArrayOf())
            flags = Base64.decode(installId.getString(String(storedEncoded, charset).intern()), 2)
        }
        first = flags
    }

    constructor(tag: Int) : this(tag, null, null) {
        when (tag) {
            18 -> {
                first = j22.u_2.c(false)
                second = j22.u_2.c("")
            }
            else -> {}
        }
    }

    constructor(pushKeysRepository: PushKeysRepository, publicKeyCoder: PublicKeyCoder) :
        this(21, pushKeysRepository, publicKeyCoder)

    constructor(userConfigProvider: UserConfigProvider, updateAccountsAsyncUseCase: UpdateAccountsAsyncUseCase) :
        this(7, userConfigProvider, updateAccountsAsyncUseCase)

    constructor(ralsaRexFragmentHost: RalsaRexFragmentHost, securitySettingsNavigator: SecuritySettingsNavigator) :
        this(14, ralsaRexFragmentHost, securitySettingsNavigator)

    constructor(factory: Function2<*, *, *>) : this(23, factory, null)

    constructor(currentActivityProvider: CurrentActivityProvider, kycWizardOpener: KycWizardOpener) :
        this(15, currentActivityProvider, kycWizardOpener)

    constructor(stringsProvider: StringsProvider, hideBalanceContext: HideBalanceContext) :
        this(8, stringsProvider, hideBalanceContext)

    constructor(account: Account, market: Market) : this(2, account, market)

    constructor(config: e52.n_2?, delegateAdapter: e52.f_2<*, *>) : this(5, delegateAdapter, config)

    constructor(json: JsonObject, sentry: JsonObject) : this(22, json, sentry)

    constructor(source: xv1.b_2?) : this(4, source, DesugarCollections.synchronizedMap(HashMap<Any?, Any?>()))

    constructor(index: Int, reference: z3.f_2?) : this(6, reference, null) {
        var anchorName = "top"
        if (index != 0) {
            if (index != 1) {
                o0_2.c("", "horizontalAnchorIndexToAnchorName: Unknown horizontal index")
            } else {
                anchorName = "bottom"
            }
        }
        second = anchorName
    }

    constructor(compute: Function1<*, *>) : this(10, compute, ConcurrentHashMap<Any, Any>())

    override fun setTrue() {
        (first as j22.o2_2<Boolean>).m(null, true)
    }

    override fun setFalse() {
        (first as j22.o2_2<Boolean>).m(null, false)
    }

    override fun flagFlow(): j22.o2_2<Boolean> = first as j22.o2_2<Boolean>

    override fun updateValue(value: String) {
        (second as j22.o2_2<String>).l(value)
    }

    override fun accept(client: Any?, completionSource: Any?) {
        val request = first as zr1.c_2
        val pendingIntent = second as PendingIntent
        val gmsClient = client as vr1.i_2
        val source = completionSource as is1.h_2<Any?>
        br1.a0_2.i(pendingIntent, "PendingIntent must be specified.")
        val service = gmsClient.t() as vr1.x_2
        val callback = vr1.d_2(source, 0)
        val parcel = service.H()
        vr1.c_2.c(parcel, request)
        vr1.c_2.c(parcel, pendingIntent)
        vr1.c_2.d(parcel, callback)
        service.J(parcel, 57)
    }

    // Looks up the cached entry for the key's class, computing and storing it on a miss
    override fun b(key: oz1.d_2<Any>): s22.a_2<Any?>? {
        val cache = second as ConcurrentHashMap<Class<*>, w22.k_2<Any?>>
        val type = yr.t_2.J(key)
        var entry = cache.get(type)
        if (entry == null) {
            entry = w22.k_2((first as Function1<oz1.d_2<Any>, s22.a_2<Any?>?>).invoke(key))
            val existing = cache.putIfAbsent(type, entry)
            if (existing != null) {
                entry = existing
            }
        }
        return entry.a
    }

    override fun c(bitmap: Bitmap?, pool: rb.a_2) {
        val exception = (second as kc.e_2).e
        if (exception != null) {
            if (bitmap != null) {
                pool.b(bitmap)
            }
            throw exception
        }
    }

    override fun e() {
        val stream = first as xb.t_2
        synchronized(stream) {
            stream.f = stream.d.size
        }
    }

    override fun h(call: e52.d_2<Any?>, t: Throwable) {
        (first as e52.g_2<Any?>).h(call, t)
    }

    override fun i(call: e52.d_2<Any?>): Any? {
        return (first as e52.f_2<Any?, Any?>).i(e52.m_2(second as e52.n_2?, call)) as e52.d_2<*>
    }

    override fun j(): Type = (first as e52.f_2<*, *>).j()

    fun inflateView(inflater: LayoutInflater, parent: ViewGroup?): View {
        val viewBinding = (first as Function2<LayoutInflater, ViewGroup?, k9.a_2?>).invoke(inflater, parent)
        second = viewBinding
        return viewBinding!!.root
    }

    /**
     * Attempts to release the acquired [FileLock] and close the underlying
     * [FileChannel]. If an [IOException] occurs, it is caught and logged.
     */
    fun release() {
        try {
            (second as FileLock).release()
            (first as FileChannel).close()
        } catch (e: IOException) {
            o0_2.d("CrossProcessLock", "encountered error while releasing, ignoring", e)
        }
    }

    // Successful responses pass through; failures are turned into an exception parsed from the error body
    override fun n(call: e52.d_2<Any?>, response: e52.q0_2<Any?>) {
        val callback = first as e52.g_2<Any?>
        val raw = response.a
        if (raw.e()) {
            callback.n(call, response)
            return
        }
        val parser = (second as e52.m_2<*>).f as ErrorParser
        val body = response.c
        val error: Exception
        if (body != null) {
            val text = body.f()
            error = try {
                val errorBody = parser.json.d(ErrorBody::class.java, text) as ErrorBody
                val factory = parser.exceptionFactory
                val code = errorBody.code()
                val message = errorBody.message()
                val httpCode = raw.g
                factory.create(message, code, httpCode)
            } catch (e: Throwable) {
                IllegalStateException(e)
            }
        } else {
            error = IllegalStateException("Empty error body")
        }
        callback.h(call, error)
    }

    @Suppress("ReturnCount")
    fun checkKeyStoreStatus(): LoadState {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val packageManager = (first as Context).packageManager
            val encoded = byteArrayOf()
            val keyMaterial = byteArrayOf()
            var keyBytes: ByteArray? = null
            var position = 0
            var wordIndex = 0
            var tailIndex = 0
            var state = -894652659
            var dataBytes: ByteArray? = null
            // State machine that decodes the feature name in place before it is queried
            decode@ while (true) {
                val highBit = (state and 0x1000000) * (state or 0x1000000) +
                    (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val combined = shifted + highBit - (shifted and highBit)
                val mixed = (combined xor 0x56e7650f) + (combined and 0x56e7650f) * 2
                when (mixed - 1434379843 + (mixed.inv() and 0x557ee643) * 2) {
                    -1970406716 -> {
                        val length = dataBytes!!.size
                        val negPosition = 0 - position
                        val inverted = negPosition.inv()
                        val target = (length or negPosition) - (0x23ed3929 and inverted and length) +
                            ((negPosition or 0x23ed3929) and length)
                        val current = keyBytes!![target]
                        val dataLength = dataBytes!!.size
                        val keyByte = keyBytes!![(dataLength xor inverted) + (negPosition or dataLength) * 2 + 1]
                        val negCurrent = 0 - current
                        keyBytes!![target] = ((2 * (keyByte.toInt() and negCurrent.inv()).toByte()).toByte() -
                            (keyByte.toInt() xor negCurrent).toByte()).toByte()
                        state = -34715366
                    }
                    -1882653318 -> {
                        val highIndex = wordIndex - 1 - (wordIndex or 0xfffffffc.toInt())
                        val keyHigh = keyBytes!![highIndex]
                        val keyHighPart = (keyHigh.toInt() and 0x1000000) * (keyHigh.toInt() or 0x1000000) +
                            (keyHigh.toInt() and 0xfeffffff.toInt()) * (keyHigh.toInt().inv() and 0x1000000)
                        val midIndex = wordIndex + 3 + ((-1 - wordIndex) or 0xfffffffd.toInt())
                        val keyMid = keyBytes!![midIndex].toInt() and 0xff
                        val keyMidPart = keyMid * (keyMid.inv() and 0x10000)
                        val keyUpper = ((keyHighPart or (0x45bca602 or keyMidPart.inv())) -
                            ((keyMidPart and 0x45bca602) or keyHighPart)).inv()
                        val lowIndex = s12.q_2.E(0x29123d34 and wordIndex, wordIndex, 1, 0x29123d35 and wordIndex)
                        val keyLow = keyBytes!![lowIndex].toInt() and 0xff
                        val keyPartial = ((keyLow * (keyLow.inv() and 0x100)) and keyUpper.inv()) + keyUpper
                        val keyWord = keyPartial - 1 - ((keyBytes!![wordIndex].toInt() and 0xff).inv() or keyPartial)
                        val dataHigh = dataBytes!![highIndex]
                        val dataHighPart = (dataHigh.toInt() and 0x1000000) * (dataHigh.toInt() or 0x1000000) +
                            (dataHigh.toInt() and 0xfeffffff.toInt()) * (dataHigh.toInt().inv() and 0x1000000)
                        val dataMid = dataBytes!![midIndex].toInt() and 0xff
                        val dataMidPart = dataMid * (dataMid.inv() and 0x10000)
                        val dataUpper = ((dataHighPart or (0xe56f6087.toInt() or dataMidPart.inv())) -
                            ((dataMidPart and 0xe56f6087.toInt()) or dataHighPart)).inv()
                        val dataLow = dataBytes!![lowIndex].toInt() and 0xff
                        val dataLowPart = dataLow * (dataLow.inv() and 0x100)
                        val dataFirst = dataBytes!![wordIndex].toInt() and 0xff
                        val dataWord = ((dataLowPart + dataUpper - (dataLowPart and dataUpper)) and dataFirst.inv()) +
                            dataFirst
                        val keyWordValue = keyWord.toDouble()
                        val shiftedKey = keyWord shl
                            ((if (keyWordValue < Double.NaN) -1 else if (keyWordValue == Double.NaN) 0 else 1) ushr 31)
                        val xored = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                        val result = 659933421 - ((xored and 2) or (-1983400303 - xored))
                        dataBytes!![wordIndex] = result.toByte()
                        dataBytes!![lowIndex] = (result ushr 8).toByte()
                        dataBytes!![midIndex] = (result ushr 16).toByte()
                        dataBytes!![highIndex] = (result ushr 24).toByte()
                        wordIndex = (wordIndex xor 4) + (wordIndex and 4) * 2
                        val length = dataBytes!!.size
                        val negRemainder = 0 - dataBytes!!.size % 4
                        val current = wordIndex.toLong()
                        val limit = ((length xor negRemainder) + (length and negRemainder) * 2).toLong()
                        val more = (if (current < limit) -1 else if (current == limit) 0 else 1) ushr 31 and 1
                        if (more != 0) {
                            state = 196573321
                        } else {
                            state = 145880015
                        }
                        if (more != 0) {
                            state = -826922365
                        }
                    }
                    -625567707 -> {
                        val charset = StandardCharsets.UTF_8
                        if (packageManager.hasSystemFeature(String(encoded, charset).intern())) {
                            return LoadState.FEATURE_PRESENT
                        }
                        break@decode
                    }
                    172635213 -> {
                        val length = dataBytes!!.size
                        val negTail = 0 - tailIndex
                        val value = keyBytes!![(length xor negTail) + (length and negTail) * 2].toDouble()
                        if ((if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1) <= -1) {
                            state = 196573321
                        } else {
                            state = -34715366
                        }
                        position = tailIndex
                    }
                    614184219 -> {
                        val length = dataBytes!!.size
                        val negPosition = 0 - position
                        val offset = s00.c_2.w(negPosition, length)
                        val dataLength = dataBytes!!.size
                        val dataByte = dataBytes!![(dataLength xor negPosition) + (dataLength and negPosition) * 2]
                        val dataLengthAgain = dataBytes!!.size
                        val back = 0 - negPosition
                        val keyByte = keyBytes!![(back.inv() and dataLengthAgain) * 2 - (dataLengthAgain xor back)]
                        dataBytes!![s12.b_2.J0((length and 2) or offset, negPosition * 3)] =
                            ((keyByte + dataByte).toByte() -
                                (2 * (keyByte.toInt() and dataByte.toInt()).toByte()).toByte()).toByte()
                        tailIndex = (0xebda5001.toInt() or position) + (0x1425affe or position)
                        val current = position.toLong()
                        val limit = 2L
                        val less = (if (current < limit) -1 else if (current == limit) 0 else 1) ushr 31 and 1
                        if (less != 0) {
                            state = 196573321
                        } else {
                            state = 1298988808
                        }
                        if (less != 0) {
                            state = -518432968
                        }
                    }
                    835516413 -> {
                        keyBytes = keyMaterial
                        dataBytes = encoded
                        wordIndex = 0
                        state = -826922365
                    }
                    1888416065 -> {
                        tailIndex = dataBytes!!.size % 4
                        val current = tailIndex.toLong()
                        val limit = 1L
                        val less = (if (current < limit) -1 else if (current == limit) 0 else 1) ushr 31 and 1
                        if (less != 0) {
                            state = 196573321
                        } else {
                            state = 1298988808
                        }
                        if (less != 0) {
                            state = -518432968
                        }
                    }
                    else -> state = 196573321
                }
            }
        }

        try {
            synchronized(this) {
                if (second as KeyStoreKeyManager? == null) {
                    second = KeyStoreProvider.createKeyStore()
                }
            }
            if (!(second as KeyStoreKeyManager).isActive()) {
                (second as KeyStoreKeyManager).createKey()
            }
            if (!(second as KeyStoreKeyManager).isValid()) {
                return LoadState.INVALID
            }
            return LoadState.VALID
        } catch (codedException: CodedException) {
            return LoadState.ERROR
        }
    }

    override fun onComplete(task: Task<Any?>) {
        val owner = first as tt1.c_2
        val completionSource = second as is1.h_2<Any?>
        synchronized(owner.f) {
            owner.e.remove(completionSource)
        }
    }

    // Sets or clears one bit of the stored flags and persists them Base64-encoded
    fun setBitFlag(key: Keys, value: Boolean) {
        val byteIndex: Int = key.byteIndex
        val position: Int = key.bitIndex
        val flags = first as ByteArray
        if (value) {
            flags[byteIndex] = ((1 shl position) or flags[byteIndex].toInt()).toByte()
        } else {
            flags[byteIndex] = ((1 shl position).inv() and flags[byteIndex].toInt()).toByte()
        }
        val installId = second as InstallId
        val encoded = byteArrayOf()
        InstallId.decode(encoded, byteArrayOf())
        installId.putString(String(encoded, StandardCharsets.UTF_8).intern(), Base64.encodeToString(flags, 2))
    }

    override fun toString(): String {
        when (tag) {
            11 -> {
                val variable = first as w3.f_2?
                var s = "[ "
                if (variable != null) {
                    for (i in 0 until 9) {
                        s = s + (first as w3.f_2).k[i] + " "
                    }
                }
                return s + "] " + (first as w3.f_2?)
            }

            22 -> {
                val json = first as JsonObject?
                val sentry = second as JsonObject?
                return ("\n            window.mfpConsumerInterface = {\n                onInit: () => {\n                    window.mfp.init(" +
                    json +
                    ")\n                },\n                onEvent: (data, producerId) => {\n                    Android.onEvent(data.event, JSON.stringify(data.payload), producerId)\n                },\n                sentry: " +
                    sentry).trimIndent()
            }

            else -> return super.toString()
        }
    }

    companion object {
        /**
         * Opens `generatefid.lock` in the app's files directory and blocks until an exclusive
         * lock on the whole file is held. The lock is given up again with [release].
         *
         * @param context the context used to open the file
         * @return the holder of the channel and lock, or null if the file could not be opened or locked
         */
        @JvmStatic
        fun acquire(context: Context): TaggedHolder? {
            var channel: FileChannel? = null
            var lock: FileLock? = null
            try {
                val file = File(context.filesDir, "generatefid.lock")
                channel = RandomAccessFile(file, "").channel
                lock = channel.lock()
                return TaggedHolder(24, channel, lock)
            } catch (e: Throwable) {
                if (e !is IOException && e !is Error && e !is OverlappingFileLockException) {
                    throw e
                }
                o0_2.d("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e)
            }
            try {
                lock?.release()
            } catch (ignored: IOException) {
            }
            try {
                channel?.close()
            } catch (ignored: IOException) {
            }
            return null
        }
    }
}
