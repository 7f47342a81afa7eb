/*
 * Selects instruments either by an explicit list of symbols or by one instrument group.
 */
package com.miralio.features.signals.api

import com.miralio.android.pa.api.model.InstrumentGroup

sealed interface InstrumentFilter {
    class Symbols(
        val items: List<String>,
    ) : InstrumentFilter

    class Group(
        val group: InstrumentGroup,
    ) : InstrumentFilter
}
