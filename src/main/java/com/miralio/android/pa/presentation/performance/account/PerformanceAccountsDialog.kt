/*
 * A bottom sheet that lists client accounts and reports which one the user picks. `newInstance`
 * stores the preselected account number in the arguments, and `setupRecyclerView` hands it to the
 * row delegate. After `onAttach` injects dependencies, `onViewCreated` shows a loading skeleton
 * until the view model's accounts arrive. A click passes the chosen account to the parent fragment
 * and closes the sheet.
 */
package com.miralio.android.pa.presentation.performance.account

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.miralio.android.pa.R
import com.miralio.core.presentation.ViewBindingBottomSheetDialogFragment
import javax.inject.Inject
import unnamed.AccountSelectionDelegate
import unnamed.AccountSelectionViewModel
import unnamed.AppUxHelper
import unnamed.ClientAccount
import unnamed.Injector
import com.miralio.core.widget.skeleton.SkeletonScreen
import com.miralio.core.widget.skeleton.Skeleton
import unnamed.SpacingItemDecorator
import com.miralio.core.presentation.mvvm.ViewModelFactory
import unnamed.VmAccountsBinding
import unnamed.createViewModelLazy

class PerformanceAccountsDialog :
    ViewBindingBottomSheetDialogFragment<VmAccountsBinding>() {

    @Inject
    internal lateinit var factory: ViewModelFactory

    @Inject
    internal lateinit var uxHelper: AppUxHelper

    /**
     * The view model lives in this dialog's own store. The factory is read only when the view
     * model is created, so `viewModel` must not be touched before `onAttach` sets the lateinit
     * field.
     */
    val viewModel: AccountSelectionViewModel by createViewModelLazy(
        AccountSelectionViewModel::class,
        ViewModelStoreProducer(FragmentProvider(this)),
        { factory })

    /**
     * The first access binds the skeleton to the recycler view. It needs the binding,
     * so it must not be touched before the view exists.
     */
    val skeleton: SkeletonScreen by lazy {
        Skeleton.bind(getBinding().recyclerView).apply {
            adapter(getBinding().recyclerView.adapter)
            color(R.color.white)
            load(
                R.layout.fragment_trading_analytics_list_skeleton
            )
        }.build()
    }

    /**
     * The account can be null, because the list always holds a null row first.
     */
    interface AccountSelectionListener {
        fun onSelected(account: ClientAccount?)
    }

    companion object {

        fun newInstance(account: ClientAccount?): PerformanceAccountsDialog {
            return PerformanceAccountsDialog().apply {
                arguments = Bundle().apply {
                    // A null account leaves no number, so no account is preselected.
                    putString("number", account?.number)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs on attach, before `onViewCreated` first uses `viewModel`.
        Injector.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // `setStyle` only works if it is called before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The recycler is set up before the skeleton's first access, which reads the adapter
        // present at that moment.
        setupRecyclerView()
        skeleton.show()

        // Tying the observer to `viewLifecycleOwner` stops updates after the view is destroyed.
        viewModel.accounts.observe(viewLifecycleOwner) { list ->
            showAccounts(list)
        }
    }

    fun showAccounts(list: List<ClientAccount>) {
        skeleton.hide()

        // The list is copied into a mutable nullable list, so the caller's list stays unchanged.
        // For example, [A, B] becomes [null, A, B].
        getBinding().recyclerView.setData(
            list.toMutableList<ClientAccount?>()
                .apply {
                    add(0, null)
                }
            )
    }

    fun selectAccount(account: ClientAccount?) {
        (parentFragment as? AccountSelectionListener)?.onSelected(account)
        // This dismisses without throwing, even after the state has been saved.
        dismissAllowingStateLoss()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VmAccountsBinding {
        return VmAccountsBinding.inflate(inflater, container, false)
    }

    fun setupRecyclerView() {
        getBinding().recyclerView.addItemDecoration(
            SpacingItemDecorator.getStandardListSpacingForBottomSheetDialog(requireContext())
        )

        getBinding().recyclerView.addDelegate(
            AccountSelectionDelegate(arguments?.getString("number")).apply {
                setOnAccountClickListener { account -> selectAccount(account) }
            }
        )
    }
}
