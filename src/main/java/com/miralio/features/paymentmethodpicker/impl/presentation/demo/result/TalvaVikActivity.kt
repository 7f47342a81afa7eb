/*
 * Shows the result screen of a demo deposit or withdrawal. start packs the account number, payment
 * type and amount into an Intent and launches the activity. After injection, the activity inflates
 * its layout, pads the toolbar for the status bar, wires back navigation and hands itself to the
 * injected presenter. The presenter loads the account and calls showDetails back, and
 * onDestroyIfInjected passes teardown to the presenter.
 */
package com.miralio.features.paymentmethodpicker.impl.presentation.demo.result

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.android.pa.domain.interactor.payment.PaymentType
import com.miralio.android.uikit.utils.tintByAttr
import com.miralio.android.uikit.utils.tintTextByAttr
import com.miralio.core.presentation.di.DaggerProfileActivity
import com.miralio.core.utils.toMoneyFormatWithCurrency
import com.miralio.features.payment.impl.R
import com.miralio.features.payment.impl.databinding.ActivityTalvaVikBinding
import javax.inject.Inject
import com.miralio.commons.core.R as CommonsCoreR

internal class TalvaVikActivity : DaggerProfileActivity(), TalvaVikView {

    companion object {

        /**
         * These are the keys under which start stores its three arguments in the launch Intent.
         */
        const val EXTRA_ACCOUNT_NUMBER = "account_number"
        const val EXTRA_PAYMENT_TYPE = "payment_type"
        const val EXTRA_AMOUNT = "amount"

        fun start(context: Context, accountNumber: String, paymentType: PaymentType, amount: Double) {
            val intent = Intent(context, TalvaVikActivity::class.java)
            intent.putExtra(EXTRA_ACCOUNT_NUMBER, accountNumber)
            intent.putExtra(EXTRA_PAYMENT_TYPE, paymentType)
            intent.putExtra(EXTRA_AMOUNT, amount)
            context.startActivity(intent)
        }
    }

    /**
     * The binding is lazy, so inflation waits until onInjected first reads binding.root.
     */
    private val binding by lazy { ActivityTalvaVikBinding.inflate(layoutInflater) }

    /**
     * This is lateinit, so any access before injection has filled it throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: TalvaVikPresenter

    override fun onInjected(savedInstanceState: Bundle?) {
        setContentView(binding.root)

        setUpInsets()
        setUpBackNavigation()

        // This is called last so the layout and toolbar exist before the presenter's account load
        // can reach showDetails.
        presenter.setView(this)
    }

    private fun setUpInsets() {
        // The status bar padding is applied only once
        var insetsApplied = false
        // Insets can be dispatched many times, and the captured flag stops later dispatches from
        // changing the top padding again. The top padding is replaced with the status bar height,
        // not added to.
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbarView) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())

            if (!insetsApplied) {
                v.setPaddingRelative(v.paddingStart, systemBars.top, v.paddingEnd, v.paddingBottom)
                insetsApplied = true
            }
            // Returning the insets unchanged leaves them available to the rest of the dispatch.
            insets
        }
    }

    private fun setUpBackNavigation() {
        binding.toolbarView.setNavigationIconClickListener {
            // Going through the dispatcher lets any registered back callbacks run instead of
            // calling finish directly.
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun setToolbarTitle(@StringRes resId: Int) {
        val title = getString(resId)
        binding.toolbarView.setTitle(title)
    }

    override fun showDetails(account: AccountModel, paymentType: PaymentType, amount: Double) {
        with(binding) {
            // Only DEPOSIT and WITHDRAWAL set the toolbar title and labels. Any other type keeps
            // the layout's texts, but still gets the amount and status below.
            when (paymentType) {
                PaymentType.DEPOSIT -> {
                    setToolbarTitle(R.string.demo_invoice_view_deposit_title)
                    titleView.setText(R.string.demo_invoice_view_label_deposit_accepted_title)
                    subtitleView.setText(R.string.demo_invoice_view_label_deposit_accepted_subtitle)
                }
                PaymentType.WITHDRAWAL -> {
                    setToolbarTitle(R.string.demo_invoice_view_withdrawal_title)
                    titleView.setText(R.string.demo_invoice_view_label_withdrawal_accepted_title)
                    subtitleView.setText(R.string.demo_invoice_view_label_withdrawal_accepted_subtitle)
                }
                else -> {
                }
            }

            // The currency comes from the loaded account, which is why the display waits on the
            // presenter's load.
            amountView.text = amount.toMoneyFormatWithCurrency(account.currency)
            // The status is always the accepted label in the success colour, with the same string
            // for every payment type.
            statusView.text = getString(R.string.demo_invoice_view_label_deposit_status_accepted)
            statusPointView.tintByAttr(CommonsCoreR.attr.successColor)
            statusView.tintTextByAttr(CommonsCoreR.attr.successColor)
        }
    }

    /**
     * This is the counterpart of the setView call in onInjected and hands teardown to the
     * presenter.
     */
    override fun onDestroyIfInjected() {
        presenter.destroy()
    }
}
