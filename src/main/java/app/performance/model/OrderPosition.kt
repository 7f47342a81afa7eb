/*
 * Holds open and close coordinates; the close values may be null.
 */
package app.performance.model

data class OrderPosition(val openX: Float, val closeX: Float?, val openY: Float, val closeY: Float?)
