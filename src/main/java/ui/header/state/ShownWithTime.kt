package ui.header.state

import app.theme5.TextList
import java.math.BigDecimal
import java.math.RoundingMode

data class ShownWithTime(
    val text: TextList,
    val notificationTime: Long
) : Action {
    /**
     * Rounds down, not to nearest: 1999 gives "1.9 K", 1000 gives "1.0 K", below 1000 plain
     * digits.
     */
    var formatter: (Int) -> String = { int: Int ->
        if (int >= 1000) {
            val result = BigDecimal.valueOf(int.toLong(), 3)
            val formattedValue = result.setScale(1, RoundingMode.DOWN).toString()
            "$formattedValue K"
        } else {
            int.toString()
        }
    }
}
