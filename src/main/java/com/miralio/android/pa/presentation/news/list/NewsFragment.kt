/*
 * Shows a news list in a RecyclerView and routes item taps, retry taps and the empty-favorites
 * prompt through the injected Navigator and NewsViewModel. onViewCreated wires the list first,
 * then wraps the same list and adapter in a skeleton placeholder that stays visible until the
 * first state or page error arrives. Two view-model streams drive the screen: states replaces the
 * adapter contents and empty views, while pages is only consulted for ErrorWithAction failures.
 */
package com.miralio.android.pa.presentation.news.list

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerBaseFragment
import com.miralio.android.pa.utils.ObserverImpl
import javax.inject.Inject
import app.error4.CalendarLoadState
import app.error4.ErrorWithAction
import unnamed.AppConfig
import unnamed.ExpertAdviceAdapter
import unnamed.ItemDecorations
import com.miralio.core.widget.skeleton.SkeletonScreen
import com.miralio.android.pa.navigation.Navigator
import unnamed.NewsContext
import unnamed.NewsItemRenderer
import unnamed.NewsViewModel
import unnamed.NewsViewState
import unnamed.RetryItem
import com.miralio.core.widget.skeleton.Skeleton
import com.miralio.core.presentation.mvvm.ViewModelFactory
import unnamed.hide
import unnamed.show
import unnamed.visibleIf

class NewsFragment : DaggerBaseFragment(R.layout.fragment_news) {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var analyticsTracker: AppConfig

    @Inject
    lateinit var newsContext: NewsContext

    private val viewModel: NewsViewModel by viewModels { factory }
    /**
     * The adapter is created with the fragment, not its view, so it survives view recreation and
     * keeps whatever renderers were registered on it.
     */
    private val newsAdapter = ExpertAdviceAdapter()

    /**
     * Guards against registering the renderers again when onViewCreated runs for a new view on the
     * same fragment instance.
     */
    private var renderersAdded = false

    /**
     * Built from requireView() in onViewCreated, once for each view, so it must first be touched
     * in or after onViewCreated; earlier access throws.
     */
    private lateinit var skeletonScreen: SkeletonScreen

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before Skeleton.bind, because the skeleton is built over the list view and
        // adapter that setupList attaches.
        setupList()
        skeletonScreen = Skeleton.bind(requireView().findViewById(R.id.listView))
            .adapter(newsAdapter)
            .color(R.color.white)
            .load(R.layout.fragment_trading_analytics_list_skeleton)
            .build()
        skeletonScreen.show()
        requireView().findViewById<TextView>(R.id.emptyFavoritesView).setOnClickListener {
            navigator.openFavorites(requireActivity())
        }
        viewModel.pages.observe(viewLifecycleOwner) { handlePageState(it) }
        ObserverImpl(viewLifecycleOwner, viewModel.states) { renderState(it) }
    }

    private fun setupList() {
        if (!renderersAdded) {
            newsAdapter.addItem(NewsItemRenderer(requireContext()).apply {
                setOnItemClick { item -> navigator.toNewsDetails(requireActivity(), item) }
            })
            newsAdapter.addItem(RetryItem().apply {
                setOnRetryClick { viewModel.refresh() }
            })
            renderersAdded = true
        }
        // Runs for every new view, so each recreated RecyclerView gets exactly one decoration.
        requireView().findViewById<RecyclerView>(R.id.listView).apply {
            adapter = newsAdapter
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(ItemDecorations.createDecoration(requireContext()))
        }
    }

    private fun renderState(state: NewsViewState) {
        // Every state first clears the snackbar and the loading skeleton, so neither lingers over
        // rendered content.
        dismissSnackbar()
        skeletonScreen.hide()
        when (state) {
            is NewsViewState.Loaded -> {
                requireView().findViewById<View>(R.id.emptyView) visibleIf state.items.isEmpty()
                requireView().findViewById<View>(R.id.emptyFavoritesView).hide()
                // A trailing Unit entry is appended only for a non-empty list with newsContext
                // enabled, e.g. 3 news items become 4 adapter entries; an empty list gets no extra
                // entry.
                newsAdapter.setItems(if (state.items.isNotEmpty() && newsContext.isEnabled()) state.items + Unit else state.items)
            }
            NewsViewState.Empty -> {
                requireView().findViewById<View>(R.id.emptyView).hide()
                requireView().findViewById<View>(R.id.emptyFavoritesView).show()
                newsAdapter.setItems(emptyList())
            }
        }
    }

    private fun handlePageState(state: CalendarLoadState) {
        // Other page states are ignored here, so the skeleton stays until states emits.
        if (state is ErrorWithAction) {
            skeletonScreen.hide()
            handleErrorAction(state)
        }
    }
}
