/*
 * Builds named analytics events whose parameters are string-keyed maps, handing the name and map
 * to BaseAnalyticsEvent through one secondary constructor per event kind. Most constructors fix
 * the event name and fill the map straight from their arguments. The wallet-click event gets its
 * map from walletParams, which reads the summary and its loyalty data. The error-response pair
 * merges fixed keys with a caller-supplied map, and the last constructor passes every argument
 * through unchanged.
 */
package app.analytics6

import analytics4.Origin
import analytics4.BaseAnalyticsEvent
import app.analytics.benefits.ActionOrigin
import app.codec.booleanToYesNo
import app.exd.PageType
import app.extensions.findSelected
import app.extensions.isStatusOneOrTwo
import app.extensions.isStatusTwo
import app.extensions.putTierStats
import app.model2.ExdSummary
import app.optin.putOptInExpiry
import com.miralio.features.exd.api.domain.models.ExdWalletOrigin
import app.security.LogEvent
import app.trading.Action
import java.util.Date

class AnalyticsEvent : BaseAnalyticsEvent {

    constructor() : super("dividend_report_wrong")

    constructor(type: PageType) : super("exd_wrong", mapOf("page" to type.value))

    constructor(count: Int, origin: ActionOrigin) : super(
        "total_savings_viewed",
        mapOf("count_savings" to count.toString(), "source" to origin.id),
    )

    constructor(status: PerformanceStatus) : super(
        "performance_summary_viewed",
        mapOf("status" to status.value),
    )

    constructor(action: Action, origin: Origin) : super(
        "mt4_trade_clicked",
        mapOf("action" to action.value, "origin" to origin.id),
    )

    /**
     * Only variant 13 gives "total_savings_info_viewed"; any other value, such as 0 or 12, gives
     * "total_savings_wrong".
     */
    constructor(origin: ActionOrigin, variant: Int) : super(
        if (variant == 13) "total_savings_info_viewed" else "total_savings_wrong",
        mapOf("source" to origin.id),
    )

    constructor(summary: ExdSummary, origin: ExdWalletOrigin, currentDate: Date) : super(
        "exd_wallet_clicked",
        walletParams(summary, origin, currentDate),
    )

    constructor(screen: ProfitLossAnalyticsScreen, error: String) : super(
        "performance_summary_chart_wrong",
        mapOf("chart" to screen.value, "error" to error),
    )

    /**
     * Delegates with an empty description, so the "description" key is still present.
     */
    constructor(operation: String, message: String, code: Int?, extra: Map<String, Any?>) :
            this(operation, message, code, "", extra)

    /**
     * A null code is written as the string "null" by toString(); because extra is added with +, a
     * key in extra such as "operation" replaces the fixed value; "time" is the moment of
     * construction.
     */
    constructor(operation: String, message: String, code: Int?, description: String, extra: Map<String, Any?>) : super(
        "log_error_response",
        mapOf(
            "code" to code.toString(),
            "message" to message,
            "description" to description,
            "time" to LogEvent.dateFormat.format(Date()),
            "operation" to operation,
        ) + extra,
    )

    constructor(name: String, attrs: Map<String, Any?>, force: Boolean, destinations: Set<String>?, mask: Int) :
            super(name, attrs, force, destinations, mask)
}

/**
 * Keys needing no loyalty data are written first; opt-in keys need a non-null loyalty, and tier
 * keys also need isEnabled.
 */
private fun walletParams(summary: ExdSummary, origin: ExdWalletOrigin, currentDate: Date): Map<String, String> {
    return buildMap {
        val loyalty = summary.loyalty
        val isEnabled = summary.isEnabled
        summary.walletBalance.toString()?.let { put("wallet_balance", it) }
        // Uses the first upcoming transaction with id "loyalty"; with no match or a null amount,
        // "next_balance" is left out.
        summary.upcomingTransactions.transactions.find { it.id == "loyalty" }?.amount
            ?.toString()?.let { put("next_balance", it) }
        summary.amount.toString()?.let { put("exd_on_accounts", it) }
        // Campaign names are comma-joined, so an empty list yields an empty string rather than a
        // missing key.
        summary.campaigns.joinToString(",") { it.name }?.let { put("available_programs", it) }
        put("visited_from", origin.id)
        put("in_reward_program", booleanToYesNo(isEnabled))
        if (loyalty != null) {
            put("page_with_opt_in", booleanToYesNo(summary.isStatusOneOrTwo))
            put("client_opted_in", booleanToYesNo(summary.isStatusTwo))
            summary.findSelected()?.let { putOptInExpiry(it, currentDate) }
            if (isEnabled) {
                val currentTier = loyalty.getCurrentTier()
                val nextTier = loyalty.getNextTier()
                loyalty.getCurrentTier().id?.let { put("client_tier", it) }
                loyalty.userState.daysLeft(currentDate).toString()?.let { put("days_left", it) }
                // Criteria met with a next tier gives "upgrade" and next-tier stats; criteria met
                // with no next tier gives "maintained"; criteria unmet gives "maintain", both with
                // current-tier stats.
                if (loyalty.getCurrentTier().isCriteriaMet() && nextTier != null) {
                    put("goal", "upgrade")
                    putTierStats(nextTier)
                } else {
                    put("goal", if (currentTier.isCriteriaMet()) "maintained" else "maintain")
                    putTierStats(currentTier)
                }
            }
        }
    }
}
