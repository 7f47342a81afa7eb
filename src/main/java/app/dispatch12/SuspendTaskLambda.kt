/*
 * Runs suspending work for a TransferAccountsViewModel: kind 0 loads accounts, and any other kind
 * reloads accounts for each emission of the data flow.
 */
package app.dispatch12


internal class SuspendTaskLambda(
    private val kind: Int,
    private val owner: TransferAccountsViewModel,
) {

    suspend fun invoke(v: Any?) {
        when (kind) {
            0 -> owner.loadAccounts()

            else -> {
                val source = owner.dataHolder.flow
                val collector = SuspendTaskLambda(0, owner)
                source.collect(collector::invoke)
            }
        }
    }
}
