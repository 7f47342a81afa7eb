/*
 * Shows the account balance that the injected presenter supplies, animates changes to it, and
 * shows or hides a progress view and a demo marker. The presenter is attached in onViewCreated and
 * detached in onDestroyView, and between those calls it drives showBalance, showProgress,
 * hideProgress and showMarginCallDialog. The dialog's deposit button passes control to the router.
 */
package com.miralio.terminal.presentation.account.balance

import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.miralio.android.pa.api.model.Profile
import com.miralio.core.presentation.di.DaggerBaseFragment
import com.miralio.terminal.presentation.analytics.MarginCallShowed
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_balance.*
import com.miralio.core.utils.toMoneyFormat
import unnamed.Analytics
import unnamed.BalanceModel
import unnamed.BalancePresenter
import unnamed.BalanceRouter
import unnamed.BalanceView
import com.miralio.terminal.R
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import unnamed.ViewUtils
import unnamed.a1

class BalanceFragment : DaggerBaseFragment(), BalanceView {
    @Inject
    lateinit var presenter: BalancePresenter

    /**
     * The balance last written to the screen; it stays null until the first showBalance call, so
     * that call sets the text directly instead of animating.
     */
    private var lastBalance: Double? = null
    /**
     * The running balance animation, if there is one; it is cancelled before a new one starts and
     * when the view is destroyed.
     */
    private var animator: ValueAnimator? = null
    private var marginCallShown = false

    @Inject
    lateinit var router: BalanceRouter

    @Inject
    lateinit var account: AccountModel

    @Inject
    lateinit var profile: Profile

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_balance, container, false)

    /**
     * Cancelling the animator here stops it from writing to the balance view after the view is
     * torn down.
     */
    override fun onDestroyView() {
        presenter.detachView()
        animator?.cancel()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
    }

    private fun openDepositScreen() {
        router.openDeposit(requireActivity(), account)
    }

    @SuppressLint("SetTextI18n")
    override fun showBalance(model: BalanceModel) {
        ViewUtils.setVisible(demoView, model.account().isDemo())
        // A local copy of the mutable property, so the null check smart-casts.
        val lastBalance = lastBalance
        // If 100.0 is shown and 200.0 arrives, the text passes through 150.0 halfway instead of
        // jumping.
        if (lastBalance != null)
            animateBalance(lastBalance, model.balance(), model.account().currency())
        else {
            balanceView.text = "${model.balance().toMoneyFormat()} ${model.account().currency()}"
            this.lastBalance = model.balance()
        }
    }

    override fun showMarginCallDialog() {
        // Only one margin call dialog at a time; reset when it is dismissed
        if (marginCallShown) return
        marginCallShown = true

        val builder = a1.a(requireContext())
                .setTitle(R.string.margin_call_dialog_view_title)
                .setMessage(R.string.margin_call_dialog_view_text)
        // Only accounts that can deposit get the deposit button; both buttons track
        // MarginCallShowed with their action.
        if (account.canDeposit())
            builder.setPositiveButton(R.string.margin_call_dialog_view_button_deposit) { _, _ ->
                Analytics.track(MarginCallShowed(account.isReal(), "deposit"))
                openDepositScreen()
            }
        builder.setNegativeButton(R.string.margin_call_dialog_view_button_not_now) { _, _ ->
            Analytics.track(MarginCallShowed(account.isReal(), "close"))
        }
                .setOnDismissListener { marginCallShown = false }
                .create()
                .show()
    }

    override fun hideProgress() {
        ViewUtils.hide(progressView)
    }

    override fun showProgress() {
        ViewUtils.show(progressView)
    }

    private fun animateBalance(fromValue: Double, toValue: Double, currency: String) {
        // Cancelling first keeps an older animator from writing the text alongside the new one.
        animator?.cancel()
        // Linear interpolation between the previous and the new balance
        animator = ValueAnimator.ofObject(TypeEvaluator { fraction: Float, startValue: Double, endValue: Double ->
            startValue + (endValue - startValue) * fraction
        }, fromValue, toValue).apply {
            duration = 500L
            addUpdateListener { animation ->
                val value = animation.animatedValue as Double
                balanceView?.text = "${value.toMoneyFormat()} $currency"
                // Each frame is recorded, so an interrupted animation hands its current value on:
                // if 120.0 arrives while 150.0 is shown, the next animation runs from 150.0 to
                // 120.0.
                lastBalance = value
            }
            start()
        }
    }
}
