package app.ui.actions

import app.theme5.Labeled
import com.miralio.features.terminal.impl.presentation.order.commons.models.FieldSettings
import kotlinx.coroutines.flow.Flow

/**
 * One input of the order form (volume or price) in the unit the user picked: its value, the
 * conversions between that unit and the base value, and the flows the form reads.
 */
interface OrderMode {
    val id: String
    val name: Labeled
    val formatter: FieldSettings?
    val value: Double?
    val minValue: Double?
    val maxValue: Flow<Double?>
    val rawFlow: Flow<Double?>

    fun setValue(raw: Double?)

    fun updateValue(raw: Double?)

    fun convertToMode(valueBase: Double?): Double?

    fun convertValue(raw: Double?): Double?

    fun valueFlow(): Flow<Double?>

    fun calculateFlow(): Flow<Double>

    fun emptyValuesFlow(): Flow<Double>

    fun isEdited(): Boolean
}
