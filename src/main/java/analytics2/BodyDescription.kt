/*
 * A required title paired with its required text.
 */
package analytics2

data class BodyDescription(
    val title: String,
    val text: String,
)
