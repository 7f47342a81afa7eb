/*
 * Predicate that is true only for a zero-length string, so whitespace-only strings count as
 * non-empty.
 */
package app.core2

object BlankStringFilter : (String) -> Boolean {
    override fun invoke(s: String): Boolean {
        return s.isEmpty()
    }
}
