/*
 * Predicate that returns true exactly when the given string has length zero.
 */
package app.core2

object EmptyStringFilter : (String) -> Boolean {
    override fun invoke(s: String): Boolean {
        return s.isEmpty()
    }
}
