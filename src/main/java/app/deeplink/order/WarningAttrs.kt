/*
 * Holds a warning dialog's texts, optional button labels and navigation flag.
 */
package app.deeplink.order

data class WarningAttrs(
    val title: String,
    val text: String,
    val negativeButtonText: String? = null,
    val positiveButtonText: String? = null,
    val navigationEnabled: Boolean = true
)
