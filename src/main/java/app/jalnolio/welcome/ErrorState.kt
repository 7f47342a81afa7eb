/*
 * Welcome state that carries the throwable behind an error.
 */
package app.jalnolio.welcome

data class ErrorState(
    val throwable: Throwable
) : WelcomeState {
    override fun toString(): String = "Error(throwable=$throwable)"
}
