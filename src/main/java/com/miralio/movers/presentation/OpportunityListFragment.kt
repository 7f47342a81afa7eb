/*
 * Builds a stack of OpportunityFragment children, one per filter returned by the injected
 * repository, and serves as the MessageSink those children send clicked symbols to. On a fresh
 * start it loads the filters in lifecycleScope and adds all children in one transaction. Each
 * child gets report params for its filter and the injected period, a localized title and this
 * fragment's origin. A received symbol opens the terminal for the router's current account, with
 * MOVERS as the source, and does nothing when there is no account.
 */
package com.miralio.movers.presentation

import android.os.Build
import android.os.Bundle
import android.view.View
import analytics4.Origin
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import terminal.layers.SymbolCategoriesRepository
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerBaseFragment
import account5.AllFilter
import account5.Category
import account5.FavouritesFilter
import account5.NamedFilter
import kotlinx.coroutines.launch
import app.logging3.MessageSink
import movers.OpportunitySource
import app.ui3.PeriodArgs
import app.params.ReportParams
import app.support2.Wrapper
import terminalconfig.TerminalLaunchConfig
import javax.inject.Inject

class OpportunityListFragment : DaggerBaseFragment(R.layout.fragment_opporunity_list), MessageSink {

	@Inject
	lateinit var router: Wrapper

	@Inject
	lateinit var tracker: SymbolCategoriesRepository

	@Inject
	lateinit var args: PeriodArgs

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		val containerView: View = requireView().findViewById(R.id.containerView)
		// The navigation bar inset is added to the container padding only once
		var insetsApplied = false
		ViewCompat.setOnApplyWindowInsetsListener(containerView) { v, insets ->
			if (!insetsApplied) {
				insetsApplied = true
				v.updatePadding(bottom = v.paddingBottom + insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom)
			}
			insets
		}

		// After recreation the child fragment manager restores the children itself, so adding them
		// again would duplicate every list.
		if (savedInstanceState == null) {
			lifecycleScope.launch {
				addOpportunityFragments(ArrayList(tracker.getFilters()))
			}
		}
	}

	private fun addOpportunityFragments(filters: ArrayList<NamedFilter>) {
		// The commit runs after a suspending call, when state may already be saved; allowing state
		// loss avoids an exception there at the cost of possibly losing the children.
		childFragmentManager.commit(allowStateLoss = true) {
			for (filter in filters) {
				val bundle = requireArguments()
				@Suppress("DEPRECATION")
				val serializable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
					bundle.getSerializable("origin", Origin::class.java)
				} else {
					bundle.getSerializable("origin") as? Origin
				}
				// Throws if the arguments lack an "origin" Origin; every child gets the
				// same origin
				val origin = serializable!!
				// Pairs the filter with the injected period; each child receives it under
				// "filter".
				val reportParams = ReportParams(filter, args.period)
				val context = requireContext()
				// Known category names map to string resources, and any other name is shown as it
				// stands, so a category "Bonds" is titled "Bonds".
				val title = when (filter) {
					FavouritesFilter -> context.getString(R.string.assets_view_label_favorites)
					AllFilter -> context.getString(R.string.assets_view_label_all)
					is Category -> when (filter.category) {
						"Stocks" -> context.getString(R.string.assets_view_label_stocks)
						"Metals" -> context.getString(R.string.assets_view_label_metal)
						"Energies" -> context.getString(R.string.assets_view_label_commodities)
						"Majors" -> context.getString(R.string.assets_view_label_majors)
						"Exotic" -> context.getString(R.string.assets_view_label_exotic)
						"Indices" -> context.getString(R.string.assets_view_label_indices)
						"Crypto" -> context.getString(R.string.assets_view_label_cripto)
						"Minors" -> context.getString(R.string.assets_view_label_minors)
						else -> filter.category
					}
				}
				val fragment = OpportunityFragment()
				fragment.arguments = bundleOf(
					"filter" to reportParams,
					"title" to title,
					"origin" to origin
				)
				// Children are added to the same container in the order the repository returned
				// the filters.
				add(R.id.containerView, fragment)
			}
		}
	}

	override fun write(symbol: String) {
		val router = this.router
		val activity = requireActivity()
		val account = router.primary.currentAccount()
		val terminalLauncher = router.terminalLauncher
		// The account is looked up first, and without one the click is dropped silently.
		if (account == null) return
		terminalLauncher.openTerminalForAccount(
			activity, TerminalLaunchConfig(account, OpportunitySource.MOVERS, symbol)
		)
	}
}
