/*
 * Hosts the trading analytics list screen: after injection it inflates the layout and sets up a
 * top bar whose back icon finishes the activity and whose top padding takes in the system bar
 * inset. Other screens open it through the companion start method, which passes an optional
 * instrument symbol as an extra.
 */
package com.miralio.signals.presentation.list

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.miralio.android.uikit.widgets.topbar.TopBarView
import com.miralio.core.presentation.di.DaggerProfileActivity
import com.miralio.features.signals.impl.R
import com.miralio.android.uikit.R as uikitR

class TradingAnalyticsActivity : DaggerProfileActivity() {

    override fun onInjected(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_trading_analytics_list)

        initToolbar()
    }

    private fun initToolbar() {
        val topBarView = findViewById<TopBarView>(R.id.toolbarView)
        topBarView.isNavigationIconShown = true
        topBarView.setNavigationIcon(uikitR.drawable.uikit_icon_chevron_left)
        topBarView.setNavigationIconClickListener { finish() }

        // The system bar inset is added to the top padding only once
        var applied = false
        // Insets can be dispatched many times, for example after rotation or relayout, so without
        // the flag the padding would grow by the inset on each pass.
        ViewCompat.setOnApplyWindowInsetsListener(topBarView) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            if (!applied) {
                view.setPaddingRelative(
                    view.paddingStart,
                    view.paddingTop + insets.top,
                    view.paddingEnd,
                    view.paddingBottom
                )
                applied = true
            }
            // Returned unconsumed so child views still receive the insets.
            windowInsets
        }
    }

    companion object {

        const val EXTRA_SYMBOL = "symbol"

        fun start(context: Context, symbol: String?) {
            val intent = Intent(context, TradingAnalyticsActivity::class.java).apply {
                putExtra(EXTRA_SYMBOL, symbol)
                // A context that is not an Activity needs a new task to start an activity.
                if (context !is Activity) flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }
}
