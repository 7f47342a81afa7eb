/*
 * Hosts the performance screen: start() packs the account and origin into the intent, and on
 * creation the activity reads them back lazily and pushes a PerformanceFragment built from them
 * into its container.
 */
package com.miralio.performance.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.miralio.core.presentation.di.DaggerProfileActivity
import com.miralio.commons.analytics.api.Origin
import com.miralio.performance.R
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import unnamed.pushFragment

class PerformanceActivity : DaggerProfileActivity() {

    @Suppress("DEPRECATION")
    val account by lazy { intent?.getSerializableExtra("account") as? AccountModel }
    @Suppress("DEPRECATION")
    val origin by lazy { intent?.getSerializableExtra("origin") as? Origin }

    override fun onProfileCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_performance)
        pushFragment(
            R.id.performanceFragment,
            PerformanceFragment.FACTORY.create(account, origin)
        )
    }

    companion object Launcher {
        fun start(context: Context, account: AccountModel?, origin: Origin?) =
            context.startActivity(Intent(context, PerformanceActivity::class.java).apply {
                // These keys must match the ones the lazy properties read back.
                putExtra("account", account)
                putExtra("origin", origin)
            })
    }
}
