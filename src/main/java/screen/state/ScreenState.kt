/*
 * Holds a screen value that may be null, with a caption and validity flag.
 */
package screen.state

data class ScreenState(
    val value: Long?,
    val caption: String,
    val isValid: Boolean
)
