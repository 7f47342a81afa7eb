/*
 * Opens a screen that shows the activity_calendar layout under a top bar whose left chevron
 * finishes it. The static start method is the entry point: it passes the given currency codes as a
 * String array extra under EXTRA_CURRENCIES.
 */
package com.miralio.android.pa.presentation.calendar

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.miralio.android.pa.R
import com.miralio.android.uikit.R as UiKitR
import com.miralio.android.uikit.widgets.topbar.TopBarView
import com.miralio.core.presentation.di.DaggerProfileActivity

class CalendarActivity : DaggerProfileActivity() {
    companion object {
        const val EXTRA_CURRENCIES = "currencies"

        fun start(context: Context, currencies: List<String>) {
            val intent = Intent(context, CalendarActivity::class.java)
            intent.putExtra(EXTRA_CURRENCIES, currencies.toTypedArray())
            // Starting an activity from a non-Activity context such as an application context
            // requires FLAG_ACTIVITY_NEW_TASK, so the flag is set only in that case.
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }

    override fun onInjected(savedInstanceState: Bundle?) {
        // The layout must be set before setUpToolbar, because that method looks up toolbarView in
        // it.
        setContentView(R.layout.activity_calendar)
        setUpToolbar()
    }

    fun setUpToolbar() {
        val toolbar = findViewById<TopBarView>(R.id.toolbarView)
        toolbar.isNavigationIconShown = true
        toolbar.setNavigationIcon(UiKitR.drawable.uikit_icon_chevron_left)
        toolbar.setNavigationIconClickListener { finish() }
    }
}
