package com.miralio.tabs.impl.presentation.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.launchAndCollectLatestIn
import com.miralio.features.tabs.main.impl.databinding.MainTabsFragmentBinding
import com.miralio.tabs.impl.presentation.model.BottomNavigationItemBadge
import com.miralio.tabs.impl.presentation.model.BottomNavigationState
import com.miralio.tabs.impl.presentation.viewmodel.MainTabsViewModel
import com.miralio.tabs.impl.presentation.viewmodel.factories.tab.TopLevelTabFactory
import com.miralio.tabscontainer.features.api.TabsContainerFragmentFactory
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.merge

/**
 * The app's top-level screen: the tabs container above a bottom navigation with one item per
 * top-level tab. A tap selects the tab in the view model, which shows it in the container; the bar
 * hides while a tab shows more than its root screen, and items carry the badges the view model sets.
 */
internal class MainTabsFragment : DaggerViewBindingFragment<MainTabsFragmentBinding>(MainTabsFragmentBinding::inflate) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var tabsContainerFragmentFactory: TabsContainerFragmentFactory

    @Inject
    lateinit var topLevelTabFactory: TopLevelTabFactory

    private val viewModel: MainTabsViewModel by viewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.tabs.forEach { tab -> binding.bottomNavigation.addTab(tab.titleRes, tab.iconRes) }
        binding.bottomNavigation.setOnTabSelectedListener { position, wasSelected ->
            if (!wasSelected) viewModel.selectTabAt(position)
            true
        }

        // Restored children come back with the child manager; only a fresh view adds the container.
        if (childFragmentManager.findFragmentById(binding.tabsContainerView.id) == null) {
            childFragmentManager.commit {
                replace(binding.tabsContainerView.id, tabsContainerFragmentFactory.create(viewModel.screenTabs))
            }
        }

        viewModel.selectedPositionTab.filterNotNull().launchAndCollectLatestIn(viewLifecycleOwner, Lifecycle.State.STARTED) { position ->
            binding.bottomNavigation.setCurrentItem(position, false)
        }
        viewModel.bottomNavigationState.launchAndCollectLatestIn(viewLifecycleOwner, Lifecycle.State.STARTED) { state ->
            when (state) {
                BottomNavigationState.Shown -> binding.bottomNavigation.show()
                BottomNavigationState.Hidden -> binding.bottomNavigation.hide()
            }
        }
        merge(
            viewModel.accountsBadgeState,
            viewModel.marketBadgeState,
            viewModel.tradeBadgeState,
            viewModel.performanceBadgeState,
            viewModel.profileBadgeState,
        ).launchAndCollectLatestIn(viewLifecycleOwner, Lifecycle.State.STARTED) { badge ->
            when (badge) {
                is BottomNavigationItemBadge.Shown -> binding.bottomNavigation.setEmptyNotification(badge.position)
                is BottomNavigationItemBadge.Hidden -> binding.bottomNavigation.removeNotification(badge.position)
                BottomNavigationItemBadge.Idle -> Unit
            }
        }
    }
}
