/*
 * Pairs two resource texts as a tooltip's title and subtitle.
 */
package app.exd.state

import app.theme5.ResourceText

data class Tooltip(
    val title: ResourceText,
    val subtitle: ResourceText,
)
