/*
 * Contract for supplying the list of profit filters, so the implementation can be injected.
 */
package com.miralio.features.terminal.impl.presentation.order.confirmation.evlalor.viewmodels.factories

import com.miralio.features.terminal.impl.presentation.order.confirmation.evlalor.models.ProfitFilter

interface ProfitFiltersFactory {

    fun create(): List<ProfitFilter>

}
