/*
 * Screen where the user enters an amount to deposit to or withdraw from a demo account. Clicking
 * next hands the entered amount to the injected presenter. The presenter then calls back through
 * the DemoPaymentView methods to fill in the currency and limits, flag an invalid amount, toggle
 * the button loader, and open the result screen. The activity and presenter are linked in
 * onInjected and unlinked in onDestroyIfInjected.
 */
package com.miralio.features.paymentmethodpicker.impl.presentation.demo.payment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import com.miralio.android.pa.domain.interactor.payment.PaymentType
import com.miralio.android.uikit.utils.setVisible
import com.miralio.core.presentation.di.DaggerProfileActivity
import com.miralio.core.presentation.insets.keepFocusOnDuringMovingKeyboard
import com.miralio.core.presentation.insets.moveSmoothlyDuringOpeningKeyboard
import com.miralio.core.presentation.insets.setRootViewDeferringInsetsCallback
import com.miralio.core.utils.toMoneyFormat
import com.miralio.core.utils.toMoneyFormatWithCurrency
import com.miralio.features.payment.impl.R
import com.miralio.features.payment.impl.databinding.ActivityDemoPaymentBinding
import com.miralio.features.paymentmethodpicker.impl.presentation.demo.result.TalvaVikActivity
import javax.inject.Inject

@SuppressLint("SetTextI18n")
class DemoPaymentActivity : DaggerProfileActivity(), DemoPaymentView {

    companion object {
        const val EXTRA_ACCOUNT_NUMBER = "accountNumber"
        const val EXTRA_PAYMENT_TYPE = "paymentType"

        /**
         * Passes the nullable account number and the payment type as extras under the two keys
         * above, then launches this screen from the given activity.
         */
        fun start(activity: Activity, accountNumber: String?, paymentType: PaymentType) {
            val intent = Intent(activity, DemoPaymentActivity::class.java).apply {
                putExtra(EXTRA_ACCOUNT_NUMBER, accountNumber)
                putExtra(EXTRA_PAYMENT_TYPE, paymentType)
            }
            activity.startActivity(intent)
        }
    }

    @Inject
    lateinit var presenter: DemoPaymentPresenter

    @Inject
    lateinit var paymentType: PaymentType

    private val binding by lazy { ActivityDemoPaymentBinding.inflate(layoutInflater) }

    /**
     * The content view is set before presenter.setView because setView starts the account load,
     * and that load's result writes into views of this binding.
     */
    override fun onInjected(savedInstanceState: Bundle?) {
        super.onInjected(savedInstanceState)

        setContentView(binding.root)
        setupKeyboardHandling()

        presenter.setView(this)

        setupToolbar()
        // The injected payment type picks both the toolbar title and the header text, so the same
        // layout serves deposits and withdrawals.
        when (paymentType) {
            PaymentType.DEPOSIT -> {
                setToolbarTitle(R.string.payment_view_settings_deposit_title)
                binding.headerView.setText(R.string.demo_payment_view_header_deposit)
            }
            PaymentType.WITHDRAWAL -> {
                setToolbarTitle(R.string.payment_view_settings_withdrawal_title)
                binding.headerView.setText(R.string.demo_payment_view_header_withdrawal)
            }
        }
        binding.nextButton.setOnClickListener(::onNextClicked)
    }

    /**
     * Any earlier error is cleared first, so an amount that is still invalid is flagged again by
     * the presenter rather than left from the previous attempt.
     */
    private fun onNextClicked(v: View) {
        resetAmountError()
        presenter.changeBalance(binding.amountEditText.value)
    }

    /**
     * Undoes showAmountError by showing the limits line again and removing the error from the
     * input layout.
     */
    private fun resetAmountError() {
        binding.amountLimitsView.setVisible(true)
        binding.amountTextInputLayout.error = null
    }

    private fun setToolbarTitle(@StringRes resId: Int) {
        binding.toolbarView.title = getString(resId)
    }

    private fun setupKeyboardHandling() {
        binding.root.setRootViewDeferringInsetsCallback()
        binding.amountEditText.keepFocusOnDuringMovingKeyboard()
        binding.nextButton.moveSmoothlyDuringOpeningKeyboard()
    }

    private fun setupToolbar() {
        binding.toolbarView.setNavigationIconClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * Destroys the presenter alongside the activity, pairing with the setView call made in
     * onInjected.
     */
    override fun onDestroyIfInjected() {
        super.onDestroyIfInjected()
        presenter.destroy()
    }

    override fun hideLoading() {
        binding.nextButton.setLoaderVisible(false)
    }

    override fun setCurrency(currency: String) {
        binding.currencyView.text = currency
    }

    /**
     * The minimum is formatted without a currency and the maximum with it, and the two are joined
     * by an en dash, so the currency appears once at the end of the range.
     */
    override fun setLimits(limitModel: LimitModel) {
        val minAmountText = limitModel.min.toMoneyFormat()
        val maxAmountText = limitModel.max.toMoneyFormatWithCurrency(limitModel.currency)
        binding.amountLimitsView.text = "$minAmountText – $maxAmountText"
    }

    /**
     * Reuses the limits text as the error message and hides the separate limits line so the range
     * is not shown twice; resetAmountError reverses both steps.
     */
    override fun showAmountError() {
        binding.amountLimitsView.setVisible(false)
        binding.amountTextInputLayout.error = binding.amountLimitsView.text
    }

    override fun showLoading() {
        binding.nextButton.setLoaderVisible(true)
    }

    /**
     * Finishes this screen after opening the result screen, so going back from the result does not
     * return to the filled-in form.
     */
    override fun showResult(accountNumber: String, paymentType: PaymentType, amount: Double) {
        TalvaVikActivity.start(this, accountNumber, paymentType, amount)
        finish()
    }
}
