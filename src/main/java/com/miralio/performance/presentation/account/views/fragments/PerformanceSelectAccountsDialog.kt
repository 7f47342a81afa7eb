/*
 * Bottom-sheet dialog that lists accounts under a Real/Archived tab filter and hands the tapped
 * account to its parent fragment. Its arguments carry the current account number, where null means
 * all accounts, and whether the all-accounts row is shown. On view creation it attaches the
 * adapter, shows a skeleton, builds the tabs and observes the view model's accounts. Each emission
 * hides the skeleton and rebuilds the whole item list. Tab changes go to the view model, and a row
 * tap calls onSelect, which notifies the parent and dismisses the dialog.
 */
package com.miralio.performance.presentation.account.views.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.core.presentation.ViewBindingBottomSheetDialogFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.Binding
import com.miralio.core.utils.ObserverImpl
import com.miralio.core.utils.addTextTab
import com.miralio.core.utils.selectTag
import com.miralio.core.widget.SimpleTabSelectedListener
import com.miralio.core.widget.recycler.ListDelegationAdapter
import com.miralio.core.widget.skeleton.Skeleton
import com.miralio.core.widget.skeleton.SkeletonScreen
import com.miralio.features.performance.databinding.DialogPerformanceAccountsBinding
import com.miralio.features.performance.impl.presentation.account.models.SelectAccountFilter
import com.miralio.features.performance.impl.presentation.account.viewmodels.PerformanceSelectAccountViewModel
import com.miralio.performance.presentation.account.views.adapters.DiffableAllAccounts
import com.miralio.features.performance.impl.presentation.account.views.adapters.PerformanceAccountDelegate
import com.miralio.performance.presentation.account.views.adapters.PerformanceAccountInfo
import com.miralio.performance.presentation.account.views.adapters.PerformanceAccountInfoDelegate
import com.miralio.performance.presentation.account.views.adapters.PerformanceAllAccountsDelegate
import com.google.android.material.tabs.TabLayout
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Accounts selection dialog.
 */
class PerformanceSelectAccountsDialog :
    ViewBindingBottomSheetDialogFragment<DialogPerformanceAccountsBinding>(
        // Reflection-based inflater, cached per binding class
        Binding.inflaters.getOrPut(DialogPerformanceAccountsBinding::class.java) {
            /**
             * Looks up the static inflate(LayoutInflater, ViewGroup, boolean) of the binding
             * class. getOrPut runs this block only when no inflater is cached for that class yet.
             */
            val inflateMethod = DialogPerformanceAccountsBinding::class.java.getMethod(
                "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java,
            )
            /**
             * The null receiver works because inflate is static. Passing false inflates the layout
             * without attaching it to group.
             */
            val inflate: (LayoutInflater, ViewGroup?) -> DialogPerformanceAccountsBinding = { layoutInflater, group ->
                inflateMethod.invoke(null, layoutInflater, group, false) as DialogPerformanceAccountsBinding
            }
            inflate
        } as (LayoutInflater, ViewGroup?) -> DialogPerformanceAccountsBinding,
    ),
    HasAndroidInjector {

    @Inject
    lateinit var childFragmentInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var factory: ViewModelFactory

    // Null when getInstance got a null account. The all-accounts delegate then receives true, and
    // the account delegate receives this number.
    private val accountNumber by lazy { requireArguments().getString(KEY_NUMBER) }

    // The all-accounts delegate reports null to onSelect, while the account delegate reports the
    // tapped AccountModel.
    private val adapter by lazy {
        ListDelegationAdapter(
            PerformanceAllAccountsDelegate(
                accountNumber == null,
            ) { onSelect(null) },
            PerformanceAccountInfoDelegate(),
            PerformanceAccountDelegate(
                accountNumber,
            ) { onSelect(it) },
        )
    }

    // Resolving this needs factory, which is only set by injection in onAttach, so first access
    // must come after attach.
    private val viewModel by viewModels<PerformanceSelectAccountViewModel> { factory }

    private val skeleton: SkeletonScreen by lazy {
        // Built on first use in onViewCreated, after binding exists, and tied to the same adapter
        // that setupListView installs.
        Skeleton.bind(binding.listView).adapter(adapter).colorAttr(com.miralio.android.uikit.R.attr.color_other_skeleton).load(com.miralio.commons.core.R.layout.layout_default_item_skeleton).build()
    }

    private val allAccountsEnabled by lazy {
        // Defaults to true when the key is missing from the arguments.
        requireArguments().getBoolean(KEY_ALL_ACCOUNTS, true)
    }

    override fun androidInjector(): AndroidInjector<Any> = childFragmentInjector

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills childFragmentInjector and factory before any lifecycle step reads them.
        AndroidSupportInjection.inject(this)
    }

    /**
     * Passes the selected account to the parent fragment and closes the dialog.
     */
    fun onSelect(account: AccountModel?) {
        (parentFragment as? OnSelectAccountListener)?.onSelect(account)

        // Allowing state loss keeps dismissal from failing when a selection arrives after the
        // state was saved.
        dismissAllowingStateLoss()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is set before skeleton.show() so the skeleton wraps the real list.
        setupListView()
        skeleton.show()
        initTabs()
        // With all accounts enabled and the Archived tab active, the list becomes the all-accounts
        // row, then the info row, then the accounts.
        ObserverImpl(this, viewModel.accounts) { accounts ->
            skeleton.hide()
            val items = buildList {
                if (allAccountsEnabled) add(DiffableAllAccounts(com.miralio.features.performance.R.string.performance_view_label_all_real_accounts))
                archivedInformation?.let { add(PerformanceAccountInfo(it)) }
                addAll(accounts)
            }
            adapter.setItems(items)
        }
    }

    // Read at each emission, so the info row follows the filter that is current when the accounts
    // arrive.
    private val archivedInformation: Int?
        get() = if (viewModel.selected.value == SelectAccountFilter.ARCHIVED) {
            com.miralio.features.performance.R.string.performance_select_account_archived_information
        } else {
            null
        }

    private fun setupListView() {
        binding.listView.adapter = adapter
    }

    private fun initTabs() {
        binding.tabs.addTextTab { setText(getString(com.miralio.commons.core.R.string.label_account_real)) }.tag = SelectAccountFilter.REAL
        binding.tabs.addTextTab { setText(getString(com.miralio.commons.core.R.string.label_account_archived)) }.tag = SelectAccountFilter.ARCHIVED
        // Posting defers selection until the tabs are laid out. The listener is added after
        // selecting Real, so that first selection does not call viewModel.select.
        binding.tabs.post { selectRealTab() }
    }

    private fun selectRealTab() {
        binding.tabs.selectTag(SelectAccountFilter.REAL)
        binding.tabs.addOnTabSelectedListener(object : SimpleTabSelectedListener() {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Every tab created in initTabs carries a SelectAccountFilter tag.
                val accountFilter = tab.tag as SelectAccountFilter
                viewModel.select(accountFilter)
            }
        })
    }

    // If the parent fragment does not implement this, the selection is dropped but the dialog
    // still dismisses.
    interface OnSelectAccountListener {

        /**
         * Informs about the changed selected account.
         */
        fun onSelect(account: AccountModel?)
    }

    companion object {

        private const val KEY_NUMBER = "number"

        private const val KEY_ALL_ACCOUNTS = "all_accounts"

        /**
         * Special method for creating a [PerformanceSelectAccountsDialog].
         */
        fun getInstance(account: AccountModel?, allAccountsEnabled: Boolean = true) = PerformanceSelectAccountsDialog().apply {
            arguments = Bundle().apply {
                // Stores null when no account is given, which later selects the all-accounts row.
                putString(KEY_NUMBER, account?.number)
                putBoolean(KEY_ALL_ACCOUNTS, allAccountsEnabled)
            }
        }
    }
}
