/*
 * Shows the details screen for one account. The companion start method packs the account, an
 * open-orders flag and an order count into the intent, and can animate a shared card view into the
 * new screen. Once injection completes, onInjected builds the layout and toolbar, logs a screen
 * event, refreshes the view model and observes its state, then picks the toolbar title and, for
 * partner or crypto accounts, the fragment to show. The injected account decides the title, the
 * fragment and whether the settings item is visible. Back and finish handling close the screen
 * with a fade-out.
 */
package com.miralio.android.pa.presentation.account.details

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import com.miralio.android.pa.R
import com.miralio.android.pa.analytics.AccountDetailsScreenEvent
import com.miralio.android.pa.domain.model.AccountType
import com.miralio.android.pa.presentation.account.details.crypto.CryptoFragment
import com.miralio.features.tabs.profile.impl.resentation.partner.PartnerFragment
import com.miralio.android.pa.presentation.account.details.settings.SettingsDialog
import com.miralio.core.presentation.di.DaggerProfileActivity
import com.miralio.android.pa.utils.TransitionCompleteListener
import javax.inject.Inject
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.account.details.presentation.main.viewmodel.AccountDetailsViewModel
import unnamed.AccountDetailsViewState
import unnamed.Analytics
import unnamed.EventTracker
import com.miralio.core.presentation.mvvm.ViewModelFactory
import unnamed.displayName

class AccountActivity : DaggerProfileActivity() {

    companion object {
        private const val SHOW_OPEN_ORDERS = "show_open_orders"
        private const val ORDERS_COUNT = "orders_count"
        private const val ACCOUNT = "account"

        fun start(
            activity: Activity,
            account: AccountModel,
            showOpenOrders: Boolean = false,
            ordersCount: Int = 0,
            sharedView: View? = null
        ) {
            // The keys are the companion constants, but no code in this class reads these extras
            // back; the account used on screen is the injected field.
            val intent = Intent(activity, AccountActivity::class.java)
                .putExtra(SHOW_OPEN_ORDERS, showOpenOrders)
                .putExtra(ORDERS_COUNT, ordersCount)
                .putExtra(ACCOUNT, account)

            if (sharedView != null) {
                // The shared view is paired with the element that carries the transition name
                // "card" in the new screen. Without a shared view, the plain start below runs with
                // no scene transition.
                val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    activity,
                    sharedView,
                    "card"
                )
                activity.startActivity(intent, options.toBundle())
            } else activity.startActivity(intent)
        }
    }

    @Inject
    lateinit var eventTracker: EventTracker
    @Inject
    lateinit var account: AccountModel
    @Inject
    lateinit var factory: ViewModelFactory
    @Inject
    lateinit var transitionComplete: TransitionCompleteListener

    /**
     * Created lazily through the injected factory on first access, so it must not be touched
     * before injection fills factory; onInjected is the first place that uses it.
     */
    private val viewModel by viewModels<AccountDetailsViewModel> { factory }

    override fun onInjected(savedInstanceState: Bundle?) {
        super.onInjected(savedInstanceState)
        setContentView(R.layout.activity_account)
        setupToolbar()

        Analytics.track(AccountDetailsScreenEvent)

        viewModel.refresh()
        viewModel.viewState.observe(this, ::handleViewState)

        // Currency type is checked before account type. A Partner account whose currency type is
        // "trading" gets the resolved name as its title and no fragment. Any other type keeps the
        // layout's own title and shows no fragment.
        if (account.accountCurrencyType in listOf("trading", "social")) {
            findViewById<Toolbar>(R.id.toolbarView).title = account.resolveTitle()
        } else when (account.type) {
            AccountType.Partner -> {
                findViewById<Toolbar>(R.id.toolbarView).title = getString(R.string.account_details_view_type_partner)
                showFragment(PartnerFragment())
            }
            AccountType.Crypto -> {
                findViewById<Toolbar>(R.id.toolbarView).title = getString(R.string.account_details_view_type_crypto)
                showFragment(CryptoFragment())
            }
            else -> {}
        }
    }

    // Uses the account name unless it is empty or just repeats the number; otherwise the account type's name
    private fun AccountModel.resolveTitle(): String {
        val title = name?.takeIf { it.isNotEmpty() && it != number }
        return title ?: type.displayName(this@AccountActivity)
    }

    private fun handleViewState(viewState: AccountDetailsViewState?) {

    }

    private fun setupTransitionCallback() {
        transitionComplete.observe(this) {
            viewModel.updateOnTransitionEnd()
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbarView))

        supportActionBar?.setDisplayShowTitleEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Replace swaps out whatever fragment is in containerLayout. The transaction is not added to
     * the back stack.
     */
    private fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.containerLayout, fragment)
            .commit()
    }

    override fun finish() {
        super.finish()
        // The 0 means no enter animation for the screen underneath, while this one fades out. The
        // call has to come right after super.finish().
        overridePendingTransition(0, R.anim.fade_out)
    }

    override fun onBackPressed() {
        // With zero or one back stack entry, back closes the activity through finish, so the
        // fade-out applies. With two or more entries, the superclass pops one instead.
        if (supportFragmentManager.backStackEntryCount <= 1) {
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_account, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home and settings count as handled and return true. Any other item id gets the
        // superclass's answer.
        var result = true
        when (item.itemId) {
            // The toolbar's up arrow goes through onBackPressed, so it follows the same back stack
            // rule.
            android.R.id.home -> onBackPressed()
            R.id.action_settings -> {
                SettingsDialog.newInstance()
                    .show(supportFragmentManager, SettingsDialog::class.java.simpleName)

            }
            else -> result = super.onOptionsItemSelected(item)
        }
        return result
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        val settings = (menu?.findItem(R.id.action_settings))
        // The settings item is visible only when the injected account's type is tradable; this
        // runs each time the menu is prepared.
        settings?.isVisible = account.type.isTradable
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onResume() {
        super.onResume()
        // A new observer is added on each resume, with this activity as its lifecycle owner. When
        // the transition-complete signal fires, it asks the view model to update.
        setupTransitionCallback()
    }
}
