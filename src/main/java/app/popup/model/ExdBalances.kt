/*
 * Wraps a string-keyed map that iterates in insertion order; values may be null.
 */
package app.popup.model

data class ExdBalances(
    val values: LinkedHashMap<String, ExdBalance?>
)
