/*
 * Shows the account balance and a margin-call dialog for a view driven by an injected presenter,
 * which is attached when the view is created and detached when it is destroyed. The first balance
 * is written straight into the text; each later one is animated over 500 ms from the value
 * currently shown. Every animation frame writes the shown value back into lastBalance, so a new
 * update starts from the visible number. A flag keeps at most one margin-call dialog open at a
 * time, and dismissing it clears the flag.
 */
package com.miralio.android.pa.terminal.account.balance

import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.miralio.android.pa.R
import com.miralio.android.pa.analytics.MarginCallShowed
import com.miralio.android.pa.domain.model.Profile
import com.miralio.core.presentation.di.DaggerBaseFragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_balance.*
import unnamed.AccountScreen
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import unnamed.Analytics
import unnamed.AlertDialogBuilder
import unnamed.BalanceModel
import unnamed.BalancePresenter
import unnamed.BalanceView
import com.miralio.core.utils.toMoneyFormat
import com.miralio.android.pa.navigation.Navigator
import unnamed.hide
import com.miralio.android.uikit.utils.setVisible
import unnamed.show

class BalanceFragment : DaggerBaseFragment(), BalanceView {

    @Inject
    lateinit var presenter: BalancePresenter
    @Inject
    lateinit var navigator: Navigator
    @Inject
    lateinit var account: AccountModel
    @Inject
    lateinit var profile: Profile

    /**
     * Balance currently displayed; null until the first showBalance call, then overwritten on
     * every animation frame.
     */
    private var lastBalance: Double? = null
    private var animator: ValueAnimator? = null

    /**
     * True while a margin-call dialog is on screen; set before it is shown and cleared only by its
     * dismiss listener.
     */
    private var dialogShowing = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_balance, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attach(this)
    }

    override fun onDestroyView() {
        // The presenter is detached and the animator cancelled before the views go away, so no
        // update can write into a destroyed layout.
        presenter.detach()
        animator?.cancel()
        super.onDestroyView()
    }

    override fun hideProgress() {
        progressView.hide()
    }

    override fun showProgress() {
        progressView.show()
    }

    @SuppressLint("SetTextI18n")
    override fun showBalance(model: BalanceModel) {
        demoView.setVisible(model.account.isDemo)
        // With no earlier value there is nothing to animate from, so the first balance is set
        // directly and stored as the start point for later updates.
        lastBalance.let {
            if (it != null) {
                animateBalance(it, model.balance, model.account.currency)
            } else {
                balanceView.text = "${model.balance.toMoneyFormat()} ${model.account.currency}"
                lastBalance = model.balance
            }
        }
    }

    private fun animateBalance(fromValue: Double, toValue: Double, currency: String) {
        // A running animation is stopped first; lastBalance already holds its last frame, so the
        // new one continues from the number on screen.
        this.animator?.cancel()
        // ValueAnimator has no built-in evaluator for Double, so interpolate is wrapped in a
        // TypeEvaluator and frames arrive as Double.
        val animator = ValueAnimator.ofObject(
            TypeEvaluator<Double> { fraction, startValue, endValue -> interpolate(fraction, startValue, endValue) }, fromValue, toValue).apply {
            duration = 500
            addUpdateListener { onBalanceAnimated(currency, animatedValue as Double) }
            start()
        }
        this@BalanceFragment.animator = animator
    }

    private fun onBalanceAnimated(currency: String, animatedValue: Double) {
        balanceView?.text = "${animatedValue.toMoneyFormat()} $currency"
        lastBalance = animatedValue
    }

    /**
     * Linear blend of the two values, e.g. from 100.0 to 200.0 at fraction 0.25 gives 100 + 100 *
     * 0.25 = 125.0.
     */
    private fun interpolate(fraction: Float, startValue: Double, endValue: Double) =
        startValue + (endValue - startValue) * fraction

    override fun showMarginCall() {
        // Repeated margin-call signals are ignored while a dialog is already open.
        if (!dialogShowing) {
            dialogShowing = true
            AlertDialogBuilder.Builder(requireContext())
                .setTitle(R.string.margin_call_dialog_view_title)
                .setMessage(R.string.margin_call_dialog_view_text)
                .apply {
                    // The deposit button is added only when the account allows deposits; the "not
                    // now" button is always present, and both record the choice with the account
                    // id.
                    if (account.canDeposit()) {
                        setPositiveButton(R.string.margin_call_dialog_view_button_deposit) { _, _ ->
                            Analytics.track(MarginCallShowed(account.id, "deposit"))
                            openDeposit()
                        }
                    }

                    setNegativeButton(R.string.margin_call_dialog_view_button_not_now) { _, _ ->
                        Analytics.track(MarginCallShowed(account.id, "close"))
                    }
                }
                .setOnDismissListener {
                    // Any dismissal, by button or otherwise, clears the flag so a later margin
                    // call can show a new dialog.
                    dialogShowing = false
                }
                .create()
                .show()
        }
    }

    private fun openDeposit() {
        val activity = requireActivity()
        navigator.openAccountScreen(activity, account, AccountScreen.TERMINAL)
    }
}
