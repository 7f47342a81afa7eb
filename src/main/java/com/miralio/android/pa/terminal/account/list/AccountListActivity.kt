/*
 * Shows a two-tab screen of MT5 accounts of seven fixed account types: one tab for real-server
 * accounts and one for demo-server accounts. onCreateTerminal builds one base AccountsFilter and
 * derives each tab's filter from it by setting the server type. The tabs go to a pager adapter,
 * and the tab strip is bound to that pager. The title depends on whether BrokerSettings reports a
 * broker build.
 */
package com.miralio.android.pa.terminal.account.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.miralio.android.pa.R
import com.miralio.android.pa.api.model.AccountType
import com.miralio.android.pa.api.model.Platform
import com.miralio.android.pa.api.model.ServerType
import com.miralio.features.terminal.tradingdynamic.DaggerTerminalActivity
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_terminal_account_list.*
import com.miralio.android.pa.domain.interactor.model.account.AccountsFilter
import unnamed.BrokerSettings
import unnamed.TabItem
import unnamed.TabPagerAdapter

class AccountListActivity : DaggerTerminalActivity() {

    @Inject
    lateinit var brokerSettings: BrokerSettings

    companion object {
        /**
         * Launches the screen from the given activity with no extras, since every tab's filter is
         * built inside onCreateTerminal.
         */
        fun start(context: Activity) {
            context.startActivity(Intent(context, AccountListActivity::class.java))
        }
    }

    override fun onCreateTerminal(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_terminal_account_list)

        closeView.setOnClickListener(this::closeScreen)
        // No server type is set here; each tab copies this filter and sets serverType, so both
        // tabs share the same platform and account-type set.
        val filter = AccountsFilter(
            platform = Platform.MT5,
            accountTypes = setOf(
                AccountType.Standard,
                AccountType.StandardPlus,
                AccountType.Pro,
                AccountType.StandardCent,
                AccountType.Ecn,
                AccountType.Raw,
                AccountType.Zero
            )
        )
        // Each tab holds a lambda that builds its fragment rather than a ready fragment instance.
        // The Trading tab gets REAL and the Demo tab gets DEMO.
        val pages = listOf(
            TabItem(getString(R.string.terminal_account_list_view_tab_label_trading)) {
                AccountListFragment.newInstance(filter.copy(serverType = ServerType.REAL))
            },
            TabItem(getString(R.string.terminal_account_list_view_tab_label_demo)) {
                AccountListFragment.newInstance(filter.copy(serverType = ServerType.DEMO))
            }
        )
        pagerView.adapter = TabPagerAdapter(supportFragmentManager, pages)
        // This runs after the adapter is assigned so the tab strip can be filled from the pager's
        // pages.
        tabView.setupWithViewPager(pagerView)
        titleView.setText(if (BrokerSettings.isBroker()) R.string.terminal_account_list_view_title_broker else R.string.terminal_account_list_view_title)
    }

    /**
     * Takes the View only so it fits the click-listener method reference.
     */
    private fun closeScreen(view: View) {
        finish()
    }
}
