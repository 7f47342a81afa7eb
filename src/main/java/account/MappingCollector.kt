/*
 * Forwards each upstream value to one downstream collector after a transform picked by the fixed
 * case number given at construction. Each case casts the untyped value to the type it expects,
 * then either emits a derived boolean, status, string or object or, for filter cases, emits only
 * values that pass a test. A value of the wrong type for the chosen case makes the cast throw
 * inside emit.
 */
package account

import account5.Profile
import dorrotix.BannerShown
import dorrotix.BannerState
import dorrotix.BenefitStatus
import dorrotix.BenefitsState
import kotlinx.coroutines.flow.FlowCollector
import app.entity.HasRealTradeEntity
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import app.instrument.Quote
import app.lazy.SmoothQuadRelativeSegment
import app.mfp.MfpUrl
import app.mfp2.MfpBannerPrimary
import app.mfp2.MfpBannerSecondary
import app.pricealert.model.PriceAlert
import app.ui.state.UiState
import app.util2.StringUtils
import lifecycle.isActive
import websocket.AppLifecycleEvent

/** Forwards each upstream value downstream after the mapping or filter selected by [caseIndex]. */
class MappingCollector(
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val caseIndex: Int,
) : FlowCollector<Any?> {

    /**
     * The AccountSender argument is not stored; only downstream and caseIndex reach the primary
     * constructor.
     */
    constructor(downstream: FlowCollector<Any?>, s: AccountSender, caseIndex: Int) : this(downstream, caseIndex)

    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0  -> downstream.emit((value as HasRealTradeEntity?)?.hasRealTrade ?: false)
            1  -> {
                val (first, second, third) = value as SmoothQuadRelativeSegment
                // Enabled when first is true, or when second is true and third false; for example
                // (false, true, false) gives Enabled and (false, true, true) gives Disabled.
                val status = if ((second && !third) || first) BenefitStatus.Enabled else BenefitStatus.Disabled
                downstream.emit(status)
            }
            2  -> {
                val (first, _, _) = value as SmoothQuadRelativeSegment
                val status = if (first) BenefitStatus.Disabled else BenefitStatus.Enabled
                downstream.emit(status)
            }
            // The comparison is strict, so zero and negative values emit false while 0.5 emits
            // true.
            3  -> downstream.emit((value as Number).toDouble() > 0.0)
            4  -> {
                val f = value as StateFlags
                val state = if (f.enabled && f.visible) {
                    // Both banners require enabled and visible; a shown flag of true always ends
                    // in Hidden.
                    if ((f.carousel || f.liveTrades) && !f.shown) {
                        BannerShown(MfpBannerSecondary)
                    } else if ((!f.carousel || !f.liveTrades) && !f.shown) {
                        BannerShown(MfpBannerPrimary)
                    } else {
                        BannerState.Hidden
                    }
                } else {
                    BannerState.Hidden
                }
                downstream.emit(state)
            }
            5  -> {
                val (exclude, exclude2) = value as Pair<Boolean, Boolean>
                // Only the pair (true, false) shows; the other three combinations hide.
                downstream.emit(if (exclude && !exclude2) BenefitsState.Shown else BenefitsState.Hidden)
            }
            6  -> {
                downstream.emit((value as Quote).ask)
            }
            7  -> {
                val event = value as AppLifecycleEvent
                // Events that isActive rejects are dropped rather than mapped.
                if (isActive(event)) {
                    downstream.emit(event)
                }
            }
            // True when at least one alert is not executed; an empty list emits false.
            8  -> downstream.emit((value as List<PriceAlert>).firstOrNull { !it.executed } != null)
            9  -> downstream.emit((value as Instrument).symbol)
            10 -> downstream.emit(!(value as Boolean))
            11 -> {
                val bool = value as Boolean
                // False values are dropped, so downstream only ever receives true.
                if (bool) {
                    downstream.emit(bool)
                }
            }
            12 -> downstream.emit((value as Order?) != null)
            13 -> downstream.emit(value == UiState.Idle)
            14 -> downstream.emit((value as Order?) != null)
            15 -> downstream.emit((value as Order.Type?) != null)
            16 -> downstream.emit(!isActive(value as AppLifecycleEvent))
            17 -> downstream.emit((value as Order.Type?) != null)
            18 -> downstream.emit((value as Order?) != null)
            19 -> {
                val bool = value as Boolean
                if (bool) {
                    downstream.emit(bool)
                }
            }
            // A null base emits null instead of a URL string.
            20 -> downstream.emit((value as String?)?.let { base -> StringUtils.concat(base.S("/"), "/mfp/host/") })
            21 -> downstream.emit((value as String?)?.let { MfpUrl(it) })
            22 -> {
                val bool = value as Boolean
                if (bool) {
                    downstream.emit(bool)
                }
            }
            23 -> {
                val bool = value as Boolean
                if (bool) {
                    downstream.emit(bool)
                }
            }
            24 -> {
                val order = value as Order?
                downstream.emit(c(order))
            }
            25 -> {
                val orders = value as List<Order>
                // Emits the order with the largest openTime, the first one on ties, or null for an
                // empty list.
                downstream.emit(orders.maxByOrNull { it.openTime })
            }
            // A null order emits an empty string rather than null.
            26 -> downstream.emit((value as Order?)?.symbol ?: "")
            27 -> {
                downstream.emit((value as String?) ?: "")
            }
            // Any caseIndex outside 0 to 28 falls through to the else branch and emits the KYC
            // profile's isEnabled flag.
            28 -> downstream.emit((value as Profile).kycProfile.isVerified())
            else -> downstream.emit((value as Profile).kycProfile.isEnabled)
        }
    }
}
