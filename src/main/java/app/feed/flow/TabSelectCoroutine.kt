/*
 * One suspend callback class serves two uses, picked by kind. Kind 0 takes an AlertState and
 * refreshes the MT4 restriction experiment for restricted accounts that are not demo accounts. Any
 * other kind passes a GroupTab to selectedInstrument.l.
 */
package app.feed.flow

final class TabSelectCoroutine(
    private val kind: Int,
    private val viewModel: InstrumentListViewModel
) : suspend (Any) -> Unit {

    /**
     * The argument is cast to the type that the kind expects, and a mismatch throws
     * ClassCastException.
     */
    override suspend fun invoke(firstArg: Any) {
        when (kind) {
            0 -> {
                val state = firstArg as AlertState

                if (state.isMT4Restricted && !state.account.isDemo) {
                    viewModel.sendMT4RestrictedExposureEvent.refreshRestrictMt4Experiment()
                }
            }

            else -> {
                val group = firstArg as GroupTab

                viewModel.selectedInstrument.l(group)
            }
        }
    }
}
