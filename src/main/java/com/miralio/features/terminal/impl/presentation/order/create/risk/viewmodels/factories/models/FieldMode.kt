/*
 * Defines the contract for one way of entering a field value. Each mode converts between its own
 * value and a base value that all modes share, and it reports validity and bounds text as flows so
 * that results can change as inputs change.
 */
package com.miralio.features.terminal.impl.presentation.order.create.risk.viewmodels.factories.models

import com.miralio.core.utils.Text
import com.miralio.features.terminal.impl.presentation.order.commons.models.FieldSettings
import kotlinx.coroutines.flow.Flow

sealed interface FieldMode {
    val id: String
    val name: Text
    val settings: FieldSettings

    fun getBoundsText(value: Double?): Flow<Text>

    fun isValid(value: Double?): Flow<Boolean>

    fun formatValue(value: Double): Text

    /**
     * Converts in both directions; a null value stands for an absent entry.
     */
    fun toModeValue(baseValue: Double?): Flow<Double?>

    fun toBaseValue(value: Double?): Flow<Double?>

    suspend fun getDefaultValue(): Double?
}
