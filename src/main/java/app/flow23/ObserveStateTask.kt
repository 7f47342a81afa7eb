package app.flow23

/**
 * Work sent through the view model's event channel; [caseIndex] selects which task runs.
 */
class ObserveStateTask(
    private val viewModel: MainViewModel,
    private val caseIndex: Int,
) : suspend () -> Unit {

    /**
     * Case 0 opens the reminder; any other index runs the demo tutorial.
     */
    override suspend fun invoke() {
        when (caseIndex) {
            0 -> viewModel.reminderOpener.open()
            else -> viewModel.jalnoLio.run()
        }
    }

}
