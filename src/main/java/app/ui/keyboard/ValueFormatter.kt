/*
 * Either writes a value into the input (kind 0) or formats it as text for that input.
 */
package app.ui.keyboard

import com.miralio.commons.ui.xml.widgets.inputview.InputView
import java.util.Locale

internal class ValueFormatter(private val inputView: InputView, private val kind: Int) : (Double) -> Any {

    override fun invoke(d1: Double): Any {
        val c2 = inputView
        return when (kind) {
            0 -> {
                c2.setValue(d1, false)
                Unit
            }
            else -> {
                "%.${c2.decimalSize}f".format(Locale.ROOT, d1)
            }
        }
    }
}
