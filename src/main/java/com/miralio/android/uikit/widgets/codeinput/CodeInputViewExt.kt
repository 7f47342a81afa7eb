/*
 * Exposes codeLength and showCursor as properties that each assign a modified copy of the internal
 * style, so any real change rebuilds every cell.
 */
package com.miralio.android.uikit.widgets.codeinput

/**
 * Length of the code
 */
var CodeInputView.codeLength: Int
    get() = style.codeLength
    set(value) {
        require(value >= 0) { "invalid code length - $value" }

        style = style.copy(codeLength = value)
    }

/**
 * Shows/hides cursor
 */
var CodeInputView.showCursor: Boolean
    get() = style.symbolViewStyle.showCursor
    set(value) {
        style = style.copy(symbolViewStyle = style.symbolViewStyle.copy(showCursor = value))
    }
