/*
 * Carries out each router action against a NewAccountActivity that it holds only through a weak
 * reference. Every action first reads the activity, or its support fragment manager, through the
 * getters below, and does nothing if the activity has been collected. Screens replace one another
 * in the activity's container view. The pickers and the execution-mode flow are shown as dialog
 * fragments on that fragment manager, and plain messages go through DialogWindow.
 */
package com.miralio.android.pa.presentation.account.registration.main.navigator

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.miralio.android.pa.R
import com.miralio.android.pa.api.model.AccountExecutionMode
import com.miralio.android.pa.api.model.Platform
import com.miralio.android.pa.api.model.ServerType
import com.miralio.android.pa.presentation.account.registration.currencies.CurrenciesDialog
import com.miralio.evririx.impl.presentation.old.LeveragesDialog
import com.miralio.android.pa.presentation.account.registration.main.NewAccountActivity
import com.miralio.android.pa.presentation.account.registration.main.SettingsWrapperFragment
import com.miralio.android.pa.presentation.account.registration.passwords.PasswordsFragment
import com.miralio.android.pa.presentation.account.registration.type.TypePickerFragment
import com.miralio.android.uikit.widgets.dialog.DialogWindow
import com.miralio.core.utils.openInBrowser
import com.miralio.core.utils.showFragment
import com.miralio.features.account.executionmode.impl.presetation.flows.selectflow.fragments.SelectExecutionModeFlowFragment
import com.miralio.navigation.api.result.ResultKey
import java.lang.ref.WeakReference

class NewAccountRouterImpl(
    private val activityWeakReference: WeakReference<NewAccountActivity>
) : NewAccountRouter {

    /**
     * Recomputed on each access, so it is null as soon as the activity is gone and never holds an
     * old manager.
     */
    private val fragmentManager: FragmentManager?
        get() = activity?.supportFragmentManager

    /**
     * The weak reference lets the activity be collected even while this router is still
     * referenced; each read can therefore return null.
     */
    private val activity: NewAccountActivity?
        get() = activityWeakReference.get()

    /**
     * Used by the type, password and settings actions, so all three target the same containerView;
     * with no activity the call is skipped.
     */
    private fun showFragment(fragment: Fragment) {
        activity?.let {
            it.showFragment(R.id.containerView, fragment)
        }
    }

    override fun close() {
        activity?.finish()
    }

    override fun openUrl(forexWebsiteUrl: String) {
        activity?.openInBrowser(forexWebsiteUrl)
    }

    override fun showAccountTypePicker() {
        showFragment(
            fragment = TypePickerFragment()
        )
    }

    override fun showCurrencyPicker(currencies: List<String>) {
        fragmentManager?.let {
            val dialog = CurrenciesDialog.getInstance(currencies = currencies)

            // The dialog class's simple name serves as the fragment tag, as it does for the other
            // dialog fragments here.
            dialog.show(
                it,
                CurrenciesDialog::class.java.simpleName
            )
        }
    }

    override fun showLeveragePicker(
        platform: Platform,
        serverType: ServerType,
        leverages: List<Long>,
        leverage: Long
    ) {
        fragmentManager?.let {
            // The leverage list is copied into a new ArrayList before it goes to the dialog, so
            // later changes to the caller's list do not reach it.
            val dialog = LeveragesDialog.getInstance(
                platform = platform,
                server = serverType,
                leverages = ArrayList(leverages),
                selected = leverage
            )

            dialog.show(
                it,
                LeveragesDialog::class.java.simpleName
            )
        }
    }

    override fun showLeverageTryLaterDialog(title: String, text: String, positiveButtonText: String) {
        activity?.let { context ->
            val window = DialogWindow(context)
            // The window is shown before its view is filled in, and the dialog handle returned
            // here is what the single button dismisses.
            val dialog = window.show()
            window.view.apply {
                setTitle(title)
                setMessage(text)
                setSingleButton(positiveButtonText) {
                    dialog.dismiss()
                }
            }
        }
    }

    override fun showLeverageUnsupportedDialog(titleRes: Int, textRes: Int, positiveButtonTextRes: Int) {
        activity?.let { context ->
            val window = DialogWindow(context)
            val dialog = window.show()
            window.view.apply {
                // Resource ids are turned into text with the activity's resources at the moment
                // the dialog is shown.
                setTitle(context.getString(titleRes))
                setMessage(context.getString(textRes))
                setSingleButton(context.getString(positiveButtonTextRes)) {
                    dialog.dismiss()
                }
            }
        }
    }

    override fun showPasswords() {
        showFragment(fragment = PasswordsFragment())
    }

    override fun showSelectExecutionMode(executionMode: AccountExecutionMode) {
        fragmentManager?.let {
            // The flow gets a fixed result key string, so any code that reads its result must use
            // the same key.
            val dialog = SelectExecutionModeFlowFragment.newInstance(ResultKey("create_account_execution_mode"), executionMode)

            dialog.show(
                it,
                SelectExecutionModeFlowFragment::class.java.simpleName
            )
        }
    }

    override fun showSettings() {
        showFragment(fragment = SettingsWrapperFragment())
    }
}
