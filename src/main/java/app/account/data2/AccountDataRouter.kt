/*
 * Routes both fetch calls to one RemoteSource, chosen on first use and kept for the router's
 * lifetime. Each fetch resolves the cached source first, so the account, restriction and
 * connection checks shape only that first choice.
 */
package app.account.data2

import account4.AccountModel
import app.pdf.view.ProviderFactory
import app.providers4.ServiceFactory
import com.miralio.terminal.connection.di.ConnectionType
import features.restriction.ExperimentRestrictionReader
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import restricted.NoAccountResult

class AccountDataRouter(
    private val account: AccountModel,
    private val isMT4RestrictedUseCase: ExperimentRestrictionReader,
    private val connectionType: ConnectionType,
    private val retailDataSource: ServiceFactory,
    private val missDataSource: ProviderFactory
) : RemoteSource {

    private val mutex = Mutex()
    /**
     * Stays null until a selection succeeds.
     */
    private var cachedSource: RemoteSource? = null

    /**
     * Arguments pass through unchanged to whichever source was chosen.
     */
    override suspend fun fetchRange(token: String, limit: Int, flag: Boolean, start: Long, end: Long) =
        resolveCachedSource()
            .fetchRange(token, limit, flag, start, end)

    override suspend fun fetchPage(token: String, limit: Int, flag: Boolean, start: Long, page: Int) =
        resolveCachedSource()
            .fetchPage(token, limit, flag, start, page)

    // Selects the source once under the mutex; later calls reuse the cached one.
    suspend fun resolveCachedSource(): RemoteSource =
        cachedSource ?: mutex.withLock {
            // Checked again inside the lock because a coroutine that waited may find the source
            // already set, and a throwing selectSource leaves it null so the next call retries.
            cachedSource ?: selectSource().also { cachedSource = it }
        }

    suspend fun selectSource(): RemoteSource =
        when {
            // The restriction lookup runs only for non-tradable accounts, and its result takes
            // precedence over the connection type.
            !account.isTradable && isMT4RestrictedUseCase.fetchRestrictMt4Experiment() -> NoAccountResult()
            connectionType == ConnectionType.RetailApi -> retailDataSource.get()
            else -> missDataSource.get()
        }
}
