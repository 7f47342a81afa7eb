/*
 * Pairs a title with body text, both as ResourceText.
 */
package app.model3

import app.theme5.ResourceText

data class Message(
    val title: ResourceText,
    val text: ResourceText,
)
