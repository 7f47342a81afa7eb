/*
 * Shows a bottom sheet of the user's accounts with REAL and DEMO tabs, where the user can pick an
 * account or start creating one. Dagger injection in onAttach supplies the view-model factory,
 * config and navigator before the view is built. onViewCreated wires the list and tabs, then
 * observes the view model's account list and pushes each update into the recycler. Switching tabs
 * writes a new server-type filter into the view model. Picking an account reports it to a listener
 * and closes the sheet. The add button opens either the account kind chooser, whose callback
 * navigates to account creation, or a separate dialog when the config does not allow opening
 * accounts.
 */
package com.miralio.android.pa.presentation.account.list

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.miralio.android.pa.R
import com.miralio.android.pa.api.model.ServerType
import com.miralio.android.pa.presentation.account.accounts.kind.AccountKindDialog
import com.miralio.android.pa.presentation.entry.UseMiralioTraderDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import unnamed.AccountListAdapter
import unnamed.AccountListItem
import unnamed.AccountsDialogBinding
import unnamed.AccountsViewModel
import unnamed.AppConfig
import unnamed.DividerDecorations
import com.miralio.android.pa.navigation.Navigator
import unnamed.ServerTypeFilter
import unnamed.TabSelectedListener
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import unnamed.TraderSource
import com.miralio.core.presentation.mvvm.ViewModelFactory

/**
 * Bottom sheet dialog for selecting/creating trading accounts
 */
class AccountsDialog : BottomSheetDialogFragment(), AccountKindDialog.Callback {

    companion object Factory {

        /**
         * A null type is stored as-is under the "server_type" key.
         */
        fun newInstance(type: ServerType? = null) = AccountsDialog().apply {
            arguments = Bundle().apply {
                putSerializable("server_type", type)
            }
        }
    }

    interface AccountSelectionListener {

        fun onAccountSelected(account: AccountModel)
    }

    /**
     * Non-null only between onCreateView and onDestroyView, so the !! reads elsewhere must run
     * inside that window.
     */
    private var binding: AccountsDialogBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject lateinit var appConfig: AppConfig
    @Inject lateinit var navigator: Navigator

    /**
     * Created lazily on first access in setupTabs, which comes after onAttach has injected
     * viewModelFactory.
     */
    private val viewModel by viewModels<AccountsViewModel> { viewModelFactory }

    var listener: AccountSelectionListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Must run before anything touches viewModel, because the lazy delegate reads the lateinit
        // factory.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        this.binding = AccountsDialogBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView()
        setupTabs()

        // Bound to viewLifecycleOwner, so updates stop together with the view whose binding is
        // cleared in onDestroyView.
        viewModel.accounts.observe(viewLifecycleOwner) { showAccounts(it) }

        val binding = this.binding!!

        binding.addAccountButton.setOnClickListener(this::onAddAccountClick)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun setupRecyclerView() {
        val binding = this.binding!!

        binding.accountsList.addItemDecoration(DividerDecorations.create(requireContext()))

        val adapter = AccountListAdapter(viewLifecycleOwner)
        // A tap on a row goes through selectAccount, which notifies the host and closes the sheet.
        adapter.setOnItemClick(this::selectAccount)

        binding.accountsList.addDelegate(adapter)
    }

    private fun setupTabs() {
        val binding = this.binding!!

        val selectedType = viewModel.serverType
        // With no server type both tabs are added, REAL first and then DEMO. Otherwise only the
        // matching tab is added.
        if (selectedType == null || selectedType == ServerType.REAL) {
            binding.tabLayout.addTab(
                binding.tabLayout.newTab()
                    .setText(R.string.accounts_view_label_real)
                    .setTag(ServerType.REAL)
            )
        }
        if (selectedType == null || selectedType == ServerType.DEMO) {
            binding.tabLayout.addTab(
                binding.tabLayout.newTab()
                    .setText(R.string.accounts_view_label_demo)
                    .setTag(ServerType.DEMO)
            )
        }
        val selectedFilter = viewModel.serverTypeFilter
        // Index 1 is the DEMO tab only when both tabs exist. With a single tab, getTabAt(1) is
        // null and nothing is selected here.
        if (selectedFilter?.serverType == ServerType.DEMO) {
            binding.tabLayout.getTabAt(1)?.select()
        }

        // Registered after the tabs are built and preselected, so that setup does not write a
        // filter back to the view model.
        binding.tabLayout.addOnTabSelectedListener(object : TabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab) {
                // A tab without a ServerType tag leaves the filter unchanged.
                val type = tab.tag as? ServerType ?: return

                viewModel.serverTypeFilter = ServerTypeFilter(type)
            }
        })
    }

    private fun showAccounts(accounts: List<AccountListItem>) {
        val binding = this.binding!!

        binding.accountsList.items = accounts
    }

    private fun selectAccount(account: AccountModel) {
        // The listener is chosen in this order: the explicit field, then the parent fragment, then
        // the activity. If none matches, the account is dropped but the sheet still closes.
        val listener = listener
            ?: parentFragment as? AccountSelectionListener
            ?: activity as? AccountSelectionListener

        listener?.onAccountSelected(account)

        // Unlike dismiss, this does not throw when the host's state has already been saved.
        dismissAllowingStateLoss()
    }

    private fun showUseMiralioTraderDialog() = UseMiralioTraderDialog
        .Companion
        .newInstance(TraderSource.AccountManagement)
        .show(childFragmentManager, UseMiralioTraderDialog::class.java.simpleName)

    private fun onAddAccountClick(view: View) {
        // The config decides between the kind chooser and the alternative dialog.
        if (appConfig.canOpenAccounts()) {
            AccountKindDialog().show(childFragmentManager, null)
        } else {
            showUseMiralioTraderDialog()
        }
    }

    /*
     * AccountKindDialog.Callback implementation
     */

    override fun onServerTypeChosen(isReal: Boolean) {
        val activity = requireActivity()

        // isReal comes straight from the kind chooser. The sheet closes once navigation has been
        // handed off.
        navigator.toCreateAccount(activity, isReal)

        dismissAllowingStateLoss()
    }
}
