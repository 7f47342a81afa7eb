package datamodel

import com.miralio.features.performance.impl.domain.models.AggregateIndicators
import com.miralio.android.pa.domain.model.performance.TimePeriod
import app.dashboard.indicators.ProfitLossStats

/**
 * Модель данных статистики
 *
 * @property period период, за который приходят данные
 * @property aggregateIndicators агрегированные показатели
 * @property profitLossStats статистика прибыли и убытков
 * @property currency валюта, в которой показана статистика
 */
internal data class DataModel(
    val period: TimePeriod,
    val aggregateIndicators: AggregateIndicators,
    val profitLossStats: ProfitLossStats,
    val currency: String = "USD",
)
