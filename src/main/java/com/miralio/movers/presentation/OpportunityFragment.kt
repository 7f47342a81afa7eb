/*
 * Shows a horizontal list of opportunity items for one filter, with a skeleton placeholder until
 * data arrives. The view model's opportunities flow feeds showData, which hides the skeleton and
 * submits each list to the OpportunityAdapter. Clicking an item logs "log_movers_click" with the
 * lowercased symbol and the origin argument. The symbol is then handed to the nearest MessageSink,
 * searching this fragment and its parents first and the activity last. Arguments supply a required
 * "origin", read only when an item is clicked, and an optional "title".
 */
package com.miralio.movers.presentation

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics4.Origin
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import bindingcache.ViewBindingInflaters
import bindings.FragmentOpportunityBinding
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import analytics4.Event
import app.wrapper.ObjectDelegate
import flowcollect.collectLatestInScope
import app.logging3.MessageSink
import app.ui3.OpportunityAdapter
import movers.OpportunityItemsViewModel
import app.ui3.OpportunityListItem
import skeleton.SkeletonAdapterFactory
import skeletonscreen.SkeletonBuilder
import app.base3.MapViewModelFactory
import java.util.Locale
import javax.inject.Inject
import com.miralio.android.uikit.utils.setVisible

class OpportunityFragment : DaggerViewBindingFragment<FragmentOpportunityBinding>(
	// The binding's inflate method is looked up reflectively once and cached per binding class
	ViewBindingInflaters.cache.getOrPut(FragmentOpportunityBinding::class.java) {
		val inflate = FragmentOpportunityBinding::class.java.getMethod(
			"inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
		)
		val inflateBinding: (LayoutInflater, ViewGroup?) -> FragmentOpportunityBinding = { inflater, parent ->
			inflate.invoke(null, inflater, parent, false) as FragmentOpportunityBinding
		}
		inflateBinding
	} as (LayoutInflater, ViewGroup?) -> FragmentOpportunityBinding
) {

	@Inject
	lateinit var factory: MapViewModelFactory

	@Inject
	lateinit var flagLoader: ObjectDelegate
	// Holds the skeleton for the current view only; onDestroyView clears it so it does not outlive
	// the views it wraps.
	private var skeletonLoader: SkeletonAdapterFactory? = null
	private val viewModel by viewModels<OpportunityItemsViewModel> { factory }

	override fun onDestroyView() {
		super.onDestroyView()
		skeletonLoader = null
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		requireBinding().recyclerOpportunity.layoutManager =
			LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
		val opportunityAdapter = OpportunityAdapter(flagLoader, this)
		// Origin is read on every click and throws if the arguments lack it; Locale.ROOT keeps the
		// logged symbol independent of the device locale, so "EURUSD" always becomes "eurusd".
		opportunityAdapter.callback = { item ->
			val symbol = item.instrument.symbol
			val itemsViewModel = viewModel
			val bundle = requireArguments()
			@Suppress("DEPRECATION")
			val serializable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				bundle.getSerializable("origin", Origin::class.java)
			} else {
				bundle.getSerializable("origin") as? Origin
			}
			val origin = serializable!!
			itemsViewModel.analyticsTracker.track(
				Event(
					"log_movers_click",
					mapOf("norm_symbol" to symbol.lowercase(Locale.ROOT), "origin" to origin.value)
				)
			)
			// The nearest parent fragment handling symbol clicks, else the activity
			var host: Fragment? = this
			while (host != null && host !is MessageSink) {
				// The walk starts at this fragment itself and stops at the first MessageSink or at
				// the top; if no fragment and no activity is a sink, the click is only logged.
				host = host.parentFragment
			}
			val sink = host as? MessageSink ?: activity as? MessageSink
			sink?.write(symbol)
		}
		requireBinding().recyclerOpportunity.addDelegate(opportunityAdapter)
		requireBinding().titleView.text = arguments?.getString("title")
		val titleView = requireBinding().titleView
		// A missing "title" argument sets empty text, so the title view is hidden.
		titleView.setVisible(requireBinding().titleView.text.isNotEmpty())
		val skeletonBuilder = SkeletonBuilder(requireBinding().recyclerOpportunity)
		// The builder takes whatever adapter the recycler has at this point, which is the one
		// added just above.
		skeletonBuilder.adapterOrNull = requireBinding().recyclerOpportunity.adapter
		skeletonBuilder.applyDefaults()
		skeletonBuilder.sectionEntryLayoutResId = R.layout.fragment_opportunity_skeleton
		val skeleton = SkeletonAdapterFactory(skeletonBuilder)
		skeletonLoader = skeleton
		skeleton.show()
		// The skeleton shown just before stays up until the flow's first emission reaches
		// showData.
		collectLatestInScope(this, viewModel.opportunities, ::showData)
	}

	private fun showData(data: List<OpportunityListItem>) {
		// The cast is a safe one, so if the recycler's adapter is not an OpportunityAdapter the
		// emitted list is ignored.
		skeletonLoader?.hide()
		(requireBinding().recyclerOpportunity.adapter as? OpportunityAdapter)?.submitItems(data)
	}
}
