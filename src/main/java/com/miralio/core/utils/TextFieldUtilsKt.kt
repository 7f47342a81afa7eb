/*
 * Turns a TextFieldView into a password field whose tail icon toggles between hidden and shown
 * input, with the eye icon swapped to match.
 */
package com.miralio.core.utils

import android.text.InputType
import com.miralio.android.uikit.R
import com.miralio.android.uikit.utils.Drawable
import com.miralio.android.uikit.widgets.textfield.TextFieldView

fun TextFieldView.configurePasswordInput() {
    val editText = this.editText
    editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD

    val eyeClosed = Drawable(context, R.drawable.uikit_icon_eye_closed)
    val eyeOpen = Drawable(context, R.drawable.uikit_icon_eye)

    setTailIcon(eyeClosed)
    setTailIconClickListener {
        val selectionStart = editText.selectionStart
        val selectionEnd = editText.selectionEnd

        // Zero variation bits mean the input is plain TYPE_CLASS_TEXT and currently shown, so this
        // branch hides it again.
        if (editText.inputType and InputType.TYPE_MASK_VARIATION == 0) {
            editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            setTailIcon(eyeClosed)
        } else {
            editText.inputType = InputType.TYPE_CLASS_TEXT
            setTailIcon(eyeOpen)
        }

        // Puts back the selection read before the inputType change, so the cursor stays where it
        // was.
        editText.setSelection(selectionStart, selectionEnd)
    }
}
