/*
 * Forwards the feature's RalsaRexIntentHandler callbacks to the app's shared IntentHandler. Each
 * callback wraps its activity and arguments in the matching PendingEvent subtype, passes it to
 * onEvent and returns whatever onEvent returns.
 */
package com.miralio.android.pa.di.feature.ralsarex

import androidx.fragment.app.FragmentActivity
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.android.pa.intent.IntentHandler
import com.miralio.android.pa.intent.PendingEvent
import com.miralio.features.ralsarex.impl.RalsaRexIntentHandler
import com.miralio.premier.api.domain.models.PremierProgress
import javax.inject.Inject

class RalsaRexIntentHandlerImpl @Inject constructor(
    private val intentHandler: IntentHandler
) : RalsaRexIntentHandler {

    override fun onLogIn(activity: FragmentActivity) = intentHandler.onEvent(PendingEvent.Login(activity))

    /**
     * A null premierProgress is not checked here and goes into the event as it is.
     */
    override fun onPremierReady(activity: FragmentActivity, premierProgress: PremierProgress?) =
        intentHandler.onEvent(PendingEvent.PremierReady(activity, premierProgress))

    override fun onReadyForTrade(activity: FragmentActivity, accounts: List<AccountModel>) =
        intentHandler.onEvent(PendingEvent.ReadyForTrade(activity, accounts))

    /**
     * A null accountModel likewise goes into the event unchanged.
     */
    override fun onRealAccountLoaded(activity: FragmentActivity, accountModel: AccountModel?) =
        intentHandler.onEvent(PendingEvent.RealAccountLoaded(activity, accountModel))
}
