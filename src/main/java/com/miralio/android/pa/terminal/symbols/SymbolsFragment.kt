/*
 * Shows a horizontal strip of symbols for a presenter-driven view: the fragment renders, and
 * SymbolsPresenter decides selection and content. Dependencies are injected in onCreate, and
 * onViewCreated wires adapter callbacks to the presenter before attaching. The presenter is
 * detached in onDestroyView. The presenter calls back through SymbolsView to show items, report
 * selection or open the instrument list, and addView's activated state marks when no symbol is
 * selected. Demo accounts get alternate styling on both the adapter and the add button.
 */
package com.miralio.android.pa.terminal.symbols

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.miralio.android.pa.terminal.terminal.TerminalActivity
import com.miralio.core.presentation.di.DaggerBaseFragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_symbol_panel.*
import unnamed.FragmentInjector
import com.miralio.android.pa.terminal.data.instrument.Instrument
import unnamed.SymbolItem
import unnamed.SymbolsAdapter
import unnamed.SymbolsPresenter
import unnamed.SymbolsView
import com.miralio.android.pa.domain.interactor.model.account.AccountModel

class SymbolsFragment : DaggerBaseFragment(com.miralio.android.pa.R.layout.fragment_symbol_panel), SymbolsView {

	@Inject
	lateinit var presenter: SymbolsPresenter

	@Inject
	lateinit var account: AccountModel

	private val adapter = SymbolsAdapter()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Injecting here makes presenter and account available before onViewCreated reads them.
		FragmentInjector.inject(this)
	}

	override fun onDestroyView() {
		// Detaching before super keeps the presenter from calling view methods once the view is
		// torn down.
		presenter.detachView()
		super.onDestroyView()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		adapter.setOnSelectListener { presenter.selectItem(it) }
		adapter.setOnRemoveListener { presenter.removeItem(it)  }

		listView.apply {
			layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
			adapter = this@SymbolsFragment.adapter
		}

        addView.setOnClickListener { onAddClicked(it) }

		// Both the list and the add button take the account's demo state once, when the view is
		// created.
		adapter.setDemo(account.isDemo())
        addView.setBackgroundResource(
			if(account.isDemo()) com.miralio.android.pa.R.drawable.symbol_bg_selector_demo else com.miralio.android.pa.R.drawable.symbol_bg_selector)

		// Attaching last means any immediate callback finds the adapter, listeners and styling
		// already in place.
		presenter.attachView(this)
	}

	override fun onSymbolSelected(symbol: String?) {
		adapter.setSelectedSymbol(symbol)
		// A selected symbol opens the instruments panel and scrolls to it, while null only marks
		// the add button active.
		if(symbol != null) {
			(activity as? TerminalActivity)?.showInstrumentsPanel()
            addView.isActivated = false
			// Posting defers the scroll until the list has processed pending adapter updates.
			listView.post { scrollToSymbol(symbol) }
		}
		else {
			addView.isActivated = true
		}
	}

	override fun showSymbols(items: List<SymbolItem>) {
		adapter.setItems(items)
	}

	/**
	 * Clears the presenter's selection and hands the screen over to the activity's assets list.
	 */
	override fun showInstruments(instruments: List<Instrument>) {
		presenter.selectItem(null)
        addView.isActivated = true
		(activity as? TerminalActivity)?.showAssetsList()
	}

    private fun onAddClicked(v: View) {
		presenter.onAddClicked()
	}

	private fun scrollToSymbol(symbol: String?) {
		val position = adapter.indexOf(symbol)
		// A negative index means the symbol is not in the adapter, so no scroll happens.
		if(position >= 0) {
            // The view may already be gone when the posted scroll runs
            listView?.layoutManager?.scrollToPosition(position)
		}
	}

}
