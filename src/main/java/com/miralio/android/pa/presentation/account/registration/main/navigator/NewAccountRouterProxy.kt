/*
 * Gives callers a single long-lived router that outlives any one activity instance. attach wraps
 * the given activity in a new NewAccountRouterImpl and replaces any earlier one. onDestroy drops
 * it, so forwarded calls made between destruction and the next attach are ignored. As a lifecycle
 * observer, onDestroy runs only if the proxy has been added to an owner's lifecycle.
 */
package com.miralio.android.pa.presentation.account.registration.main.navigator

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.miralio.android.pa.api.model.AccountExecutionMode
import com.miralio.android.pa.api.model.Platform
import com.miralio.android.pa.api.model.ServerType
import com.miralio.android.pa.presentation.account.registration.main.NewAccountActivity
import java.lang.ref.WeakReference
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NewAccountRouterProxy @Inject constructor(): NewAccountRouter, DefaultLifecycleObserver {

    /**
     * Null before the first attach and after onDestroy; every delegating method reaches it through
     * a safe call.
     */
    private var router: NewAccountRouter? = null

    fun attach(activity: NewAccountActivity) {
        router = NewAccountRouterImpl(WeakReference(activity))
    }

    /**
     * Clears the router whenever any observed owner is destroyed, without checking which activity
     * the router wraps.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        router = null
    }

    override fun close() {
        router?.close()
    }

    override fun openUrl(forexWebsiteUrl: String) {
        router?.openUrl(forexWebsiteUrl)
    }

    override fun showAccountTypePicker() {
        router?.showAccountTypePicker()
    }

    override fun showCurrencyPicker(currencies: List<String>) {
        router?.showCurrencyPicker(currencies)
    }

    override fun showLeveragePicker(
        platform: Platform,
        serverType: ServerType,
        leverages: List<Long>,
        leverage: Long
    ) {
        router?.showLeveragePicker(platform, serverType, leverages, leverage)
    }

    override fun showLeverageTryLaterDialog(title: String, text: String, positiveButtonText: String) {
        router?.showLeverageTryLaterDialog(title, text, positiveButtonText)
    }

    override fun showLeverageUnsupportedDialog(titleRes: Int, textRes: Int, positiveButtonTextRes: Int) {
        router?.showLeverageUnsupportedDialog(titleRes, textRes, positiveButtonTextRes)
    }

    override fun showPasswords() {
        router?.showPasswords()
    }

    override fun showSelectExecutionMode(executionMode: AccountExecutionMode) {
        router?.showSelectExecutionMode(executionMode)
    }

    override fun showSettings() {
        router?.showSettings()
    }
}
