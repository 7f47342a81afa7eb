/*
 * Shows a broker's accounts tab, wiring a view model's LiveData streams to the views and turning
 * clicks into dialogs. The selected account drives the filter label, a boolean picks between the
 * create and manage buttons, a state stream toggles the content, and the orders list feeds the
 * adapter along with the selected account's name. Dialog choices return through the two listener
 * interfaces; an account choice goes back into the view model, whose selected-account stream then
 * refreshes the label.
 */
package com.miralio.android.pa.presentation.tabs.broker.accounts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.miralio.android.pa.R
import com.miralio.android.pa.presentation.account.list.AccountsDialog
import com.miralio.android.pa.presentation.entry.UseMiralioTraderDialog
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import javax.inject.Inject
import unnamed.AppConfig
import unnamed.BrokerAccountsAdapter
import unnamed.BrokerAccountsViewModel
import unnamed.CalendarState
import com.miralio.core.utils.Binding
import com.miralio.android.pa.navigation.Navigator
import unnamed.TabBrokerAccountsBinding
import unnamed.Toaster
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import unnamed.TraderSource
import com.miralio.core.presentation.mvvm.ViewModelFactory
import unnamed.ViewUtils
import androidx.core.content.ContextCompat
import unnamed.co

// Resolves the binding's static inflate method by reflection once and caches the inflater per binding class.
@Suppress("UNCHECKED_CAST")
private fun bindingInflater(): (LayoutInflater, ViewGroup?) -> TabBrokerAccountsBinding {
    // The cache is keyed by binding class and shared through Binding.inflaters, so later fragments
    // of this type skip the reflective lookup.
    val cached = Binding.inflaters[TabBrokerAccountsBinding::class.java]
    if (cached != null) {
        return cached as (LayoutInflater, ViewGroup?) -> TabBrokerAccountsBinding
    }
    // The primitive boolean type is needed because a boxed Boolean parameter would not match the
    // static method's signature, and getMethod would throw NoSuchMethodException.
    val method = TabBrokerAccountsBinding::class.java.getMethod(
        "c",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.javaPrimitiveType
    )
    // A null receiver works because the method is static, and passing false leaves attaching the
    // inflated view to the fragment framework.
    val inflater = { layoutInflater: LayoutInflater, group: ViewGroup? ->
        method.invoke(null, layoutInflater, group, false) as TabBrokerAccountsBinding
    }
    Binding.inflaters[TabBrokerAccountsBinding::class.java] = inflater
    return inflater
}

class TabBrokerAccountsFragment :
    DaggerViewBindingFragment<TabBrokerAccountsBinding>(bindingInflater()),
    UseMiralioTraderDialog.Listener,
    AccountsDialog.AccountSelectionListener {

    @Inject
    lateinit var factory: ViewModelFactory
    @Inject
    lateinit var navigator: Navigator
    @Inject
    lateinit var config: AppConfig

    /**
     * The delegate creates the view model on first access, so the injected factory must be set
     * before then; onViewCreated is the first place it is read.
     */
    private val viewModel: BrokerAccountsViewModel by viewModels { factory }

    /**
     * Lazy creation defers requireContext until the fragment is attached; calling it during
     * construction would throw.
     */
    private val adapter: BrokerAccountsAdapter by lazy {
        BrokerAccountsAdapter(requireContext())
    }

    /**
     * The view model is the single owner of the selection; the selectedAccount observer, not this
     * callback, updates the label.
     */
    override fun onAccountSelected(account: AccountModel) {
        viewModel.selectAccount(account)
    }

    private fun setupRecycler() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.addItemDecoration(
            co(context, 1).apply {
                h(ContextCompat.getDrawable(requireContext(), R.drawable.divider)!!)
            }
        )
        binding.recyclerView.adapter = adapter
    }

    override fun onChannelSelected(channel: TraderSource) {
        Toaster.show(requireContext(), config.channelUrl(channel))
    }

    private fun showUseMiralioTraderDialog(tn: TraderSource) {
        UseMiralioTraderDialog.newInstance(tn)
            .show(childFragmentManager, UseMiralioTraderDialog::class.java.simpleName)
    }

    private fun showAccountsDialog() {
        AccountsDialog.newInstance()
            .show(childFragmentManager, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // Observers use viewLifecycleOwner so they stop before the binding's views are destroyed.
        // A real account gets the real label, any other gets the demo label.
        viewModel.selectedAccount().observe(viewLifecycleOwner) { n ->
            ViewUtils.setVisible(binding.accountFilterView, true)
            binding.accountFilterView.setText(
                if (n.isReal())
                    R.string.broker_accounts_view_label_real
                else
                    R.string.broker_accounts_view_label_demo
            )
        }
        
        // For example, true shows the create button, hides the manage button and makes the header
        // INVISIBLE, so it still keeps its layout space.
        viewModel.showCreateAccount().observe(viewLifecycleOwner) { b ->
            ViewUtils.setVisible(binding.createAccountButton, b)
            ViewUtils.setVisible(binding.manageAccountButton, !b)
            binding.headerView.visibility = if (b) View.INVISIBLE else View.VISIBLE
        }
        
        viewModel.state().observe(viewLifecycleOwner) { d ->
            if (d is CalendarState.LoadingState) {
                showError(message = R.string.error_try_later_message, retry = { viewModel.reload() })
            } else if (d is CalendarState.Empty) {
                // States other than the three checked leave content visibility as it was.
                ViewUtils.setVisible(binding.contentLayout, false)
            } else if (d is CalendarState.Loaded) {
                ViewUtils.setVisible(binding.contentLayout, true)
            }
        }
        
        viewModel.orders().observe(viewLifecycleOwner) { list ->
            ViewUtils.setVisible(binding.emptyOrdersView, list.isEmpty())
            // The name is read at the moment orders arrive; with no account selected yet it falls
            // back to an empty string.
            adapter.update(list, viewModel.selectedAccount().value?.name() ?: "")
        }

        binding.manageAccountButton.setOnClickListener { showUseMiralioTraderDialog(TraderSource.AccountManagement) }
        binding.accountFilterView.setOnClickListener { showAccountsDialog() }

        // LiveData only dispatches once the owner is started, after onViewCreated returns, so the
        // adapter is attached before the first update.
        setupRecycler()
    }
}
