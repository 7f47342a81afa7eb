/*
 * Opens a screen showing the trading analytics list layout under a top bar whose back icon closes
 * it. The companion start helper puts the optional symbol into the intent under EXTRA_SYMBOL.
 * Layout and toolbar are set up in onInjected, after the base class's injection step, and the
 * toolbar's top padding is extended by the system bar inset.
 */
package com.miralio.android.pa.presentation.analytics.list

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.miralio.android.pa.R
import com.miralio.android.uikit.widgets.topbar.TopBarView
import com.miralio.core.presentation.di.DaggerProfileActivity

class TradingAnalyticsActivity : DaggerProfileActivity() {
    companion object {
        const val EXTRA_SYMBOL: String = "symbol"

        fun start(context: Context, symbol: String?) {
            val intent = Intent(context, TradingAnalyticsActivity::class.java)
            intent.putExtra(EXTRA_SYMBOL, symbol)

            // Starting an activity from a non-Activity context, such as the application context,
            // requires a new task flag, or startActivity throws.
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }

            context.startActivity(intent)
        }
    }

    override fun onInjected(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_trading_analytics_list)
        setupToolbar()
    }

    fun setupToolbar() {
        findViewById<TopBarView>(R.id.toolbarView).apply {
            isNavigationIconShown = true
            setNavigationIcon(com.miralio.android.uikit.R.drawable.uikit_icon_chevron_left)
            setNavigationIconClickListener {
                finish()
            }

            // The system bar inset is added to the top padding only once.
            var insetApplied = false
            // Insets can be dispatched more than once, and the inset is added to the current
            // padding, so each dispatch would grow it again. The insets are returned unconsumed,
            // so child views still receive them.
            ViewCompat.setOnApplyWindowInsetsListener(this) { v, windowInsetsCompat ->
                val statusBarInsets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars())

                if (!insetApplied) {
                    v.setPaddingRelative(
                        v.paddingStart,
                        v.paddingTop + statusBarInsets.top,
                        v.paddingEnd,
                        v.paddingBottom
                    )
                    insetApplied = true
                }
                windowInsetsCompat
            }
        }
    }
}
