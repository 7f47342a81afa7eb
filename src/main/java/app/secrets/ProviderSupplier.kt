/*
 * A function object that builds and returns a new value on each call, chosen by an integer
 * selector fixed at construction; AndroidKeyManager passes one to lazy as the initialiser of its
 * keystore. The results include a loaded Android keystore, fragments, strict and locale-based date
 * formatters, and configured helper objects. Many selectors return Unit, and any selector without
 * a branch returns false. The secondary constructor ignores its argument and fixes selector 9, the
 * UTC timestamp formatter.
 */
package app.secrets

import app.alerts.NewAlertContext
import app.alerts.NumberPolicy
import account.query.ComposeUtils
import app.delegates.DelegateSupplier
import app.di.screens.DateFormatters
import app.di.screens.ValueMapper
import app.items.VerticalAbsoluteSegment
import app.origin.OriginType
import app.rows.RowData
import exd.storage.DateDeserializer
import app.sync2.ComposeState
import app.ui.order.AppUtils
import com.miralio.features.terminal.impl.presentation.instrument.hmr.views.UpcomingHmrPeriodsFragment
import com.miralio.features.terminal.impl.presentation.instrument.info.views.InstrumentInfoFragment
import com.miralio.features.terminal.impl.presentation.order.create.views.DownloadApkAlertFragment
import java.security.KeyStore
import java.text.SimpleDateFormat
import java.util.Locale

class ProviderSupplier(private val selector: Int) : () -> Any? {
    /**
     * The config argument is not read; only the selector value matters.
     */
    constructor(config: DateDeserializer) : this(0x9)
    override fun invoke(): Any? {
        when (selector) {
            // load(null) must run before the Android keystore can answer alias or key queries.
            0x0 -> return KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
            0x1 -> return Unit
            0x2 -> return Unit
            0x3 -> return RowData(0x0, 0x0)
            0x4 -> return Unit
            0x5 -> return Unit
            0x6 -> return VerticalAbsoluteSegment(0, 0x0)
            0x7 -> return com.miralio.features.terminal.impl.presentation.instrument.info.views.InstrumentInfoFragment()
            // The fragment gets the INSTRUMENT_INFO origin in its arguments bundle under the key
            // "origin".
            0x8 -> { val origin: OriginType = OriginType.INSTRUMENT_INFO; return com.miralio.features.terminal.impl.presentation.instrument.hmr.views.UpcomingHmrPeriodsFragment().apply { arguments = ComposeUtils.bundleOf("origin" to origin) } }
            // ROOT locale and UTC make the output independent of the device; epoch 0 formats as
            // 1970-01-01T00:00:00Z, and non-lenient parsing rejects out-of-range fields such as
            // month 13.
            0x9 -> return java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", java.util.Locale.ROOT).apply { timeZone = java.util.TimeZone.getTimeZone("UTC"); isLenient = false }
            0xa -> return com.miralio.features.terminal.impl.presentation.order.create.views.DownloadApkAlertFragment()
            0xb -> return AppUtils.createDelegateManager(DelegateSupplier(0x1))
            0xc -> return Unit
            0xd -> return Unit
            0xe -> return Unit
            0xf -> return Unit
            0x10 -> return Unit
            0x11 -> return Unit
            // Unlike selector 9, these formatters follow the device's default locale.
            0x12 -> return DateFormatters().apply { formatter = ValueMapper(0x0); hourFormatter = java.text.SimpleDateFormat("HH:mm", java.util.Locale.getDefault()); fullDateTimeFormatter = java.text.SimpleDateFormat("dd/MM, HH:mm", java.util.Locale.getDefault()); fullDateFormatter = java.text.SimpleDateFormat("dd/MM", java.util.Locale.getDefault()); csvDateFormatter = java.text.SimpleDateFormat("dd/MM/yyyy", java.util.Locale.getDefault()) }
            0x13 -> return AppUtils.createTagFromString("ExdAccountBalanceRepository")
            // Month names follow the default locale; January gives "Jan" under an English locale.
            0x14 -> return SimpleDateFormat("MMM", Locale.getDefault())
            0x15 -> return SimpleDateFormat("dd MMM", Locale.getDefault())
            0x16 -> return SimpleDateFormat("MMMM yyyy", Locale.getDefault())
            0x17 -> return SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
            0x18 -> return SimpleDateFormat("dd MMM HH:mm", Locale.getDefault())
            // Sets the number policy to BIG_DECIMAL before build, and returns what build produces.
            0x19 -> return NewAlertContext().apply { numberPolicy = NumberPolicy.BIG_DECIMAL }.build()
            0x1a -> return Unit
            0x1b -> return Unit
            0x1c -> return ComposeState(0x0)
            else -> return false
        }
    }
}
