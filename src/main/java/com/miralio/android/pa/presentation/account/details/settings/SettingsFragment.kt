/*
 * Shows an account's settings screen and runs its edit flows: account fields, spread details,
 * renaming the account, leverage changes, custom CymeNex and password changes. Data flows one way
 * from the SettingsViewModel's LiveData streams, observed in onViewCreated, into the bind and
 * handle methods. Clicks open child dialogs, and those dialogs call back into this fragment
 * through the callback interfaces it implements. The name row switches between view, edit and
 * loading modes driven by NameState. A password change runs in two steps: PasswordsDialog calls
 * setPasswordWithConfirmation, then a CodeConfirmDialog tagged "password" calls confirmCode and
 * confirmTag.
 */
package com.miralio.android.pa.presentation.account.details.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import com.miralio.android.pa.R
import com.miralio.android.pa.analytics.EvriRixClickedFromAccountDetailsEvent
import com.miralio.android.pa.api.model.AccountTypeDetails
import com.miralio.android.pa.api.model.Platform
import com.miralio.android.pa.api.model.Profile
import com.miralio.android.pa.presentation.account.InfoDialog
import com.miralio.android.pa.presentation.account.details.cymenex.CustomCymeNexDialog
import com.miralio.evririx.impl.presentation.old.LeveragesDialog
import com.miralio.android.pa.presentation.account.registration.passwords.PasswordsDialog
import com.miralio.android.pa.presentation.verification.CodeConfirmDialog
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.google.android.material.snackbar.Snackbar
import unnamed.Analytics
import unnamed.AnalyticsTracker
import unnamed.AppConfig
import unnamed.AppSettings
import unnamed.CalendarState
import unnamed.CancelledException
import unnamed.CodeConfirmListener
import unnamed.ErrorReporter
import unnamed.FragmentAccountSettingsBinding
import unnamed.HighLeverageException
import unnamed.LowLeverageException
import unnamed.NameState
import com.miralio.android.pa.navigation.Navigator
import com.miralio.android.pa.api.exception.NetworkException
import unnamed.PasswordsListener
import unnamed.SettingsViewModel
import unnamed.SnackbarType
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import unnamed.UnsupportedLeverageException
import unnamed.ViewBindingCache
import com.miralio.core.presentation.mvvm.ViewModelFactory
import unnamed.applyType
import unnamed.copyText
import unnamed.format
import unnamed.formatAmount
import unnamed.formatBalance
import unnamed.formatDate
import unnamed.formatSpread
import unnamed.formatTitle
import unnamed.formatType
import unnamed.fw5
import unnamed.hide
import unnamed.hideKeyboard
import com.miralio.android.uikit.utils.setVisible
import unnamed.show
import unnamed.showAlertDialog
import unnamed.showConfirmDialog
import unnamed.showInfoDialog
import unnamed.showKeyboard
import unnamed.sv5
import javax.inject.Inject

/**
 * The inflater passed to the base class comes from the shared cache, or is built once through
 * reflection on the static method named "c". The fragment also acts as the callback target for the
 * leverage, code-confirmation, password and custom CymeNex dialogs it opens.
 */
class SettingsFragment : DaggerViewBindingFragment<FragmentAccountSettingsBinding>(
    // The binding's inflate method is looked up reflectively once and cached per binding class
    (ViewBindingCache.inflaters[FragmentAccountSettingsBinding::class.java]
        as ((LayoutInflater, ViewGroup?) -> FragmentAccountSettingsBinding)?)
        ?: FragmentAccountSettingsBinding::class.java
            .getMethod("c", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .let { method ->
                val inflater = { layoutInflater: LayoutInflater, group: ViewGroup? ->
                    method.invoke(null, layoutInflater, group, false) as FragmentAccountSettingsBinding
                }
                /**
                 * Storing the lambda means later instances of this fragment skip the getMethod
                 * lookup.
                 */
                ViewBindingCache.inflaters[FragmentAccountSettingsBinding::class.java] = inflater
                inflater
            }
), LeveragesDialog.Callback, CodeConfirmListener, PasswordsListener, CustomCymeNexDialog.Callback {

    @Inject lateinit var factory: ViewModelFactory
    @Inject lateinit var sessionManager: Navigator
    @Inject lateinit var tradingSettings: AppSettings
    @Inject lateinit var profile: Profile
    // Supplies the leverage conditions text embedded in the leverage info dialog.
    @Inject lateinit var config: AppConfig
    // Its isCustomCymeNexEnabled flag is one of the three conditions that decide whether the
    // custom CymeNex row is visible.
    @Inject lateinit var userConfig: AnalyticsTracker

    // The view model is created lazily with the injected factory, so it must not be touched before
    // injection has filled factory.
    private val viewModel: SettingsViewModel by viewModels { factory }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All observers use viewLifecycleOwner, so they stop when the view is destroyed and are
        // registered again when the view is recreated.
        viewModel.account().observe(viewLifecycleOwner, ::bindAccount)
        viewModel.accountDetails().observe(viewLifecycleOwner, ::showSpreadDetails)
        viewModel.events().observe(viewLifecycleOwner, ::handleSettingsEvent)
        // The two NameState streams are handled separately: state() drives the name row's mode,
        // while nameState() only raises leverage and error dialogs.
        viewModel.state().observe(viewLifecycleOwner, ::handleNameState)
        viewModel.nameState().observe(viewLifecycleOwner, ::handleLeverageError)
    }

    // Runs on every account emission and replaces each click listener, so the listeners always
    // capture the latest AccountModel.
    private fun bindAccount(account: AccountModel) {
        binding.accountTypeView.text =
            getString(
                R.string.account_details_view_label_account,
                account.type.formatType(requireContext())
            )

        // If created is null or formatDate returns null, createdView keeps whatever text it
        // already had.
        account.created?.let {
            it.formatDate()?.let { created ->
                binding.createdView.text =
                    getString(R.string.account_details_view_label_created, created)
            }
        }

        binding.balanceView.text = account.balance
            .formatBalance(requireContext())
            .uppercase()


        binding.leverageView.setOnClickListener { onLeverageClick(account, it) }

        // The row is shown only when the account type is tradable, its CymeNex is custom and the
        // feature flag is on; if any of these is false, it is hidden.
        binding.customCymeNexLayout.setVisible(
            account.type.isTradable &&
            account.cymeNex.isCustom &&
            userConfig.isCustomCymeNexEnabled())
        binding.customCymeNexLayout.setOnClickListener{ onCymeNexClick(account, it) }
        binding.customCymeNexInfoButton.setOnClickListener { onCustomCymeNexInfoClick(it) }
        binding.cymeNexView.text = account.cymeNex.level.formatAmount(account.currency)

        binding.passwordButton.setOnClickListener(::onPasswordClick)
        binding.leverageInfoButton.setOnClickListener(::onLeverageInfoClick)
        binding.currencyView.text = account.formatTitle(requireContext())
        binding.platformView.text =
            getString(R.string.account_details_view_label_platform, getPlatformName(account.platform))
        binding.loginView.text = account.login
        binding.serverView.text = account.server

        binding.nameView.text = account.name
        // Each new emission overwrites any text the user is typing in the edit field.
        binding.editNameView.setText(account.name)
        binding.editNameButton.setOnClickListener(::onEditNameClick)
        binding.cancelNameEditButton.setOnClickListener(::onCancelNameEditClick)
        binding.applyNameButton.setOnClickListener(::onApplyNameClick)



        binding.copyLoginButton.setOnClickListener{ onCopyLoginClick(account, it)}
    }

    private fun onCopyLoginClick(account: AccountModel, view: View) {
        // Copies the login to the clipboard under the label "login" and then confirms it with a
        // long toast.
        requireContext().copyText("login", account.login)
        Toast.makeText(requireContext(), R.string.account_details_view_text_login_copied, Toast.LENGTH_LONG).show()
    }

    private fun onLeverageClick(account: AccountModel, view: View) {
        // The analytics event is sent before the dialog opens, so every click is counted even if
        // the dialog is not shown.
        Analytics.track(EvriRixClickedFromAccountDetailsEvent)
        // The dialog receives the platform, current leverage, category and balance, and it reports
        // its result back through LeveragesDialog.Callback.
        LeveragesDialog.newInstance(account.platform, account.leverage, account.category, account.balance)
            .show(childFragmentManager, LeveragesDialog::class.java.simpleName)
    }

    private fun onCymeNexClick(account: AccountModel, view: View) {
        // No fragment tag is given, so this dialog cannot later be found by tag.
        CustomCymeNexDialog.newInstance(account.login).show(childFragmentManager, null)
    }

    private fun onCustomCymeNexInfoClick(view: View) {
        showCustomCymeNexInfo()
    }

    private fun onPasswordClick(view: View) {
        PasswordsDialog().show(childFragmentManager, PasswordsDialog::class.java.simpleName)
    }

    private fun onEditNameClick(view: View) {
        showNameEditMode()
    }

    private fun onCancelNameEditClick(view: View) {
        showNameView()
    }

    private fun onApplyNameClick(view: View) {
        // Sends the raw text with no trimming; the outcome arrives later as a NameState through
        // handleNameState.
        viewModel.updateName(binding.editNameView.text.toString())
    }

    private fun onLeverageInfoClick(view: View) {
        showLeverageInfo()
    }

    private fun handleSettingsEvent(event: CalendarState) {
        // Only LoadingState starts password confirmation; every other event is ignored.
        if (event is CalendarState.LoadingState) openPasswordConfirmation(event)
    }

    private fun handleNameState(state: NameState) {
        when (state) {
            is NameState.Idle -> {
                showNameView()
            }
            is NameState.Loading -> {
                showNameLoading()
            }
            is NameState.Error -> {
                // On error the row returns to view mode, so the user sees the old name again, and
                // the error is reported.
                showNameView()
                ErrorReporter.report(this, state.error)
            }
        }
    }

    // Acts only on Error states. For high or low leverage warnings, onConfirm and onCancel must be
    // non-null, because the !! operator throws otherwise.
    private fun handleLeverageError(state: NameState) {
        when (state) {
            is NameState.Error -> when (state.error) {
                is UnsupportedLeverageException ->
                    showUnsupportedLeverageDialog()
                is HighLeverageException -> {
                    showHighLeverageWarning(state.onConfirm!!, state.onCancel!!)
                }
                is LowLeverageException -> {
                    showLowLeverageWarning(state.onConfirm!!, state.onCancel!!)
                }
                else -> {
                    // A CancelledException is dropped silently; any other error opens the generic
                    // error dialog.
                    if (state.error !is CancelledException) showErrorDialog(state.error)
                }
            }
            else -> Unit
        }
    }

    // View mode shows the static name and the edit button, hides every edit control and the
    // progress indicator, and closes the keyboard.
    private fun showNameView() {
        binding.nameView.show()
        binding.editNameView.hide()
        binding.editNameButton.show()
        binding.cancelNameEditButton.hide()
        binding.applyNameButton.hide()
        binding.applyNameProgress.hide()

        hideKeyboard(binding.editNameView)
    }

    // Edit mode swaps the name for the text field with its cancel and apply buttons, then opens
    // the keyboard on the field.
    private fun showNameEditMode() {
        binding.nameView.hide()
        binding.editNameView.show()
        binding.editNameButton.hide()
        binding.cancelNameEditButton.show()
        binding.applyNameButton.show()
        binding.applyNameProgress.hide()

        showKeyboard(binding.editNameView)
    }

    // Loading keeps the static name and the progress indicator visible while every control is
    // hidden, so the user cannot submit again until a new state arrives.
    private fun showNameLoading() {
        binding.nameView.show()
        binding.applyNameProgress.show()
        binding.editNameView.hide()
        binding.editNameButton.hide()
        binding.cancelNameEditButton.hide()
        binding.applyNameButton.hide()

        hideKeyboard(binding.editNameView)
    }

    private fun showSpreadDetails(details: AccountTypeDetails?) {
        // With no details, the whole parameters block is hidden instead of showing empty values.
        if (details == null) {
            binding.paramsLayout.hide()
        } else {
            binding.paramsLayout.show()
            binding.spreadView.text = details.spreadFrom.formatSpread()
            binding.spreadDetailsView.text = details.format(requireContext())
        }
    }

    // invPass is not passed on; only pass reaches the view model. The chained block opens a
    // CodeConfirmDialog tagged "password", which then calls back into confirmCode and confirmTag.
    override fun setPasswordWithConfirmation(pass: String, invPass: String): sv5 {
        return viewModel.setPassword(pass)
            .j {
                showCodeConfirm("password")
            }
    }

    override fun confirmCode(code: String, tag: String): sv5 {
        // Only the "password" tag is handled; any other tag returns sv5.f(). On success, the
        // password-changed snackbar is shown.
        return when(tag) {
            "password" -> viewModel.confirmPassword(code).j { showPasswordChanged() }
            else -> sv5.f()
        }
    }

    override fun confirmTag(tag: String): sv5 {
        return when(tag) {
            "password" -> viewModel.passwordConfirmation()
            else -> sv5.f()
        }
    }

    // The tag is ignored, so every tag shares the view model's single resend timer.
    override fun getResendTimer(tag: String): fw5<Int> = viewModel.resendTimer()

    override fun refreshViewModel() = viewModel.refresh()

    // Returns false for every tag.
    override fun isTagHandled(tag: String): Boolean = false
    // Suspends for as long as viewModel.tick takes with the given duration.
    override suspend fun waitForTimer(duration: Long) {
        viewModel.tick(duration)
    }


    private fun showPasswordChanged() {
        val snackbar =
            Snackbar.make(requireView(), R.string.account_details_view_text_password_changed, Snackbar.LENGTH_LONG)

        // The snackbar is given the Info style before it is shown.
        applyType(snackbar, SnackbarType.Info)
        snackbar.show()
    }

    private fun showCustomCymeNexInfo() {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.account_details_view_text_custom_stop_out)
            .setPositiveButton(android.R.string.ok, null)
            .create()
            .show()
    }

    private fun showCodeConfirm(tag: String) {
        // The same tag is both the dialog's argument and its fragment-manager tag, and it comes
        // back in the confirmCode and confirmTag calls.
        CodeConfirmDialog.newInstance(tag)
            .show(childFragmentManager, tag)
    }

    private fun showLeverageInfo() {
        val title = getString(R.string.info_view_title_leverage)
        // The two parts are joined with two HTML line-break tags. The second part embeds the
        // configured leverage conditions into a format string.
        val body = getString(R.string.info_view_text_leverage) + "<br/><br/>" +
                getString(R.string.info_view_text_leverage_conditions, config.leverageConditions())

        // Unlike the other dialogs, this one is shown on parentFragmentManager rather than
        // childFragmentManager.
        InfoDialog.newInstance(title, body).show(parentFragmentManager, InfoDialog::class.java.simpleName)
    }

    // The low and high warnings share the title and confirm button and differ only in body text;
    // the callbacks come straight from the Error state.
    private fun showLowLeverageWarning(onConfirm: () -> Unit, onCancel: () -> Unit) {
        showConfirmDialog(
            requireContext(),
            R.string.account_details_view_leverage_dialog_warning,
            R.string.account_details_view_leverage_dialog_low_text,
            R.string.button_confirm,
            onConfirm,
            onCancel
        )
    }

    private fun showHighLeverageWarning(onConfirm: () -> Unit, onCancel: () -> Unit) {
        showConfirmDialog(
            requireContext(),
            R.string.account_details_view_leverage_dialog_warning,
            R.string.account_details_view_leverage_dialog_high_text,
            R.string.button_confirm,
            onConfirm,
            onCancel
        )
    }

    private fun showErrorDialog(e: Throwable) {
        showInfoDialog(
            requireContext(),
            requireContext().getString(R.string.account_details_view_leverage_dialog_warning),
            ((e as? NetworkException)?.errorMessage
                ?.takeIf { it.isNotEmpty() }
                ?: requireContext().getString(R.string.account_details_view_leverage_dialog_try_later_text)),
            requireContext().getString(R.string.button_ok)
        )
    }

    private fun showUnsupportedLeverageDialog() {
        showAlertDialog(
            requireContext(),
            R.string.account_details_view_leverage_dialog_rejected,
            R.string.account_details_view_leverage_dialog_unsupported_text,
            R.string.button_ok
        )
    }

    // The when expression must cover every Platform value, so adding a new platform fails to
    // compile until it has a string here.
    private fun getPlatformName(platform: Platform) = getString(
        when (platform) {
            Platform.MT4 -> R.string.account_details_view_platform_mt4
            Platform.MT5 -> R.string.account_details_view_platform_mt5
        }
    )

    override fun onResume() {
        super.onResume()
        // The view model reloads every time the fragment resumes, including the first resume right
        // after the view is created.
        viewModel.refresh()
    }
}
