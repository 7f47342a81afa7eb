/*
 * Shows a full-screen, searchable country list as a dialog fragment with sticky section headers.
 * Bottom padding follows the window insets. The view model is created lazily, and the list follows
 * countryStateFlow while the dialog is at least STARTED. When the dialog is dismissed, the current
 * selection is written into the calendar filter of the nearest tab host. That filter is saved to
 * storage and then assigned to the shared calendar context.
 */
package com.miralio.calendar.presentation.country

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import adapter.list.MixedListAdapter
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import app.base3.MapViewModelFactory
import app.country.dialog.CountryDialogProvider
import app.country.dialog.CountryDialogViewModel
import app.country.dialog.LazyCreationExtrasLambda
import app.country.dialog.ListPaddingInsetsListener
import app.country.dialog.ProviderLambda
import app.country.dialog.TabContent
import androidx.lifecycle.Lifecycle
import com.miralio.core.utils.launchAndCollectIn
import app.crypto2.FragmentUtils
import app.databinding.CountryDialogBinding
import app.feature.flags.enableEdgeToEdgeFragment
import app.flow21.DispatchingFunction
import app.image2.CoilImageLoader
import app.lambdas2.LambdaAdapter
import app.ui5.FeatureSuspendLambda
import header.DividendsSortDialogInsetsListener
import binding.ViewBindingInflaters
import inflate.BindingInflateFunction
import com.miralio.android.pa.R
import com.miralio.calendar.presentation.tab.TabCalendarFragment
import com.miralio.core.presentation.di.DaggerViewBindingDialogFragment
import group.GroupAdapter
import kotlin.jvm.internal.Ref
import decoration.StickyHeaderDecoration
import topbar.SearchTopBar
import args.ViewModelArgsFactory
import javax.inject.Inject

class CountryDialog :
    DaggerViewBindingDialogFragment<CountryDialogBinding>(
        run {
            // The binding's inflate method is looked up by name once and cached per binding class
            val inflaters = ViewBindingInflaters.cache
            val cached = inflaters[CountryDialogBinding::class.java]
            if (cached != null) {
                cached as (LayoutInflater, ViewGroup?) -> CountryDialogBinding
            } else {
                val method = CountryDialogBinding::class.java.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
                val inflater = BindingInflateFunction(20, method)
                inflaters[CountryDialogBinding::class.java] = inflater
                inflater
            }
        }
    ) {

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    @Inject
    lateinit var imageLoader: CoilImageLoader

    // Built on the first read of viewModel; NONE means no locking, so first access must stay on
    // one thread.
    private val viewModelLazy = lazy(
        LazyThreadSafetyMode.NONE,
        CountryDialogProvider(1, CountryDialogProvider(0, this))
    ).let { lazyValue ->
        ViewModelLazy(
            CountryDialogViewModel::class,
            ViewModelArgsFactory(lazyValue, 15),
            ProviderLambda(this, 0),
            LazyCreationExtrasLambda(lazyValue)
        )
    }
    private val adapter = GroupAdapter()

    val viewModel: CountryDialogViewModel
        get() = viewModelLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect when called before the dialog is created, which is why it
        // sits in onCreate.
        setStyle(1, R.style.AppTheme)
        enableEdgeToEdgeFragment()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Snapshot of the selection at dismiss time; later emissions do not affect what is saved.
        val selectedCountries = viewModel.countryFlow.value.toList()
        val mapConfig = viewModel.selectedCountries
        // When the selection has the same size as selectedCountries it becomes an empty list,
        // otherwise the selection itself: e.g. 3 picked of 3 gives [], while 2 of 3 gives those 2.
        val calendarCountries = (if (selectedCountries.size != mapConfig.size) selectedCountries else null) ?: emptyList()
        calendarCountries.let { selectedCountriesFromDialog ->
            // Closest parent fragment hosting the calendar tabs, falling back to the activity
            var current: Fragment? = this
            var parentTabContent: TabContent? = null
            // Walks up parentFragment links and stops at the first TabContent; when the chain runs
            // out, the activity is tried instead.
            while (true) {
                if (current == null) {
                    parentTabContent = activity as? TabContent
                    break
                }
                if (current is TabContent) {
                    parentTabContent = current
                    break
                }
                current = current.parentFragment
            }
            // If no TabContent is found, nothing is saved and dismissal ends without changing the
            // filter.
            parentTabContent?.let { tabContent ->
                val tabViewModel = (tabContent as TabCalendarFragment).viewModel
                val calendarContext = tabViewModel.calendarContext
                val filter = calendarContext.filter.copy(countries = selectedCountriesFromDialog)
                // The filter is persisted under "calendar-filter" first, then assigned so the
                // in-memory context matches what was stored.
                tabViewModel.filterRepository.storage.save(filter, "calendar-filter")
                calendarContext.filter = filter
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart, so the animation can be set here; the safe calls
        // cover a fragment that has no dialog.
        getDialog()?.window?.setWindowAnimations(android.R.style.Animation_Dialog)
    }

    override fun onViewCreated(view: View, savedState: Bundle?) {
        super.onViewCreated(view, savedState)
        FragmentUtils.register(this, DispatchingFunction(14, this))
        // The view model receives search input, and back presses go through the activity's
        // dispatcher, scoped to the view's lifecycle.
        SearchTopBar(
            topBarView = requireBinding().toolbarView,
            title = getString(R.string.country_view_title),
            hintRes = R.string.list_view_hint_search,
            searchCallback = viewModel,
            viewLifecycleOwner = getViewLifecycleOwner(),
            onBackPressedDispatcher = requireActivity().onBackPressedDispatcher
        )
        val adapterDelegate = MixedListAdapter(imageLoader, 4)
        adapterDelegate.itemFactory = LambdaAdapter(28, this)
        adapter.delegates.registerDelegate(adapterDelegate)
        requireBinding().listView.adapter = adapter
        requireBinding().listView.layoutManager = LinearLayoutManager(context)
        // Headers stick using the country header layout, drawn over the same GroupAdapter.
        requireBinding().listView.addItemDecoration(StickyHeaderDecoration(
            DividendsSortDialogInsetsListener(adapter, R.layout.list_item_country_header))
        )
        val dialogView = requireBinding().listView
        val marginLayoutParams = dialogView.layoutParams as? ViewGroup.MarginLayoutParams
        // The list's bottom margin is carried into the insets listener as extra padding, or 0 when
        // the layout params are not margin params.
        val additionalPadding = if (marginLayoutParams != null) marginLayoutParams.bottomMargin else 0
        val listView = requireBinding().root
        // A mutable flag, false at start, shared with the insets listener so it can keep state
        // across inset dispatches.
        val applyInitialPadding = Ref.BooleanRef()
        val insetsListener = ListPaddingInsetsListener(applyInitialPadding, this, additionalPadding)
        // Installed on the binding root rather than on the RecyclerView whose margin was read
        // above.
        ViewCompat.setOnApplyWindowInsetsListener(listView, insetsListener)
        // Collected with launchAndCollectIn while STARTED, in contrast to the collect-latest
        // helper used by the calendar list.
        viewModel.countryStateFlow.launchAndCollectIn(this, Lifecycle.State.STARTED, FeatureSuspendLambda(this, null, 1))
    }
}
