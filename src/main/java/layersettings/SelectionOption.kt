/*
 * Pairs an id with a caption, and toString yields only the caption.
 */
package layersettings

data class SelectionOption(
    val id: String,
    val caption: String,
) {
    override fun toString(): String = caption
}
