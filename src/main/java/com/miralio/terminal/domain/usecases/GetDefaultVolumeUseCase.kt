/*
 * Contract for a suggested default volume for an instrument; the order type may be null.
 */
package com.miralio.terminal.domain.usecases

import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order

interface GetDefaultVolumeUseCase {

    suspend operator fun invoke(instrument: Instrument, orderType: Order.Type?): Double?
}
