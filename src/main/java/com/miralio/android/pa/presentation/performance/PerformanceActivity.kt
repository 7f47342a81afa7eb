/*
 * Hosts PerformanceFragment. The launch method packs an account and an origin into intent extras,
 * and lazy properties read them back when the injected create runs.
 */
package com.miralio.android.pa.presentation.performance

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerProfileActivity
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import unnamed.AccountScreen
import unnamed.replaceFragment

class PerformanceActivity : DaggerProfileActivity() {

    companion object {
        /**
         * These extra keys must match the ones read by the lazy properties below.
         */
        fun launch(context: Context, account: AccountModel?, origin: AccountScreen?) {
            context.startActivity(Intent(context, PerformanceActivity::class.java).apply {
                putExtra("account", account)
                putExtra("origin", origin)
            })
        }
    }

    override fun onInjectedCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_performance)
        // This is the first read of both lazy properties, so the intent is parsed here, once.
        replaceFragment(R.id.performanceFragment, PerformanceFragment.newInstance(account, origin))
    }

    val account: AccountModel? by lazy {
        // With as?, a missing or mistyped extra yields null instead of throwing.
        intent?.getSerializableExtra("account") as? AccountModel
    }

    val origin: AccountScreen? by lazy {
        intent?.getSerializableExtra("origin") as? AccountScreen
    }
}
