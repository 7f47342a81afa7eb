/*
 * Receives the currency, leverage and execution-mode model that AccountSettingsPresenter pushes on
 * each refresh.
 */
package com.miralio.createnew.impl.presentation.settings

import com.miralio.core.presentation.BaseView

interface AccountSettingsView : BaseView {
    fun setCurrency(currency: String)
    fun setLeverage(leverage: Long)
    fun setExecutionMode(model: ExecutionModeModel)
}
