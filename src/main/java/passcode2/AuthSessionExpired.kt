/*
 * Marks an input as a session-expired state and passes every Card call to that input.
 */
package passcode2

internal data class AuthSessionExpired(val input: AuthInput) : Card by input {
    override fun toString(): String = "SessionExpiredAlert(input=$input)"
}
