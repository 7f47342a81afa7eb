/*
 * True when the Number truncates to Long zero, so 0.5 counts too.
 */
package app.core2

val no_syncLinger: (Any?) -> Boolean = { (it as Number).toLong() == 0L }
