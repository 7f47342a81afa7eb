/*
 * Picks the FlowRenderer that serves the performance summary and forwards load to it. On the first
 * load, selectSource returns the empty source for a non-tradable account whose MT4 restriction
 * check is true. Otherwise it returns the retail source for a RetailApi connection and the other
 * provider for any other connection. The choice is cached in summaryDelegate, and later loads
 * reuse it.
 */
package app.performance.data

import account4.AccountModel
import app.factory.ProviderFactory
import com.miralio.features.performance.impl.presentation.common.contexts.PerformanceSummaryData
import com.miralio.terminal.connection.di.ConnectionType
import emptydata.ErrorCode
import features.restriction.ExperimentRestrictionReader
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class PerformanceSummaryRepositoryImpl(
    private val account: AccountModel,
    private val isMT4RestrictedUseCase: ExperimentRestrictionReader,
    private val connectionType: ConnectionType,
    private val retailDataSource: ProviderFactory<FlowRenderer>,
    private val missDataSource: account2.ProviderFactory<FlowRenderer>,
    private val emptyDataSource: ErrorCode<FlowRenderer>
) : FlowRenderer {

    private val mutex = Mutex()
    private var summaryDelegate: FlowRenderer? = null

    override suspend fun load(): PerformanceSummaryData {
        return loadCached().load()
    }

    private suspend fun selectSource(): FlowRenderer {
        return when {
            // Because && short-circuits, the restriction check runs only for non-tradable
            // accounts.
            !account.isTradable && isMT4RestrictedUseCase.fetchRestrictMt4Experiment() -> {
                emptyDataSource.get()
            }
            connectionType == ConnectionType.RetailApi -> {
                retailDataSource.get()
            }
            else -> {
                missDataSource.get()
            }
        }
    }

    // Picks the data source once under the lock and reuses it afterwards.
    private suspend fun loadCached(): FlowRenderer = summaryDelegate ?: mutex.withLock {
        // This second check lets a caller that waited on the lock reuse the delegate another
        // caller set. If selectSource throws, the delegate stays null and the next load tries
        // again.
        summaryDelegate ?: selectSource().also { summaryDelegate = it }
    }
}
