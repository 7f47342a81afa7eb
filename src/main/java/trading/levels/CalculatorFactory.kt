package trading.levels

import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order

object CalculatorFactory {

    // Selects the calculator kind by the order type's declaration position.
    @JvmStatic
    fun create(instrument: Instrument, type: Order.Type): LevelCalculator =
        when (type.ordinal) {
            // Mapping uses Order.Type ordinals, so reordering its constants changes each type's
            // kind. Ordinals past 7 throw IllegalStateException.
            0 -> LevelCalculator(1)
            1 -> LevelCalculator(4)
            2 -> LevelCalculator(instrument, 0)
            3 -> LevelCalculator(instrument, 3)
            4 -> LevelCalculator(2)
            5 -> LevelCalculator(5)
            6 -> LevelCalculator(instrument, 0)
            7 -> LevelCalculator(instrument, 3)
            else -> error("Wrong order type $type")
        }
}
