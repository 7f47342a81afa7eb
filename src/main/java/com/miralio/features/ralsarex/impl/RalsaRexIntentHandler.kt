package com.miralio.features.ralsarex.impl

import androidx.fragment.app.FragmentActivity
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.premier.api.domain.models.PremierProgress

/**
 * Gets private-area events forwarded by RalsaRexActivity. The account and premier arguments may
 * be null.
 */
interface RalsaRexIntentHandler {
    fun onLogIn(activity: FragmentActivity)
    fun onReadyForTrade(activity: FragmentActivity, accounts: List<AccountModel>)
    fun onRealAccountLoaded(activity: FragmentActivity, accountModel: AccountModel?)
    fun onPremierReady(activity: FragmentActivity, premierProgress: PremierProgress?)
}
