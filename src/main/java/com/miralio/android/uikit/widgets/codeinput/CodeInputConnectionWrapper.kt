/*
 * Wraps a non-editor BaseInputConnection for a code input view so that soft-keyboard deletes reach
 * the view as DEL key events, which its key listener can handle.
 */
package com.miralio.android.uikit.widgets.codeinput

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputConnectionWrapper

internal class CodeInputConnectionWrapper(view: View) : InputConnectionWrapper(
    BaseInputConnection(view, false), true
) {
    // A single backspace from the keyboard is turned into DEL key down/up events
    override fun deleteSurroundingText(beforeLength: Int, afterLength: Int): Boolean {
        // Only a delete of one character before the cursor is converted; other delete lengths pass
        // through unchanged.
        return if (beforeLength == 1 && afterLength == 0) {
            val downSent = sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
            val upSent = sendKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL))
            // Both events are always sent, and success is reported only if both were accepted.
            downSent && upSent
        } else super.deleteSurroundingText(beforeLength, afterLength)
    }

}
