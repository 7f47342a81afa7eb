package app.text3

/**
 * Text model
 *
 * @property text Text string
 */
data class Text(val text: String)
