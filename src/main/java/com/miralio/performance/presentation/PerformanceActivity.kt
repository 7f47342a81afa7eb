package com.miralio.performance.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.miralio.core.presentation.di.DaggerProfileActivity
import unnamed.AlertOrigin
import unnamed.R
import unnamed.TradingAccount
import unnamed.pushFragment

class PerformanceActivity : DaggerProfileActivity() {

    @Suppress("DEPRECATION")
    val account by lazy { intent?.getSerializableExtra("account") as? TradingAccount }
    @Suppress("DEPRECATION")
    val origin by lazy { intent?.getSerializableExtra("origin") as? AlertOrigin }

    override fun onProfileCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_performance)
        pushFragment(
            R.id.performanceFragment,
            PerformanceFragment.FACTORY.create(account, origin)
        )
    }

    /**
     * Both arguments may be null and reach the fragment as null.
     */
    companion object Launcher {
        fun start(context: Context, account: TradingAccount?, origin: AlertOrigin?) =
            context.startActivity(Intent(context, PerformanceActivity::class.java).apply {
                // These keys must match the ones the lazy properties read.
                putExtra("account", account)
                putExtra("origin", origin)
            })
    }
}
