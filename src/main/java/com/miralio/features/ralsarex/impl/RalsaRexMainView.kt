/*
 * The presenter-facing view contract covers the login and logout transitions, the delivery of
 * trading accounts, the real account and premier progress (which may be null), and the EXD dialog.
 */
package com.miralio.features.ralsarex.impl

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.core.presentation.BaseView
import com.miralio.core.presentation.errors.ErrorShowType
import com.miralio.core.presentation.state.ViewStatus
import com.miralio.features.exd.api.domain.models.ExdSummary
import com.miralio.premier.api.domain.models.PremierProgress

/**
 * View contract that RalsaRexPresenter drives. RalsaRexActivity implements it.
 */
interface RalsaRexMainView : BaseView {
    fun onLoginFlowFinished()
    fun toLogout()

    fun setTradingAccounts(accounts: List<AccountModel>)
    fun setRealAccount(account: AccountModel?)
    fun onPremierReady(premierProgress: PremierProgress?)

    fun showExdDialog(args: ExdSummary)

    /**
     * Both showError overloads are declared again here with BaseView's default bodies.
     * Implementers that also inherit another showError, like RalsaRexActivity, must then choose
     * one explicitly.
     */
    override fun showError(
        e: Throwable,
        errorShowType: ErrorShowType,
        onActionClick: (() -> Unit)?
    ) {
        super<BaseView>.showError(e, errorShowType, onActionClick)
    }

    override fun showError(error: ViewStatus.Error) {
        super<BaseView>.showError(error)
    }
}
