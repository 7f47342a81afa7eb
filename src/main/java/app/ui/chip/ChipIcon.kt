/*
 * Holds optional lead and tail icon values for a chip.
 */
package app.ui.chip

data class ChipIcon(
    val leadIcon: Int? = null,
    val tailIcon: Int? = null,
) {
    companion object {
        /**
         * Holds neither icon.
         */
        val DEFAULT = ChipIcon()
    }
}
