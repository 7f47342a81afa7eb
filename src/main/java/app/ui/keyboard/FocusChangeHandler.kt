/*
 * Switches the suggestion strip on and off as the input view gains and loses focus. Gaining focus
 * first runs the onFocused callback and then asks the holder to show suggestions for this input.
 * Losing focus undoes that.
 */
package app.ui.keyboard

import android.view.View
import app.ui.text.ActionDispatcher
import com.miralio.commons.ui.xml.widgets.inputview.InputView
import processing.ValueProcessor

internal class FocusChangeHandler(
    private val onFocused: () -> Unit,
    private val host: ListenerHolder,
    private val inputView: InputView,
    private val valueProcessor: ValueProcessor,
    private val formatter: (value: Double) -> String
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        val b = host
        val c1 = inputView
        if (hasFocus) {
            onFocused()
            b.show(c1, valueProcessor, formatter)
        } else {
            val b_ = b.suggestionsView
            // The adapter is cleared before the view is removed from its container, so the strip
            // holds no items while detached.
            b_.adapter = null
            val a = b.listener
            val u = c1.valueChangeListeners
            val b_2 = ActionDispatcher(0, a)
            // drop the holder's value listener from the input
            u.removeAll(b_2)
            b.container.removeView(b.suggestionsView)
        }
    }
}
