/*
 * Shows a list of news items with a show-more row, an add-instrument button and an empty view.
 * Launch options travel in the arguments bundle: the secondary constructor fills it, and the
 * origin and isEmbedded properties read it back. onViewCreated sets up optional system bar
 * padding, dividers and two row delegates. It then collects the view model's items into the list
 * and ties the empty view's visibility to the news state. Item clicks and show-more clicks go to
 * the view model together with the origin.
 */
package com.miralio.news.presentation.list

import analytics4.Origin
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import bundles.bundleOfPairs
import com.miralio.android.pa.api.model.NewsItem
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import app.flow13.CoroutineDispatchers
import dividers.createDivider
import app.events3.EventHub
import flowcollect.collectLatestInScope
import app.image2.CoilImageLoader
import impressions.ImpressionItemTracker
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import app.closedorder.ui.ClosedOrderLifecycleObserver
import app.ui.binding3.FragmentNewsBinding
import news.list.NewsAdapterDelegate
import news.list.NewsViewModel
import app.adapter.ShowMoreDelegate
import app.core2.TradeDataHolder
import viewbindings.BindingRegistry
import viewext.gone
import app.base3.MapViewModelFactory

class NewsFragment() : DaggerViewBindingFragment<FragmentNewsBinding>(
    // Reuses the cached inflater of the binding or builds one from its static inflate method.
    BindingRegistry.inflaters[FragmentNewsBinding::class.java]
        ?.let { it as (LayoutInflater, ViewGroup?) -> FragmentNewsBinding }
        ?: run {
            // Reflection runs only on the first miss for this binding class. The stored lambda
            // always passes false for attachToParent, so the base class gets a binding that is not
            // yet attached.
            val method = FragmentNewsBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            val inflate: (LayoutInflater, ViewGroup?) -> FragmentNewsBinding = { inflater, parent ->
                method.invoke(null, inflater, parent, false) as FragmentNewsBinding
            }
            BindingRegistry.inflaters[FragmentNewsBinding::class.java] = inflate
            inflate
        }
) {
    @Inject
    internal lateinit var eventLogger: MapViewModelFactory

    @Inject
    internal lateinit var newsRepository: EventHub

    @Inject
    internal lateinit var imageLoader: CoilImageLoader

    @Inject
    internal lateinit var coroutineDispatchers: CoroutineDispatchers

    @Inject
    internal lateinit var deepLinkRouter: TradeDataHolder

    // Reads the Origin stored under "origin". API 33 and up use the typed getSerializable
    // overload, while older versions cast the untyped result. The !! makes any access throw if the
    // argument is missing or is not an Origin, so clicks can only be handled by instances whose
    // arguments hold that key.
    val origin: Origin
        get() {
            val arguments = requireArguments()
            val arg = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getSerializable("origin", Origin::class.java)
            } else {
                arguments.getSerializable("origin") as? Origin
            }

            return arg!!
        }

    // The injected MapViewModelFactory builds the view model, which is scoped to this fragment.
    private val viewModel: NewsViewModel by viewModels { eventLogger }

    // The tracker is created on first use in onViewCreated, and refresh is called on it each time
    // the view is created.
    private val impressionTracker = lazy {
        ImpressionItemTracker(coroutineDispatchers = coroutineDispatchers)
    }

    private val itemDecorationFactory = lazy {
        createDivider(requireContext())
    }

    private val adapterFactory = lazy {
        NewsAdapterDelegate(
            imageLoader = imageLoader,
            coroutineDispatchers = coroutineDispatchers,
            context = requireContext()
        )
    }

    // Reads the "insets" flag. A fragment without arguments gets false, so no system bar padding
    // is applied.
    private val isEmbedded = lazy {
        arguments?.getBoolean("insets") ?: false
    }

    // The options are kept in arguments so they survive the system recreating the fragment through
    // the no-argument constructor.
    constructor(
        navigateOnShowMore: Boolean = false,
        enterDetailsTransition: Boolean = true,
        setUpInsets: Boolean = true,
        origin: Origin,
    ) : this() {
        arguments =
            bundleOfPairs(
                "navigateOnShowMore" to navigateOnShowMore,
                "enterDetailsTransition" to enterDetailsTransition,
                "insets" to setUpInsets,
                "origin" to origin
            )
    }

    // Adds the system bar insets to the list padding only once.
    private class PaddingInsetsListener(private val defaultPaddingHolder: Ref.BooleanRef) :
        OnApplyWindowInsetsListener {
        /**
         * The shared flag is set after the first call, so later inset dispatches leave the padding
         * as it is. For example, a top padding of 8 px with a 24 px status bar becomes 32 px once
         * and stays 32. Insets are returned unconsumed, so child views still receive them.
         */
        override fun onApplyWindowInsets(
            v: View,
            insetsCompat: WindowInsetsCompat,
        ): WindowInsetsCompat {
            if (!defaultPaddingHolder.element) {
                val bars = insetsCompat.getInsets(WindowInsetsCompat.Type.systemBars())
                v.updatePadding(
                    left = v.paddingLeft + bars.left,
                    top = v.paddingTop + bars.top,
                    right = v.paddingRight + bars.right,
                    bottom = v.paddingBottom + bars.bottom,
                )
            }
            defaultPaddingHolder.element = true
            return insetsCompat
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The list takes system bar insets only when the insets option is true.
        if (isEmbedded.value) {
            // A fresh flag for each view creation lets a recreated list view get its padding
            // again.
            val defaultPaddingHolder = Ref.BooleanRef()
            ViewCompat.setOnApplyWindowInsetsListener(
                requireBinding().listView,
                PaddingInsetsListener(
                    defaultPaddingHolder
                )
            )
        }
        requireBinding().listView.addItemDecoration(createDivider(requireContext()))
        requireBinding().listView.addDelegate(
            NewsAdapterDelegate(
                imageLoader = imageLoader,
                coroutineDispatchers = coroutineDispatchers,
                context = requireContext()
            ).apply {
                clickListener = this@NewsFragment::onItemClick
            }
        )
        // Each show-more click is passed to the view model along with the origin.
        requireBinding().listView.addDelegate(
            ShowMoreDelegate(0)
                .apply {
                    onClick = {
                        viewModel.onShowMoreClick(origin)
                    }
                }
        )
        // Both empty layouts start hidden, and only emptyView is later driven by the news state.
        requireBinding().emptyView.gone()
        requireBinding().emptyFavoritesLayout.gone()
        impressionTracker.value.refresh()
        requireBinding().addInstrumentButton.setOnClickListener {
            viewModel.onAddInstrumentClick()
        }

        // Each list emitted by the view model replaces the list view's items.
        collectLatestInScope(viewModel.items) { items ->
            requireBinding().listView.items = items
        }

        // The isEmpty value from newsState sets emptyView visibility, observed through the view
        // lifecycle owner.
        ClosedOrderLifecycleObserver(viewLifecycleOwner, viewModel.newsState) { isEmpty ->
            requireBinding().emptyView.isVisible = isEmpty
        }
    }

    private fun onItemClick(newsItem: NewsItem) {
        viewModel.onItemClick(newsItem, origin)
    }
}
