/*
 * Shows a bottom sheet that lists cashback accounts from CashbackAccountsViewModel and passes the
 * tapped account to the host activity. onViewCreated sets up the list, then observes the view
 * model's state and account list for the life of the view. A skeleton placeholder covers the list
 * and is hidden when an account list arrives. Picking an account, or closing the
 * service-unavailable dialog, dismisses the sheet.
 */
package com.miralio.android.pa.presentation.cashback.account

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.miralio.android.pa.R
import com.miralio.android.pa.api.model.CashbackAccount
import com.miralio.android.pa.databinding.DialogCashbackAccountsBinding
import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment
import javax.inject.Inject
import unnamed.AccountItem
import unnamed.AccountsAdapter
import unnamed.AppConfig
import unnamed.CalendarState
import unnamed.CashbackAccountsViewModel
import unnamed.DialogUtils
import unnamed.DividerDecorations
import com.miralio.core.widget.skeleton.Skeleton
import com.miralio.core.widget.skeleton.SkeletonScreen
import unnamed.Terminal
import com.miralio.core.presentation.mvvm.ViewModelFactory

class CashbackAccountsDialog : DaggerViewBindingBottomSheetFragment<DialogCashbackAccountsBinding>(
    { layoutInflater, parent -> DialogCashbackAccountsBinding.inflate(layoutInflater, parent, false) }
) {

    @Inject
    lateinit var factory: ViewModelFactory
    @Inject
    lateinit var analyticsTracker: AppConfig
    @Inject
    lateinit var dataCache: Terminal

    private val viewModel: CashbackAccountsViewModel by viewModels { factory }
    // Built lazily on first use because binding.recyclerView is only available once the view is
    // inflated.
    private val skeleton: SkeletonScreen by lazy {
        Skeleton.bind(binding.recyclerView).apply {
            color(R.color.white)
            load(R.layout.skeleton_fragment_trading_analytics_list)
        }.build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate, before the dialog is built, so the bottom-sheet theme applies to it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before the observers, so items they deliver already have an adapter delegate and
        // divider.
        setupAccountList()

        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is CalendarState.LoadingState -> showServiceUnavailable()
                CalendarState.Loaded -> skeleton.show()
                // A null state changes nothing on screen.
                null -> Unit
            }
        }

        viewModel.accounts.observe(viewLifecycleOwner) {
            showAccounts(it)
        }
    }

    private fun setupAccountList() {
        binding.recyclerView.addItemDecoration(DividerDecorations.createDecoration(requireContext()))

        binding.recyclerView.addDelegate(
            AccountsAdapter(viewLifecycleOwner).apply {
                setOnAccountClick {
                    selectAccount(it)
                }
            }
        )
    }

    private fun selectAccount(account: CashbackAccount) {

        (activity as? Listener)?.onAccountChosen(account)
        // Unlike dismiss, this also works after the state has been saved.
        dismissAllowingStateLoss()
    }

    private fun showAccounts(accounts: List<AccountItem>) {
        skeleton.hide()

        binding.recyclerView.setItems(accounts)

        binding.emptyLayout.isVisible = accounts.isEmpty()
        // Exactly one of the two views is visible. For example, zero accounts shows emptyLayout
        // and hides warningView, while three accounts does the reverse.
        binding.warningView.isVisible = !binding.emptyLayout.isVisible
    }

    private fun showServiceUnavailable() {
        // Both the OK button and cancelling close this sheet too.
        DialogUtils.showDialog(
            requireContext(),
            titleRes = R.string.cashback_transfer_view_title_service_unavailable,
            messageRes = R.string.cashback_transfer_view_text_service_unavailable,
            buttonRes = R.string.button_ok,
            onClick = {
                dismissAllowingStateLoss()
            },
            onCancel = { dismissAllowingStateLoss() }
        )
    }

    interface Listener {
        fun onAccountChosen(account: CashbackAccount)
    }

    companion object {
        /**
         * Takes no arguments because the view model supplies the accounts.
         */
        fun newInstance(): CashbackAccountsDialog = CashbackAccountsDialog()
    }
}
