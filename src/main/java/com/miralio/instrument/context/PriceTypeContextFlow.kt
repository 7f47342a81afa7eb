/*
 * Holder flow for the selected PriceType; create returns one already seeded with a default, which
 * may be null.
 */
package com.miralio.instrument.context

import com.miralio.core.utils.ValueContextFlow
import com.miralio.terminal.connection.model.PriceType

class PriceTypeContextFlow : ValueContextFlow<PriceType>() {

    companion object {

        fun create(def: PriceType?) = PriceTypeContextFlow().apply { setValue(def) }
    }
}
