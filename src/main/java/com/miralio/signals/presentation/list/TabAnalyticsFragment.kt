/*
 * Shows a two-tab analytics screen, with favourites and all filters above a child
 * TradingAnalyticsListFragment, and ties it to a SignalsListViewModel. The origin goes in through
 * newInstance and is read back from the arguments when the child list is created. The view model's
 * errors, loading and items flows drive error display, the progress bar and which tabs are
 * enabled. Tab selection and swipe-to-refresh call back into the view model, and the toolbar's
 * back icon calls Router.goBack.
 */
package com.miralio.signals.presentation.list

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import analytics4.Origin
import ui.viewbinding.TabAnalyticsBinding
import bundles.bundleOfPairs
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import account5.AllFilter
import account5.FavouritesFilter
import flows.collectIn
import flows.launchAndCollectIn
import fragments.addChildFragmentIfAbsent
import inflaters.viewBindingInflaters
import javax.inject.Inject
import com.miralio.navigation.api.Router
import app.flow21.SignalsListViewModel
import app.base3.MapViewModelFactory

class TabAnalyticsFragment : DaggerViewBindingFragment<TabAnalyticsBinding>(
    // The binding's inflate method is looked up reflectively once and cached per binding class
    run {
        /**
         * The unchecked cast relies on the shared map holding, under this class key, only an
         * inflater that returns this binding type.
         */
        val cached = viewBindingInflaters[TabAnalyticsBinding::class.java]
        if (cached != null) {
            cached as (LayoutInflater, ViewGroup?) -> TabAnalyticsBinding
        } else {
            val inflate = TabAnalyticsBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType,
            )
            // The static inflate is called with attachToParent false, so the returned root is not
            // added to the parent here.
            val inflater = { layoutInflater: LayoutInflater, parent: ViewGroup? ->
                inflate.invoke(null, layoutInflater, parent, false) as TabAnalyticsBinding
            }
            viewBindingInflaters[TabAnalyticsBinding::class.java] = inflater
            inflater
        }
    },
) {

    private val viewModel by viewModels<SignalsListViewModel> { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    @Inject
    lateinit var navigator: Router

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Creating the child reads origin from the arguments, so this fails if the fragment was
        // built without newInstance.
        addChildFragmentIfAbsent(R.id.analyticsFragment, null) {
            TradingAnalyticsListFragment.newInstance(origin)
        }

        launchAndCollectIn(viewModel.errors) {
            showError(it)
        }
        launchAndCollectIn(viewModel.loading) {
            // Each loading value toggles the bar: true shows it, and false removes it from layout.
            requireBinding().progressBar.visibility = if (it) View.VISIBLE else View.GONE
        }
        requireBinding().swipeRefreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }

        // Favourites is added at index 0, so it comes before All.
        requireBinding().tabLayout.addTab(0, FavouritesFilter)
        requireBinding().tabLayout.addTab(1, AllFilter)

        collectIn(viewModel.items) { groupItems ->
            groupItems.forEach { (group, items) ->
                val visible = items.isNotEmpty()
                // A group whose item list is empty gets a disabled tab, so an empty favourites
                // list greys out its tab.
                requireBinding().tabLayout.setEnabled(group, visible)
            }
        }

        // The chosen group becomes the view model's current filter, and that filter is expected to
        // decide which items the list shows.
        requireBinding().tabLayout.setOnGroupListener { group ->
            viewModel.setCurrentFilter(group)
        }

        requireBinding().toolbar.apply {
            setNavigationIconShown(true)
            setNavigationIcon(R.drawable.uikit_icon_chevron_left)
            setNavigationIconClickListener { navigator.goBack() }
            // The insets are applied only on the first dispatch
            var insetsApplied = false
            ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
                if (!insetsApplied) {
                    insetsApplied = true
                    // This pads the fragment root, not the toolbar, and it replaces the old top
                    // padding rather than adding to it. A 24px status bar gives a top padding of
                    // 24.
                    view.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
                }
                // The insets are passed back unchanged, not consumed.
                insets
            }
        }
    }

    private val origin: Origin
        get() {
            val args = requireArguments()
            // The class-typed getSerializable exists only from API 33. Older devices use the
            // untyped call, where the safe cast turns a wrong type into null.
            val origin = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getSerializable(EXTRA_ORIGIN, Origin::class.java)
            } else {
                args.getSerializable(EXTRA_ORIGIN) as? Origin
            }
            // Throws if the fragment was not created through newInstance or the stored origin is
            // not an Origin.
            return origin!!
        }

    companion object {

        private const val EXTRA_ORIGIN = "origin"

        fun newInstance(origin: Origin): TabAnalyticsFragment {
            return TabAnalyticsFragment().apply {
                // The origin is stored under EXTRA_ORIGIN, the same key the origin getter reads.
                arguments = bundleOfPairs(EXTRA_ORIGIN to origin)
            }
        }
    }
}
