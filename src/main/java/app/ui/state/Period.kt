/*
 * Describes a period by its length in minutes, its name and a title resource id.
 */
package app.ui.state

data class Period(
    val minutes: Int,
    val name: String,
    val titleRes: Int
)
