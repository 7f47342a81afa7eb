package fieldstate

import app.errors2.BaseException
import app.errors2.ConfigException

/**
 * Состояние параметров ордера
 */
data class OrderParamsState(
    val takeProfit: ConfigException,
    val stopLoss: ConfigException,
    val price: BaseException?,
    val deviation: BaseException?
)
