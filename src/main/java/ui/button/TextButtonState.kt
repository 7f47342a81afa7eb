/*
 * Pairs the box colors with a TextButtonSpec for one text button.
 */
package ui.button

internal data class TextButtonState(
    val colors: ButtonBoxColors,
    val spec: TextButtonSpec
)
