/*
 * Shows the instrument picker for a watch list: a search field, a close button and a list fed by a
 * delegates adapter. The view model and the adapter are both created lazily, and the view model's
 * owner is resolved only on first access. onViewCreated applies insets to the search bar and the
 * list, registers the text, click and fragment callbacks, and then collects the view model's
 * actions for as long as the fragment lives. The binding inflater comes from a companion helper
 * that finds the binding's inflate method by reflection once and keeps it in the shared
 * Binding.inflaters cache.
 */
package com.miralio.watchlist.presentation.picker.views

import app.adapter2.DelegatesAdapter
import analytics.IAnalyticsService
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import com.miralio.core.utils.Binding
import clicklisteners.FragmentClickListener
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import core.ICoreAdapter
import dialogs.IDialogFactory
import flowactions.FragmentFlowAction
import flowcollection.FlowCollection
import fragmentcallbacks.FragmentCallback
import fragmenthooks.FragmentHooks
import images.ImageService
import inflaters.MethodInflater
import instrumentsmodel.WatchListInstrumentsViewModel
import app.watchlist.ui.BottomInsetsPaddingListener
import app.watchlist.ui.DefaultCreationExtrasFunction
import app.watchlist.ui.TopInsetsPaddingListener
import app.watchlist.ui.WatchListInstrumentsProvider
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import ownerproducers.OwnerProducer
import textwatchers.FragmentTextWatcher
import app.compat.WindowInsetsSupport
import viewmodelstores.ViewModelStoreProducer
import watchlistbindings.ActivityWatchlistInstrumentsBinding

/**
 * The inflater is computed when the fragment is constructed and handed to the base class, which
 * uses it to build the binding.
 */
class WatchListInstrumentsFragment : DaggerViewBindingFragment<ActivityWatchlistInstrumentsBinding>(bindingInflater()) {

    /**
     * These injected fields are lateinit, so any read before injection throws.
     */
    @Inject
    lateinit var adapter: ICoreAdapter

    @Inject
    lateinit var dialogs: IDialogFactory

    @Inject
    lateinit var analytics: IAnalyticsService

    @Inject
    lateinit var imageLoader: ImageService

    /**
     * The owner lazy uses NONE mode, so no locking guards it and it must be read on one thread;
     * ViewModelLazy gets its store, factory and creation extras from that same owner.
     */
    private val viewModel: WatchListInstrumentsViewModel by run {
        val owner = lazy(LazyThreadSafetyMode.NONE, OwnerProducer(5, OwnerProducer(4, this)))
        ViewModelLazy(
            WatchListInstrumentsViewModel::class,
            ViewModelStoreProducer(owner, 17),
            WatchListInstrumentsProvider(this, 0),
            DefaultCreationExtrasFunction(owner),
        )
    }

    /**
     * Built on first access, which is in onViewCreated; because it lives on the fragment, a
     * recreated view is given the same adapter instance.
     */
    private val listAdapter: DelegatesAdapter by lazy(WatchListInstrumentsProvider(this, 1))

    // Lifecycle

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each insets listener gets its own fresh BooleanRef, so the two never share that flag.
        WindowInsetsSupport.setOnApplyWindowInsetsListener(binding.searchContainer, TopInsetsPaddingListener(Ref.BooleanRef()))
        WindowInsetsSupport.setOnApplyWindowInsetsListener(binding.list, BottomInsetsPaddingListener(Ref.BooleanRef()))
        FragmentHooks.attach(this, FragmentCallback(16, this))

        binding.searchView.addTextChangedListener(FragmentTextWatcher(7, this))
        binding.close.setOnClickListener(FragmentClickListener(13, this))
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.adapter = listAdapter

        // Observe ViewModel
        FlowCollection.collectInFragment(this, viewModel.viewActions, FragmentFlowAction(this, null, 18))
    }

    private companion object {

        // Looks up the binding's inflate method once and caches the resulting function
        fun bindingInflater(): (LayoutInflater, ViewGroup?) -> ActivityWatchlistInstrumentsBinding {
            // Binding.inflaters is keyed by binding class and shared by every fragment that uses
            // this helper.
            val inflaters = Binding.inflaters
            val cached = inflaters[ActivityWatchlistInstrumentsBinding::class.java]
            if (cached != null) {
                @Suppress("UNCHECKED_CAST")
                return cached as (LayoutInflater, ViewGroup?) -> ActivityWatchlistInstrumentsBinding
            }
            // Finds the static inflate(LayoutInflater, ViewGroup, boolean); a binding without it
            // makes getMethod throw NoSuchMethodException.
            val method = ActivityWatchlistInstrumentsBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType,
            )
            val inflater = MethodInflater(22, method)
            // Once stored, later instances of this fragment reuse the inflater without repeating
            // the reflective lookup.
            inflaters[ActivityWatchlistInstrumentsBinding::class.java] = inflater
            return inflater
        }
    }
}
