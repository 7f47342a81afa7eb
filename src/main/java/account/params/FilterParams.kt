/*
 * Wraps a filter function from Any? to Any?, and DEFAULT uses SwitchFunction(28) as that filter.
 */
package account.params

import app.dispatch5.SwitchFunction

data class FilterParams(
        val filter: (Any?) -> Any?
) {
    override fun toString(): String = "Params(filter=$filter)"

    companion object {
        val DEFAULT = FilterParams(filter = SwitchFunction(28))
    }
}
