/*
 * A list of item rows together with an integer scroll position.
 */
package app.hmr

data class PeriodsScreenState(
    val items: List<ItemUiState>,
    val scrollPosition: Int,
)
