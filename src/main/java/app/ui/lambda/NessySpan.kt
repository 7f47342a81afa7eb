/*
 * Span that marks a range of text with one palette color.
 */
package app.ui.lambda

data class NessySpan(val color: ColorPalette)
