/*
 * Adapts the repository interface to RefreshDataService, so that asking for an account refresh
 * enqueues that service's background job.
 */
package com.miralio.android.pa.service.refresh

import com.miralio.android.pa.api.repository.account.RefreshDataServiceRepository

import javax.inject.Inject

class RefreshDataServiceRepositoryImpl @Inject constructor() : RefreshDataServiceRepository {
    override fun askRefreshAccount() {
        RefreshDataService.askRefreshAccount()
    }
}
