/*
 * The callbacks the presenter uses to push a filtered currency list and show or hide loading
 * progress.
 */
package com.miralio.android.pa.presentation.account.registration.currencies

import com.miralio.android.pa.api.model.Currency
import com.miralio.core.presentation.BaseView

interface CurrenciesView : BaseView {

    fun populate(currencies: List<Currency>)
    fun showProgress(visible: Boolean)
}
