/*
 * Builds CodeInputView styles: a fixed default of four cells with the cursor shown, and a variant
 * read from XML attributes in which each missing attribute keeps its default value.
 */
package com.miralio.android.uikit.widgets.codeinput

import android.content.Context
import android.util.AttributeSet
import com.miralio.android.uikit.R

/**
 * Helper object to creating [CodeInputView.Style]:
 *  * [DEFAULT_STYLE] - default style of view
 *  * [getFromAttributes] - return style described in xml attributes
 *
 */
internal object CodeInputViewStyleUtils {

    private val DEFAULT_STYLE: CodeInputView.Style = CodeInputView.Style(
        codeLength = CodeInputView.DEFAULT_CODE_LENGTH,
        symbolViewStyle = CodeInputSymbolView.Style(
            showCursor = true
        )
    )

    val `default`: CodeInputView.Style
        get() = DEFAULT_STYLE

    fun getFromAttributes(attrs: AttributeSet, context: Context): CodeInputView.Style {
        var style = `default`

        val defaultShowCursor: Boolean = style.symbolViewStyle.showCursor
        val defaultCodeLength: Int = style.codeLength

        // Reads the CodeInputView styleable without a default style attribute or resource, so
        // values come only from the attribute set and the theme.
        var value = context.obtainStyledAttributes(attrs,
                                                   R.styleable.CodeInputView,
                                                   0,
                                                   0)

        val showCursor: Boolean = value.getBoolean(R.styleable.CodeInputView_uiKitShowCursor,
                                                   defaultShowCursor)
        // For example, uiKitCodeLength set to 6 with no uiKitShowCursor gives six cells with the
        // cursor shown.
        val codeLength: Int = value.getInt(R.styleable.CodeInputView_uiKitCodeLength,
                                           defaultCodeLength)
        // Recycled only after both values are read, since the TypedArray must not be used once
        // recycled.
        value.recycle()

        style = CodeInputView.Style(
            codeLength = codeLength,
            symbolViewStyle = CodeInputSymbolView.Style(
                showCursor = showCursor
            )
        )

        return style
    }

}
