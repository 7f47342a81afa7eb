/*
 * Shows instrument groups as tabs above a search field and forwards tab choices and typed text to
 * the view model, which owns filtering. Tabs are built from the view model's tab list, and each
 * tab carries its InstrumentsGroup as its tag so the selection listener can hand it back. When a
 * watch list reports a picked instrument, the fragment opens its details for the terminal's
 * current account through an AppSettings dispatch. The view binding is inflated through a
 * reflective inflater that is cached per binding class.
 */
package com.miralio.android.pa.presentation.tabs.broker.assets

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.watchlist.presentation.list.WatchListFragment
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject
import unnamed.AccountDetailArgs
import unnamed.AppSettings
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import unnamed.BrokerAssetsBinding
import unnamed.BrokerAssetsViewModel
import unnamed.BrokerSettings
import com.miralio.core.utils.Binding
import com.miralio.android.pa.terminal.data.instrument.Instrument
import unnamed.InstrumentsGroup
import unnamed.KeyboardHelper
import unnamed.TabSelectedListener
import unnamed.Terminal
import com.miralio.core.presentation.mvvm.ViewModelFactory
import unnamed.getTitle

/**
 * The constructor argument reuses a cached inflater when one exists; otherwise it builds one and
 * stores it in the shared map.
 */
class TabBrokerAssetsFragment :
    DaggerViewBindingFragment<BrokerAssetsBinding>(
        // Inflaters are cached per binding class; the static inflate method is looked up by reflection once
        Binding.inflaters[BrokerAssetsBinding::class.java]
            ?.let { it as (LayoutInflater, ViewGroup?) -> BrokerAssetsBinding }
            ?: run {
                // The lookup is by name and exact parameter types, and it throws if no such public
                // method exists on the binding class.
                val method = BrokerAssetsBinding::class.java.getMethod(
                    "c",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
                // The method is invoked with a null receiver, so it must be static; passing false
                // keeps the inflated root from being attached to the given group here.
                val inflater = { layoutInflater: LayoutInflater, group: ViewGroup? ->
                    method.invoke(null, layoutInflater, group, false) as BrokerAssetsBinding
                }
                Binding.inflaters[BrokerAssetsBinding::class.java] = inflater
                inflater
            }
    ),
    WatchListFragment.OnInstrumentSelectedListener {

    @Inject
    lateinit var factory: ViewModelFactory

    // The view model is created lazily, so the injected factory must be set before the first
    // access in onViewCreated.
    private val viewModel: BrokerAssetsViewModel by viewModels { factory }

    @Inject
    lateinit var dependency: BrokerSettings

    @Inject
    lateinit var terminal: Terminal

    @Inject
    lateinit var stateMachine: AppSettings

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each emission adds one tab per group in list order; the group is stored as the tab's tag
        // for the selection listener.
        viewModel.tabs.observe(viewLifecycleOwner) { tabList ->
            tabList.forEach { tab ->
                binding.tabLayout.addTab(
                    binding.tabLayout.newTab()
                        .setText(getTabTitle(tab))
                        .also { tabView ->
                            tabView.tag = tab
                        }
                )
            }
        }

        binding.tabLayout.addOnTabSelectedListener(
            object : TabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // The cast works only because every tab is created above with an
                    // InstrumentsGroup tag.
                    viewModel.selectGroup(tab.tag as InstrumentsGroup)
                }
            }
        )

        binding.searchView.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) = Unit

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // The search runs on every change with the full current text, not only the
                    // changed part.
                    viewModel.search(s.toString())
                }
            }
        )

        binding.clearButton.setOnClickListener {
            // Clearing the text also fires onTextChanged, so the view model receives an empty
            // search before the keyboard is hidden.
            binding.searchView.setText("")
            KeyboardHelper.hideKeyboard(binding.searchView)
        }
    }

    // A group named "more" gets a fixed string resource; every other group supplies its own title.
    fun getTabTitle(tab: InstrumentsGroup): String =
        if (tab.name == "more") {
            getString(R.string.broker_assets_view_label_more)
        } else {
            tab.getTitle(requireContext())
        }

    override fun onInstrumentSelected(instrument: Instrument, tab: String) {
        // With no current account, the selection is dropped and nothing opens.
        val account = terminal.currentAccount() ?: return

        openInstrumentDetails(account, instrument.symbol)
    }

    private fun openInstrumentDetails(account: AccountModel, symbol: String) {
        // The activity is passed so the dispatched action has a host to navigate from.
        stateMachine.dispatch(
            requireActivity(),
            AppSettings.Action.OpenInstrument(
                AccountDetailArgs(
                    account = account,
                    symbol = symbol
                )
            )
        )
    }
}
