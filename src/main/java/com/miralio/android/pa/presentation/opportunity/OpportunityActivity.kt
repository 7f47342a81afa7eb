/*
 * Hosts a switcher between day, week and month lists of trading opportunities. Each page pairs a
 * label with a lambda that builds an OpportunityListFragment for its period. Tapping the period
 * label opens a menu built from the same page list, and choosing an item records its index and
 * shows that page. The selected index is the only state kept across recreation:
 * onSaveInstanceState writes it, and onInjected reads it back.
 */
package com.miralio.android.pa.presentation.opportunity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.miralio.android.pa.R
import com.miralio.android.pa.domain.model.Period
import com.miralio.core.presentation.di.DaggerProfileActivity
import javax.inject.Inject
import unnamed.FragmentNavigator
import com.miralio.android.pa.navigation.Navigator
import unnamed.OrderDialogs
import unnamed.PeriodMenuItem
import unnamed.PeriodPage

class OpportunityActivity : DaggerProfileActivity() {
    companion object {
        private const val KEY_PERIOD_INDEX = "period_index"

        /**
         * FLAG_ACTIVITY_NEW_TASK is added only when the context is not an Activity, such as an
         * application context, because Android needs a new task to start an activity from there.
         */
        fun start(context: Context) {
            val intent = Intent(context, OpportunityActivity::class.java)
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }

    @Inject lateinit var navigator: Navigator

    /**
     * Index into the pages list built in onInjected, so 0 is day, 1 week and 2 month. Menu
     * selections write it, and recreation restores it from the bundle.
     */
    private var selectedPeriodIndex = 0

    override fun onInjected(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_opporunity)

        setupToolbar()

        // Pages hold lambdas rather than fragments, so a list fragment is built only when its page
        // is shown. List order fixes both the menu order and the meaning of the saved index.
        val pages = listOf(
            PeriodPage(label = getString(R.string.instrument_details_view_label_day)) {
                OpportunityListFragment.newInstance(Period.DAY)
            },
            PeriodPage(label = getString(R.string.instrument_details_view_label_week)) {
                OpportunityListFragment.newInstance(Period.WEEK)
            },
            PeriodPage(label = getString(R.string.instrument_details_view_label_month)) {
                OpportunityListFragment.newInstance(Period.MONTH)
            }
        )


        findViewById<TextView>(R.id.periodView).setOnClickListener {
            onPeriodClicked(pages, it)
        }

        // The first page (day) is shown on open. With an empty list the container stays empty.
        // After recreation the restored fragment is kept and only the label is set again.
        if (savedInstanceState != null) {
            selectedPeriodIndex = savedInstanceState.getInt(KEY_PERIOD_INDEX, 0)
            // getOrNull means an out-of-range saved index leaves the label as the layout set it,
            // rather than throwing.
            pages.getOrNull(selectedPeriodIndex)?.let {
                findViewById<TextView>(R.id.periodView).text = it.label
            }
        } else {
            pages.firstOrNull()?.let {
                showPeriod(it)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_PERIOD_INDEX, selectedPeriodIndex)
    }

    private fun setupToolbar() {
        setSupportActionBar(findViewById(R.id.toolbarView))
        title = getString(R.string.trading_opportunities_label_title)
        findViewById<Toolbar>(R.id.toolbarView).setNavigationIcon(R.drawable.ic_close)
        findViewById<Toolbar>(R.id.toolbarView).setNavigationOnClickListener { onBackClicked(it) }
        findViewById<Toolbar>(R.id.toolbarView).setTitleMargin(0, 0, 0, 0)
    }

    private fun onPeriodClicked(pages: List<PeriodPage>, v: View) {
        // Each item captures its own index and page, so choosing week first sets the index to 1
        // and then shows that page.
        val menuItems = pages.mapIndexed { index, page ->
            PeriodMenuItem(label = page.label, description = null) {
                selectedPeriodIndex = index
                showPeriod(page)
            }
        }

        OrderDialogs.showPeriodMenu(this, menuItems, findViewById<TextView>(R.id.periodView))
    }

    private fun showPeriod(page: PeriodPage) {
        findViewById<TextView>(R.id.periodView).text = page.label
        // fragmentProvider runs on every call, so choosing a period again, even the current one,
        // builds a new list fragment instead of reusing the shown one.
        FragmentNavigator.replace(this, R.id.fragmentContainerView, page.fragmentProvider(), null)
    }

    private fun onBackClicked(v: View) {
        finish()
    }
}
