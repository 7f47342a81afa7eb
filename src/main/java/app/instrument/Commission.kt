/*
 * Bundles a commission's name, type, five mode values and an untyped list of tiers.
 */
package app.instrument

data class Commission(
    val actionMode: ShowAnimationEvent,
    val applyMode: CalendarViewModel,
    val chargeMode: Action,
    val name: String,
    val profitMode: AppComponent2,
    val rangeMode: CampaignStatus,
    val tiers: ArrayList<*>,
    val type: CloseContinuation
)
