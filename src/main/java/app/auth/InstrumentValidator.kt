/*
 * Builds alert requests for ButtonLayout and AccountSender, and offers a static account-type
 * lookup and an instrument volume check. createEmptyRequest and createRequest both return an
 * ArcRelativeSegment; the empty one uses NewAlertContext.DEFAULT with a null status.
 */
package app.auth

import com.miralio.android.pa.api.model.AccountType
import app.alerts.AccountSender
import app.alerts.ArcRelativeSegment
import app.alerts.CampaignStatus
import app.alerts.NewAlertContext
import app.collections.ResolverList
import app.continuations.CloseContinuation
import com.miralio.terminal.connection.model.Instrument
import app.math.ColorMath
import app.storage.StorageProvider
import app.ui.state.BenefitStatus
import ui.dialog.ButtonLayout
import java.util.concurrent.ConcurrentHashMap

class InstrumentValidator() : ButtonLayout, AccountSender {

    constructor(
        storageManager: StorageProvider,
        samWithReceiverResolvers: ResolverList,
    ) : this() {
        val defaultName = StorageProvider.defaultName
        ConcurrentHashMap<Any, Any>(3, 1.0f, 2)
    }

    override fun createEmptyRequest(): CloseContinuation {
        return ArcRelativeSegment(NewAlertContext.DEFAULT, null)
    }

    override fun createRequest(
        alertContext: NewAlertContext,
        status: CampaignStatus
    ): CloseContinuation {
        return ArcRelativeSegment(
            alertContext,
            status
        )
    }

    companion object {
        @JvmField
        var instance: InstrumentValidator? = null

        @JvmStatic
        fun findAccountType(id: String): AccountType {
            // An AccountType whose id matches the text, ignoring case, is used first, and only
            // then are the alternative names below tried. So "Mini" gives Standard unless some
            // AccountType has the id "mini", and any other unmatched text gives Undefined.
            return AccountType.values().find { it.id.equals(id, ignoreCase = true) }
                ?: run {
                    when (id.lowercase()) {
                        "classic" -> AccountType.Pro
                        "mini" -> AccountType.Standard
                        "mini social" -> AccountType.SocialStandard
                        "classic social" -> AccountType.SocialPro
                        "institutional pro" -> AccountType.InstitutionalPro
                        "cent" -> AccountType.StandardCent
                        else -> AccountType.Undefined
                    }
                }
        }
    }

    fun validateVolume(instrument: Instrument, volume: Double): BenefitStatus {
        val min = instrument.volumeMin
        val max = instrument.volumeMax
        val step = instrument.volumeStep

        // The bounds are inclusive and are checked before the step. With min 0.01, max 100 and
        // volume 150, the result is OutOfRange. A NaN volume fails both comparisons, so it is
        // OutOfRange too.
        return when {
            !(volume <= max && min <= volume) -> BenefitStatus.OutOfRange
            // The ratio volume / step is compared with a 1e-9 tolerance rather than exactly,
            // because double division leaves small errors; for example, 0.3 / 0.1 gives
            // 2.9999999999999996.
            Math.abs(ColorMath.round(volume / step) - volume / step) > 1e-9 ->
                BenefitStatus.NotMultipleOfStep

            else -> BenefitStatus.Valid
        }
    }
}
