/*
 * Exposes one request to refresh account data that returns no result.
 */
package com.miralio.android.pa.api.repository.account

interface RefreshDataServiceRepository {
    fun askRefreshAccount()
}
