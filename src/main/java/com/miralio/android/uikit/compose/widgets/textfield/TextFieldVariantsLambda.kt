/*
 * Renders a catalogue of TextField calls, one after another, each varying a set of arguments:
 * empty data, placeholder, label, edited, helper, counter with limit, error and success colors,
 * leading and trailing slots, disabled, and long text. Slot content comes from the sibling render
 * objects, which wrap TextFieldIcon or TextFieldText. Every call passes literal values or theme
 * constants, and render takes no parameters and holds no remembered state, so each composition
 * produces the same tree.
 */
package com.miralio.android.uikit.compose.widgets.textfield

import androidx.compose.runtime.Composable
import com.miralio.android.uikit.compose.theme.Colors

/**
 * Being internal, this object and its render function can be reached only from within the same
 * module.
 */
internal object TextFieldVariantsLambda {
    /**
     * No layout container wraps these calls, so the caller's enclosing layout decides how the
     * emitted fields are placed.
     */
    @Composable
    fun render() {
        // empty
        TextField(data = "", label = "Label")

        // empty with placeholder
        TextField(data = "", placeholder = "Data", label = "Label")

        // filled
        TextField(data = "Data", label = "Label")

        // no label
        TextField(data = "Data")

        // edited
        TextField(data = "Data", edited = true, label = "Label")

        // helper
        TextField(data = "Data", label = "Label", helper = "Caption")

        // limited
        TextField(data = "Data", label = "Label", helper = "Caption", counterVisible = true, limit = 256)

        // error colors
        TextField(
            data = "Data",
            label = "Label",
            helper = "Caption",
            helperColor = Colors.error.main,
            counterVisible = true,
            limit = 256,
            borderColor = Colors.error.states.ultralightActiveBorder
        )

        // success colors with leading
        TextField(
            data = "Data",
            label = "Label",
            helper = "Caption",
            counterVisible = true,
            limit = 256,
            borderColor = Colors.success.states.ultralightActiveBorder,
            leading = { CheckIconLambda.render() }
        )

        // with trailing
        TextField(data = "Data", label = "Label", trailing = { EyeOffIconLambda.render() })

        // disabled
        TextField(data = "Data", enabled = false, label = "Label", helper = "Caption", counterVisible = true, limit = 256)

        // with text as trailing
        TextField(data = "Data", label = "Label", trailing = { UsdTextLambda.render() })

        // with leading
        TextField(data = "Data", label = "Label", leading = { EyeOffIconAltLambda.render() })

        // with text as leading
        TextField(data = "Data", label = "Label", leading = { UsdTextAltLambda.render() })

        // long text
        TextField(data = "I am going to do it. I have made up my mind. These are the first few words of the new…",
            label = "Label",
            helper = "Caption",
            counterVisible = true,
            limit = 256,
            length = 1
        )
    }
}
