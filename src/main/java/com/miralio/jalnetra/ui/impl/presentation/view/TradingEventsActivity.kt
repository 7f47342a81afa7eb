/*
 * A screen that shows trading events for one account. start() puts the account number in the
 * intent extra that the DI module reads, and onInjected, which runs after injection, inflates and
 * sets the layout.
 */
package com.miralio.jalnetra.ui.impl.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.miralio.core.presentation.di.DaggerProfileActivity
import com.miralio.features.jalnetra.ui.impl.databinding.ActivityTradingEventsBinding

internal class TradingEventsActivity : DaggerProfileActivity() {

    companion object {
        /**
         * TradingEventsActivityModule reads the account with this key too, so changing it in only
         * one place makes injection fail.
         */
        const val EXTRA_ACCOUNT = "account"

        fun start(activity: Activity, accountNumber: String) {
            val intent = Intent(activity, TradingEventsActivity::class.java)
            intent.putExtra(EXTRA_ACCOUNT, accountNumber)
            activity.startActivity(intent)
        }
    }

    override fun onInjected(savedInstanceState: Bundle?) {
        ActivityTradingEventsBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }
}
