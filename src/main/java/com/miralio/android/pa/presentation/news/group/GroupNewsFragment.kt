/*
 * Shows grouped news with pull-to-refresh and a group tab bar, and leaves all data work to
 * GroupNewsViewModel. A swipe calls refresh, and the refresh indicator is turned off only when the
 * view state becomes CalendarLoadSuccess. Selecting a tab passes the group on to selectGroup.
 */
package com.miralio.android.pa.presentation.news.group

import android.os.Bundle
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerBaseFragment
import com.miralio.android.pa.widget.GroupInstrumentsTabLayout
import javax.inject.Inject
import app.error4.CalendarLoadSuccess
import unnamed.FragmentViewModels
import unnamed.GroupNewsViewModel
import com.miralio.core.presentation.mvvm.ViewModelFactory

class GroupNewsFragment : DaggerBaseFragment(R.layout.fragment_group_news) {

    @Inject
    lateinit var factory: ViewModelFactory

    private val viewModel: GroupNewsViewModel by FragmentViewModels
        .lazyViewModel(this, GroupNewsViewModel::class, { viewModelStore }, { factory })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val swipeRefreshLayout: SwipeRefreshLayout = view.findViewById(R.id.groupNewsRefreshLayout)
        val tabLayout: GroupInstrumentsTabLayout = view.findViewById(R.id.tabLayout)

        swipeRefreshLayout.setOnRefreshListener { refreshData() }

        // Observed with viewLifecycleOwner so the observer, which holds the swipe layout, is
        // removed when the view is destroyed; any state other than success leaves the indicator
        // running.
        viewModel.viewState
            .observe(
                viewLifecycleOwner,
                { state ->
                    when (state) {
                        is CalendarLoadSuccess -> {
                            swipeRefreshLayout.isRefreshing = false
                        }
                    }
                }
            )

        tabLayout.setOnGroupListener { group -> viewModel.selectGroup(group) }
    }

    private fun refreshData() {
        viewModel.refresh()
    }
}
