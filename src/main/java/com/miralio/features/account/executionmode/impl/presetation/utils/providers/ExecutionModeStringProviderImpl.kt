/*
 * Supplies the string resource ids for the three execution mode alert messages. It fixes each id
 * at compile time, and no constructor dependencies are needed.
 */
package com.miralio.features.account.executionmode.impl.presetation.utils.providers

import com.miralio.features.account.executionmode.api.utils.provider.ExecutionModeStringProvider
import com.miralio.features.account.executionmode.impl.R
import javax.inject.Inject

class ExecutionModeStringProviderImpl @Inject constructor() : ExecutionModeStringProvider {

    override val alertMt4 = R.string.feature_accounts_execution_mode_api_alert_mt4

    override val alertOnlyInstant = R.string.feature_accounts_execution_mode_api_alert_only_instant

    override val alertOnlyMarket = R.string.feature_accounts_execution_mode_api_alert_only_market

}
