/*
 * TiersViewState for failure; it keeps the screen args and prints itself as Error.
 */
package app.account.events

data class ErrorState(
    val args: AldaRioArgs,
) : TiersViewState {
    override fun toString(): String = "Error(args=$args)"
}
