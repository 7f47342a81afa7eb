/*
 * Contract returning the chart periods offered for selection.
 */
package com.miralio.features.terminal.impl.domain.usecases

import com.miralio.features.terminal.api.domain.model.Period

interface GetChartPeriodsUseCase {

    operator fun invoke(): List<Period>
}
