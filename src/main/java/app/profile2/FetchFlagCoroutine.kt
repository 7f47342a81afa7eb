/*
 * Dispatches by mode: 0 loads conditions through getValriRo, and any other value fetches the EXD
 * status with false.
 */
package app.profile2

internal class FetchFlagCoroutine(
    private val viewModel: TabProfileViewModel,
    private val mode: Int,
) {
    suspend operator fun invoke(): Any? = if (mode == 0) {
        viewModel.getValriRo.loadConditions()
    } else {
        viewModel.getExdSummary.repository.fetchStatus(false)
    }
}
