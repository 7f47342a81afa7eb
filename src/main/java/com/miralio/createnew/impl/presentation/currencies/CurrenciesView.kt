/*
 * Callbacks the currencies presenter drives: a progress toggle and the list to display.
 */
package com.miralio.createnew.impl.presentation.currencies

import com.miralio.android.pa.api.model.Currency
import com.miralio.core.presentation.BaseView

interface CurrenciesView : BaseView {
    fun showProgress(visible: Boolean)
    fun populate(currencies: List<Currency>)
}
