/*
 * Activity that shows the portfolio layout. onSetupContent sets the content, wires the close icon
 * to finish and records a TermPortfolioScreenEvent through Analytics.
 */
package com.miralio.android.pa.terminal.portfolio

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.miralio.android.pa.R
import com.miralio.android.pa.analytics.TermPortfolioScreenEvent
import com.miralio.features.terminal.tradingdynamic.DaggerTerminalActivity
import unnamed.Analytics

class PortfolioActivity : DaggerTerminalActivity() {

    companion object Factory {
        /**
         * Launched from an Activity context, so the plain intent needs no new-task flag.
         */
        fun start(context: Activity) = context.startActivity(Intent(context, PortfolioActivity::class.java))
    }

    override fun onSetupContent(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_portfolio)

        findViewById<ImageView>(R.id.closeView).setOnClickListener(this::onCloseClick)

        Analytics.track(TermPortfolioScreenEvent)
    }

    private fun onCloseClick(view: View) = finish()
}
