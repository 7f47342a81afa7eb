/*
 * Reads text field settings from a styled attribute array: state, texts, icons with tints,
 * caption, required flag, input type, counter and maximum length. Each getter queries the array on
 * every access, so the array must not yet be recycled when a value is read. Missing values give
 * null or the stated default.
 */
package com.miralio.android.uikit.widgets.textfield.parsers

import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.text.InputType
import com.miralio.android.uikit.R
import com.miralio.android.uikit.widgets.textfield.TextFieldView

internal class TextFieldAttr(
    private val attributes: TypedArray
) {

    val state: TextFieldView.State
        get() {
            val stateIndex =
                attributes.getInt(
                    R.styleable.TextFieldView_uiKitState,
                    0
                )
            // The stored integer is used as an index into the State enum, so the attribute's
            // values must follow the declaration order. The default 0 picks the first constant,
            // and an out-of-range value throws.
            return TextFieldView.State.values()[stateIndex]
        }

    val leadText: String?
        get() = attributes.getString(R.styleable.TextFieldView_uiKitLeadText)

    val tailText: String?
        get() = attributes.getString(R.styleable.TextFieldView_uiKitTailText)

    val label: String?
        get() = attributes.getString(R.styleable.TextFieldView_uiKitLabel)

    val hint: String?
        get() = attributes.getString(R.styleable.TextFieldView_android_hint)

    val leadIcon: Drawable?
        get() = attributes.getDrawable(R.styleable.TextFieldView_uiKitLeadIcon)

    val leadIconTint: ColorStateList?
        get() = attributes.getColorStateList(R.styleable.TextFieldView_uiKitLeadIconTint)

    val tailIcon: Drawable?
        get() = attributes.getDrawable(R.styleable.TextFieldView_uiKitTailIcon)

    val tailIconTint: ColorStateList?
        get() = attributes.getColorStateList(R.styleable.TextFieldView_uiKitTailIconTint)

    val caption: String?
        get() = attributes.getString(R.styleable.TextFieldView_uiKitCaption)

    val isRequired: Boolean
        get() = attributes.getBoolean(R.styleable.TextFieldView_uiKitRequired, false)

    val text: String?
        get() = attributes.getString(R.styleable.TextFieldView_android_text)

    /**
     * When the attribute is unset, the field defaults to plain text input.
     */
    val inputType: Int
        get() = attributes.getInt(
            R.styleable.TextFieldView_android_inputType, InputType.TYPE_CLASS_TEXT
        )

    val isCounterEnabled: Boolean
        get() = attributes.getBoolean(
            R.styleable.TextFieldView_uiKitCounterEnabled, false
        )

    /**
     * When the attribute is absent, the limit is 1024.
     */
    val maxLength: Int
        get() = attributes.getInt(R.styleable.TextFieldView_android_maxLength, 1024)
}
