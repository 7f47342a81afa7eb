/*
 * Selects instruments either by an explicit list of symbols or by one group.
 */
package com.miralio.signals.presentation.list

import com.miralio.android.pa.api.model.InstrumentGroup

sealed interface InstrumentFilter {
    class Symbols(val items: List<String>) : InstrumentFilter
    class Group(val group: InstrumentGroup) : InstrumentFilter
}
