/*
 * Hosts the top-level tab screen and acts as the view that RalsaRexPresenter drives. Once
 * injection has run, onInjected sets the layout, connects the presenter and places the tab
 * fragment. The presenter then calls back through the RalsaRexMainView methods, and this activity
 * hands login, account and premier events on to RalsaRexIntentHandler. The activity also owns the
 * two-press back exit, the logout path and a fallback to the entry screen when injection fails.
 */
package com.miralio.features.ralsarex.impl

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.widget.Toast
import androidx.fragment.app.commit
import com.miralio.android.pa.api.repository.auth.LoginManager
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.core.presentation.SharedElementProvider
import com.miralio.core.presentation.errors.ErrorShowType
import com.miralio.core.presentation.state.ViewStatus
import com.miralio.core.presentation.findSharedElements
import com.miralio.core.presentation.di.DaggerProfileActivity
import com.miralio.core.presentation.messages.MessageOverlayContainer
import com.miralio.core.utils.isDarkThemeOn
import com.miralio.features.jalnolio.api.JalnoLio
import com.miralio.features.entry.api.EntryNavigator
import com.miralio.features.exd.api.domain.models.ExdSummary
import com.miralio.features.exd.api.presentation.factories.ExdFragmentFactory
import com.miralio.features.kyc.api.presentation.KYCStateMachine
import com.miralio.features.ralsarex.impl.analytics.RalsaRexActivityAnalytics
import com.miralio.features.ralsarex.impl.databinding.ActivityRalsaRexBinding
import com.miralio.premier.api.domain.models.PremierProgress
import com.miralio.tabs.api.presentation.utils.MainTabsFragmentFactory
import javax.inject.Inject

class RalsaRexActivity : DaggerProfileActivity(), RalsaRexMainView,
    SharedElementProvider, MessageOverlayContainer {

    @Inject lateinit var presenter: RalsaRexPresenter
    @Inject lateinit var loginManager: LoginManager
    @Inject lateinit var exdFragmentFactory: ExdFragmentFactory
    @Inject lateinit var mainTabsFragmentFactory: MainTabsFragmentFactory
    @Inject lateinit var ralsaRexActivityAnalytics: RalsaRexActivityAnalytics
    @Inject lateinit var jalnoLio: JalnoLio
    @Inject lateinit var entryNavigator: EntryNavigator
    @Inject lateinit var stateMachine: KYCStateMachine
    @Inject lateinit var intentHandler: RalsaRexIntentHandler

    /**
     * Time in milliseconds of the last back press that showed the exit toast; starting at 0 makes
     * the first press always fall outside the threshold.
     */
    private var lastBackPressTime = 0L

    /**
     * Lazy, so the layout is inflated on first use in onInjected and not at construction.
     */
    private val binding by lazy {
        ActivityRalsaRexBinding.inflate(layoutInflater)
    }

    override val messageOverlayContainer: View
        get() = window.decorView
    override val sharedElements: List<Pair<View, String>>
        get() = supportFragmentManager.findSharedElements()

    /**
     * Both DaggerProfileActivity and RalsaRexMainView supply showError bodies, so Kotlin needs an
     * explicit override; this one picks the activity's version.
     */
    override fun showError(e: Throwable, errorShowType: ErrorShowType, onActionClick: (() -> Unit)?) {
        super<DaggerProfileActivity>.showError(e, errorShowType, onActionClick)
    }

    override fun showError(error: ViewStatus.Error) {
        super<DaggerProfileActivity>.showError(error)
    }
    override fun onInjected(savedInstanceState: Bundle?) {
        // The content view is set before the presenter gets the view, so any callback from init
        // already has a layout to work on.
        setContentView(binding.root)
        presenter.setView(this)
        presenter.init()
        stateMachine.onLogin(this)

        // On recreation the fragment manager restores the tab fragment itself, and the theme
        // analytics are not sent a second time.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                setReorderingAllowed(true)
                replace(R.id.topLevelTabContainer, mainTabsFragmentFactory.create())
            }
            trackDeviceThemeFromConfig(resources.configuration)
            trackAppThemeSetting()

        }
    }
    private fun trackAppThemeSetting() {
        ralsaRexActivityAnalytics.trackAppTheme(isDarkThemeOn())
    }
    private fun trackDeviceThemeFromConfig(config: Configuration) {
        // The mask keeps only the night bits of uiMode, for example UI_MODE_NIGHT_YES or
        // UI_MODE_NIGHT_NO, and drops the UI type bits.
        val theme = config.uiMode and Configuration.UI_MODE_NIGHT_MASK
        ralsaRexActivityAnalytics.trackDeviceTheme(theme)
    }

    override fun onDestroyIfInjected() {
        presenter.destroy()
    }

    /**
     * The cast throws a ClassCastException if the application does not implement
     * EntryNavigatorProvider.
     */
    override fun onInjectionFailed() {
        (application as EntryNavigatorProvider).get().openEntry(this)
    }

    override fun toLogout() {
        // The activities in this task are cleared first, so back from the entry screen cannot
        // return to the logged-in screens.
        finishAffinity()
        entryNavigator.openEntry(this)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Registered callbacks, such as those of fragments, handle back first; the exit check runs
        // only when none are enabled.
        if (onBackPressedDispatcher.hasEnabledCallbacks()) {
            super.onBackPressed()
        } else {
            val currentTime = System.currentTimeMillis()
            // Example: a toast at 10,000 followed by a press at 12,000 gives 2,000, which is not
            // above 3,500, so the app exits; a press at 14,000 gives 4,000 and shows the toast
            // again.
            val isOutOfLoginTime = currentTime - lastBackPressTime > DOUBLE_TAP_THRESHOLD_MILLIS

            if (isOutOfLoginTime) {
                // The wording depends on whether a user is logged in.
                val messageResId =
                    if (loginManager.hasUser()) R.string.confirmation_press_back
                    else R.string.confirmation_press_back_logout

                Toast.makeText(this, messageResId, Toast.LENGTH_LONG).show()
                // Only the toast branch moves the timestamp, so a second press is measured from
                // the press that warned.
                lastBackPressTime = currentTime
            } else {
                finishAffinity()
            }
        }
    }
    override fun onLoginFlowFinished() {
        // The intent handler runs before the JalnoLio display.
        intentHandler.onLogIn(this)
        jalnoLio.show(this@RalsaRexActivity)
    }

    override fun setTradingAccounts(accounts: List<AccountModel>) {
        // This method and the two below pass their arguments, nulls included, unchanged to the
        // intent handler.
        intentHandler.onReadyForTrade(this, accounts)
    }

    override fun setRealAccount(account: AccountModel?) {
        intentHandler.onRealAccountLoaded(this, account)
    }

    override fun onPremierReady(premierProgress: PremierProgress?) {
        intentHandler.onPremierReady(this, premierProgress)
    }

    override fun showExdDialog(args: ExdSummary) {
        val dialog = exdFragmentFactory.startDialog(args)
        // The "EXD" tag names the dialog in the fragment manager.
        dialog.show(supportFragmentManager, "EXD")
    }

    override fun onPause() {
        super.onPause()
        // The presenter's pause and resume follow the activity's own lifecycle calls.
        presenter.onPause()
    }
    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    companion object {
        /**
         * This is the window for the second back press that exits the app.
         */
        private const val DOUBLE_TAP_THRESHOLD_MILLIS = 3500L

        fun start(context: Activity) {
            context.startActivity(Intent(context, RalsaRexActivity::class.java))
        }
    }
}
