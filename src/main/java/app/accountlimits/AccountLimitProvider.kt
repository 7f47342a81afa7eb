/*
 * Loads the account limit from AccountLimitsRepository once and caches it. Any notification from
 * the session manager clears the cache, so the next loadLimit call fetches again.
 */
package app.accountlimits

import app.limits.LimitSource
import app.session4.SessionManager2

class AccountLimitProvider(
    private val accountLimitsRepository: AccountLimitsRepository,
    loginManager: SessionManager2,
) : LimitSource {

    private var cachedLimit: Int? = null

    init {
        loginManager.addListener {
            cachedLimit = null
        }
    }

    override suspend fun loadLimit(): Int {
        if (cachedLimit == null) {
            cachedLimit = accountLimitsRepository.loadLimit()
        }
        return cachedLimit!!
    }

}
