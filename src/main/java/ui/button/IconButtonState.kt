/*
 * Pairs the box colors with the icon spec for one icon button.
 */
package ui.button

internal data class IconButtonState(val colors: ButtonBoxColors, val spec: IconSpec)
