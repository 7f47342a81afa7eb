/*
 * Shows trading opportunities for one period at a time, with a picker to switch between day, week
 * and month. onInjected builds three pages, and each page's creator makes an
 * OpportunityListFragment for its Period. Picking a page sets the period label, replaces the
 * fragment in the container and records the page in selectedPage. The selected page's title is
 * saved to the bundle and matched against the page titles on recreation, so the label and
 * selection survive without rebuilding the fragment.
 */
package com.miralio.movers.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import account5.Period
import com.miralio.android.uikit.widgets.topbar.TopBarView
import com.miralio.core.presentation.di.DaggerProfileActivity
import com.miralio.core.presentation.dialog.BottomListItem
import com.miralio.core.presentation.dialog.showBottomList
import com.miralio.core.utils.replaceFragment
import com.miralio.core.widget.Page
import com.miralio.features.movers.impl.R
import com.miralio.features.movers.impl.databinding.ActivityOpporunityBinding
import com.miralio.commons.core.R as CoreR

public class OpportunityActivity : DaggerProfileActivity() {

    /**
     * Inflated lazily on first use; onInjected touches it first, through setContentView.
     */
    private val binding: ActivityOpporunityBinding by lazy { ActivityOpporunityBinding.inflate(layoutInflater) }

    private var selectedPage: Page? = null

    /**
     * Each factory builds a fresh list fragment for its period every time it is invoked.
     */
    private object DayOpportunityFactory : () -> Fragment {
        override fun invoke(): Fragment = OpportunityListFragment.getInstance(Period.DAY)
    }

    private object WeekOpportunityFactory : () -> Fragment {
        override fun invoke(): Fragment = OpportunityListFragment.getInstance(Period.WEEK)
    }

    private object MonthOpportunityFactory : () -> Fragment {
        override fun invoke(): Fragment = OpportunityListFragment.getInstance(Period.MONTH)
    }

    override fun onInjected(savedInstanceState: Bundle?) {
        setContentView(binding.root)
        setUpInsets()
        setUpToolbar()

        val day = getString(CoreR.string.label_day)
        val week = getString(CoreR.string.label_week)
        val month = getString(CoreR.string.label_month)
        val pages = listOf(
            Page(day, DayOpportunityFactory),
            Page(week, WeekOpportunityFactory),
            Page(month, MonthOpportunityFactory)
        )

        // The listener captures pages, so the picker offers exactly the three entries built here.
        binding.periodView.setOnClickListener { showPeriodPicker(this, pages, it) }

        // Day is selected on a fresh start. After recreation the restored list fragment is kept
        // and only the chosen page is set again.
        val savedPage = pages.firstOrNull { it.title == savedInstanceState?.getString(KEY_PAGE_TITLE) }
        // The match is by localized title, so if the language changes between save and restore,
        // nothing matches and the day page is selected and rebuilt.
        if (savedPage != null) {
            binding.periodView.setText(savedPage.title)
            selectedPage = savedPage
        } else {
            val firstPage = pages.firstOrNull()
            if (firstPage != null) selectPage(firstPage)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores null when no page was selected; on restore, onInjected then finds no match.
        outState.putString(KEY_PAGE_TITLE, selectedPage?.title)
    }

    private fun setUpToolbar() {
        binding.toolbarView.setNavigationIconClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun selectPage(page: Page) {
        binding.periodView.setText(page.title)
        // The creator runs here, so every call builds and shows a new fragment.
        replaceFragment(R.id.fragmentContainerView, page.creator(), null)
        this.selectedPage = page
    }

    private fun setUpInsets() {
        val toolbarView: TopBarView = binding.toolbarView
        // Top system bar inset is applied to the toolbar only once
        var applied = false
        ViewCompat.setOnApplyWindowInsetsListener(toolbarView) { view, windowInsets ->
            val systemInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Without the flag, each inset dispatch would add the inset again; with top padding 8
            // and a 24 inset, the first pass sets 32 and later passes leave it there.
            if (!applied) {
                view.setPaddingRelative(
                    view.paddingStart,
                    view.paddingTop + systemInsets.top,
                    view.paddingEnd,
                    view.paddingBottom
                )
                applied = true
            }
            // Insets are returned unconsumed, so other views in the hierarchy still receive them.
            windowInsets
        }
    }

    public companion object {
        private const val KEY_PAGE_TITLE = "page_title"

        public fun start(context: Context) {
            val intent = Intent(context, OpportunityActivity::class.java)
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }

        /**
         * The current selectedPage is passed as the checked entry, and the entry chosen in the
         * sheet goes back to selectPage.
         */
        private fun showPeriodPicker(activity: OpportunityActivity, pages: List<Page>, view: View) {
            val title = activity.getString(R.string.trading_opportunities_period_title)
            val items = pages.map { BottomListItem(it, it.title) }
            activity.showBottomList(title, items, activity.selectedPage, activity::selectPage)
        }
    }
}
