package com.miralio.news.presentation.list

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.miralio.android.uikit.utils.setVisible
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.presentation.state.ViewStatus
import com.miralio.core.widget.adapterdelegate.AdapterDelegate
import com.miralio.core.widget.adapterdelegate.ShowMore
import com.miralio.core.widget.adapterdelegate.ShowMoreDelegate
import com.miralio.features.news.api.NewsContext
import com.miralio.features.news.impl.databinding.FragmentNewsBinding
import com.miralio.news.presentation.navigation.NewsRouter
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The news list for the filter of the NewsContext. Embedded (navigateOnShowMore) it opens the news
 * screen on "show more"; on its own it loads the next page. The options live in the arguments, as
 * the framework re-creates fragments through the no-arg constructor.
 */
class NewsFragment() : DaggerViewBindingFragment<FragmentNewsBinding>(FragmentNewsBinding::inflate) {

    constructor(navigateOnShowMore: Boolean, enterDetailsTransition: Boolean) : this() {
        arguments = bundleOf(
            EXTRA_NAVIGATE_ON_SHOW_MORE to navigateOnShowMore,
            EXTRA_ENTER_DETAILS_TRANSITION to enterDetailsTransition,
        )
    }

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var router: NewsRouter

    @Inject
    lateinit var newsContext: NewsContext

    private val viewModel: NewsViewModel by viewModels { factory }

    private val navigateOnShowMore: Boolean
        get() = arguments?.getBoolean(EXTRA_NAVIGATE_ON_SHOW_MORE) ?: false

    private val enterDetailsTransition: Boolean
        get() = arguments?.getBoolean(EXTRA_ENTER_DETAILS_TRANSITION, true) ?: true

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.listView.addDelegate(NewsDelegate(requireContext()).apply {
            onSelectAction = { item -> router.toNewsDetails(requireActivity(), item, enterDetailsTransition) }
        } as AdapterDelegate<List<*>>)
        binding.listView.addDelegate(ShowMoreDelegate().apply {
            onClickAction = {
                if (navigateOnShowMore) {
                    router.toNews(requireActivity(), newsContext.filter.pairs)
                } else {
                    viewModel.nextPage()
                }
                true
            }
        } as AdapterDelegate<List<*>>)

        binding.addInstrumentButton.setOnClickListener { router.toWatchList(requireActivity()) }
        binding.emptyView.setVisible(false)
        binding.emptyFavoritesLayout.setVisible(false)

        viewModel.status.observe(viewLifecycleOwner) { status ->
            if (status is ViewStatus.Error) showError(status)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.itemsFlow.collect(::showData)
        }
    }

    private fun showData(model: DataModel) {
        when (model) {
            DataModel.EmptyFavorites -> {
                binding.emptyFavoritesLayout.setVisible(true)
                binding.emptyView.setVisible(false)
                binding.listView.reset()
            }
            is DataModel.Data -> {
                binding.emptyFavoritesLayout.setVisible(false)
                binding.emptyView.setVisible(model.list.isEmpty())
                val showMore = newsContext.showMore && model.list.isNotEmpty()
                binding.listView.reset(if (showMore) model.list + ShowMore else model.list)
            }
        }
    }

    private companion object {
        const val EXTRA_NAVIGATE_ON_SHOW_MORE = "navigateOnShowMore"
        const val EXTRA_ENTER_DETAILS_TRANSITION = "enterDetailsTransition"
    }
}
