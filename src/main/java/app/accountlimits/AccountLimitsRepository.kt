package app.accountlimits

import app.equity.BackendApi
import app.limits.LimitSource
import app.rx.awaitSingle
import kotlinx.coroutines.CancellationException

class AccountLimitsRepository(private val api: BackendApi) : LimitSource {

    // Any failure or a missing limit means "no limit"; cancellation propagates to the caller.
    override suspend fun loadLimit(): Int {
        // Both the fetch and the await sit inside runCatching, so an error from either step falls
        // back to Int.MAX_VALUE; a cancellation is rethrown.
        return runCatching {
            api.fetchAccountLimits()
                .awaitSingle()
                .limit
        }
            .onFailure { if (it is CancellationException) throw it }
            .getOrNull()
            ?: Int.MAX_VALUE
    }

}
