/*
 * Shown commission state: a resource id and amount, printed "Shown(...)".
 */
package app.model

data class ShownResourceAmount(val resId: Int, val amount: String) : CommissionState {
    override fun toString(): String = "Shown(resId=$resId, amount=$amount)"
}
