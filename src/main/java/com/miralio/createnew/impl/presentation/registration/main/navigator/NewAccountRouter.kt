/*
 * Declares the navigation actions the new-account flow can ask for: closing or stepping back,
 * opening a web page, showing pickers, info screens and dialogs, and a suspending leverage picker
 * that hands back the chosen value.
 */
package com.miralio.createnew.impl.presentation.registration.main.navigator

import androidx.annotation.StringRes
import com.miralio.android.pa.api.model.AccountExecutionMode
import com.miralio.android.pa.api.model.Platform
import com.miralio.android.pa.api.model.ServerType
import account4.Leverage

interface NewAccountRouter {
    fun close()
    fun goBack()

    fun openUrl(forexWebsiteUrl: String)

    fun showAccountTypePicker()
    fun showCurrencyPicker(currencies: List<String>)
    fun showExecutionModeInfo()
    /**
     * Suspends until the picker screen reports a choice; leverage is the current value and
     * leverages are the options offered.
     */
    suspend fun showLeveragePicker(
        platform: Platform,
        serverType: ServerType,
        leverages: List<Long>,
        leverage: Long
    ): Leverage

    fun showLeverageTryLaterDialog(title: String, text: String, positiveButtonText: String)
    fun showLeverageUnsupportedDialog(
        @StringRes titleRes: Int,
        @StringRes textRes: Int,
        @StringRes positiveButtonTextRes: Int
    )

    fun showMT4ExecutionModeInfo()
    fun showPasswords()
    fun showSelectExecutionMode(executionMode: AccountExecutionMode)
    fun showSettings()
}
