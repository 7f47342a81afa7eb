/*
 * Pairs a displayable ResourceText label with the ExpirationPeriod it names.
 */
package app.pricealert.model2

import app.theme5.ResourceText

data class ExpirationPeriodModel(
    val name: ResourceText,
    val period: ExpirationPeriod
)
