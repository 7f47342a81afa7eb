package ui.header.state

import app.theme5.ResourceText

/**
 * An Action carrying only a ResourceText; equality compares that text alone.
 */
data class Shown(
    val text: ResourceText
) : Action
