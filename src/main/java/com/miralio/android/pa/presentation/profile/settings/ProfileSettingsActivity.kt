/*
 * Runs the profile settings screen: it connects each settings row to a navigator or dialog, fills
 * switches and labels from app config, user config, the login manager and the profile manager, and
 * watches two view-model states that control the security badge and the theme row. Three result
 * launchers open sub-screens, and their results either show a success alert or bring the biometric
 * switch back in line with the login manager. onResume refreshes the labels and the badge each
 * time the screen comes back into view. Inside onInjected, the content view is set before any
 * binding listeners are attached.
 */
package com.miralio.android.pa.presentation.profile.settings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePaddingRelative
import com.miralio.alertnotification.api.AlertNotification
import com.miralio.alertnotification.api.AlertNotificationModel
import com.miralio.android.pa.AppConfig
import com.miralio.android.pa.R
import com.miralio.commons.config.user.api.UserConfig
import com.miralio.android.pa.api.model.SecurityType
import com.miralio.android.pa.api.repository.auth.LoginManager
import com.miralio.android.pa.api.repository.profile.ProfileManager
import com.miralio.android.pa.databinding.ActivityProfileSettingsBinding
import com.miralio.android.pa.navigation.Navigator
import com.miralio.android.pa.presentation.profile.account.deletion.AccountDeletionDialog
import com.miralio.android.pa.presentation.profile.settings.states.ThemePreferenceState
import com.miralio.android.pa.utils.isBiometricCompatible
import com.miralio.android.uikit.utils.gone
import com.miralio.android.uikit.utils.setVisible
import com.miralio.android.uikit.utils.visible
import com.miralio.android.uikit.widgets.alerts.AlertView
import com.miralio.android.uikit.widgets.dialog.DialogWindow
import com.miralio.core.presentation.di.DaggerProfileActivity
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.features.securitysettings.api.SecuritySettingsNavigator
import com.miralio.features.themeswitcher.api.ThemeSwitcherFragmentFactory
import com.miralio.features.themeswitcher.api.domain.models.Theme
import com.miralio.languageswitcher.api.LanguageSwitcherNavigator
import javax.inject.Inject

class ProfileSettingsActivity : DaggerProfileActivity() {
    companion object {
        /**
         * Starts the screen with a plain explicit intent that carries no extras, using the calling
         * activity as the context.
         */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, ProfileSettingsActivity::class.java))
        }
    }

    @Inject
    lateinit var alertNotification: AlertNotification

    @Inject
    lateinit var config: AppConfig

    @Inject
    lateinit var userConfig: UserConfig

    @Inject
    lateinit var languageSwitcherNavigator: LanguageSwitcherNavigator

    @Inject
    lateinit var loginManager: LoginManager

    @Inject
    lateinit var profileManager: ProfileManager

    @Inject
    lateinit var themeSwitcherFragmentFactory: ThemeSwitcherFragmentFactory

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var securitySettingsNavigator: SecuritySettingsNavigator

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created lazily through the injected factory, so it must not be touched before injection; the
     * first access is the subscribe calls in onInjected.
     */
    private val viewModel: SettingsViewModel by viewModels { viewModelFactory }

    /**
     * Inflated on first access, which is the setContentView call in onInjected; every later use of
     * binding gets the same instance.
     */
    private val binding: ActivityProfileSettingsBinding by lazy {
        ActivityProfileSettingsBinding.inflate(
            layoutInflater
        )
    }

    /**
     * The launchers are registered as property initializers because AndroidX requires
     * registerForActivityResult to run before the activity reaches STARTED; registering inside a
     * click handler would throw.
     */
    private val terminalSettingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        this::onTerminalSettingsResult
    )

    private val enableBiometricsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        this::onEnableBiometricsResult
    )

    private val changePasscodeLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        this::onChangePasscodeResult
    )

    override fun onInjected(savedInstanceState: Bundle?) {
        super.onInjected(savedInstanceState)
        setContentView(binding.root)
        setUpInsets()
        setUpToolbar()
        binding.terminalSettingView.setOnClickListener(this::onTerminalSettingClick)
        binding.notificationSettingView.setOnClickListener(this::onNotificationSettingClick)
        binding.languageSettingView.setOnClickListener(this::onLanguageSettingClick)
        binding.themeSettingView.setOnClickListener(this::onThemeSettingClick)
        // The notification row appears only when pushes are enabled in the app config; otherwise
        // its click listener can never fire.
        binding.notificationSettingView.setVisible(config.isPushesEnabled)
        binding.changePinButton.setOnClickListener(this::onChangePinClick)
        binding.securityTypeView.setOnClickListener(this::onSecurityTypeClick)
        // The checked state is set before the listener is attached, so setting the starting value
        // does not write back to config.
        binding.hideScreenContentSwitch.isChecked = config.isHideScreenContentEnabled
        binding.hideScreenContentSwitch.setOnCheckedChangeListener(this::onHideScreenContentChanged)
        setupBiometricSwitch(loginManager.isBiometricsEnabled())
        binding.accountDeletion.setOnClickListener(this::onAccountDeletionClick)

        // The security badge is driven only by view-model state; onResume asks the view model to
        // recompute it.
        subscribe(viewModel.securityTypeBadgeState) { show ->
            if (show) {
                binding.securityTypeBadge.visible()
            } else {
                binding.securityTypeBadge.gone()
            }
        }

        subscribe(viewModel.themePreferenceState) { state ->
            updateThemeSetting(state)
        }
    }

    /**
     * The listener is removed while isChecked is set so that code-driven changes do not reach
     * onBiometricSwitchChanged, which would otherwise start the enable flow or open the disable
     * dialog. The switch is hidden on devices that isBiometricCompatible rejects, but it is still
     * configured.
     */
    private fun setupBiometricSwitch(isBiometricEnabled: Boolean) {
        binding.touchIdSwitch.setVisibility(if (isBiometricCompatible(this)) View.VISIBLE else View.GONE)
        binding.touchIdSwitch.setOnCheckedChangeListener(null)
        binding.touchIdSwitch.isChecked = isBiometricEnabled
        binding.touchIdSwitch.setOnCheckedChangeListener(this::onBiometricSwitchChanged)
    }

    /**
     * Labels are re-read on every resume because the security-type and terminal screens opened
     * from here can change those values while this activity is paused.
     */
    override fun onResume() {
        super.onResume()
        updateSettingLabels()
        viewModel.hideOrShowSecurityTypeBadge()
    }

    private fun updateSettingLabels() {
        // Without a profile, both labels keep the text they already had and the terminal label is
        // skipped too.
        if (!profileManager.hasProfile()) {
            return
        }

        val profile = profileManager.profile
        val securityTypeLabelId = when (profile.securityType) {
            SecurityType.EMAIL -> R.string.profile_details_label_security_type_email
            SecurityType.PHONE -> R.string.profile_details_label_security_type_phone
            SecurityType.OTP -> R.string.profile_details_label_security_type_otp
            // UNKNOWN maps to null, so the security-type label is left untouched instead of being
            // cleared.
            SecurityType.UNKNOWN -> null
        }
        if (securityTypeLabelId != null) {
            binding.securityTypeSelectionView.setText(securityTypeLabelId)
        }

        // The when covers every terminal value, so a label is always set. MIRALIO maps to the
        // legacy label, and POPUP_TERMINAL maps to the non-legacy one.
        val terminalLabelId = when (userConfig.selectedTerminal) {
            UserConfig.Terminal.BUILT_IN -> R.string.terminal_settings_view_label_web_terminal
            UserConfig.Terminal.TRADING_VIEW -> R.string.terminal_settings_view_label_trading_view
            UserConfig.Terminal.MT -> R.string.terminal_settings_view_label_mt5_terminal
            UserConfig.Terminal.MIRALIO -> R.string.terminal_settings_view_label_miralio_terminal_legacy
            UserConfig.Terminal.POPUP_TERMINAL -> R.string.terminal_settings_view_label_miralio_terminal
        }
        binding.terminalView.setText(terminalLabelId)
    }

    private fun setUpInsets() {
        // Top system bar inset is applied to the toolbar only once
        var viewSpacingApplied = false
        // The listener can run again whenever insets are dispatched, and the flag captured here
        // keeps repeated calls from changing the padding after the first time. The insets are
        // returned unchanged, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(
            binding.toolbarView
        ) { view, windowInsets ->
            val systemBars =
                windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            if (!viewSpacingApplied) {
                view.updatePaddingRelative(top = systemBars.top)
                viewSpacingApplied = true
            }
            windowInsets
        }
    }

    private fun updateThemeSetting(state: ThemePreferenceState) {
        // Hidden removes the row from layout. Shown sets the label for the current theme first and
        // only then makes the row visible, so it never appears with stale text.
        when (state) {
            is ThemePreferenceState.Hidden -> {
                binding.themeSettingView.gone()
            }

            is ThemePreferenceState.Shown -> {
                when (state.theme) {
                    Theme.LIGHT -> binding.themeSettingsNameView.setText(
                        R.string.profile_details_label_appearance_setting_always_light
                    )

                    Theme.DARK -> binding.themeSettingsNameView.setText(
                        R.string.profile_details_label_appearance_setting_always_dark
                    )

                    Theme.DEVICE -> binding.themeSettingsNameView.setText(
                        R.string.profile_details_label_appearance_setting_device_settings
                    )
                }
                binding.themeSettingView.visible()
            }
        }
    }

    private fun setUpToolbar() {
        // The toolbar's navigation icon closes only this activity and returns no result to the
        // caller.
        binding.toolbarView.setNavigationIconClickListener {
            finish()
        }
    }

    private fun onTerminalSettingClick(view: View) {
        navigator.toTerminalSettings(this, terminalSettingsLauncher)
    }

    private fun onNotificationSettingClick(view: View) {
        navigator.toNotificationSettings(this)
    }

    private fun onLanguageSettingClick(view: View) {
        languageSwitcherNavigator.start()
    }

    private fun onThemeSettingClick(view: View) {
        // The theme switcher opens as a fragment with no tag, built with options to skip common
        // navigation and return the theme; the row label changes only through
        // themePreferenceState.
        themeSwitcherFragmentFactory.create(
            ThemeSwitcherFragmentFactory.Options.Builder()
                .doesNotSupportCommonNavigation()
                .shouldReturnTheme()
                .build()
        ).show(
            supportFragmentManager, null
        )
    }

    private fun onChangePinClick(view: View) {
        openChangePasscode()
    }

    private fun onSecurityTypeClick(view: View) {
        securitySettingsNavigator.open(this)
    }

    private fun onHideScreenContentChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        // Each toggle is written straight to config, with no confirmation and no alert.
        config.isHideScreenContentEnabled = isChecked
    }

    private fun onBiometricSwitchChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        // When switched on, the enable flow starts only if biometrics are not already on; its
        // result then syncs the switch, so leaving that flow without enabling turns the switch off
        // again. When switched off, a confirmation dialog opens: OK disables biometrics, and
        // Cancel checks the switch again. That re-check goes through this method with isChecked
        // true, and because biometrics are still enabled, no flow is launched.
        if (isChecked) {
            if (!loginManager.isBiometricsEnabled()) {
                navigator.toEnableBiometrics(this, enableBiometricsLauncher)
            }
        } else {
            val dialog = DialogWindow(this)
            val dialogInstance = dialog.show()
            val dialogView = dialog.view
            dialogView.setMessage(getString(R.string.profile_details_confirmation_disable_biometrics))
            dialogView.setSideBySideTwoButtonLayout(
                getString(com.miralio.commons.core.R.string.button_ok),
                {
                    dialogInstance.dismiss()
                    loginManager.setBiometricsDisabled()
                },
                getString(com.miralio.commons.core.R.string.button_cancel),
                {
                    dialogInstance.dismiss()
                    compoundButton.isChecked = true
                }
            )
        }
    }

    private fun onTerminalSettingsResult(result: ActivityResult) {
        // A success alert appears only for RESULT_OK; cancelling the terminal screen shows
        // nothing, and onResume still refreshes the label.
        if (result.resultCode == RESULT_OK) {
            showChangeSuccessAlert()
        }
    }

    private fun onEnableBiometricsResult(result: ActivityResult) {
        // The result code is ignored here, and the switch is set to whatever the login manager now
        // reports.
        setupBiometricSwitch(loginManager.isBiometricsEnabled())
    }

    private fun onAccountDeletionClick(view: View) {
        AccountDeletionDialog().show(supportFragmentManager, null)
    }

    private fun openChangePasscode() {
        navigator.toChangePasscode(this, changePasscodeLauncher)
    }

    /**
     * show notification alert
     */
    private fun showChangeSuccessAlert() {
        // Shows a success-status alert with the shared profile-change message; the terminal and
        // passcode results both use it.
        alertNotification.showAlert(
            this, AlertNotificationModel(
                AlertNotificationModel.Text.Resource(R.string.profile_details_alert_change),
                true,
                false,
                AlertView.Status.Success()
            )
        )
    }

    private fun onChangePasscodeResult(result: ActivityResult) {
        // The alert appears only on success, but the biometric switch is re-synced from the login
        // manager whatever the result code.
        if (result.resultCode == RESULT_OK) {
            showChangeSuccessAlert()
        }
        setupBiometricSwitch(loginManager.isBiometricsEnabled())
    }
}
