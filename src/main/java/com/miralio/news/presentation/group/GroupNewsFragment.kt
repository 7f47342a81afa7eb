/*
 * Shows a group's news list with pull-to-refresh and, when `groupsToggle` is on, favourites/all
 * tabs. The view model is keyed two fragment levels up. That lets the refresh, selected group and
 * news list state be shared with the other fragments under that ancestor. The list itself is a
 * `NewsFragment` child that gets this fragment's "origin" argument and `hasFilter = false`. Tab
 * taps go through `selectGroup`, and the `selectedGroup` flow then calls `updateNews`.
 */
package com.miralio.news.presentation.group

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.news.presentation.list.NewsFragment
import app.ui.binding3.FragmentGroupNewsBinding
import account5.AllFilter
import account5.FavouritesFilter
import app.coroutines6.collectLatestInScope
import app.coroutines6.collectWhenStarted
import fragments.addChildFragmentIfAbsent
import app.coroutines5.NewsViewModel
import inflaters.bindingInflaters
import javax.inject.Inject
import origins.Origin
import app.base3.MapViewModelFactory
import views.setGone
import views.setVisible

class GroupNewsFragment : DaggerViewBindingFragment<FragmentGroupNewsBinding>(
    // The binding's inflate method is looked up reflectively once and cached per binding class
    bindingInflaters.getOrPut(FragmentGroupNewsBinding::class.java) {
        val inflateMethod = FragmentGroupNewsBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
        val inflate: (LayoutInflater, ViewGroup?) -> FragmentGroupNewsBinding = { inflater, parent ->
            inflateMethod.invoke(null, inflater, parent, false) as FragmentGroupNewsBinding
        }
        inflate
    } as (LayoutInflater, ViewGroup?) -> FragmentGroupNewsBinding
) {

    @Inject
    lateinit var eventTracker: MapViewModelFactory

    // `requireParentFragment()` is called twice, so this throws unless the fragment is nested at
    // least two levels deep.
    private val viewModel: NewsViewModel by viewModels(
        ownerProducer = { requireParentFragment().requireParentFragment() },
        factoryProducer = { eventTracker }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        addChildFragmentIfAbsent(R.id.newsFragmentContainer, null) { newInstance(this) }

        // A swipe only asks the view model to refresh; the spinner is then driven by
        // `refreshState` below.
        requireBinding().swipeRefreshLayout.setOnRefreshListener { viewModel.refresh() }

        collectLatestInScope(viewModel.refreshState) {
            // A null `state` counts as not loading, so the spinner is hidden.
            requireBinding().swipeRefreshLayout.isRefreshing = it.state?.isLoading ?: false
        }

        // `groupsToggle` is read once when the view is created, so a later change only takes
        // effect when the view is recreated.
        if (viewModel.groupsToggle.value) {
            // Tab 0 is tagged for favourites and tab 1 for all; the listener below receives these
            // tags.
            requireBinding().tabLayout.setTabTag(0, FavouritesFilter.FAVOURITES)
            requireBinding().tabLayout.setTabTag(1, AllFilter.ALL)
            // The flow is collected only while the fragment is started, so the news list is
            // updated when the selected group changes, including after a tab tap.
            collectWhenStarted(viewModel.selectedGroup) { viewModel.updateNews(it) }
            requireBinding().tabLayout.setOnGroupListener { viewModel.selectGroup(it) }
            requireBinding().tabLayout.setVisible()
            requireBinding().divider.setVisible()
        } else {
            // Gone, rather than invisible, removes the tabs and divider from layout, so the list
            // takes their space.
            requireBinding().tabLayout.setGone()
            requireBinding().divider.setGone()
        }
    }

    companion object {

        @Suppress("DEPRECATION")
        fun newInstance(fragment: GroupNewsFragment): NewsFragment {
            val bundle = fragment.requireArguments()
            val serializable: Origin? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("origin", Origin::class.java)
            } else {
                bundle.getSerializable("origin") as? Origin
            }
            // Throws `NullPointerException` when "origin" is missing or has the wrong type.
            val origin = serializable!!
            // `hasFilter = false` is passed because the tabs above already handle filtering when
            // they are shown.
            return NewsFragment(hasFilter = false, origin = origin)
        }
    }
}
