package fieldstate

/**
 * Состояние параметров ордера
 */
data class OrderParamsState(
    val takeProfit: ConfigException,
    val stopLoss: ConfigException,
    val price: BaseException?,
    val deviation: BaseException?
)
