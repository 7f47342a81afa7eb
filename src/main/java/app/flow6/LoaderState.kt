/*
 * Loader visibility plus an optional error, printed compactly by toString.
 */
package app.flow6

data class LoaderState(
    val isLoaderShown: Boolean,
    val error: Throwable?,
) {
    override fun toString(): String = "State(isLoaderShown=$isLoaderShown, error=$error)"
}
