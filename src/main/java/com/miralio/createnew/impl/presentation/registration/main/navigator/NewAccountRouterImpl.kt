/*
 * Carries out new-account navigation by getting a router from RouterProvider on each call and
 * pushing screens or dialogs onto it, each under its own tag constant. Plain DialogWindow dialogs
 * go straight to the current activity instead and are skipped when no activity is current. The
 * leverage picker turns a callback result into a coroutine result: it registers for a result under
 * a fixed key, suspends until the callback resumes it, and closes the registration afterwards or
 * on cancellation.
 */
package com.miralio.createnew.impl.presentation.registration.main.navigator

import android.app.Activity
import androidx.annotation.StringRes
import androidx.lifecycle.DefaultLifecycleObserver
import com.miralio.android.pa.api.model.AccountExecutionMode
import com.miralio.android.pa.api.model.Platform
import com.miralio.android.pa.api.model.ServerType
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import account4.Leverage
import com.miralio.android.uikit.widgets.dialog.DialogWindow
import com.miralio.evririx.api.factory.EvriRixFragmentFactory
import com.miralio.core.presentation.provider.activity.CurrentActivityProvider
import com.miralio.core.utils.openInBrowser
import com.miralio.createnew.impl.presentation.currencies.CurrenciesDialog
import com.miralio.createnew.impl.presentation.passwords.PasswordsFragment
import com.miralio.createnew.impl.presentation.registration.main.SettingsWrapperFragment
import com.miralio.createnew.impl.presentation.type.TypePickerFragment
import com.miralio.features.account.executionmode.api.presentation.change.AccountExecutionModeFragmentFactory
import com.miralio.features.account.executionmode.api.presentation.select.SelectExecutionModeFragmentFactory
import com.miralio.navigation.api.toXTransitions
import com.miralio.navigation.api.result.NavigationResult
import com.miralio.navigation.api.result.ResultKey
import java.io.Closeable
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * One shared instance that keeps no screen state of its own, since the router and the activity are
 * both looked up again on every call.
 */
@Singleton
class NewAccountRouterImpl @Inject constructor(
    private val routerProvider: RouterProvider,
    private val currentActivityProvider: CurrentActivityProvider,
    private val evriRixFragmentFactory: EvriRixFragmentFactory,
    private val selectExecutionModeFragmentFactory: SelectExecutionModeFragmentFactory,
    private val accountExecutionModeFragmentFactory: AccountExecutionModeFragmentFactory
) : NewAccountRouter, DefaultLifecycleObserver {

    /**
     * Transition tags passed through toXTransitions, one per destination, so each screen or dialog
     * opened here is pushed under a distinct name.
     */
    companion object {
        const val CURRENCY_PICKER_TAG = "CREATE_NEW_ACCOUNT_CURRENCY_PICKER"
        const val PICKER_TAG = "CREATE_NEW_ACCOUNT_PICKER"
        const val LEVERAGE_TAG = "CREATE_NEW_ACCOUNT_LEVERAGE"
        const val PASSWORD_TAG = "CREATE_NEW_ACCOUNT_PASSWORD"
        const val SETTINGS_TAG = "CREATE_NEW_ACCOUNT_SETTINGS"
        const val MT4_EXECUTION_MODE_TAG = "CREATE_NEW_ACCOUNT_MT4_EXECUTION_MODE"
        const val INFO_EXECUTION_MODE_TAG = "CREATE_NEW_ACCOUNT_INFO_EXECUTION_MODE"
        const val CHANGE_EXECUTION_MODE_TAG = "CREATE_NEW_ACCOUNT_EXECUTION_MODE"
    }

    override fun close() {
        getRouter().close()
    }

    override fun goBack() {
        getRouter().back()
    }

    /**
     * Read anew on each access, so it can be null when no activity is current; callers below treat
     * null as nothing to do.
     */
    private val activity: Activity?
        get() = currentActivityProvider.activity

    /**
     * Builds a fresh router from the navigation factory on every call rather than caching one.
     */
    private fun getRouter() = routerProvider.provide().createRouter()

    override fun openUrl(forexWebsiteUrl: String) {
        activity?.openInBrowser(forexWebsiteUrl)
    }

    override fun showAccountTypePicker() {
        getRouter().forward(PICKER_TAG.toXTransitions()) { TypePickerFragment() }
    }

    override fun showCurrencyPicker(currencies: List<String>) {
        getRouter().openDialog(CURRENCY_PICKER_TAG.toXTransitions()) {
            CurrenciesDialog.getInstance(currencies)
        }
    }

    override fun showExecutionModeInfo() {
        getRouter().openDialog(INFO_EXECUTION_MODE_TAG.toXTransitions()) {
            accountExecutionModeFragmentFactory.createInfo()
        }
    }

    override suspend fun showLeveragePicker(
        platform: Platform,
        serverType: ServerType,
        leverages: List<Long>,
        leverage: Long
    ): Leverage {
        // Starts from an empty account model and fills in only what the picker screen needs; DEMO
        // maps to isReal false and REAL to true, and because the when has no else branch, a new
        // ServerType value must be handled here.
        val model = AccountModel.createEmpty().copy(
            isReal = when (serverType) {
                ServerType.DEMO -> false
                ServerType.REAL -> true
            },
            leverage = Leverage(leverage),
            platform = platform,
            leverages = leverages
        )
        // The same key goes into the fragment options and into forwardForResult, so the result the
        // picker posts is routed back to this callback.
        val key = ResultKey("CREATE_NEW_ACCOUNT_LEVERAGE_KEY")
        val options = EvriRixFragmentFactory.Options(
            purpose = EvriRixFragmentFactory.Options.Purpose.Picking(resultKey = key)
        )
        val router = getRouter()
        // Declared outside the suspending block so it can be closed both on cancellation and after
        // a normal resume.
        var closeable: Closeable? = null
        val result = suspendCancellableCoroutine<NavigationResult> { continuation ->
            closeable = router.forwardForResult(LEVERAGE_TAG.toXTransitions(), {
                evriRixFragmentFactory.create(model, options)
            }, key) { navigationResult ->
                continuation.resume(navigationResult)
            }

            continuation.invokeOnCancellation {
                closeable?.close()
            }
        }
        // The result subscription is released once the picker has delivered its result
        closeable?.close()
        // The picker is expected to post a Leverage; any other data type makes this cast throw
        // ClassCastException.
        return result.data as Leverage
    }

    override fun showLeverageTryLaterDialog(title: String, text: String, positiveButtonText: String) {
        activity?.let { activity ->
            DialogWindow(activity).run {
                // The dialog is shown first and its view is filled in afterwards; the single
                // button dismisses it through the handle that show returns.
                val builder = show()
                view.run {
                    setTitle(title)
                    setMessage(text)
                    setSingleButton(positiveButtonText) {
                        builder.dismiss()
                    }
                }
            }
        }
    }

    /**
     * Shows the same dialog as the method above, but its texts come from string resources resolved
     * against the current activity.
     */
    override fun showLeverageUnsupportedDialog(
        @StringRes titleRes: Int,
        @StringRes textRes: Int,
        @StringRes positiveButtonTextRes: Int
    ) {
        activity?.let { activity ->
            DialogWindow(activity).run {
                val builder = show()
                view.run {
                    setTitle(activity.getString(titleRes))
                    setMessage(activity.getString(textRes))
                    setSingleButton(activity.getString(positiveButtonTextRes)) {
                        builder.dismiss()
                    }
                }
            }
        }
    }

    override fun showMT4ExecutionModeInfo() {
        getRouter().openDialog(MT4_EXECUTION_MODE_TAG.toXTransitions()) {
            accountExecutionModeFragmentFactory.executionModeMT4Alert()
        }
    }

    override fun showPasswords() {
        getRouter().forward(PASSWORD_TAG.toXTransitions()) {
            PasswordsFragment()
        }
    }

    override fun showSelectExecutionMode(executionMode: AccountExecutionMode) {
        getRouter().openDialog(CHANGE_EXECUTION_MODE_TAG.toXTransitions()) {
            // Unlike the leverage picker, nothing in this class waits for a result under this key.
            selectExecutionModeFragmentFactory.create(
                ResultKey("create_account_execution_mode"),
                executionMode
            )
        }
    }

    override fun showSettings() {
        getRouter().forward(SETTINGS_TAG.toXTransitions()) {
            SettingsWrapperFragment()
        }
    }
}
