/*
 * Portfolio screen with three tabs for open, pending and history orders, shown in a ViewPager
 * linked to a TabLayout. PortfolioPagerAdapter keeps a fixed list of Page entries. Each entry
 * pairs a localized title with a factory lambda. The adapter answers count, title and page
 * requests from that list, and a page's fragment is built only when requested.
 */
package com.miralio.android.pa.terminal.portfolio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.miralio.android.pa.R
import com.miralio.android.pa.terminal.order.history.HistoryOrderListFragment
import com.miralio.android.pa.terminal.order.opened.OrderListFragment
import com.miralio.android.pa.terminal.order.pending.PendingOrderListFragment
import com.miralio.core.presentation.di.DaggerBaseFragment
import com.google.android.material.tabs.TabLayout
import unnamed.pi

class PortfolioFragment : DaggerBaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_portfolio, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<ViewPager>(R.id.pagerView).adapter = PortfolioPagerAdapter(childFragmentManager)
        // With three pages, a limit of 2 keeps every other page within range of any selected one,
        // so switching tabs does not rebuild a list.
        requireView().findViewById<ViewPager>(R.id.pagerView).offscreenPageLimit = 2
        requireView().findViewById<TabLayout>(R.id.tabView).setupWithViewPager(requireView().findViewById(R.id.pagerView))
    }

    inner class PortfolioPagerAdapter(fm: FragmentManager) : pi(fm) {
        /**
         * Built when the adapter is constructed, which needs an attached fragment because
         * getString reads resources; list order is tab order.
         */
        private val pages: List<Page> = listOf(
            Page(getString(R.string.portfolio_view_label_open_orders)) { OrderListFragment() },
            Page(getString(R.string.portfolio_view_label_pending_orders)) { PendingOrderListFragment() },
            Page(getString(R.string.portfolio_view_label_history_orders)) { HistoryOrderListFragment() })

        override fun e(): Int = pages.size
        override fun g(position: Int): CharSequence? = pages[position].title
        /**
         * Invokes the creator on every call, so each request yields a new fragment instance.
         */
        override fun v(i: Int) = pages[i].creator.invoke()
    }

    data class Page(
        val title: String,
        val creator: () -> Fragment?
    )
}
