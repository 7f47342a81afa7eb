/*
 * Contract for the default trading volume of an instrument, optionally for a given order type.
 */
package com.miralio.features.terminal.impl.domain.usecases

import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order

interface GetDefaultVolumeUseCase {
    suspend operator fun invoke(instrument: Instrument, orderType: Order.Type? = null): Double
}
