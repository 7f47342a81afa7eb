/*
 * Screen for changing a demo account's balance by a deposit or a withdrawal, chosen by the
 * injected payment type that sets the toolbar title and header text. It hands itself to the
 * presenter, which loads the account and calls back through the view methods to fill in currency
 * and limits, flag a bad amount, toggle the button loader and report the result. Tapping next
 * clears any earlier error and sends the entered amount to the presenter. On success it goes to
 * navigator.toTalvaVik and closes itself.
 */
package com.miralio.android.pa.presentation.payment.demo.payment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import com.miralio.android.pa.R
import com.miralio.android.pa.databinding.ActivityDemoPaymentBinding
import com.miralio.android.pa.domain.interactor.payment.PaymentType
import com.miralio.android.pa.navigation.Navigator
import com.miralio.android.uikit.utils.setVisible
import com.miralio.core.presentation.di.DaggerProfileActivity
import com.miralio.core.presentation.insets.keepFocusOnDuringMovingKeyboard
import com.miralio.core.presentation.insets.moveSmoothlyDuringOpeningKeyboard
import com.miralio.core.presentation.insets.setRootViewDeferringInsetsCallback
import com.miralio.core.utils.toMoneyFormat
import com.miralio.core.utils.toMoneyFormatWithCurrency
import javax.inject.Inject

@SuppressLint("SetTextI18n")
class DemoPaymentActivity : DaggerProfileActivity(), DemoPaymentView {

  @Inject
  lateinit var navigator: Navigator

  @Inject
  lateinit var paymentType: PaymentType

  @Inject
  lateinit var presenter: DemoPaymentPresenter

  private val binding by lazy { ActivityDemoPaymentBinding.inflate(layoutInflater) }

  /**
   * The content view is set before the keyboard helpers are attached and before presenter.setView
   * starts the account load, whose callbacks write into these views.
   */
  override fun onInjected(savedInstanceState: Bundle?) {
    super.onInjected(savedInstanceState)
    setContentView(binding.root)
    setupKeyboardHandling()
    presenter.setView(this)
    setupBackNavigation()
    // Both PaymentType values are handled, and each sets a matching toolbar title and header.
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
    binding.nextButton.setOnClickListener(::onNextClick)
  }

  /**
   * The presenter is destroyed together with the screen.
   */
  override fun onDestroyIfInjected() {
    super.onDestroyIfInjected()
    presenter.destroy()
  }

  /**
   * Keeps the amount field focused and moves the next button along with the keyboard.
   */
  private fun setupKeyboardHandling() {
    binding.root.setRootViewDeferringInsetsCallback()
    binding.amountEditText.keepFocusOnDuringMovingKeyboard()
    binding.nextButton.moveSmoothlyDuringOpeningKeyboard()
  }

  private fun setupBackNavigation() {
    // The toolbar icon goes through the back dispatcher, so it acts like a system back press.
    binding.toolbarView.setNavigationIconClickListener { onBackPressedDispatcher.onBackPressed() }
  }

  private fun setToolbarTitle(@StringRes resId: Int) {
    binding.toolbarView.title = getString(resId)
  }

  override fun setCurrency(currency: String) {
    binding.currencyView.text = currency
  }

  /**
   * Only the max carries the currency, giving text shaped like "min – max currency", with the min
   * always 0 from the presenter.
   */
  override fun setLimits(limitModel: LimitModel) {
    binding.amountLimitsView.text =
      "${limitModel.min.toMoneyFormat()} – ${limitModel.max.toMoneyFormatWithCurrency(limitModel.currency)}" // ktlint-disable max-line-length
  }

  /**
   * The limits line is hidden and its text is reused as the field error. The presenter calls
   * setLimits before it caches the account, so this text is filled in by the time validation can
   * fail.
   */
  override fun showAmountError() {
    binding.amountLimitsView.setVisible(false)
    binding.amountTextInputLayout.error = binding.amountLimitsView.text
  }

  private fun onNextClick(view: View) {
    // The old error is cleared first, so a valid retry does not keep the message from an earlier
    // failed attempt.
    resetAmountError()
    val amount = binding.amountEditText.value
    presenter.changeBalance(amount)
  }

  /**
   * Undoes showAmountError: the limits line shows again and the field error is removed.
   */
  private fun resetAmountError() {
    binding.amountLimitsView.setVisible(true)
    binding.amountTextInputLayout.error = null
  }

  override fun showLoading() {
    binding.nextButton.setLoaderVisible(true)
  }

  override fun hideLoading() {
    binding.nextButton.setLoaderVisible(false)
  }

  /**
   * The amount passed here is the positive value the user entered, even for a withdrawal. finish
   * drops this screen once the next one is started.
   */
  override fun showResult(accountNumber: String, paymentType: PaymentType, amount: Double) {
    navigator.toTalvaVik(this, accountNumber, paymentType, amount)
    finish()
  }

  companion object {

    /**
     * Intent extra keys that start uses to carry the account number and payment type.
     */
    const val EXTRA_ACCOUNT_NUMBER = "accountNumber"
    const val EXTRA_PAYMENT_TYPE = "paymentType"

    fun start(
      activity: Activity,
      accountNumber: String,
      paymentType: PaymentType,
    ) {
      val intent = Intent(activity, DemoPaymentActivity::class.java)
      intent.putExtra(EXTRA_ACCOUNT_NUMBER, accountNumber)
      intent.putExtra(EXTRA_PAYMENT_TYPE, paymentType)
      activity.startActivity(intent)
    }
  }
}
