/*
 * Background job service that refreshes the account list when an intent carrying the refresh
 * action is enqueued under a fixed job id. Callers use askRefreshAccount, which builds that
 * intent. onCreate injects the use case before onHandleWork runs it.
 */
package com.miralio.android.pa.service.refresh

import android.annotation.SuppressLint
import android.content.Intent

import androidx.core.app.JobIntentService
import androidx.core.app.JobIntentServiceX

import com.miralio.android.pa.TraderApp
import com.miralio.android.pa.api.repository.config.ConfigRepository
import com.miralio.android.pa.domain.interactor.account.RefreshAccountList

import javax.inject.Inject

class RefreshDataService : JobIntentServiceX() {

    @set:Inject var refreshAccountList: RefreshAccountList? = null
    @set:Inject var configRepository: ConfigRepository? = null

    /**
     * Without a profile component nothing is injected, so the null-safe calls later do nothing.
     */
    override fun onCreate() {
        super.onCreate()
        // inject dependencies
        TraderApp.profileComponent?.serviceInjector()?.inject(this)
    }

    override fun onHandleWork(intent: Intent) {
        // Intents with any other action are ignored.
        when (intent.action) {
            ACTION_REFRESH_ACCOUNTS -> {
                refreshAccounts()
            }
        }
    }

    /**
     * Errors are turned into the item 0, so a failed refresh ends the job quietly. Blocking keeps
     * the job alive until the request finishes.
     */
    @SuppressLint("CheckResult")
    private fun refreshAccounts() {
        // as this service is executed on worker thread we can just wait for response
        refreshAccountList?.execute(Unit)
            ?.onErrorReturnItem(0)
            ?.blockingSubscribe()

    }

    companion object {
        private const val JOB_ID = 100

        private const val ACTION_REFRESH_ACCOUNTS = "ACTION_REFRESH_ACCOUNTS"

        private fun enqueueAction(action: String) {
            JobIntentService.enqueueWork(
                TraderApp.applicationComponent.context(),
                RefreshDataService::class.java,
                JOB_ID,
                Intent().apply {
                    this.action = action
                }
            )
        }

        fun askRefreshAccount() {
            enqueueAction(ACTION_REFRESH_ACCOUNTS)
        }
    }
}
