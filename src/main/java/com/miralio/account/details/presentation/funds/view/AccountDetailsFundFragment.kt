/*
 * Shows the funds section of the account details. The view model is built in onCreate and scoped
 * to this fragment, unlike the parent-scoped one on the create-password screen. onViewCreated
 * wires the funds view's close-orders and operation-button clicks to the view model and pushes
 * each screenContentFlow emission into the view through update(). The system-bar bottom inset is
 * added once to the view's own bottom padding.
 */
package com.miralio.account.details.presentation.funds.view

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import com.miralio.account.details.presentation.funds.viewmodel.AccountDetailsFundViewModel
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.launchAndCollectIn
import com.miralio.features.account.details.impl.databinding.FragmentAccountDetailsFundsBinding
import com.miralio.operationbuttons.api.OperationButtonInflater
import javax.inject.Inject

internal class AccountDetailsFundFragment : DaggerViewBindingFragment<FragmentAccountDetailsFundsBinding>(
    { inflater, parent -> FragmentAccountDetailsFundsBinding.inflate(inflater, parent, false) },
) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var operationButtonInflater: OperationButtonInflater

    // Decoded the same way as in the other fragments; !! throws if the argument set by newInstance
    // is missing.
    val accountModel: AccountModel
        get() {
            val arguments = requireArguments()
            val serializable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getSerializable(ACCOUNT_MODEL_KEY, AccountModel::class.java)
            } else {
                arguments.getSerializable(ACCOUNT_MODEL_KEY) as? AccountModel
            }
            return serializable!!
        }

    private val viewModel by viewModels<AccountDetailsFundViewModel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Touch the view model so it is created together with the fragment
        viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val accountsFundsView = binding.accountsFundsView
        // The bottom inset is added to the padding only once
        var isInsetApplied = false
        // The listener can run again on later inset dispatches. With the flag, a padding of 16 px
        // plus a 48 px bar becomes 64 px and stays 64, instead of growing by 48 each time. The
        // flag is local to onViewCreated, so a new view starts from its own padding.
        ViewCompat.setOnApplyWindowInsetsListener(accountsFundsView) { insetView, insets ->
            if (!isInsetApplied) {
                isInsetApplied = true
                val bottomInset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
                insetView.updatePadding(bottom = insetView.paddingBottom + bottomInset)
            }
            // The insets are returned as received, not consumed.
            insets
        }
        // Set on the view before the collector below can deliver any items.
        binding.accountsFundsView.operationButtonInflater = operationButtonInflater
        binding.accountsFundsView.setOnCloseOrderClick { viewModel.onCloseAllOrdersClicked() }
        binding.accountsFundsView.setOnOperationButtonClick { operation -> viewModel.onButtonClicked(operation) }

        // Each emission replaces the view's content via update(); collection is tied to
        // viewLifecycleOwner rather than to the fragment.
        viewModel.screenContentFlow.launchAndCollectIn(viewLifecycleOwner) { items -> binding.accountsFundsView.update(items) }
    }

    companion object {
        private const val ACCOUNT_MODEL_KEY = "ACCOUNT_MODEL_KEY"

        fun newInstance(accountModel: AccountModel): AccountDetailsFundFragment =
            AccountDetailsFundFragment().apply {
                arguments = bundleOf(ACCOUNT_MODEL_KEY to accountModel)
            }
    }
}
