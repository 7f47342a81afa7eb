/*
 * Groups a pending field's value, default, value type, bounds and result.
 */
package fieldstate

import app.flow28.PriceBounds

data class PendingFieldCalculationModel(
    val value: Double?,
    val defaultValue: Double,
    val valueType: QuadRelativeSegment,
    val bounds: PriceBounds,
    val result: BenefitBinder?
)
