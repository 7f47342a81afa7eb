/*
 * Shows a bottom sheet list of accounts in which each row is drawn by an account delegate that
 * reports clicks to viewModel.selectAccount. In onViewCreated the list gets its adapter, then
 * every accountsState value from BalanceViewModel is mapped to items and submitted through
 * ClosedOrderLifecycleObserver. When edge-to-edge is on, the list's bottom padding is raised by
 * the system bar inset so the last rows can scroll above the navigation bar.
 */
package com.miralio.features.performance.impl.presentation.account.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import badges.AccountTypesBadgeInflater
import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment
import app.ui.performance.DialogPerformanceDividendsAccountsBinding
import app.adapter2.DelegatesAdapter
import app.flow13.CoroutineDispatchers
import app.feature.flags.enableEdgeToEdgeFragment
import edgetoedge.isEdgeToEdgeEnabled
import app.closedorder.ui.ClosedOrderLifecycleObserver
import javax.inject.Inject
import app.accounts.balance.BalanceViewModel
import viewbindings.BindingInflaters
import app.base3.MapViewModelFactory

class PerformanceDividendsSelectAccountsDialog :
    DaggerViewBindingBottomSheetFragment<DialogPerformanceDividendsAccountsBinding>(
        // The binding's inflate method is looked up reflectively once and cached per binding class
        (BindingInflaters.cache[DialogPerformanceDividendsAccountsBinding::class.java]
            as ((LayoutInflater, ViewGroup?) -> DialogPerformanceDividendsAccountsBinding)?)
            ?: run {
                /**
                 * The Boolean primitive type matches the static three-argument
                 * inflate(LayoutInflater, ViewGroup, boolean) of a generated binding; it is
                 * invoked with a null receiver because it is static, and with false so the parent
                 * only supplies layout params.
                 */
                val method = DialogPerformanceDividendsAccountsBinding::class.java.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
                val inflater: (LayoutInflater, ViewGroup?) -> DialogPerformanceDividendsAccountsBinding =
                    { layoutInflater, parent ->
                        method.invoke(null, layoutInflater, parent, false) as DialogPerformanceDividendsAccountsBinding
                    }
                /**
                 * Later instances of this dialog reuse the stored lambda and skip reflection; if
                 * two first constructions race, both store an equivalent lambda and the last write
                 * stays.
                 */
                BindingInflaters.cache[DialogPerformanceDividendsAccountsBinding::class.java] = inflater
                inflater
            }
    ) {

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    @Inject
    lateinit var dispatchers: CoroutineDispatchers

    @Inject
    lateinit var badgeInflater: AccountTypesBadgeInflater

    // Lazy so badgeInflater is read only after injection; the bound reference resolves viewModel
    // only when the delegate is built.
    private val accountDelegate by lazy { badgeInflater.accountDelegate(viewModel::selectAccount) }

    private val dividendsAdapter: DelegatesAdapter by lazy { DelegatesAdapter(accountDelegate) }

    // The factory is read on first access to viewModel, so this must not be touched before
    // injection.
    private val viewModel: BalanceViewModel by viewModels { viewModelFactory }

    // requireContext throws when detached; the mapper is first built inside the observer callback,
    // while the view is alive.
    private val itemsMapper by lazy { viewModel.itemsMapper(requireContext()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.listView.adapter = dividendsAdapter
        enableEdgeToEdgeFragment()
        ClosedOrderLifecycleObserver(this, viewModel.accountsState) { accounts ->
            dividendsAdapter.submitList(itemsMapper.map(accounts))
        }
        // Captured once so each inset dispatch adds to the layout's padding instead of to the
        // previous result: padding 16 and a 48 bar give 64 on every pass, never 112.
        val passedPadding = binding.listView.paddingBottom
        if (isEdgeToEdgeEnabled()) {
            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, windowInsets ->
                val bars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                binding.listView.updatePadding(bottom = bars.bottom + passedPadding)
                // Insets are returned unconsumed so child views still receive them.
                windowInsets
            }
        }
    }
}
