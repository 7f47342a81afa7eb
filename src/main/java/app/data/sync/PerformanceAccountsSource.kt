/*
 * Adapts GetPerformanceAccountsUseCase to SuspendAction: perform invokes the use case and returns
 * its result.
 */
package app.data.sync

import app.accounts.filter.GetPerformanceAccountsUseCase
import app.accounts.filter.SuspendAction

internal class PerformanceAccountsSource(
    private val useCase: GetPerformanceAccountsUseCase
) : SuspendAction {
    override suspend fun perform() = useCase.invoke()
}
