/*
 * Backs the watch list's WatchListConfig with app storage. The instruments sort type is read and
 * written through UserConfig, and loss warnings come from GetLossWarningModelUseCase. The trader
 * banner's state is kept as a closing time in AppConfig: hideTraderBanner writes the current time
 * and isTraderBannerShown compares against it, so the banner shows again two days after it was
 * hidden.
 */
package com.miralio.android.pa.di.feature.watchlist

import com.miralio.android.pa.AppConfig
import com.miralio.commons.config.user.api.UserConfig
import com.miralio.android.pa.di.feature.jalnolio.GetLossWarningModelUseCase
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.terminal.api.model.LossWarningModel
import com.miralio.terminal.connection.model.Order
import com.miralio.watchlist.WatchListConfig
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject

internal class WatchListConfigImpl @Inject constructor(
    private val userConfig: UserConfig,
    private val appConfig: AppConfig,
    private val getLossWarningModelUseCase: GetLossWarningModelUseCase
): WatchListConfig {
    override fun getInstrumentsSortType(): String? {
        return userConfig.instrumentsSortType
    }

    override fun setInstrumentsSortType(name: String) {
        userConfig.setInstrumentsSortType(name)
    }

    override fun getLossWarningModel(account: AccountModel, order: Order): LossWarningModel {
        return getLossWarningModelUseCase(account, order)
    }

    override fun hideTraderBanner() {
        // Stores wall-clock milliseconds, the same scale as Date().time, which isTraderBannerShown
        // subtracts this from.
        appConfig.traderBannerClosedTime = System.currentTimeMillis()
    }

    override fun isTraderBannerShown(): Boolean {
        // True only once at least two days (172,800,000 ms) have passed since hideTraderBanner
        // stored its time. For example, closed 47 hours ago gives false and 49 hours gives true.
        return (Date().time - appConfig.traderBannerClosedTime) >= TimeUnit.DAYS.toMillis(2)
    }
}
