/*
 * Keeps, per account number in UserConfig, the time range of position history already synced; an
 * update widens the stored range instead of replacing it.
 */
package com.miralio.android.pa.terminal.di.module.connection.config

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.commons.config.user.api.UserConfig
import com.miralio.terminal.connection.repository.order.PositionHistorySyncConfig
import android.util.Range

import javax.inject.Inject

class PositionHistorySyncConfigImpl @Inject constructor(
    private val account: AccountModel,
    private val userConfig: UserConfig,
) : PositionHistorySyncConfig {

    override val syncRange: Range<Long>?
        get() = userConfig.getPositionHistorySyncRange(account.number)

    override fun updateSyncRange(range: Range<Long>) {
        val old = userConfig.getPositionHistorySyncRange(account.number)
        // Range.extend gives the smallest range covering both, so a stored [10, 20] plus [30, 40]
        // becomes [10, 40]. When nothing is stored yet, the new range is saved as is.
        val updated = old?.extend(range) ?: range
        userConfig.setPositionHistorySyncRange(account.number, updated)
    }
}
