package app.accountlimits

import app.equity.BackendApi
import app.limits.LimitSource
import app.rx.awaitSingle

class AccountLimitsRepository(private val api: BackendApi) : LimitSource {

    // Any failure or a missing limit means "no limit".
    override suspend fun loadLimit(): Int {
        // Both the fetch and the await sit inside runCatching, so an error from either step falls
        // back to Int.MAX_VALUE.
        return runCatching {
            api.fetchAccountLimits()
                .awaitSingle()
                .limit
        }
            .getOrNull()
            ?: Int.MAX_VALUE
    }

}
