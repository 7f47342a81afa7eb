/*
 * Models a trigger condition whose type is PRICE_CROSSING on every instance, compared by value
 * across its id, type, triggered flag and optional price crossing.
 */
package tasks2

class Condition(
        val conditionId: Int? = null,
        val isTriggered: Boolean = false,
        val priceCrossing: PriceCrossing?
) {
    val conditionType = ConditionType.PRICE_CROSSING

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Condition) return false

        if (conditionId != other.conditionId) return false
        if (conditionType != other.conditionType) return false
        if (isTriggered != other.isTriggered) return false
        // Delegates to PriceCrossing.equals, so separate objects with equal fields match; a null
        // crossing equals only another null.
        if (priceCrossing != other.priceCrossing) return false

        return true
    }

    override fun hashCode(): Int {
        var result = conditionId?.hashCode() ?: 0
        result = 31 * result + conditionType.hashCode()
        result = 31 * result + isTriggered.hashCode()
        // Folds each field in with multiplier 31, mapping a null crossing to 0.
        result = 31 * result + (priceCrossing?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Condition(conditionId=$conditionId, conditionType=$conditionType, isTriggered=$isTriggered, priceCrossing=$priceCrossing)"
    }


}
