/*
 * Handles an IME action id by running a custom keyboard action, moving focus, or calling into the
 * input service. Both lateinit fields must be assigned before any id from 2 to 7 is handled, or
 * reading them throws UninitializedPropertyAccessException.
 */
package app.lambdas2

class ImeActionHandler(val inputService: t2.o2_2?) {
    lateinit var keyboardActions: KeyboardActions
    lateinit var focusManager: y1.k_2

    fun performImeAction(actionId: Int): Boolean {
        // Ids 0 to 7 are accepted and any other id throws. Ids 2 to 6 read keyboardActions, which
        // checks initialization, but they drop the result, so only id 7 can supply an action.
        val action = when (actionId) {
            7 -> keyboardActions.onAction
            2 -> { keyboardActions; null }
            6 -> { keyboardActions; null }
            5 -> { keyboardActions; null }
            3 -> { keyboardActions; null }
            4 -> { keyboardActions; null }
            1, 0 -> null
            else -> throw IllegalStateException("invalid ImeAction")
        }
        if (action != null) {
            action.invoke(this)
            return true
        }
        // Ids 6 and 5 always report handled, passing 1 and 2 to the focus manager's g.
        if (actionId == 6) {
            val manager = focusManager
            (manager as y1.m_2).g(1)
            return true
        }
        if (actionId == 5) {
            val manager = focusManager
            (manager as y1.m_2).g(2)
            return true
        }
        if (actionId == 7) {
            // Id 7 with no custom action falls back to the input service; without one, and for ids
            // 0 to 4, the method returns false.
            if (inputService != null) {
                (inputService as t2.r1_2).a()
                return true
            }
        }
        return false
    }
}
