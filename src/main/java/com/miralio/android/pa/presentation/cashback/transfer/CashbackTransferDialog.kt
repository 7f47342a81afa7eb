/*
 * A dialog where the user enters an amount and sends it as a transfer for the account held by the
 * view model. Before any request, the amount is checked against the view model's minimum and
 * maximum limits. The transfer runs in a coroutine tied to the view's lifecycle. On success, the
 * host activity is told through SuccessListener if it implements it, and the dialog closes. On
 * failure, the send button is restored: a NetworkException marks the limit range as an error, and
 * any other exception shows an alert that closes the dialog.
 */
package com.miralio.android.pa.presentation.cashback.transfer

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.miralio.android.pa.R
import com.miralio.android.pa.analytics.ExdTransferConfirmClicked
import com.miralio.android.pa.api.model.CashbackLimits
import com.miralio.core.presentation.di.DaggerViewBindingDialogFragment
import com.miralio.core.widget.ProgressButton
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import unnamed.Analytics
import unnamed.AppConfig
import unnamed.CashbackTransferViewModel
import unnamed.DialogCashbackTransferBinding
import com.miralio.core.utils.Binding
import com.miralio.android.pa.api.exception.NetworkException
import com.miralio.core.presentation.mvvm.ViewModelFactory
import unnamed.colorFromAttr
import unnamed.formatAmount
import unnamed.showAlertDialog

/**
 * bindingInflater() runs each time a dialog is constructed, but it reflects only when
 * Binding.inflaters has no entry for this binding class.
 */
class CashbackTransferDialog : DaggerViewBindingDialogFragment<DialogCashbackTransferBinding>(
    bindingInflater()) {

    /**
     * The host activity is reached with a safe cast, so an activity that does not implement this
     * gets no callback.
     */
    interface SuccessListener {

        fun onTransferSucceeded()
    }

    @Inject
    lateinit var helper: AppConfig

    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * The view model is created lazily through the injected factory, so it must not be touched
     * before injection.
     */
    private val viewModel by viewModels<CashbackTransferViewModel> { factory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AlertDialogWhite)
    }

    override fun onStart() {
        super.onStart()

        // This is set in onStart because the dialog's window exists by then.
        dialog?.window?.setBackgroundDrawableResource(R.drawable.bg_rounded_dialog)
        dialog?.window?.setWindowAnimations(android.R.style.Animation_Dialog)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Shows the allowed range in the same text view that updateAmountColor recolours.
        with(viewModel.limits) {
            binding.maximumAmount.text = minLimit.formatAmount() + " - " + maxLimit.formatAmount()
        }

        binding.sendButton.setOnClickListener(this::onSubmitClicked)
        binding.accountLabel.text = "#" + viewModel.account.toString()
        binding.cancelButton.setOnClickListener(this::onCancelClicked)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun onSubmitClicked(v: View) {
        submitTransfer(viewModel.limits)
    }

    private fun onCancelClicked(v: View) {
        dismissAllowingStateLoss()
    }

    /**
     * Uses the theme's secondary text colour for a valid amount and the error colour otherwise.
     */
    private fun updateAmountColor(isValid: Boolean) =
        binding.maximumAmount.setTextColor(
            if (isValid) requireContext().colorFromAttr(android.R.attr.textColorSecondary)
            else ContextCompat.getColor(requireContext(), R.color.error_600)
        )

    /**
     * Both callbacks close this dialog, so the transfer dialog ends whichever way the alert is
     * left.
     */
    private fun showServiceUnavailableDialog() = requireContext().showAlertDialog(
        R.string.cashback_transfer_view_title_service_unavailable,
        R.string.cashback_transfer_view_text_service_unavailable,
        R.string.button_ok,
        { dismissAllowingStateLoss() },
        { dismissAllowingStateLoss() }
    )

    private fun submitTransfer(limits: CashbackLimits) {
        val amount = binding.amount.value

        // log analytics correct/incorrect
        Analytics.track(ExdTransferConfirmClicked(amount, limits.maxLimit))

        // Both bounds are inclusive: with min 10 and max 500, amounts of 10 and 500 pass, while 9
        // or 501 only recolour the range and return without sending.
        val isAmountValid = (limits.minLimit <= amount) && (amount <= limits.maxLimit)
        updateAmountColor(isAmountValid)
        if (!isAmountValid) {
            return
        }

        // The coroutine is cancelled when the view is destroyed, so the binding is not touched
        // after that.
        viewLifecycleOwner.lifecycleScope.launch {
            binding.sendButton.setState(ProgressButton.State.PROGRESS)
            // The button stays disabled while the request is pending, which blocks a second
            // submit.
            binding.sendButton.isEnabled = false

            try {
                viewModel.transfer(amount)

                (requireActivity() as? SuccessListener)?.onTransferSucceeded()
                dismissAllowingStateLoss()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                binding.sendButton.setState(ProgressButton.State.NORMAL)
                binding.sendButton.isEnabled = true

                // After a NetworkException the dialog stays open for another try.
                when (e) {
                    is NetworkException -> updateAmountColor(false)
                    else -> showServiceUnavailableDialog()
                }
            }
        }
    }

    companion object {
        // Reuses the cached inflater for the binding class, or wraps its static inflate method found by reflection.
        @Suppress("UNCHECKED_CAST")
        private fun bindingInflater(): (LayoutInflater, ViewGroup?) -> DialogCashbackTransferBinding {
            val inflaters = Binding.inflaters
            val cached = inflaters[DialogCashbackTransferBinding::class.java]
            if (cached != null) {
                return cached as (LayoutInflater, ViewGroup?) -> DialogCashbackTransferBinding
            }
            // The lookup uses the (LayoutInflater, ViewGroup, boolean) parameter types.
            val method = DialogCashbackTransferBinding::class.java.getMethod(
                "c",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            // Always passes false for the boolean argument.
            val inflater: (LayoutInflater, ViewGroup?) -> DialogCashbackTransferBinding = { layoutInflater, group ->
                method.invoke(null, layoutInflater, group, false) as DialogCashbackTransferBinding
            }
            inflaters[DialogCashbackTransferBinding::class.java] = inflater
            return inflater
        }

        fun newInstance(
            account: Int,
            limits: CashbackLimits
        ) = CashbackTransferDialog().apply {

            // The account and limits are stored as fragment arguments, which the framework
            // restores when it recreates the dialog.
            arguments = Bundle().apply {
                putInt("account", account)
                putSerializable("limits", limits)
            }
        }
    }
}
