/*
 * Shows the performance screen as a tab bar over a pager. onCreateView inflates the binding
 * through a reflected inflate call, and onViewCreated pads the root for the system bar, then
 * collects tab models from the view model. Each model rebuilds the pager adapter and the tab
 * mediator. The view model comes from provider objects that share one lazy store owner, so the
 * store, extras and factory all resolve from this fragment on first access.
 */
package com.miralio.performance.presentation.root.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.miralio.features.performance.R
import com.miralio.features.performance.databinding.FragmentPerformanceBinding
import com.miralio.android.pa.domain.model.performance.TimePeriod
import com.miralio.performance.presentation.root.views.adapters.PerformanceViewPagerAdapter
import com.miralio.performance.presentation.root.views.models.PerformanceTabsModel
import com.google.android.material.tabs.TabLayoutMediator
import kotlin.jvm.internal.Ref

class PerformanceFragment : Fragment() {

    // Calls the generated static inflate(LayoutInflater, ViewGroup, boolean) of the binding class
    private val bindingInflater = PerformanceFragmentInflater(
        FragmentPerformanceBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
    )

    /**
     * Set in onCreateView, so it must not be read before the view exists.
     */
    private lateinit var viewBinding: FragmentPerformanceBinding

    /**
     * Kept so the previous mediator can be detached before showTabs attaches a new one.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * Resolves to this fragment and is shared by the store, extras and factory providers, so all
     * three use the same owner.
     */
    private val viewModelStoreOwner = lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelStoreOwnerProvider(FragmentProvider(this))
    )

    private val viewModel by createViewModelLazy(
        PerformanceViewModel::class,
        ViewModelStoreProvider(viewModelStoreOwner),
        CreationExtrasProvider(null, viewModelStoreOwner),
        ViewModelFactoryProvider(this, viewModelStoreOwner)
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This cast cannot fail here because the inflater already casts the reflected result to
        // this binding type.
        viewBinding = bindingInflater(inflater, container) as FragmentPerformanceBinding
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpInsets()
        // Tied to the view lifecycle, so collection ends with the view. CREATED keeps
        // collection running for the life of the view, so resuming does not rebuild the tabs.
        launchAndCollectTabs(
            scope = viewLifecycleOwner.lifecycleScope,
            owner = viewLifecycleOwner,
            state = Lifecycle.State.CREATED,
            flow = viewModel.unsubmitted
        )
    }

    private fun setUpInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(
            viewBinding.root,
            SystemBarInsetsListener(Ref.BooleanRef())
        )
    }

    internal fun showTabs(tabs: PerformanceTabsModel) {
        // A fresh adapter per model means every new tabs value rebuilds all pager pages.
        val viewPagerAdapter = PerformanceViewPagerAdapter(this@PerformanceFragment, tabs)
        viewBinding.vpTabsContent.adapter = viewPagerAdapter
        // Keeps up to two pages on each side of the current one alive off screen.
        viewBinding.vpTabsContent.offscreenPageLimit = 2

        // Detaching first unhooks the old mediator from the pager and adapter it was bound to.
        tabLayoutMediator?.detach()
        // autoRefresh false means tabs are not rebuilt on adapter data changes; smoothScroll false
        // makes tab taps jump without animation.
        tabLayoutMediator = TabLayoutMediator(
            viewBinding.viewTabView,
            viewBinding.vpTabsContent,
            false,
            false
        ) { tab, position ->
            tab.text = getString(viewPagerAdapter.getTitleByPosition(position))
        }
        // attach creates one tab per adapter item, titled from the string resource the adapter
        // returns for that position.
        tabLayoutMediator?.attach()
    }
}
