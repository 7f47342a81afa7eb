package datamodel

import app.dashboard.indicators.AggregateIndicators
import app.dashboard.indicators.Period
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
    val period: Period,
    val aggregateIndicators: AggregateIndicators,
    val profitLossStats: ProfitLossStats,
    val currency: String = "USD",
)
