/*
 * Marks an input as a success and passes every Card call to it.
 */
package passcode2

internal data class AuthSuccess(val input: AuthInput) : Card by input {
    override fun toString(): String = "Success(input=$input)"
}
