/*
 * Maps a ChartSettings value to its new-order label resource by ordinal: 0 regular, 1 risk
 * calculator, 2 one click; any other ordinal throws SafeException.
 */
package app.order

import app.lazy.SafeException
import app.ui.actions.ChartSettings
import app.theme5.ResourceText
import com.miralio.android.pa.R

public object OrderTypeLabels {
    @JvmStatic
    public fun toLabel(type: ChartSettings): ResourceText {
        return when (type.ordinal) {
            0 -> ResourceText(R.string.new_order_label_regular)
            1 -> ResourceText(R.string.new_order_label_risk_calculator)
            2 -> ResourceText(R.string.new_order_label_one_click)
            else -> throw SafeException(0)
        }
    }
}
