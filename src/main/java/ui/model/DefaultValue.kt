/*
 * Holds a value styled with the primary text colour over the paper background attribute.
 */
package ui.model

import com.miralio.android.pa.R

data class DefaultValue(
    val value: String
) : ValueStyle(
    R.attr.color_text_primary,
    R.attr.color_background_paper
)
