/*
 * Backs the accounts home tab view: it exposes unread-notification state as a flow, and on init it
 * sends a first-visit analytics event and loads the crypto wallet in the background.
 */
package com.miralio.features.tabs.accounts.impl.presentation.main.viewmodel

import androidx.lifecycle.viewModelScope
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.analytics.api.Event
import com.miralio.commons.config.user.api.UserConfig
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.core.presentation.BaseViewModel
import com.miralio.features.cryptowallet.api.domain.usecases.GetCryptoWallet
import com.miralio.notificationcenter.api.domain.usecases.HasUnreadNotifications
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class TabHomeViewModel @Inject constructor(
    private val userConfig: UserConfig,
    private val appAnalytics: AppAnalytics,
    private val cryptoWallet: GetCryptoWallet,
    private val dispatchers: CoroutineDispatchers,
    private val hasUnreadNotifications: HasUnreadNotifications,
) : BaseViewModel() {

    fun getHasUnread(): Flow<Boolean> {
        // Upstream errors are logged and the flow then completes, so collectors get no further
        // values after a failure.
        return hasUnreadNotifications
            .asFlow()
            .catch { error -> logger.error(error) }
    }

    fun init() {
        // The visited flag is set right after sending, so the event goes out only while the stored
        // flag is unset.
        if (!userConfig.isAccountTabVisited()) {
            appAnalytics.sendEvent(Event("accounts_tab_visit"))
            userConfig.setAccountsTabVisited()
        }
        // Wallet loading runs on the IO dispatcher, and uncaught failures go to the logger's
        // exception handler.
        viewModelScope.launch(dispatchers.io + logger.createExceptionHandler()) {
            cryptoWallet.execute()
        }
    }
}
