/*
 * Wraps a numeric slider as an OrderMode for the volume input: reads come straight from the
 * slider's value and flows, and writes go through updateValue, which sets the slider and saves the
 * fromDisplay conversion as the instrument's trading volume in terminal settings. setValue first
 * converts its input with toDisplay, and the label is picked by the slider's concrete mode.
 */
package app.order

import com.miralio.android.pa.R
import com.miralio.features.terminal.impl.presentation.order.commons.models.FieldSettings
import format.percentLabel
import app.ui.order.ConfigHolder
import com.miralio.terminal.connection.model.Instrument
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import labels.plainText
import labels.resourceText
import app.ui.actions.OrderMode
import app.terminal.settings.TerminalSettings
import app.theme5.Labeled
import volume.LotsMode
import app.ui.formula.NumericSlider
import volume.PercentMode
import volume.UsdMode

/**
 * Adapter between a [NumericSlider] and the [OrderMode] contract used by the
 * order form. Conversions are delegated to the slider's
 * [NumericSlider.toDisplay] / [NumericSlider.fromDisplay].
 */
internal class VolumeInputField(
    private val mode: NumericSlider,
    private val context: ConfigHolder,
    private val instrument: Instrument
) : OrderMode {

    private val modeKey = mode.name
    /**
     * Set on every write and never reset.
     */
    private var edited: Boolean = false

    override val id: String get() = modeKey
    override val formatter: FieldSettings = mode.unit
    override val value: Double? get() = mode.value
    override val minValue: Double? get() = mode.value
    override val maxValue: Flow<Double?> get() = mode.stateFlow
    override val rawFlow: Flow<Double?> get() = mode.valueFlow

    /**
     * Null becomes 0.0 before toDisplay, so setValue(null) writes toDisplay(0.0).
     */
    override fun setValue(raw: Double?) {
        val r = raw ?: 0.0
        return updateValue(mode.toDisplay(r))
    }

    /**
     * Null is also treated as 0.0 here; the slider keeps the value as given.
     */
    override fun updateValue(raw: Double?) {
        edited = true
        val r = raw ?: 0.0
        mode.setValue(r)
        // Stores the converted value for the instrument in the terminal settings.
        (context.provider as TerminalSettings).setTradingVolume(instrument.symbol, mode.fromDisplay(r))
    }

    /**
     * Requires a non-null value; null throws NullPointerException, unlike convertValue, which
     * passes null through.
     */
    override fun convertToMode(valueBase: Double?): Double? = mode.toDisplay(valueBase!!)

    override fun convertValue(raw: Double?): Double? = raw?.let { mode.fromDisplay(it) }

    override fun valueFlow(): Flow<Double?> = mode.stateFlow.map { value -> convertValue(value) }

    override fun calculateFlow(): Flow<Double> = mode.stateFlow.map { volume -> volume ?: 0.0 }

    /**
     * Emits nothing and completes, whereas PriceInputField emits a single 0.0.
     */
    override fun emptyValuesFlow(): Flow<Double> = flowOf()

    override fun isEdited(): Boolean = edited

    override val name: Labeled
        get() {
            return when (mode) {
                is LotsMode -> resourceText(R.string.new_order_label_lots)
                is UsdMode -> plainText("USD")
                is PercentMode -> percentLabel(mode.percent)
            }
        }
}
