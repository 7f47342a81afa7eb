/*
 * Returns true for a zero-length string and false for any other, including strings of spaces.
 */
package app.core2

object EmptyTextFilter : (String) -> Boolean {
    override fun invoke(s: String): Boolean {
        return s.isEmpty()
    }
}
