package com.miralio.terminal.connection.provider.instrument.datasource.common

import com.miralio.terminal.connection.model.WeekSchedule

/**
 * Retrieves pre market schedule for a symbol
 */
internal interface GetPreMarketSchedule {

  /**
   * The default implementation gives an empty week rather than null.
   */
  suspend operator fun invoke(symbol: String): WeekSchedule
}
