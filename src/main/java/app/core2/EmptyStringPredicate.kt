/*
 * Reports whether its argument, cast to String, is empty; non-strings throw.
 */
package app.core2

val text_id: (Any?) -> Boolean = { (it as String).isEmpty() }
