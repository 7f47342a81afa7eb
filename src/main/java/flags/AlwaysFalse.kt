/*
 * Boolean supplier that returns false on every invocation.
 */
package flags

object AlwaysFalse : () -> Boolean {
    override fun invoke() = false
}
