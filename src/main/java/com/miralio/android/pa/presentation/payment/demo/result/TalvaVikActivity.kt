/*
 * Shows the result screen for an accepted demo deposit or withdrawal. Once injection finishes, it
 * sets the layout, pads the toolbar below the system bars, wires back navigation and hands itself
 * to the presenter. The presenter later calls showDetails with the loaded account. The companion
 * start builds the launching intent, putting the account number, payment type and amount in as
 * extras.
 */
package com.miralio.android.pa.presentation.payment.demo.result

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.miralio.android.pa.R
import com.miralio.android.pa.databinding.ActivityTalvaVikBinding
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.android.pa.domain.interactor.payment.PaymentType
import com.miralio.android.pa.navigation.Navigator
import com.miralio.android.uikit.utils.tintByAttr
import com.miralio.android.uikit.utils.tintTextByAttr
import com.miralio.core.presentation.di.DaggerProfileActivity
import com.miralio.core.utils.toMoneyFormatWithCurrency
import javax.inject.Inject

class TalvaVikActivity : DaggerProfileActivity(), TalvaVikView {

    @Inject
    lateinit var navigator: Navigator
    @Inject
    lateinit var presenter: TalvaVikPresenter

    /**
     * Lazy, so the layout is inflated on first access, which happens in onInjected through
     * setContentView.
     */
    private val binding by lazy { ActivityTalvaVikBinding.inflate(layoutInflater) }

    /**
     * setView comes last so the content and listeners are in place before the presenter starts
     * loading and can call showDetails.
     */
    override fun onInjected(savedInstanceState: Bundle?) {
        setContentView(binding.root)
        setUpInsets()
        setUpNavigation()
        presenter.setView(this)
    }

    // region View
    override fun showDetails(account: AccountModel, paymentType: PaymentType, amount: Double) {
        // Only DEPOSIT and WITHDRAWAL set the toolbar, title and subtitle texts. Any other type
        // leaves them as the layout defines them, while the amount and status below are still
        // filled.
        when (paymentType) {
            PaymentType.DEPOSIT -> {
                setToolbarTitle(R.string.demo_invoice_view_deposit_title)
                binding.titleView.setText(R.string.demo_invoice_view_label_deposit_accepted_title)
                binding.subtitleView.setText(R.string.demo_invoice_view_label_deposit_accepted_subtitle)
            }

            PaymentType.WITHDRAWAL -> {
                setToolbarTitle(R.string.demo_invoice_view_withdrawal_title)
                binding.titleView.setText(R.string.demo_invoice_view_label_withdrawal_accepted_title)
                binding.subtitleView.setText(R.string.demo_invoice_view_label_withdrawal_accepted_subtitle)
            }

            else -> { /* NO-OP */
            }
        }
        // The currency comes from the loaded account, not from the intent.
        binding.amountView.text = amount.toMoneyFormatWithCurrency(account.currency)
        // The status text uses the deposit "accepted" string for every payment type.
        binding.statusView.text = getString(R.string.demo_invoice_view_label_deposit_status_accepted)
        // The dot and the status text are both tinted from the theme's successColor attribute.
        binding.statusPointView.apply {
            tintByAttr(com.miralio.commons.core.R.attr.successColor)
        }
        binding.statusView.apply {
            tintTextByAttr(com.miralio.commons.core.R.attr.successColor)
        }
    }
    // endregion

    override fun onDestroyIfInjected() {
        presenter.destroy()
    }

    private fun setToolbarTitle(@StringRes titleResId: Int) {
        binding.toolbarView.title = getString(titleResId)
    }

    private fun setUpInsets() {
        // Captured by the listener so the system-bar top inset is copied into the toolbar padding
        // only on the first dispatch. Later inset changes leave the padding as it was.
        var isFirstInsetSet = false
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbarView) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            if (!isFirstInsetSet) {
                // Only the top padding is replaced. Start, end and bottom keep their current
                // values.
                v.setPaddingRelative(v.paddingStart, insets.top, v.paddingEnd, v.paddingBottom)
                isFirstInsetSet = true
            }
            // The insets are returned as received, so they still pass on through the normal
            // dispatch.
            windowInsets
        }
    }

    private fun setUpNavigation() {
        binding.toolbarView.setNavigationIconClickListener {
            // Routes through the back dispatcher, so any registered back callbacks run just as
            // they do for a system back press.
            onBackPressedDispatcher.onBackPressed()
        }
    }

    companion object {

        /**
         * Keys under which start stores its three arguments.
         */
        const val EXTRA_ACCOUNT_NUMBER = "account_number"
        const val EXTRA_PAYMENT_TYPE = "payment_type"
        const val EXTRA_AMOUNT = "amount"

        fun start(
            context: Context,
            accountNumber: String,
            paymentType: PaymentType,
            amount: Double,
        ) {
            Intent(context, TalvaVikActivity::class.java).apply {
                putExtra(EXTRA_ACCOUNT_NUMBER, accountNumber)
                putExtra(EXTRA_PAYMENT_TYPE, paymentType)
                putExtra(EXTRA_AMOUNT, amount)
            }.also { context.startActivity(it) }
        }
    }
}
