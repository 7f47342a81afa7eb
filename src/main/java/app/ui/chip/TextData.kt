/*
 * Holds the text of a chip label, its color resource ID and a single-line flag.
 */
package app.ui.chip

import androidx.annotation.ColorRes

data class TextData(
    val text: String,
    @param:ColorRes @field:ColorRes val color: Int,
    val isSingleLine: Boolean,
)
