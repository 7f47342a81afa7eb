package com.miralio.news.presentation.group

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.miralio.android.uikit.utils.setVisible
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.presentation.state.ViewStatus
import com.miralio.features.news.impl.databinding.FragmentGroupNewsBinding
import com.miralio.news.presentation.list.NewsFragment
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The news screen: favourites or all instruments (when the tab bar is enabled), with the news
 * list below.
 */
class GroupNewsFragment :
    DaggerViewBindingFragment<FragmentGroupNewsBinding>(FragmentGroupNewsBinding::inflate) {

    @Inject
    lateinit var factory: ViewModelFactory

    private val viewModel: GroupNewsViewModel by viewModels { factory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // On recreation the child fragment manager restores the list itself.
        if (childFragmentManager.findFragmentById(binding.newsFragmentContainer.id) == null) {
            childFragmentManager.beginTransaction()
                .replace(binding.newsFragmentContainer.id, NewsFragment(false, true))
                .commit()
        }

        binding.tabLayout.setVisible(viewModel.getTabBarEnabled())
        binding.tabLayout.onGroupListener = { group -> viewModel.setGroup(group) }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.firstSelectedTabIndexFlow.collect { index -> binding.tabLayout.getTabAt(index)?.select() }
        }

        binding.groupNewsRefreshLayout.setOnRefreshListener { viewModel.refresh() }
        viewModel.status.observe(viewLifecycleOwner) { status ->
            if (status !is ViewStatus.Loading) binding.groupNewsRefreshLayout.isRefreshing = false
        }
    }
}
