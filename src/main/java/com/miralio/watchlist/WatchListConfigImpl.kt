/*
 * Fulfils WatchListConfig by pure delegation and holds no state of its own. The sort type is read
 * from and written to UserConfig. The loss warning model comes from GetLossWarningModelUseCase.
 */
package com.miralio.watchlist

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.commons.config.user.api.UserConfig
import com.miralio.features.terminal.api.domain.model.LossWarningModel
import com.miralio.features.terminal.api.domain.usecases.GetLossWarningModelUseCase
import com.miralio.terminal.connection.model.Order
import javax.inject.Inject

class WatchListConfigImpl @Inject constructor(private val userConfig: UserConfig,
                                              private val lossWarningModelUseCase: GetLossWarningModelUseCase
) : WatchListConfig {

    /**
     * The value is whatever UserConfig holds; the setter below writes through the same config.
     */
    override fun getInstrumentsSortType(): String? = userConfig.instrumentsSortType
    override fun setInstrumentsSortType(name: String) { userConfig.setInstrumentsSortType(name) }

    /**
     * Calls the use case through its invoke operator with the same account and order.
     */
    override fun getLossWarningModel(account: AccountModel, order: Order): LossWarningModel =
        lossWarningModelUseCase(account, order)
}
