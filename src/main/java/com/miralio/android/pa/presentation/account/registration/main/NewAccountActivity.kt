/*
 * Hosts the new-account flow and acts as the single listener for its fragments and dialogs. It
 * forwards every type, currency, leverage, execution-mode and next-step callback to
 * NewAccountPresenter. The presenter then drives the screens through NewAccountView, and
 * NewAccountRouterProxy shows the dialogs. The activity itself handles only the toolbar, insets,
 * back navigation and the mapping of leverage errors to dialogs.
 */
package com.miralio.android.pa.presentation.account.registration.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePaddingRelative
import com.miralio.commons.analytics.api.Origin
import com.miralio.android.pa.R
import com.miralio.android.pa.api.exception.ValidationException
import com.miralio.android.pa.api.model.AccountExecutionMode
import com.miralio.android.pa.api.model.AccountTypeDetails
import com.miralio.android.pa.api.model.Currency
import com.miralio.android.pa.api.model.Platform
import com.miralio.features.account.create.impl.databinding.ActivityNewAccountBinding
import com.miralio.android.pa.presentation.account.registration.currencies.CurrenciesDialog
import com.miralio.android.pa.presentation.account.registration.main.navigator.NewAccountRouterProxy
import com.miralio.android.pa.presentation.account.registration.settings.AccountSettingsFragment
import com.miralio.android.pa.presentation.account.registration.type.TypePickerFragment
import com.miralio.android.uikit.widgets.topbar.TopBarView
import com.miralio.core.presentation.di.DaggerProfileActivity
import com.miralio.core.presentation.topbar.TopBarOwner
import com.miralio.features.account.executionmode.api.presentation.select.SelectExecutionModeListener
import com.miralio.leverage.domain.exceptions.UnsupportedUnlimitedLeverage
import com.miralio.leverage.presentation.OnSelectLeverageListener
import javax.inject.Inject

class NewAccountActivity : DaggerProfileActivity(),
    NewAccountView,
    TypePickerFragment.TypePickerListener,
    AccountSettingsFragment.OnAccountTypeClickListener,
    AccountSettingsFragment.OnCurrencyClickListener,
    CurrenciesDialog.OnSelectCurrencyListener,
    AccountSettingsFragment.OnLeverageClickListener,
    OnSelectLeverageListener,
    SettingsWrapperFragment.AccountSettingListener,
    SelectExecutionModeListener,
    AccountSettingsFragment.OnExecutionModeClickListener,
    TopBarOwner {

    companion object {

        const val EXTRA_KIND = "kind"

        const val EXTRA_PLATFORM = "platform"

        const val EXTRA_ORIGIN = "origin"

        /**
         * The intent carries three extras: the real flag under EXTRA_KIND, the platform under
         * EXTRA_PLATFORM (MT5 by default), and the origin under EXTRA_ORIGIN, which may be null.
         * with(context) makes startActivity run on the given Activity.
         */
        fun start(context: Activity, real: Boolean, platform: Platform = Platform.MT5, origin: Origin? = null) = with(context) {
            val intent = Intent(context, NewAccountActivity::class.java).apply {
                putExtra(EXTRA_KIND, real)
                putExtra(EXTRA_PLATFORM, platform)
                putExtra(EXTRA_ORIGIN, origin)
            }
            startActivity(intent)
        }

    }

    override val topBar: TopBarView
        get() = binding.toolbarView

    @Inject
    lateinit var presenter: NewAccountPresenter

    @Inject
    lateinit var router: NewAccountRouterProxy

    /**
     * Inflated on first access. topBar, onTitleChanged and the click handlers all read this same
     * instance, and onInjected makes its root the content view.
     */
    private val binding by lazy { ActivityNewAccountBinding.inflate(layoutInflater) }

    override fun onTitleChanged(title: CharSequence?, color: Int) {
        super.onTitleChanged(title, color)
        // A null title is shown as an empty string rather than being left unchanged.
        binding.toolbarView.title = title ?: ""
    }

    override fun onInjected(savedInstanceState: Bundle?) {
        setContentView(binding.root)
        setUpInsets()
        // The router observes this activity's lifecycle and is attached before the presenter is
        // set up, so navigation requests from initialize have a host.
        lifecycle.addObserver(router)
        router.attach(this)
        registerBackPressCallback()
        setUpNavigation()
        // The view is set before initialize runs, so anything initialize pushes to the view,
        // including restored state, has a target.
        presenter.setView(this)
        presenter.initialize(savedInstanceState)
    }

    override fun onDestroyIfInjected() = presenter.destroy()

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        presenter.saveState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onTypePicked(accountTypeDetails: AccountTypeDetails) =
        presenter.onTypeSelected(accountTypeDetails)

    override fun onAccountSettingsNextClick() = presenter.onAccountSettingsNextClick()

    override fun onAccountTypeClick() = presenter.onAccountTypeClick()

    override fun onCurrencyClick() = presenter.onCurrencyClick()

    override fun onCurrencySelected(currency: Currency) = presenter.setCurrency(currency)

    override fun onLeverageClick() = presenter.onLeverageClick()

    /**
     * Errors from setLeverage are shown as a dialog here and then rethrown, so the suspend caller
     * still sees the failure and can react to it.
     */
    override suspend fun onLeverageSelected(leverage: Long) {
        try {
            presenter.setLeverage(leverage)
        } catch (e: Exception) {
            handleLeverageError(e)
            throw e
        }
    }

    override fun onExecutionModeClick() = presenter.onExecutionModeClick()

    override fun onSelectExecutionMode(executionMode: AccountExecutionMode) {
        presenter.onExecutionModeSelected(executionMode)
    }

    private fun handleLeverageError(e: Exception) {
        // UnsupportedUnlimitedLeverage gets its own rejection dialog, and every other exception
        // gets the generic warning dialog.
        if (e is UnsupportedUnlimitedLeverage) {
            showUnsupportedLeverageDialog()
        } else {
            showLeverageErrorDialog(e)
        }
    }

    private fun registerBackPressCallback() {
        onBackPressedDispatcher.addCallback(this) {
            // With at most one entry on the back stack, back closes the activity. Otherwise it
            // pops back to the previous step.
            if (supportFragmentManager.backStackEntryCount <= 1) finish() else supportFragmentManager.popBackStack()
        }
    }

    // Applies the top system bar inset to the toolbar only once
    private fun setUpInsets() {
        var paddingApplied = false
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbarView) { view, windowInsets ->
            val statusBarHeight = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).top
            if (!paddingApplied) {
                view.updatePaddingRelative(top = statusBarHeight)
                paddingApplied = true
            }
            // The insets are returned unconsumed, so the rest of the view hierarchy still receives
            // them.
            windowInsets
        }
    }

    private fun setUpNavigation() {
        binding.toolbarView.setNavigationIconClickListener {
            // Sending the click through the dispatcher makes the toolbar icon follow the same
            // callback as the system back button.
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun showLeverageErrorDialog(e: Throwable) {
        val errorMessage = (e as? ValidationException)?.errorMessage
        // Only a ValidationException with a non-empty errorMessage shows its own text. Any other
        // error, or a null or empty message, falls back to the try-later string.
        val message = if (errorMessage.isNullOrEmpty()) getString(R.string.account_details_view_leverage_dialog_try_later_text) else errorMessage
        router.showLeverageTryLaterDialog(
            title = getString(R.string.account_details_view_leverage_dialog_warning),
            message = message,
            unicBtnTitle = getString(com.miralio.commons.core.R.string.button_ok)
        )
    }

    private fun showUnsupportedLeverageDialog() {
        // This dialog receives string resource ids, whereas the try-later dialog receives strings
        // that are already resolved.
        router.showLeverageUnsupportedDialog(
            title = R.string.account_details_view_leverage_dialog_rejected,
            message = R.string.account_details_view_leverage_dialog_unsupported_text,
            positiveBtnTitle = com.miralio.commons.core.R.string.button_ok
        )
    }
}
