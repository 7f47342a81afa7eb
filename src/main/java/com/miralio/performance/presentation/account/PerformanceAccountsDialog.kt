/*
 * Shows a bottom sheet that lists trading accounts from the view model and passes the tapped entry
 * to the parent fragment. newInstance saves the preselected account number in the arguments, and
 * initRecyclerView gives it to the adapter. onViewCreated sets up the list, shows a skeleton
 * placeholder and then observes the accounts. Each emission hides the skeleton and shows the list
 * with a null entry at the top. Injection in onAttach must come before the lateinit factory is
 * read through viewModel.
 */
package com.miralio.performance.presentation.account

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.miralio.core.presentation.ViewBindingBottomSheetDialogFragment
import com.miralio.performance.R
import com.miralio.performance.databinding.DialogPerformanceAccountsBinding
import javax.inject.Inject
import unnamed.DispatchingInjector
import unnamed.DividerDecorations
import unnamed.FragmentInjection
import unnamed.HasChildInjector
import unnamed.Injector
import unnamed.PerformanceAccountsAdapter
import unnamed.PerformanceAccountsViewModel
import com.miralio.core.widget.skeleton.Skeleton
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import unnamed.ViewBindingInflaters
import com.miralio.core.presentation.mvvm.ViewModelFactory

class PerformanceAccountsDialog :
    ViewBindingBottomSheetDialogFragment<DialogPerformanceAccountsBinding>(
        // The binding inflater is cached per binding class and resolved reflectively on first use
        run {
            val cached = ViewBindingInflaters.cache[DialogPerformanceAccountsBinding::class.java]
            if (cached != null) {
                @Suppress("UNCHECKED_CAST")
                cached as (LayoutInflater, ViewGroup?) -> DialogPerformanceAccountsBinding
            } else {
                // Looks up the generated inflate(LayoutInflater, ViewGroup, boolean) method; it is
                // called with a null receiver because it is static, and with false so the view is
                // not attached to the group.
                val inflate = DialogPerformanceAccountsBinding::class.java.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
                val inflater = { layoutInflater: LayoutInflater, group: ViewGroup? ->
                    inflate.invoke(null, layoutInflater, group, false) as DialogPerformanceAccountsBinding
                }
                ViewBindingInflaters.cache[DialogPerformanceAccountsBinding::class.java] = inflater
                inflater
            }
        }
    ),
    HasChildInjector {

    interface AccountPickListener {

        /**
         * The account may be null, since the list shown always starts with a null item.
         */
        fun onAccountPicked(tradingAccount: AccountModel?)
    }

    companion object {

        /**
         * Only the account number is kept; a null account stores null under "number".
         */
        fun newInstance(tradingAccount: AccountModel?): PerformanceAccountsDialog =
            PerformanceAccountsDialog().apply {
                arguments = Bundle().apply {
                    putString("number", tradingAccount?.number)
                }
            }
    }

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var childFragmentInjector: DispatchingInjector<Any>

    private val viewModel by viewModels<PerformanceAccountsViewModel> { factory }
    // The adapter is read when skeleton is first used, so skeleton.show() has to come after
    // initRecyclerView().
    private val skeleton by lazy {
        Skeleton.bind(binding.recyclerView).apply {
            adapter(binding.recyclerView.adapter)
            color(R.color.white)
            load(R.layout.layout_default_item_skeleton)
        }.build()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // This must run before viewModel is first used, because its factory is a lateinit field
        // filled here.
        FragmentInjection.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initRecyclerView()
        skeleton.show()
        viewModel.accounts().observe(viewLifecycleOwner) { showAccounts(it) }
    }

    private fun initRecyclerView() {
        val context = requireContext()

        binding.recyclerView.addItemDecoration(DividerDecorations.create(context))

        val adapter = PerformanceAccountsAdapter(arguments?.getString("number"))
        adapter.setItemClickListener {
            selectAccount(it)
        }
        binding.recyclerView.addAdapter(adapter)
    }

    private fun showAccounts(list: List<AccountModel>) {
        skeleton.hide()

        // The list is copied as nullable so null can go at the front; for example [A, B] becomes
        // [null, A, B].
        val items = list.toMutableList<AccountModel?>()
        items.add(0, null)
        binding.recyclerView.setItems(items)
    }

    private fun selectAccount(tradingAccount: AccountModel?) {
        // If there is no parent, or it does not implement the listener, nothing is reported, but
        // the dialog still closes.
        val pickListener = parentFragment as? AccountPickListener

        pickListener?.onAccountPicked(tradingAccount)
        // Dismisses without throwing even if the state has already been saved.
        dismissAllowingStateLoss()
    }

    override fun childInjector(): Injector<Any> =
        childFragmentInjector

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
