/*
 * Abstraction that supplies the list of profit filters, leaving their contents to the injected
 * implementation.
 */
package com.miralio.terminal.presentation.order.open.evlalor.viewmodel.factories

import com.miralio.terminal.presentation.order.open.evlalor.model.ProfitFilter

interface ProfitFiltersFactory {
    fun create(): List<ProfitFilter>
}
