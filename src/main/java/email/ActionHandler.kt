/*
 * Runs a stored callback: kind 0 calls it with EmailNavigation, and other kinds call it with no
 * arguments, so the callback's arity must match kind.
 */
package email

import app.email.EmailNavigation
import app.dispatch5.u_2

class ActionHandler(val callback: Function<*>, val kind: Int) {
    fun onResult(result: u_2) {
        when (this.kind) {
            0 -> {
                (callback as (Any?) -> Unit)(EmailNavigation)
            }

            else -> {
                (callback as () -> Unit)()
            }
        }
    }
}
