/*
 * Hosts a flow screen of opportunity pages, choosing the page list from the "origin" argument and
 * keeping the selected page in OpportunityViewModel. The binding is built through a reflectively
 * found inflate method, and the view model comes from the injected factory. On view creation it
 * pads the toolbar for the status bar and makes both system back and the close button finish the
 * activity. It also selects the first page if none is selected yet, then retitles the toolbar
 * whenever the selection changes. The fragment must carry a Serializable "origin" argument before
 * pages is first read.
 */
package com.miralio.movers.presentation

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics4.Origin
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import backpress.createBackCallback
import bindingcache.ViewBindingInflaters
import bindings.FragmentFlowOpportunityBinding
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import flowcollect.collectLatestInScope
import app.ui3.OpportunityViewModel
import pagers.Page
import app.base3.MapViewModelFactory
import javax.inject.Inject

class OpportunityFlowFragment : DaggerViewBindingFragment<FragmentFlowOpportunityBinding>(
	// The binding's inflate method is looked up reflectively once and cached per binding class
	ViewBindingInflaters.cache.getOrPut(FragmentFlowOpportunityBinding::class.java) {
		val inflate = FragmentFlowOpportunityBinding::class.java.getMethod(
			"inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
		)
		val inflateBinding: (LayoutInflater, ViewGroup?) -> FragmentFlowOpportunityBinding = { inflater, parent ->
			inflate.invoke(null, inflater, parent, false) as FragmentFlowOpportunityBinding
		}
		inflateBinding
	} as (LayoutInflater, ViewGroup?) -> FragmentFlowOpportunityBinding
) {

	@Inject
	lateinit var factory: MapViewModelFactory
	// viewModels builds the view model lazily on first access, so factory has to be injected by
	// then; here the first access is in onViewCreated.
	val viewModel: OpportunityViewModel by viewModels { factory }
	val origin: Origin
		@Suppress("DEPRECATION")
		get() {
			val bundle = requireArguments()
			// Android 13 (TIRAMISU) added the class-typed getSerializable; older versions use the
			// deprecated untyped call with a safe cast.
			val serializable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				bundle.getSerializable("origin", Origin::class.java)
			} else {
				bundle.getSerializable("origin") as? Origin
			}
			// Read on every access; throws if the arguments lack an "origin" entry of type
			// Origin
			return serializable!!
		}
	// Computed once, on first use, from origin; an empty list means no page is ever preselected.
	private val pages: List<Page> by lazy { Page.forOrigin(origin) }

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		val toolbar = requireBinding().toolbarView
		// The status bar inset is added to the toolbar padding only once
		var insetsApplied = false
		// The flag is needed because the listener can run on every inset dispatch; without it, a
		// padding of 8 plus an inset of 24 would become 32, then 56, and so on.
		ViewCompat.setOnApplyWindowInsetsListener(toolbar) { v, insets ->
			if (!insetsApplied) {
				insetsApplied = true
				v.updatePadding(top = v.paddingTop + insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
			}
			insets
		}
		with(requireBinding()) {
			createBackCallback(this@OpportunityFlowFragment) {
				requireActivity().finish()
			}
			toolbarView.setNavigationIconClickListener {
				// Dispatching a back press, rather than finishing directly, sends the navigation
				// icon through the same back handling as the system button.
				requireActivity().onBackPressedDispatcher.onBackPressed()
			}
			buttonTradeClose.setOnClickListener {
				requireActivity().finish()
			}
		}
		val binding = requireBinding()
		// A selection the view model already holds is kept, so only an unset value gets the first
		// page.
		if (viewModel.selectedPage.value == null) {
			pages.firstOrNull()?.let { page ->
				viewModel.selectedPage.value = page
			}
		}
		// A null page leaves the current title in place.
		collectLatestInScope(this, viewModel.selectedPage) { page ->
			if (page != null) binding.toolbarView.setTitle(page.title)
		}
	}
}
