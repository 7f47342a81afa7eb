/*
 * Declares the navigation actions of the new-account registration screen: closing it, opening a
 * link, switching to the type, password and settings screens, and showing the leverage, currency
 * and execution-mode dialogs.
 */
package com.miralio.android.pa.presentation.account.registration.main.navigator

import androidx.annotation.StringRes
import com.miralio.android.pa.api.model.AccountExecutionMode
import com.miralio.android.pa.api.model.Platform
import com.miralio.android.pa.api.model.ServerType

interface NewAccountRouter {

    fun close()

    fun openUrl(forexWebsiteUrl: String)

    fun showAccountTypePicker()

    /**
     * Takes ready-made strings, while the unsupported variant below takes string resource ids that
     * the implementation resolves.
     */
    fun showLeverageTryLaterDialog(title: String, text: String, positiveButtonText: String)

    fun showLeverageUnsupportedDialog(@StringRes titleRes: Int, @StringRes textRes: Int, @StringRes positiveButtonTextRes: Int)

    fun showLeveragePicker(platform: Platform, serverType: ServerType, leverages: List<Long>, leverage: Long)

    fun showCurrencyPicker(currencies: List<String>)

    fun showPasswords()

    fun showSettings()

    fun showSelectExecutionMode(
        executionMode: AccountExecutionMode
    )
}
