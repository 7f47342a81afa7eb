/*
 * Declares the calls the settings presenter makes to show leverage, currency, execution mode and
 * the MT4 dialog.
 */
package com.miralio.android.pa.presentation.account.registration.settings

import com.miralio.core.presentation.BaseView

interface AccountSettingsView : BaseView {

    fun setLeverage(leverage: Long)

    fun setCurrency(currency: String)

    fun setExecutionMode(model: ExecutionModeModel)

    fun showMT4ExecutionModeInfo()
}
