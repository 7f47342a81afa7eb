/*
 * Shows a searchable country list and forwards each tapped country to the view model. The
 * constructor hands the base class a binding inflater, built by reflection once and then reused
 * from a shared cache. Injected fields must be set before onCreate, which registers the router
 * holder. onViewCreated then applies system-bar padding, connects the search bar, adapter and
 * sticky headers, and starts observing status and items. The list and the progress indicator are
 * shown one at a time, chosen by the view model's status.
 */
package com.miralio.features.countrypicker.impl.presentation.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import coil.ImageLoader
import com.miralio.android.uikit.utils.gone
import com.miralio.android.uikit.utils.visible
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.presentation.search.SearchTopBar
import com.miralio.core.presentation.state.ViewStatus
import com.miralio.core.utils.Binding
import com.miralio.core.widget.GroupItemAdapter
import com.miralio.core.widget.HeaderAdapter
import com.miralio.features.countrypicker.impl.R
import com.miralio.features.countrypicker.impl.databinding.CountryPickerFragmentBinding
import com.miralio.features.countrypicker.impl.presentation.di.CountryPicker
import com.miralio.features.countrypicker.impl.presentation.viewmodels.CountryPickerViewModel
import com.miralio.navigation.api.RouterHolder
import com.miralio.navigation.api.result.ResultKey
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration
import javax.inject.Inject

internal class CountryPickerFragment :
    DaggerViewBindingFragment<CountryPickerFragmentBinding>(
        // Reflective inflate function, cached per binding class
        run {
            /**
             * The first instance looks up the generated static inflate method by reflection and
             * stores a lambda for it; later instances take the cached lambda and skip the
             * reflection.
             */
            val cached = Binding.inflaters[CountryPickerFragmentBinding::class.java]
            if (cached != null) {
                cached as (LayoutInflater, ViewGroup?) -> CountryPickerFragmentBinding
            } else {
                // javaPrimitiveType is needed because the generated method takes a primitive
                // boolean; java.lang.Boolean would not match, and getMethod would throw
                // NoSuchMethodException.
                val method = CountryPickerFragmentBinding::class.java.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
                // The receiver is null because inflate is static, and false leaves attaching the
                // root view to the fragment machinery.
                val inflate = { layoutInflater: LayoutInflater, parent: ViewGroup? ->
                    method.invoke(null, layoutInflater, parent, false) as CountryPickerFragmentBinding
                }
                Binding.inflaters[CountryPickerFragmentBinding::class.java] = inflate
                inflate
            }
        }
    ) {

    @Inject
    lateinit var factory: ViewModelFactory

    @CountryPicker
    @Inject
    lateinit var routerHolder: RouterHolder

    @Inject
    lateinit var svgLoader: ImageLoader

    // viewModels is lazy, so factory is read only on first access, after injection has set it.
    private val viewModel by viewModels<CountryPickerViewModel> { factory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, so the router holder receives this fragment's lifecycle events
        // from creation onward.
        lifecycle.addObserver(routerHolder)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpInsets()

        val adapter = GroupItemAdapter()

        SearchTopBar(
            topBarView = binding.toolbar,
            filterHintResId = R.string.country_picker_search_hint,
            viewModel = viewModel,
            lifecycleOwner = viewLifecycleOwner,
            flowSubscriber = this,
            onBackPressedDispatcher = requireActivity().onBackPressedDispatcher
        )

        val countryDelegate = CountryDelegate(svgLoader)
        // Taps are not handled here; each row's model goes straight to the view model.
        countryDelegate.clickListener = { model -> viewModel.onClickCountry(model) }
        adapter.addDelegate(countryDelegate)

        binding.list.apply {
            this.adapter = adapter
            val layoutManager = LinearLayoutManager(this@CountryPickerFragment.context)
            this.layoutManager = layoutManager
            // The header adapter is given the same adapter that the list displays, and the
            // decoration draws sticky section headers from it.
            val headerAdapter = HeaderAdapter(adapter, R.layout.country_picker_item_header)
            addItemDecoration(StickyRecyclerHeadersDecoration(headerAdapter))
        }

        // Observing with viewLifecycleOwner ties the observer to the view, so a recreated view
        // registers again and a destroyed one is not updated.
        viewModel.status.observe(viewLifecycleOwner) { status ->
            when (status) {
                is ViewStatus.Error -> showError(status)
                is ViewStatus.Idle -> showContent()
                // Loading is matched without is because it is a single object, not a class.
                ViewStatus.Loading -> showLoading()
            }
        }

        // Each emission replaces the adapter's whole content; collection runs only while the
        // fragment is at least started.
        launchAndCollectInStarted(viewModel.items) { items -> adapter.reset(items) }
    }

    // System bar insets are applied once: top padding for the toolbar, bottom padding for the list
    private fun setUpInsets() {
        // The flag lives in this call's closure, so a later inset pass cannot change the padding.
        // For example, if the first pass gives a 24 px top inset and a later one gives 0, the
        // toolbar keeps its 24 px.
        var toolbarInsetsApplied = false
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbar) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            if (!toolbarInsetsApplied) {
                view.setPaddingRelative(view.paddingStart, insets.top, view.paddingEnd, view.paddingBottom)
                toolbarInsetsApplied = true
            }
            // The insets are returned unconsumed, so the list's listener and other views still
            // receive them.
            windowInsets
        }
        var listInsetsApplied = false
        ViewCompat.setOnApplyWindowInsetsListener(binding.list) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            if (!listInsetsApplied) {
                view.setPaddingRelative(view.paddingStart, view.paddingTop, view.paddingEnd, insets.bottom)
                listInsetsApplied = true
            }
            windowInsets
        }
    }

    private fun showContent() {
        binding.list.visible()
        binding.progress.gone()
    }

    private fun showLoading() {
        binding.list.gone()
        binding.progress.visible()
    }

    companion object {

        /**
         * Argument key under which create stores the result key.
         */
        const val EXTRA_RESULT_KEY = "resultKey"

        /**
         * bundleOf accepts only Bundle-compatible values, so ResultKey must be one of those types,
         * or the call throws IllegalArgumentException.
         */
        fun create(resultKey: ResultKey) = CountryPickerFragment().apply {
            arguments = bundleOf(EXTRA_RESULT_KEY to resultKey)
        }
    }
}
