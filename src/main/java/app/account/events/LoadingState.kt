/*
 * TiersViewState while loading; it keeps the screen args and prints itself as Loading.
 */
package app.account.events

data class LoadingState(
    val args: AldaRioArgs,
) : TiersViewState {
    override fun toString(): String = "Loading(args=$args)"
}
