package fieldstate

import account4.AccountModel
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import app.order.deviation.DeviationState
import com.miralio.features.terminal.impl.domain.models.CalculationModel
import kotlinx.coroutines.flow.Flow

/**
 * Модель инициализации параметров ордера
 * Содержит все необходимые данные для инициализации полей ввода
 */
data class OrderParamsInitModel(
    val account: AccountModel,
    val instrument: Instrument,
    val orderType: Order.Type,
    val volumeModes: List<FormParam>,
    val slPendingModes: List<FormParam>,
    val tpPendingModes: List<FormParam>,
    /**
     * Значения в валюте счета
     * */
    val defaultStopLossInMoney: Double?,
    /**
     * Значения в валюте счета
     * */
    val defaultTakeProfitInMoney: Double?,
    val calculationFlow: Flow<CalculationModel?>,
    val isNewOrderMode: Boolean,
    val isTutorialActive: Boolean,
    val hasCustomTp: Boolean,
    val hasCustomSl: Boolean,
    val showApproxPrefix: Boolean,
    val tpHasFocus: Boolean,
    val slHasFocus: Boolean,
    val deviationState: DeviationState
)
