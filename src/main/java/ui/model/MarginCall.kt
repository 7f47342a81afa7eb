/*
 * Holds a margin call value styled with the branded error content colour on the ultralight error
 * background.
 */
package ui.model

import com.miralio.android.pa.R

data class MarginCall(
    val value: String
) : ValueStyle(
    R.attr.color_error_branded_content,
    R.attr.color_error_ultralight
)
