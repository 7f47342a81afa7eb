/*
 * Shows a bottom sheet of accounts split into Real and Archived tabs, with each row reporting
 * clicks to AccountSelectorViewModel.selectAccount. In onViewCreated it attaches the adapter, adds
 * both tabs tagged with their AccountListType, and selects the view model's initial list type once
 * the tab layout has run its queued work. Every uiState emission is mapped to items and submitted
 * to the list, and when edge-to-edge is on the list's bottom padding follows the system bar inset.
 */
package com.miralio.features.performance.impl.presentation.account.views.fragments

import accountfilters.AccountListType
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import badges.AccountTypesBadgeInflater
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment
import app.ui.performance.DialogPerformanceAccountsBinding
import app.adapter2.DelegatesAdapter
import app.flow13.CoroutineDispatchers
import app.feature.flags.enableEdgeToEdgeFragment
import edgetoedge.isEdgeToEdgeEnabled
import app.closedorder.ui.ClosedOrderLifecycleObserver
import javax.inject.Inject
import app.accounts.balance.AccountSelectorViewModel
import viewbindings.BindingInflaters
import app.base3.MapViewModelFactory
import widgets.addNewTab

class PerformanceSelectAccountsDialog :
    DaggerViewBindingBottomSheetFragment<DialogPerformanceAccountsBinding>(
        // The binding's inflate method is looked up reflectively once and cached per binding class
        (BindingInflaters.cache[DialogPerformanceAccountsBinding::class.java]
            as ((LayoutInflater, ViewGroup?) -> DialogPerformanceAccountsBinding)?)
            ?: run {
                /**
                 * The Boolean primitive type matches the static inflate(LayoutInflater, ViewGroup,
                 * boolean) of a generated binding; the null receiver works because it is static,
                 * and false keeps the parent from attaching the view.
                 */
                val method = DialogPerformanceAccountsBinding::class.java.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
                val inflater: (LayoutInflater, ViewGroup?) -> DialogPerformanceAccountsBinding =
                    { layoutInflater, parent ->
                        method.invoke(null, layoutInflater, parent, false) as DialogPerformanceAccountsBinding
                    }
                /**
                 * Later instances reuse this lambda and skip the reflective lookup.
                 */
                BindingInflaters.cache[DialogPerformanceAccountsBinding::class.java] = inflater
                inflater
            }
    ) {

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    @Inject
    lateinit var dispatchers: CoroutineDispatchers

    @Inject
    lateinit var badgeInflater: AccountTypesBadgeInflater

    // Lazy so the injected badgeInflater is read only after injection; clicks go straight to the
    // view model's selectAccount.
    private val accountDelegate by lazy { badgeInflater.accountDelegate(viewModel::selectAccount) }

    private val accountsAdapter: DelegatesAdapter by lazy { DelegatesAdapter(accountDelegate) }

    private val viewModel: AccountSelectorViewModel by viewModels { viewModelFactory }

    private val itemsMapper by lazy { viewModel.itemsMapper(requireContext()) }

    // Read once, on the first run of the posted tab selection.
    private val initialTab by lazy { viewModel.initialListType }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        enableEdgeToEdgeFragment()
        binding.listView.adapter = accountsAdapter

        // REAL is added first and lands at index 0, ARCHIVED at index 1; the selection below picks
        // the tab by the enum ordinal, so this order has to match the order in which
        // AccountListType declares these two values, and an ordinal of 2 or more makes getTabAt
        // return null.
        binding.tabs.addNewTab { setText(R.string.performance_accounts_tab_real) }.tag = AccountListType.REAL
        binding.tabs.addNewTab { setText(R.string.performance_accounts_tab_archived) }.tag = AccountListType.ARCHIVED

        // Posting puts the selection on the tab layout's message queue, so it runs after this
        // method returns and both tabs are in place.
        binding.tabs.post {
            binding.tabs.selectTab(binding.tabs.getTabAt(initialTab.ordinal))
        }
        // Captured before any inset dispatch so repeated dispatches add the bar height to the
        // layout's padding rather than to earlier results.
        val passedPadding = binding.listView.paddingBottom
        if (isEdgeToEdgeEnabled()) {
            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, windowInsets ->
                val bars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                binding.listView.updatePadding(bottom = bars.bottom + passedPadding)
                windowInsets
            }
        }
        // Each uiState value is mapped with the context-bound mapper and replaces the list
        // contents.
        ClosedOrderLifecycleObserver(this, viewModel.uiState) { accounts ->
            accountsAdapter.submitList(itemsMapper.map(accounts))
        }
    }
}
