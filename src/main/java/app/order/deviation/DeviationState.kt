/*
 * Immutable pairing of an integer value with its field settings.
 */
package app.order.deviation

import com.miralio.features.terminal.impl.presentation.order.commons.models.FieldSettings

data class DeviationState(
    val value: Int,
    val settings: FieldSettings,
)
