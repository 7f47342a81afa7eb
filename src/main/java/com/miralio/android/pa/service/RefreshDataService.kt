/*
 * Refreshes the account list as background work. askRefreshAccount enqueues an intent with the
 * refresh action, and onHandleWork runs the account-refresh interactor for that action and ignores
 * any other.
 */
package com.miralio.android.pa.service

import android.content.Intent
import androidx.core.app.JobIntentService
import androidx.core.app.JobIntentServiceX
import com.miralio.android.pa.TraderApp
import com.miralio.android.pa.api.repository.config.ConfigRepository
import com.miralio.android.pa.domain.interactor.account.RefreshAccountList
import javax.inject.Inject

class RefreshDataService : JobIntentServiceX() {
    @set:Inject
    var refreshAccountList: RefreshAccountList? = null

    @set:Inject
    var configRepository: ConfigRepository? = null

    fun refreshAccounts() {
        // An error is turned into a single 0 item so the stream ends normally, and the call blocks
        // the work thread until the stream completes. If no interactor was injected, nothing runs.
        refreshAccountList?.execute(Unit)?.onErrorReturnItem(0)?.blockingSubscribe()
    }

    override fun onCreate() {
        super.onCreate()
        // If no profile component exists, the injected fields stay null.
        TraderApp.profileComponent?.serviceInjector()?.inject(this)
    }

    override fun onHandleWork(intent: Intent) {
        when (intent.action) {
            ACTION_REFRESH_ACCOUNTS -> {
                refreshAccounts()
            }
        }
    }


    companion object {
        private const val ACTION_REFRESH_ACCOUNTS = "ACTION_REFRESH_ACCOUNTS"
        private const val JOB_ID = 100

        private fun enqueueRefreshAction(action: String) {
            val context = TraderApp.applicationComponent.context()
            val intent = Intent()
            intent.action = action
            JobIntentService.enqueueWork(context, RefreshDataService::class.java, JOB_ID, intent)
        }

        fun askRefreshAccount() {
            enqueueRefreshAction(ACTION_REFRESH_ACCOUNTS)
        }
    }

}
