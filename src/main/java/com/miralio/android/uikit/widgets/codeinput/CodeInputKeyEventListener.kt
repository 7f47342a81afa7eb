/*
 * Turns hardware or converted key events into callbacks for the code input. Digits pass their
 * character, DEL asks for removal, and Enter hides the keyboard and then reports completion.
 */
package com.miralio.android.uikit.widgets.codeinput

import android.view.KeyEvent
import android.view.View
import android.view.View.OnKeyListener
import com.miralio.android.uikit.utils.hideKeyboard

internal class CodeInputKeyEventListener(
    private val onSymbolEntered: (Char) -> Unit,
    private val onRemoveButtonPressed: () -> Unit,
    private val onEnterPressed: () -> Unit
) : OnKeyListener {

    private fun isDigitKey(event: KeyEvent) = event.keyCode in KeyEvent.KEYCODE_0..KeyEvent.KEYCODE_9

    override fun onKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
        // Only key-down events are handled, so each press fires a callback once and up events fall
        // through unconsumed.
        if (event.action != KeyEvent.ACTION_DOWN) return false
        when {
            // The key's character map gives the digit character, for example KEYCODE_5 yields '5'.
            isDigitKey(event) -> onSymbolEntered(event.keyCharacterMap.getNumber(keyCode))
            event.keyCode == KeyEvent.KEYCODE_DEL -> onRemoveButtonPressed()
            event.keyCode == KeyEvent.KEYCODE_ENTER -> {
                view.hideKeyboard()
                onEnterPressed()
            }
            else -> return false
        }
        // Reached only for handled keys, marking the event consumed; unhandled keys returned false
        // above.
        return true
    }
}
