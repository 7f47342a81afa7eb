package app.errors

import account4.AccountModel
import app.pricealert.model.ConnectionMethod
import app.providers3.PriceAlertRepository

/**
 * Price alert connection configuration
 */
data class PriceAlertConnectionConfig(
    val account: AccountModel,
    val dataSource: PriceAlertRepository,
    val connectionMethod: ConnectionMethod,
)
