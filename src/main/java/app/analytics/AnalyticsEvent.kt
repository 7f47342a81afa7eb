/*
 * Builds named analytics events with string attribute maps for the base event class, using
 * secondary constructors that each turn typed domain values into one event name and its
 * attributes. Every secondary constructor delegates to the primary one, so all attribute values
 * end up as strings: booleans are lowercased, numbers go through toString and enums are mapped to
 * fixed labels. Force and destinations keep their defaults in every secondary constructor.
 */
package app.analytics

import account4.AccountModel
import allocation.AllocationCloseReason
import analytics4.Origin
import analytics4.BaseAnalyticsEvent
import android.support.v4.media.session.a_2
import app.belleno.ConnectionMode
import app.model2.ExdStateV2
import app.model2.Tagged
import app.popup.model.ExdOrigin
import java.math.BigDecimal
import java.util.Locale
import onboarding.OnboardingAction
import terminal.performance.ConnectionInfo
import terminal.performance.ConnectionSource

/**
 * The primary constructor passes everything straight to BaseAnalyticsEvent, with force defaulting
 * to false and destinations to null.
 */
class AnalyticsEvent(
    name: String,
    attrs: Map<String, String>,
    force: Boolean = false,
    destinations: Set<String>? = null
) : BaseAnalyticsEvent(name, attrs, force, destinations) {

    // Constructor for DeleteAlert and DeleteAllAlert events; eventType 28 selects "delete_all_alert"
    constructor(
        instrument: String?,
        hasActiveAlerts: Boolean,
        origin: Origin,
        eventType: Int
    ) : this(
        name = if (eventType == 28) {
            "delete_all_alert"
        } else {
            "delete_alert"
        },
        attrs = if (eventType == 28) {
            // For the delete-all variant the symbol is optional, so a mutable map is built and
            // norm_symbol is added only when an instrument is given.
            mutableMapOf(
                "origin" to origin.id,
                "automations_api" to hasActiveAlerts.toString().lowercase(Locale.ROOT)
            ).apply {
                if (instrument != null) {
                    // Symbols are lowercased with Locale.ROOT so the value does not vary with the
                    // device locale; for example, EURUSD becomes eurusd.
                    put("norm_symbol", instrument.lowercase(Locale.ROOT))
                }
            }
        } else {
            // Any eventType other than 28 builds delete_alert, which requires a non-null
            // instrument, because a null one throws NullPointerException at the !! below.
            mapOf(
                "origin" to origin.id,
                "norm_symbol" to instrument!!.lowercase(Locale.ROOT),
                "automations_api" to hasActiveAlerts.toString().lowercase(Locale.ROOT)
            )
        }
    )

    // Constructor for AllocationCloseReason event
    constructor(closeReason: AllocationCloseReason) : this(
        name = "exd_after_allocation_info_closed",
        attrs = mapOf("type" to closeReason.value)
    )

    // Constructor for RndTradingInitiated event
    constructor(
        loadTimeMs: Long,
        loadType: ConnectionMode,
        positionCount: Int,
        orderCount: Int,
        account: AccountModel,
        connectionMethod: ConnectionSource,
        connectionTimeMs: Long,
        accountStateMethod: ConnectionInfo,
        accountStateTimeMs: Long
    ) : this(
        name = "rnd_trading_initiated",
        attrs = mapOf(
            "terminal_load_time" to loadTimeMs.toString(),
            "load_type" to when (loadType) {
                // This when is an expression, so it must cover every ConnectionMode value, and a
                // new value will not compile until it gets a label here.
                ConnectionMode.COLD -> "cold"
                ConnectionMode.HOT -> "hot"
            },
            "position_count" to positionCount.toString(),
            "order_count" to orderCount.toString(),
            "real" to account.isReal.toString(),
            "server" to account.server.value,
            "account" to account.number,
            "connection_method" to when (connectionMethod) {
                // CONSOLIDATED_API_CALL is reported under the label want_to_trade rather than its
                // own name.
                ConnectionSource.CONSOLIDATED_API_CALL -> "want_to_trade"
                ConnectionSource.CLIENT_SIDE_GENERATION -> "client_side_generation"
            },
            "connection_time_ms" to connectionTimeMs.toString(),
            "account_state_method" to when (accountStateMethod) {
                ConnectionInfo.SEPARATE_API_CALLS -> "separate_calls"
                ConnectionInfo.CONSOLIDATED_API_CALL -> "consolidated_call"
            },
            "account_state_time_ms" to accountStateTimeMs.toString()
        )
    )

    // Constructor for Exd2RalroRexClicked event
    constructor(
        balance: BigDecimal,
        button: PopupButton
    ) : this(
        name = "exd_pilot_2_available_popup_clicked",
        attrs = mapOf(
            "button" to button.value,
            "available_balance" to balance.toString()
        )
    )

    // Constructor for ExdV2OnboardingShown and ExdOnboardingShownScreen events
    constructor(
        state: Tagged,
        screenNumber: Int,
        origin: ExdOrigin,
        action: OnboardingAction
    ) : this(
        name = if (state is ExdStateV2) "exd_onboarding_v2_shown" else "exd_onboarding_rewards_shown",
        attrs = buildMap {
            // screenNumber is zero-based, so the first screen (0) is sent as screen 1.
            put("screen", (screenNumber + 1).toString())
            put("visited_from", origin.value)
            put("action", action.value)
            // opt_in is added only when this call returns non-null; otherwise the attribute is
            // left out.
            a_2.q(state)?.let { optState ->
                put("opt_in", optState)
            }
        }
    )
}
