/*
 * Shows the profile settings screen and wires each row to a navigator, a storage value or the view
 * model. All setup runs in onInjected, which reads the @Inject fields directly, binds the layout
 * and attaches listeners. Three result launchers bring results back from the terminal switcher,
 * biometrics enabling and passcode change screens. The biometrics and passcode results resync the
 * biometrics switch with the login manager. View-model streams drive the security type badge, its
 * label and the theme row, while onResume refreshes the terminal title and badge each time the
 * screen returns to the foreground.
 */
package com.miralio.main.impl.presentation.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.biometric.BiometricManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import com.miralio.alertnotification.api.AlertNotification
import com.miralio.alertnotification.api.AlertNotificationModel
import com.miralio.android.pa.api.repository.auth.LoginManager
import com.miralio.android.pa.api.repository.profile.ProfileManager
import com.miralio.android.uikit.utils.gone
import com.miralio.android.uikit.utils.setVisible
import com.miralio.android.uikit.utils.visible
import com.miralio.android.uikit.widgets.alerts.AlertView
import com.miralio.android.uikit.widgets.dialog.DialogWindow
import com.miralio.commons.config.app.api.AppConfig
import com.miralio.commons.core.R as commonsR
import com.miralio.core.presentation.di.DaggerProfileActivity
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.features.securitysettings.api.SecuritySettingsNavigator
import com.miralio.features.settings.main.impl.R
import com.miralio.features.settings.main.impl.databinding.ActivityProfileSettingsBinding
import com.miralio.features.themeswitcher.api.ThemeSwitcherFragmentFactory
import com.miralio.features.themeswitcher.api.domain.models.Theme
import com.miralio.languageswitcher.api.LanguageSwitcherNavigator
import com.miralio.main.api.data.storage.SettingsStorage
import com.miralio.main.impl.presentation.models.ThemePreferenceState
import com.miralio.main.impl.presentation.utils.SettingsExternalRouter
import com.miralio.main.impl.presentation.viewmodel.SettingsViewModel
import com.miralio.tradingterminalswitcher.api.FenveRenStorage
import com.miralio.tradingterminalswitcher.api.FenveRenSwitcherNavigator
import com.miralio.tradingterminalswitcher.api.FenveRenTitleFactory
import javax.inject.Inject

internal class ProfileSettingsActivity : DaggerProfileActivity() {

    @Inject lateinit var alertNotification: AlertNotification
    @Inject lateinit var appConfig: AppConfig
    @Inject lateinit var loginManager: LoginManager
    @Inject lateinit var languageSwitcherNavigator: LanguageSwitcherNavigator
    @Inject lateinit var profileManager: ProfileManager
    @Inject lateinit var settingsExternalRouter: SettingsExternalRouter
    @Inject lateinit var settingsStorage: SettingsStorage
    @Inject lateinit var fenveRenStorage: FenveRenStorage
    @Inject lateinit var fenveRenSwitcherNavigator: FenveRenSwitcherNavigator
    @Inject lateinit var fenveRenTitleFactory: FenveRenTitleFactory
    @Inject lateinit var themeSwitcherFragmentFactory: ThemeSwitcherFragmentFactory
    @Inject lateinit var securitySettingsNavigator: SecuritySettingsNavigator

    @Inject lateinit var viewModelFactory: ViewModelFactory

    /**
     * The view model is built through the injected factory, so it must not be touched before
     * viewModelFactory is set; the delegate defers creation until first use in onInjected.
     */
    private val settingsViewModel by viewModels<SettingsViewModel>(
        factoryProducer = { viewModelFactory }
    )

    /**
     * Launchers are registered as field initializers because the Activity Result API requires
     * registration before the activity reaches STARTED; registering later, for example from a
     * click handler, throws.
     */
    private val fenveRenLauncher = registerForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) { onFenveRenResult(it) }

    private val biometricsLauncher = registerForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) { onBiometricsEnableResult(it) }

    private val passcodeLauncher = registerForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) { onPasscodeChangeResult(it) }

    /**
     * Inflated on first access, which is setContentView in onInjected; later accesses reuse the
     * same binding.
     */
    private val binding by lazy { ActivityProfileSettingsBinding.inflate(layoutInflater) }

    override fun onInjected(savedInstanceState: Bundle?) {
        super.onInjected(savedInstanceState)
        setContentView(binding.root)

        setUpInsets()
        setUpToolbar()

        binding.terminalSettingView.setOnClickListener(::onTerminalSettingClicked)
        binding.notificationSettingView.setOnClickListener(::onNotificationSettingClicked)
        binding.languageSettingView.setOnClickListener(::onLanguageSettingClicked)
        binding.themeSettingView.setOnClickListener(::onThemeSettingClicked)
        // The notifications row is shown only when pushes are enabled in the app config; its click
        // listener is still attached but cannot be reached while the row is hidden.
        binding.notificationSettingView.setVisible(appConfig.isPushesEnabled)

        binding.changePinButton.setOnClickListener(::onChangePinClicked)
        binding.securityTypeView.setOnClickListener(::onSecurityTypeClicked)

        // Each switch gets its initial value before its listener is attached, so the initial
        // assignment does not write the same value back to storage or the view model.
        binding.hideScreenContentSwitch.isChecked = settingsStorage.isHideScreenContentEnabled
        binding.hideScreenContentSwitch.setOnCheckedChangeListener(::onHideScreenContentToggled)
        binding.hideBalancesSwitch.isChecked = settingsViewModel.isHideBalanceListenerEnabled
        binding.hideBalancesSwitch.setOnCheckedChangeListener(::onHideBalanceToggled)

        // Sets the biometrics switch's visibility, checked state and listener in one step; see
        // updateBiometricsSwitch.
        updateBiometricsSwitch(loginManager.isBiometricsEnabled())

        binding.accountDeletion.setOnClickListener(::onAccountDeleteClicked)

        subscribe(settingsViewModel.securityTypeBadgeState) { visibleState ->
            if (visibleState) {
                binding.securityTypeBadge.visible()
            } else {
                binding.securityTypeBadge.gone()
            }
        }

        // A null resource id leaves the previous label in place instead of clearing it.
        subscribe(settingsViewModel.securityTypeResId) { securityTypeTextResId ->
            securityTypeTextResId?.let { binding.securityTypeSelectionView.setText(it) }
        }

        subscribe(settingsViewModel.themePreferenceState, ::updateThemeSetting)

    }

    /**
     * Re-read on each resume so that a terminal chosen in the switcher screen, or a security type
     * changed in security settings, shows when this screen returns.
     */
    override fun onResume() {
        super.onResume()
        updateTerminalTitle()
        settingsViewModel.hideOrShowSecurityTypeBadge()
    }

    private fun onChangePinClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        changePasscode()
    }

    private fun onSecurityTypeClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        securitySettingsNavigator.open(this)
    }

    private fun onAccountDeleteClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        AccountDeletionDialog()
            .show(supportFragmentManager, null)
    }

    private fun onTerminalSettingClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        fenveRenSwitcherNavigator.start(fenveRenLauncher)
    }

    /**
     * Only RESULT_OK from the terminal switcher shows the alert; cancelled or other results are
     * ignored.
     */
    private fun onFenveRenResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            showPasscodeChangedAlert()
        }
    }

    private fun onNotificationSettingClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        settingsExternalRouter.toNotificationSettings(this)
    }

    private fun onLanguageSettingClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        languageSwitcherNavigator.start()
    }

    /**
     * The options ask the switcher to skip common navigation and return the chosen theme. This
     * method does not update the row itself; the row text changes only when themePreferenceState
     * emits.
     */
    private fun onThemeSettingClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        themeSwitcherFragmentFactory.create(
            ThemeSwitcherFragmentFactory.Options.Builder()
                .doesNotSupportCommonNavigation()
                .shouldReturnTheme()
                .build(),
        ).show(supportFragmentManager, null)
    }

    private fun onHideBalanceToggled(
        @Suppress("UNUSED_PARAMETER") button: CompoundButton,
        isChecked: Boolean,
    ) {
        settingsViewModel.isHideBalanceListenerEnabled = isChecked
    }

    private fun onHideScreenContentToggled(
        @Suppress("UNUSED_PARAMETER") button: CompoundButton,
        isChecked: Boolean,
    ) {
        settingsStorage.isHideScreenContentEnabled = isChecked
    }

    /**
     * Checking while biometrics are already enabled does nothing, which matters because the cancel
     * branch below sets isChecked back to true and so calls this listener again. Checking while
     * disabled opens the enabling flow; the switch stays checked until the result arrives and
     * updateBiometricsSwitch restores the login manager's actual state.
     */
    private fun onBiometricsToggled(
        button: CompoundButton,
        isChecked: Boolean,
    ) {
        if (isChecked) {
            if (!loginManager.isBiometricsEnabled()) {
                settingsExternalRouter.toEnableBiometrics(
                    this,
                    biometricsLauncher,
                )
            }
        } else {
            // Unchecking asks for confirmation first. OK disables biometrics and leaves the switch
            // off. Cancel re-checks it, which reruns this listener with isChecked true, and since
            // biometrics are still enabled nothing else happens.
            DialogWindow(this).apply {
                // show() returns the dialog handle that both button callbacks use to dismiss it.
                val dialog = show()
                with(view) {
                    setMessage(getString(R.string.profile_details_confirmation_disable_biometrics))
                    val okText = getString(commonsR.string.button_ok)
                    val cancelText = getString(commonsR.string.button_cancel)
                    setSideBySideTwoButtonLayout(
                        okText, {
                            dialog.dismiss()
                            loginManager.setBiometricsDisabled()
                        }, cancelText, {
                            dialog.dismiss()
                            button.isChecked = true
                        }
                    )
                }
            }
        }
    }

    /**
     * The result code is ignored and the switch is resynced from the login manager whatever the
     * enabling screen returned. For example, a cancelled attempt leaves biometrics disabled, so
     * the switch turns back off.
     */
    private fun onBiometricsEnableResult(@Suppress("UNUSED_PARAMETER") result: ActivityResult) {
        updateBiometricsSwitch(loginManager.isBiometricsEnabled())
    }

    /**
     * The alert needs RESULT_OK, but the biometrics switch is resynced on every result, matching
     * whatever state the login manager reports after the flow.
     */
    private fun onPasscodeChangeResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            showPasscodeChangedAlert()
        }
        updateBiometricsSwitch(loginManager.isBiometricsEnabled())
    }


    private fun changePasscode() {
        settingsExternalRouter.toChangePasscode(this, passcodeLauncher)
    }

    /**
     * True only when strong (class 3) biometrics can authenticate right now. Any other status,
     * such as no hardware or nothing enrolled, hides the switch.
     */
    private fun isBiometricsAvailable(context: Context): Boolean {
        val biometricManager = BiometricManager.from(context)
        val canAuthenticate =
            biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)
        return canAuthenticate == BiometricManager.BIOMETRIC_SUCCESS
    }

    private fun updateTerminalTitle() {
        binding.terminalView.setText(
            fenveRenTitleFactory.create(fenveRenStorage.getSelectedTerminal()))
    }

    /**
     * The listener is detached while isChecked is set programmatically; otherwise the assignment
     * would fire onBiometricsToggled and open the enabling flow or the disable dialog. Visibility
     * is recomputed on each call, so a change in biometric availability shows only on the next
     * call.
     */
    private fun updateBiometricsSwitch(isBiometricsEnabled: Boolean) {
        binding.touchIdSwitch.apply {
            isVisible = isBiometricsAvailable(this@ProfileSettingsActivity)
            setOnCheckedChangeListener(null)
            isChecked = isBiometricsEnabled
            setOnCheckedChangeListener(::onBiometricsToggled)
        }
    }

    /**
     * Hidden removes the row, while Shown maps each of the three known themes to a label and shows
     * the row. Any other theme leaves the previous label, or the layout default, unchanged.
     */
    private fun updateThemeSetting(themePreferenceState: ThemePreferenceState) {
        when (themePreferenceState) {
            is ThemePreferenceState.Hidden -> {
                binding.themeSettingView.gone()
            }

            is ThemePreferenceState.Shown -> {
                when (themePreferenceState.theme) {
                    Theme.DEVICE -> binding.themeSettingsNameView.setText(R.string.profile_details_label_appearance_setting_device_settings)
                    Theme.LIGHT -> binding.themeSettingsNameView.setText(R.string.profile_details_label_appearance_setting_always_light)
                    Theme.DARK -> binding.themeSettingsNameView.setText(R.string.profile_details_label_appearance_setting_always_dark)
                    else -> Unit
                }
                binding.themeSettingView.visible()
            }
        }
    }

    private fun setUpInsets() {
        val toolbarView = binding.toolbarView
        // The top system bar inset is applied as padding only once
        var insetsApplied = false
        // Top padding is set to the inset value, replacing the toolbar's own top padding, and
        // later dispatches such as after a rotation keep the first value. The insets are returned
        // unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(toolbarView) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            if (!insetsApplied) {
                view.setPaddingRelative(view.paddingStart, insets.top, view.paddingEnd, view.paddingBottom)
                insetsApplied = true
            }
            windowInsets
        }
    }

    private fun setUpToolbar() {
        // The navigation icon closes the screen with finish(), without setting a result.
        binding.toolbarView.setNavigationIconClickListener { finish() }
    }

    /**
     * Used both after a successful passcode change and after RESULT_OK from the terminal switcher,
     * always with the same message resource. The two booleans are passed by position, so their
     * meaning is defined by AlertNotificationModel.
     */
    private fun showPasscodeChangedAlert() {
        alertNotification.showAlert(
            this,
            AlertNotificationModel(
                AlertNotificationModel.Text.Resource(R.string.profile_details_alert_change),
                true,
                false,
                AlertView.Status.Success(),
            ),
        )
    }

    companion object {
        /**
         * Opens the screen from any activity with an explicit intent and no extras; nothing is
         * returned to the caller.
         */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, ProfileSettingsActivity::class.java))
        }
    }
}
