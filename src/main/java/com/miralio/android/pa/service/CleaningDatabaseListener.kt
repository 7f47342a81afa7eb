/*
 * Wipes locally cached user data when a profile logs in or out, once init has registered its
 * listener with ProfileManager. Login records the current UserConfig, then on the io scheduler
 * deletes order history and clears that config's position history sync ranges. Logout deletes
 * notifications, accounts, invoices and orders the same way. userConfig is shared between the
 * callbacks and io threads, and writes to it synchronize on this instance.
 */
package com.miralio.android.pa.service

import com.miralio.android.pa.api.model.Profile
import com.miralio.android.pa.api.repository.profile.ProfileManager
import com.miralio.commons.config.user.api.UserConfig
import com.miralio.commons.config.user.api.UserConfigProvider
import com.miralio.commons.logger.Logger
import com.miralio.storage.dao.AccountDao
import com.miralio.storage.dao.InvoiceDao
import com.miralio.storage.dao.NotificationDao
import com.miralio.storage.dao.OrderHistoryDao

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.runBlocking

@Singleton
class CleaningDatabaseListener @Inject constructor(
    private val profileManager: ProfileManager,
    private val userConfigProvider: UserConfigProvider,
    notificationDao: NotificationDao,
    accountDao: AccountDao,
    invoiceDao: InvoiceDao,
    private val ordersDao: OrderHistoryDao,
) {

    private val logger = Logger.get(this)
    /**
     * Null before the first login and after a logout whose config was not replaced.
     */
    private var userConfig: UserConfig? = null

    private val profileListener = object : ProfileManager.ProfileListener {
        override fun onProfileIn(profile: Profile) {
            synchronized(this@CleaningDatabaseListener) {
                userConfig = userConfigProvider.getConfig()
            }
            Completable.fromAction {
                clearCachedData()
            }
                .subscribeOn(Schedulers.io())
                .subscribe({}) {
                    logger.error(it)
                }
        }

        override fun onProfileOut() {
            val leavingConfig = userConfig
            Completable.fromAction {
                // runBlocking makes the action wait for the notification delete before the other
                // deletes run.
                runBlocking {
                    notificationDao.deleteAll()
                }
                accountDao.deleteAll()
                invoiceDao.deleteAll()
                // Uses the leaving user's config captured at logout, so a later login keeps its own.
                ordersDao.deleteAll()
                leavingConfig?.clearPositionHistorySyncRanges()
                synchronized(this@CleaningDatabaseListener) {
                    // Example: if user B logs in before this task reaches here, userConfig already
                    // holds B's config, the identity check fails and B's config is kept.
                    if (userConfig === leavingConfig) userConfig = null
                }
            }
                .subscribeOn(Schedulers.io())
                .subscribe({}) {
                    logger.error(it)
                }
        }
    }

    private fun clearCachedData() {
        ordersDao.deleteAll()
        userConfig?.clearPositionHistorySyncRanges()
    }

    fun init() {
        profileManager.addProfileListener(profileListener)
    }
}
