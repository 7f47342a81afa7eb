/*
 * Holds a single untyped delegate and offers unrelated helpers, each of which casts delegate to
 * the one type it needs: a stream for byte reads and skips, a nested concurrent map for lookups,
 * or a config provider, email validator, instrument provider or closeable holder. The constructor
 * that built the instance decides which methods can work, and a method whose cast does not match
 * the stored delegate throws ClassCastException. b is built on e, and getSecondDayDemoTradeDate is
 * built on getStorage.
 */
package app.device.util

import android.os.Build
import android.os.Parcel
import app.dispatch3.k_2
import app.check.CheckError
import check.CheckResult
import check.CheckSuccess
import closing.CloseCallback
import closing.CloseableHolder
import com.miralio.android.pa.TraderApp
import config.UserConfigProvider
import connection.TerminalConnectionImpl
import app.ui.compose2.Injector
import instruments.InstrumentProvider
import is1.h_2
import loyalty.SeldeRioRepository
import app.prefs.SharedPreferencesStore
import rateapp.RateAppTerminalConnectionProvider
import app.location.store.KeyValueStore
import text.TextFormatter
import validation.ValidationError
import validator.EmailValidator
import app.device.util.a_2
import app.device.util.c_2
import app.device.util.e_2
import app.device.util.g_2
import xb.f_2
import y22.l_2
import java.io.IOException
import java.io.InputStream
import java.util.Date
import java.util.concurrent.ConcurrentHashMap

class WrappedDelegate : k_2, f_2, CloseCallback {
    val delegate: Any?

    constructor(delegate: Any?) {
        this.delegate = delegate
    }

    companion object {
        // Builds a readable device name, falling back to a generic label.
        @JvmStatic
        fun getDeviceName(): String {
            val model = Build.MODEL
            var device = Build.DEVICE
            // When DEVICE and MODEL differ, both are kept, so DEVICE "foo" and MODEL "Bar" give
            // "foo / Bar".
            if (model != device) {
                device = "$device / $model"
            }
            val manufacturer = Build.MANUFACTURER
            // The manufacturer is put in front only when the D check of device against
            // manufacturer fails.
            var name: String? = (if (!device!!.D(manufacturer!!, false)) "$manufacturer $device" else device)
                .i0().toString().R("/").S("/").i0().toString()
            // A blank result becomes null, so the elvis operator below returns the generic label.
            if (name!!.isBlank()) {
                name = null
            }
            return name ?: "Android Device"
        }
    }

    override fun accept(client: Any?, completionSource: Any?) {
        val gmsClient: br1.e_2 = client as g_2
        val taskSource = completionSource as h_2
        val executeRequest = delegate as ds1.a_2
        val callback = e_2(taskSource, 0)
        val service = gmsClient.t() as c_2
        val parcel = Parcel.obtain()
        // The receiving service reads the fields back in the same order: token, callback binder,
        // marker, then the request.
        parcel.writeInterfaceToken("com.google.android.gms.recaptchabase.internal.IRecaptchaBaseService")
        a_2.a
        parcel.writeStrongBinder(callback)
        // AIDL-style parcels write this 1 ahead of a non-null parcelable.
        parcel.writeInt(1)
        executeRequest.writeToParcel(parcel, 0)
        service.a(parcel, 2)
    }

    @Throws(IOException::class)
    override fun b(): Int {
        // Reads a big-endian 16-bit value. The left e() runs first, so bytes 0x12 and then 0x34
        // give 0x1234, which is 4660.
        return e().toInt() shl 8 or e().toInt()
    }

    suspend fun composeName(value: String): String {
        val builder = StringBuilder()
        builder.append(TextFormatter.format(value))
        val provider = delegate as InstrumentProvider
        builder.append(provider.loadSuffix())
        return builder.toString()
    }

    fun get(descriptor: u22.g_2, key: l_2): Any? {
        // The outer map is keyed by descriptor and the inner map by key, and a missing level
        // yields null. Only the no-argument constructor stores a map.
        val map = (delegate as ConcurrentHashMap<*, *>)[descriptor] as Map<*, *>?
        val value: Any?
        if (map != null) {
            value = map[key]
        } else {
            value = null
        }
        if (value == null) {
            return null
        }
        return value
    }

    @Throws(IOException::class)
    override fun e(): Short {
        val read = (delegate as InputStream).read()
        // read returns 0 to 255, or -1 at end of stream. That end case becomes an exception, so b
        // never combines -1.
        if (read == -1) {
            throw xb.e_2()
        }
        return read.toShort()
    }

    fun getSecondDayDemoTradeDate(): Date? {
        val storage = getStorage()
        val time: Long?
        if (storage != null) {
            time = (storage as SharedPreferencesStore).getLong("STORY_SECOND_DAY_DEMO_TRADE_KEY", 0L)
        } else {
            time = null
        }
        // A stored 0, which is also the fallback for an absent key, means no date, as does missing
        // storage. A stored 1000 gives Date(1000).
        if ((time == null || time != 0L) && time != null) {
            return Date(time)
        }
        return null
    }

    suspend fun fetchHistory(from: Date, to: Date): Any? {
        val app = TraderApp.instance
        val appComponent = Injector.getAppComponent()!!
        val connection = appComponent.getTerminalConnection()
        // This suspends until the terminal component is ready. Then from and to go to loadHistory
        // as epoch milliseconds.
        val terminalComponent = (connection as TerminalConnectionImpl).awaitComponent()
        val remoteApi = terminalComponent.getRemoteApi()
        return remoteApi.loadHistory(from.time, to.time)
    }

    fun getStorage(): KeyValueStore? {
        val userConfig = (delegate as UserConfigProvider).getUserConfig()
        // There is no user config yet, so the result is null.
        if (userConfig != null) {
            return userConfig.e as SharedPreferencesStore
        }
        return null
    }

    fun validateEmail(email: String): CheckResult {
        val validator = delegate as EmailValidator
        val error: ValidationError?
        if (email.isBlank()) {
            error = ValidationError.EMPTY
        } else if (!(validator.regex as Regex).d(email)) {
            error = ValidationError.INVALID
        } else {
            error = null
        }
        if (error != null) {
            return CheckError(error)
        }
        return CheckSuccess
    }

    override fun run() {
        (delegate as CloseableHolder).closeable.close()
    }

    @Throws(IOException::class)
    override fun skip(total: Long): Long {
        val stream = delegate as InputStream
        if (total < 0L) {
            return 0L
        }
        var remaining = total
        var skipped: Long
        // InputStream.skip may skip fewer bytes than asked, so the loop repeats until total is
        // covered or the stream ends.
        while (remaining > 0L) {
            skipped = stream.skip(remaining)
            if (skipped <= 0L) {
                // skip() made no progress: read a single byte to detect the end of the stream.
                if (stream.read() == -1) {
                    break
                }
                // The byte consumed by read counts as skipped.
                skipped = 1L
            }
            remaining -= skipped
        }
        // Returns the bytes actually skipped. Asking for 10 with 4 left, skip returns 4, then
        // returns 0, then read gives -1, so the result is 4.
        return total - remaining
    }

    constructor(seldeRioRepository: SeldeRioRepository) {
        delegate = seldeRioRepository
    }

    constructor(validator: EmailValidator) {
        delegate = validator
    }

    constructor(instrumentProvider: InstrumentProvider) {
        delegate = instrumentProvider
    }

    constructor(rateAppTerminalConnectionProvider: RateAppTerminalConnectionProvider) {
        delegate = rateAppTerminalConnectionProvider
    }

    constructor(storage: KeyValueStore) {
        delegate = storage
    }

    constructor(userConfigProvider: UserConfigProvider) {
        delegate = userConfigProvider
    }

    constructor() {
        // An empty map with initial capacity 16, which is the shape get expects.
        delegate = ConcurrentHashMap<Any, Any>(16)
    }
}
