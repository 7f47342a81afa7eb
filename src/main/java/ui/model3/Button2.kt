/*
 * Pairs a label with a click callback, and toString prints both under the name Button.
 */
package ui.model3

import app.theme5.Labeled
import kotlin.jvm.functions.Function0

data class Button2(val text: Labeled, val onClick: Function0<*>) {
    override fun toString(): String = "Button(text=$text, onClick=$onClick)"
}
