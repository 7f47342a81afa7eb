/*
 * Shows one trading account's figures in a bottom sheet and offers deposit, withdraw, transfer and
 * close-all actions. Dependencies are injected in onAttach and the sheet style is set in onCreate.
 * In onViewCreated the dialog observes the view model's models, and each emission rebinds every
 * view through bindModel. Navigation buttons hand an Action to the injected AppSettings, while
 * close-all asks for confirmation and then runs the view model's closeAll in a coroutine. The
 * summary, or the mapped error, is shown on the messages overlay.
 */
package com.miralio.android.pa.presentation.account.details.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.map
import com.miralio.android.pa.R
import com.miralio.android.pa.databinding.DialogAccountDetailsBinding
import com.miralio.core.presentation.ViewBindingBottomSheetDialogFragment
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import unnamed.AccountDetailsViewModel
import unnamed.AccountScreen
import unnamed.AppSettings
import unnamed.AppSettings.Action
import unnamed.CloseAllFormatter
import unnamed.CloseAllRequests
import unnamed.FragmentInjection
import unnamed.MessagesOverlay
import unnamed.OriginSource
import unnamed.OverlayMessage
import unnamed.ViewBindingCache
import com.miralio.core.presentation.mvvm.ViewModelFactory
import unnamed.format
import unnamed.formatPercent
import unnamed.map
import com.miralio.android.uikit.utils.setVisible
import unnamed.showConfirmationDialog
import unnamed.subtitle
import unnamed.title

class AccountDetailsDialog : ViewBindingBottomSheetDialogFragment<DialogAccountDetailsBinding>(
    (ViewBindingCache.inflaters[DialogAccountDetailsBinding::class.java]
        as ((LayoutInflater, ViewGroup?) -> DialogAccountDetailsBinding)?)
        ?: run {
            // Looks up the binding's static inflate method once and caches a wrapper for it
            val inflateMethod = DialogAccountDetailsBinding::class.java.getMethod(
                "c",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.java
            )
            /**
             * The method is invoked with a null receiver, so it is static; the third argument is
             * always false.
             */
            val inflater: (LayoutInflater, ViewGroup?) -> DialogAccountDetailsBinding = { layoutInflater, group ->
                inflateMethod.invoke(null, layoutInflater, group, false) as DialogAccountDetailsBinding
            }
            /**
             * Storing the wrapper in the shared cache lets later instances skip the reflective
             * lookup.
             */
            ViewBindingCache.inflaters[DialogAccountDetailsBinding::class.java] = inflater
            inflater
        }
) {
    companion object {
        fun create(): AccountDetailsDialog = AccountDetailsDialog()
    }

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var stateMachine: AppSettings

    @Inject
    lateinit var messagesOverlay: MessagesOverlay

    // The factory is only read on first access of viewModel, so that access must come after the
    // injection in onAttach, or the lateinit property throws.
    private val viewModel by viewModels<AccountDetailsViewModel> { factory }

    private fun originParams(): Map<String, String> = mapOf(
        "origin" to OriginSource.ACCOUNT_DETAILS.value
    )

    @SuppressLint("SetTextI18n")
    private fun bindModel(model: AccountDetailsViewModel.Model) {
        val account = model.account

        binding.titleView.text = account.title
        binding.subtitleView.text = account.subtitle(requireContext())

        binding.demoBadgeView.isVisible = account.isDemo

        binding.serverView.text = account.server.id.uppercase()

        binding.balanceView.text = model.balance.format(account.currency)

        binding.equityView.text = model.equity.format(account.currency)
        binding.profitView.text = model.profit.format(account.currency)

        binding.freeMarginView.text = model.freeMargin.format(account.currency)

        // Infinite or NaN levels show "N/A". Otherwise the value is rounded to two decimals: for
        // example, 153.456 becomes "153.46 %" before formatPercent. Locale.ROOT keeps a dot as the
        // decimal separator whatever the device locale.
        binding.marginLevelView.text = if (model.marginLevel.isInfinite() || model.marginLevel.isNaN()) {
            "N/A"
        } else {
            "${"%.2f".format(Locale.ROOT, model.marginLevel)} %".formatPercent()
        }

        // A leverage of 100 is shown as "1:100".
        binding.leverageView.text = "1:${account.leverage}"

        binding.financialOperationsLayout.clipChildren = true
        binding.financialOperationsLayout.clipToOutline = true

        // Listeners are set again on every model, so each click uses the account from the latest
        // emission.
        binding.depositButton.setOnClickListener {
            stateMachine.navigate(requireActivity(), Action.Deposit(account, AccountScreen.DETAILS))
        }
        binding.withdrawButton.setOnClickListener {
            stateMachine.navigate(requireActivity(), Action.Withdraw(account))
        }
        binding.transferButton.setOnClickListener {
            stateMachine.navigate(requireActivity(), Action.Transfer(account))
        }
        binding.transferButton.setVisible(account.canTransfer)

        binding.financialOperationsLayout.setVisible(account.hasOperations)

        binding.ordersCountView.text = getString(R.string.account_details_view_label_orders_count, model.ordersCount)
        // The button is hidden when the account has no orders.
        binding.closeAllButton.setVisible(model.ordersCount > 0)
        binding.closeAllButton.setOnClickListener {
            // The dialog receives a live stream of profits taken from the models, together with
            // the account currency. The trailing lambda holds the close-all work.
            requireContext().showConfirmationDialog(
                viewModel.models.map { model -> model.profit },
                account.currency
            ) {
                // The coroutine runs in the fragment's lifecycleScope, so it is cancelled when the
                // fragment is destroyed.
                lifecycleScope.launch {
                    try {
                        val requests = CloseAllRequests.create(
                            requireContext(),
                            getString(R.string.slow_execution_text_close_all)
                        )
                        val summary = viewModel.closeAll(originParams(), requests)
                        messagesOverlay.show(
                            view = binding.root,
                            message = CloseAllFormatter.format(requireContext(), summary)
                        )
                    } catch (e: Exception) {
                        // Catching Exception also catches cancellation. Once the scope is
                        // cancelled, isActive is false and no error is shown on a view that is
                        // going away.
                        if (isActive) {
                            messagesOverlay.show(
                                view = binding.root,
                                message = OverlayMessage.Error(e.map(requireContext()), null)
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must happen here, before onViewCreated uses messagesOverlay and viewModel.
        FragmentInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only if it is called before the dialog is created, which happens
        // after onCreate.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        messagesOverlay.setOffset(0)

        // Observing with viewLifecycleOwner stops rebinding once the view is destroyed, so
        // bindModel never touches a released binding.
        viewModel.models.observe(viewLifecycleOwner) { model ->
            bindModel(model)
        }
    }
}
