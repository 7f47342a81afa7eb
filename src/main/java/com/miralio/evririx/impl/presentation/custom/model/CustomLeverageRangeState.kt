/*
 * Describes the leverage range label. It is either Hidden, or start and end texts with a theme
 * colour attribute. Valid input uses the secondary text colour, and invalid input uses the error
 * colour.
 */
package com.miralio.evririx.impl.presentation.custom.model

import androidx.annotation.AttrRes

import com.miralio.android.uikit.R

public sealed class CustomLeverageRangeState(
    public open val start: String,
    public open val end: String,
    @AttrRes public val color: Int
) {

    public object Hidden : CustomLeverageRangeState("", "", 0)

    public data class Content(
        override val start: String,
        override val end: String
    ) : CustomLeverageRangeState(start, end, R.attr.color_text_secondary)

    public data class Error(
        override val start: String,
        override val end: String
    ) : CustomLeverageRangeState(start, end, R.attr.color_error_main)
}
