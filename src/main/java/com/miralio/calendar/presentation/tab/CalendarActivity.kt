/*
 * Hosts the calendar screen: once injection is done it inflates its layout and wires the top bar's
 * back chevron to finish the activity. The companion start helper launches it and packs the
 * currency list into the intent as a string array under EXTRA_CURRENCIES.
 */
package com.miralio.calendar.presentation.tab

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.miralio.android.uikit.R as UikitR
import com.miralio.android.uikit.widgets.topbar.TopBarView
import com.miralio.core.presentation.di.DaggerProfileActivity
import com.miralio.features.calendar.impl.R

internal class CalendarActivity : DaggerProfileActivity() {

    fun setupToolbar() {
        findViewById<TopBarView>(R.id.toolbarView)!!.apply {
            setNavigationIconShown(true)
            setNavigationIcon(UikitR.drawable.uikit_icon_chevron_left)
            setNavigationIconClickListener { finish() }
        }
    }

    /**
     * The layout must be set before setupToolbar, since the toolbar view only exists after
     * inflation and the !! lookup would throw otherwise.
     */
    override fun onInjected(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_calendar)
        setupToolbar()
    }

    companion object {

        const val EXTRA_CURRENCIES = "currencies"

        fun start(context: Context, currencies: List<String>) {
            val intent = Intent(context, CalendarActivity::class.java).apply {
                // Stored as Array<String>, so readers need getStringArrayExtra, not a list getter.
                putExtra(EXTRA_CURRENCIES, currencies.toTypedArray())
                // Android requires NEW_TASK when starting an activity from a non-Activity context
                // such as the application context.
                if (context !is Activity) {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
            }
            context.startActivity(intent)
        }
    }

}
